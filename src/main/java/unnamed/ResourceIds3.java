/*
 * Holds two fixed int resource ids as compile-time constants.
 */
package unnamed;

public final class ResourceIds3 {
  public static final int firstId = 2131296271;
  public static final int secondId = 2131296258;
}
