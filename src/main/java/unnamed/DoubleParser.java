/*
 * Parses a string as a Double only when it matches the pattern held by FloatRegexHolder, and
 * returns null when it does not match or parsing fails.
 */
package unnamed;

class DoubleParser extends FallbackHolder2 {
  public static Double parseDoubleOrNull(String str) {
    Preconditions2.checkNotNullParameter(str, StringHelper.decode(""));

    try {
      return FloatRegexHolder.value.matches(str) ? Double.parseDouble(str) : null;
    } catch (NumberFormatException e) {
      return null;
    }
  }
}
