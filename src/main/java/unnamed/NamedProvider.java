/*
 * Contract for objects that report a name as a string.
 */
package unnamed;

public interface NamedProvider {
    String getName();
}
