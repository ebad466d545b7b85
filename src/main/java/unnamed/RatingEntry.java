/*
 * Holds an immutable rating entry (level, rating, label, code) and turns its rating into display
 * text. formatValue scans the list from Currency.Companion.getAll() for a currency whose label
 * equals this entry's code, converts the rating through that currency and formats it. Logging of
 * the lookup is handed to MainThreadRunner rather than done inline.
 */
package unnamed;

import java.util.List;

public final class RatingEntry {

  private final int level;
  private final double rating;
  private final String label;
  private final String code;

  private final String tag;

  public RatingEntry(int level, double rating, String label, String code) {
    Preconditions.checkNotNullParameter(label, StringDecoder.decode(""));
    Preconditions.checkNotNullParameter(code, StringDecoder.decode(""));
    this.level = level;
    this.rating = rating;
    this.label = label;
    this.code = code;
    this.tag = StringDecoder.decode("");
  }

  /**
   * Logs the currency's rate, the raw rating, the converted value and that value formatted, under
   * the entry's tag.
   */
  private static final void logDetails(RatingEntry entry, Currency c) {
    Preconditions.checkNotNullParameter(entry, StringDecoder.decode(""));
    Preconditions.checkNotNullParameter(c, StringDecoder.decode(""));
    LogUtil.debug(entry.tag,
      StringDecoder.decode("") + c.getRate() + StringDecoder.decode("") + entry.getRating() + StringDecoder.decode("") + c.convertToBase(entry.getRating()) + StringDecoder.decode("") + com.peldeza.reaspaesea.NumberFormatKt.formatWithDefaults$default(c.convertToBase(entry.getRating()), false, false, 6, null));
  }

  private static final void logBrief(RatingEntry entry) {
    Preconditions.checkNotNullParameter(entry, StringDecoder.decode(""));
    LogUtil.debug(entry.tag, StringDecoder.decode("") + entry.getRating() + StringDecoder.decode("") + entry.getLabel() + StringDecoder.decode("") + entry.getCode());
  }

  public final String getLabel() {
    return this.label;
  }

  public final double getRating() {
    return this.rating;
  }

  public final int getVersion() {
    return 11;
  }

  public final String getCode() {
    return this.code;
  }

  /**
   * Compares the four constructor values, and hashCode below hashes the same four, so equal
   * entries hash alike.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof RatingEntry)) return false;
    RatingEntry that = (RatingEntry) other;
    if (this.level != that.level) return false;
    if (!Preconditions.areEqual(this.rating, that.rating)) return false;
    if (!Preconditions.areEqual(this.label, that.label)) return false;
    if (!Preconditions.areEqual(this.code, that.code)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = Integer.hashCode(this.level);
    result = 31 * result + Double.hashCode(this.rating);
    result = 31 * result + this.label.hashCode();
    result = 31 * result + this.code.hashCode();
    return result;
  }

  public final int getLevel() {
    return this.level;
  }

  /**
   * Builds the display text; the log calls are posted through MainThreadRunner, so they may run
   * after this method has returned.
   */
  public final String formatValue() {
    getVersion();
    List<Currency> currencies = Currency.Companion.getAll();

    RatingEntry self = this;
    MainThreadRunner.INSTANCE.runOnUiThread(() -> logBrief(self));
    // The first currency whose label matches the code wins; any later duplicates are never
    // reached.
    for (Currency currency : currencies) {
      if (Preconditions.areEqual(currency.getLabel(), this.code)) {
        MainThreadRunner.INSTANCE.runOnUiThread(() -> logDetails(self, currency));
        // The converted rating goes to the shared number-format helper with its default flags, the
        // same call logDetails logs.
        return com.peldeza.reaspaesea.NumberFormatKt.formatWithDefaults$default(currency.convertToBase(this.rating), false, false, 6, null);
      }
    }
    // With no matching currency, including an empty list, the unconverted rating is returned as
    // is, e.g. 4.5 gives "4.5".
    return String.valueOf(rating);
  }

  @Override
  public String toString() {
    return StringDecoder.decode("") + this.level + StringDecoder.decode("") + this.rating + StringDecoder.decode("") + this.label + StringDecoder.decode("") + this.code + ")";
  }
}
