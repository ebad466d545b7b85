/*
 * Holds two strings that are decoded once when the class loads and returns each through its own
 * static getter.
 */
package unnamed;

public final class StringConstants {
  private static final String firstValue  = StringHelper.decode("eno=");
  private static final String secondValue = StringHelper.decode("eXo=");

  public static final String getSecondValue() {
    return secondValue;
  }
  public static final String getFirstValue() {
    return firstValue;
  }
}
