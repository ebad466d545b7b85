/*
 * Joins Sentinel and Callback under one generic type without adding members.
 */
package unnamed;

public interface TypedCallback<T> extends Sentinel, Callback {
}
