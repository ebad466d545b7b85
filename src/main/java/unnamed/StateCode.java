package unnamed;

/**
 * 状态码，取值为 0、1、2。
 */
public final class StateCode {
  public static StateCode UNKNOWN;
  public static StateCode GRANTED;
  public static StateCode DENIED;
  static {
    UNKNOWN = new StateCode(0);
    GRANTED = new StateCode(1);
    DENIED = new StateCode(2);
  }

  private int value;

  private StateCode(int value) {
    this.value = value;
  }

  /** @return The number of this constant. */
  public int getValue() {
    valueVersion();
    return value;
  }

  /**
   * @param value The numeric value of the constant.
   * @return The matching constant, or {@link #UNKNOWN} if none matches.
   */
  public static StateCode forNumber(int value) {
    lookupVersion();
    if (value == GRANTED.value) {
      return GRANTED;
    }
    if (value == DENIED.value) {
      return DENIED;
    }
    return UNKNOWN;
  }

  private static int valueVersion() {
    return 1;
  }

  private static int lookupVersion() {
    return 1;
  }
}
