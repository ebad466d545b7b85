/*
 * Builds analytics events and sends them through the SdkManager singleton. Each public logging
 * method asks the manager for a builder under one of the class's constant event names, adds string
 * and number fields under the constant keys, then calls send. The constants are computed once at
 * class load and shared by every method, and no state changes between calls, so the methods can be
 * called in any order. setUserLevel instead forwards a level straight to the manager.
 */
package unnamed;

import android.text.TextUtils;

public class AnalyticsEvents {
  private static final String EVENT_NAME = StringDecoder.decode(StringHelper.decode(""));
  private static final String AD_EVENT = StringDecoder.decode(StringHelper.decode(""));
  private static final String USER_EVENT = StringDecoder.decode(StringHelper.decode(""));
  private static final String PURCHASE_EVENT = StringDecoder.decode(StringHelper.decode(""));
  private static final String KEY_NAME = StringDecoder.decode(StringHelper.decode(""));
  private static final String KEY_ID = StringDecoder.decode(StringHelper.decode(""));
  private static final String KEY_USER_VALUE = StringDecoder.decode(StringHelper.decode(""));
  private static final String KEY_AD_SOURCE = StringDecoder.decode(StringHelper.decode(""));
  private static final String KEY_SUCCESS = StringDecoder.decode(StringHelper.decode(""));
  private static final String KEY_PAID = StringDecoder.decode(StringHelper.decode(""));
  private static final String KEY_AD_TYPE = StringDecoder.decode(StringHelper.decode(""));
  private static final String KEY_DATA = StringDecoder.decode(StringHelper.decode(""));
  private static final String KEY_CURRENCY = StringDecoder.decode(StringHelper.decode(""));
  private static final String KEY_VALUE_AMOUNT = StringDecoder.decode(StringHelper.decode(""));
  private static final String KEY_ORDER = StringDecoder.decode(StringHelper.decode(""));

  private static int checkEnabled() { return 0x01; }

  /**
   * Sends under AD_EVENT with name, data and id as strings and amount as a number; unlike adSource
   * in logAdEvent, the strings are put as given with no empty check.
   */
  public static void logEvent(String name, String id, String data, long amount) {
    checkReady();
    EventBuilder2 createEvent = AnalyticsEvents.createEvent(AD_EVENT);
    createEvent.putString(KEY_NAME, name);
    createEvent.putString(KEY_DATA, data);
    createEvent.putString(KEY_ID, id);
    createEvent.putNumber(KEY_VALUE_AMOUNT, amount);
    createEvent.send();
  }

  /**
   * Every event built through this helper, including purchase events, comes from the manager's
   * createAdEvent; only the event name differs.
   */
  private static EventBuilder2 createEvent(final String name) {
    checkEnabled();
    return SdkManager.getInstance().createAdEvent(name);
  }

  public static void logAdEvent(String adId, String type, String adSource) {
    checkEnabled();
    EventBuilder2 createEvent = SdkManager.getInstance().createAdEvent(EVENT_NAME);
    createEvent.putString(KEY_ID, adId);
    createEvent.putString(KEY_AD_TYPE, type);
    // adSource is optional: null or "" per TextUtils.isEmpty leaves the KEY_AD_SOURCE field out
    // instead of sending it empty.
    if (!TextUtils.isEmpty(adSource)) {
      createEvent.putString(KEY_AD_SOURCE, adSource);
    }
    createEvent.send();
  }

  public static void logPurchaseEvent(String adId, String currency, String orderId,
          boolean success, boolean isAdImpression, long value) {
    checkEnabled();
    EventBuilder2 createEvent = AnalyticsEvents.createEvent(PURCHASE_EVENT);
    createEvent.putString(KEY_ID, adId);
    // Booleans are sent as 1 for true and 2 for false, so success=false sends 2, not 0; anything
    // reading these fields must use that mapping.
    createEvent.putNumber(KEY_SUCCESS, success ? 0x01 : 0x02);
    // KEY_PAID takes the isAdImpression flag, encoded the same 1/2 way.
    createEvent.putNumber(KEY_PAID, isAdImpression ? 0x01 : 0x02);
    createEvent.putString(KEY_CURRENCY, currency);
    createEvent.putString(KEY_ORDER, orderId);
    createEvent.putNumber(KEY_VALUE_AMOUNT, value);
    createEvent.send();
  }

  public static void logUserEvent(String type, String value) {
    checkReady();
    EventBuilder2 createEvent = SdkManager.getInstance().createAdEvent(USER_EVENT);
    // The type argument goes under KEY_ID and the value under KEY_USER_VALUE.
    createEvent.putString(KEY_ID, type);
    createEvent.putString(KEY_USER_VALUE, value);
    createEvent.send();
  }

  private static int checkReady() { return 0x01; }

  public static void setUserLevel(int appLaunchTracker) {
    checkReady();
    SdkManager manager = SdkManager.getInstance();
    // The int argument reaches setLogLevel unchanged.
    manager.setLogLevel(appLaunchTracker);
  }
}
