/*
 * Empty generic marker interface that declares no methods, only its type parameter R.
 */
package unnamed;

public interface TypedMarker<R> {
}
