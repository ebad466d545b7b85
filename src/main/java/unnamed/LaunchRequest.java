package unnamed;

import android.content.Intent;

public final class LaunchRequest {
  private final ActionItem options;
  private final Intent intent;
  private final String name;
  private final ListItemModel config;

  public LaunchRequest(
      String name, Intent intent,
      ListItemModel config,
      ActionItem options) {
    Preconditions2.checkNotNullParameter(name, StringHelper.decode(""));
    Preconditions2.checkNotNullParameter(config,
        StringHelper.decode(""));
    this.name = name;
    this.intent = intent;
    this.config = config;
    this.options = options;
  }

  public LaunchRequest(String name, Intent intent, ListItemModel config,
      ActionItem options, int mask,
      EmptyHolder constructorMarker) {
    // Bit 2 of mask replaces intent with null and bit 8 replaces options with null, whatever was
    // passed. For example, mask 10 clears both and mask 0 keeps both. The marker argument is
    // unused.
    this(name, (mask & 2) == 0 ? intent : null, config, (mask & 8) == 0 ? options : null);
  }

  public final Intent getIntent() {
    return intent;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof LaunchRequest)) {
      return false;
    } else {
      LaunchRequest that = (LaunchRequest) other;
      // Fields are compared in the order name, intent, config, options, and the first difference
      // returns false.
      if (!Preconditions2.areEqual(this.name, that.name)) {
        return false;
      } else if (!Preconditions2.areEqual(this.intent, that.intent)) {
        return false;
      } else if (!Preconditions2.areEqual(this.config, that.config)) {
        return false;
      } else {
        return Preconditions2.areEqual(this.options, that.options);
      }
    }
  }

  public final String getName() {
    return name;
  }

  @Override
  public int hashCode() {
    // Folds the same four fields that equals compares, multiplying by 31 at each step, so equal
    // requests hash alike. A null intent or options adds 0, and name and config are used without a
    // null branch.
    int result = name.hashCode();
    if (intent == null) {
      result = result * 31 + 0;
    } else {
      result = result * 31 + intent.hashCode();
    }
    result = result * 31 + config.hashCode();
    if (options == null) {
      result = result * 31 + 0;
    } else {
      result = result * 31 + options.hashCode();
    }
    return result;
  }

  public final ActionItem getOptions() {
    return options;
  }

  public final ListItemModel getConfig() {
    return config;
  }

  @Override
  public String toString() {
    // The text between fields comes from decoded strings; only the closing parenthesis is literal.
    return StringHelper.decode("") + this.name + StringHelper.decode("")
        + this.intent + StringHelper.decode("") + this.config + StringHelper
        .decode("") + this.options + ")";
  }

}
