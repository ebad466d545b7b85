/*
 * Builds a timed event request for AbstractCache: the model is a TimestampData built from the
 * constructor's timestamp, and the body is a JsonRequestBody of parameters gathered through put.
 * The prefix and suffix come from RemoteConfig, and the event type is fixed at 11.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TimedEventBuilder extends AbstractCache<TimestampData, JsonRequestBody> {

  private JSONObject params;
  private final long timestamp;

  public TimedEventBuilder(final long timestamp, long first, long second, long third) {
    super(first, second, third);
    this.timestamp = timestamp;
  }

  // arguments flagged in the mask fall back to -1
  public TimedEventBuilder(long timestamp, long first, long second, long third, int mask, DefaultConstructorMarker marker) {
    // Example: mask 6 sets bits 2 and 4, so second and third become -1 while first is kept; bit 1
    // is never checked, so timestamp is always kept.
    this(timestamp, (mask & 2) != 0 ? -1L : first, (mask & 4) != 0 ? -1L : second, (mask & 8) != 0 ? -1L : third);
  }

  public final TimedEventBuilder put(String key, Object value)  {
    Preconditions2.checkParameterIsNotNull(key, StringHelper.decode(""));
    Preconditions2.checkParameterIsNotNull(value, StringHelper.decode(""));

    // The object is created on the first put, so a builder with no put calls keeps params null.
    if (params == null) {
      params = new JSONObject();
    }
    JSONObject jsonObject = this.params;
    Preconditions2.checkNotNull(jsonObject);
    try {
      // JSONObject.put replaces an earlier value for the same key, so the last put wins.
      jsonObject.put(key, value);
    } catch (JSONException e) {
      throw sneakyThrow(e);
    }
    return this;
  }

  @Override
  protected TimestampData createModel() {
    return new TimestampData(timestamp);
  }

  public final int getType() {
    return 11;
  }

  @Override
  protected JsonRequestBody getParams() {
    // params is null here if put was never called.
    return new JsonRequestBody(params);
  }

  @Override
  protected String getSuffix() {
    return RemoteConfig.INSTANCE.getDefaultKey();
  }

  @Override
  protected String getPrefix() {
    return RemoteConfig.INSTANCE.getAppId();
  }

  // rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the checked JSONException is rethrown unchanged; the
    // RuntimeException return type only lets callers write throw sneakyThrow(e).
    throw (T) thrown;
  }
}
