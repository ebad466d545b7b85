/*
 * Collects one event's values through chainable setters that return the concrete subtype via self,
 * so a subclass's own methods stay in the chain. Every setter writes only while the event is
 * unsealed. report marks the event reported, hands it to the SDK's dispatcher when one is
 * configured, stops its clock and seals it, in that order. toJson can be called at any time and
 * writes only the fields that were set, plus creation time, duration once the clock has stopped,
 * and the parameters.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An event of the in-house event SDK while it is being built: its type and name, two numbers, two labels and
 * free key/value parameters. {@link #report()} hands it to the SDK's {@link EventDispatcher} (listeners add the
 * common fields) and then it is sealed; {@link #toJson()} is the form the schedule stores and uploads.
 * The many setter names are the names the app's callers use for the same few fields.
 */
@SuppressWarnings("unchecked")
public class EventBuilder<T extends EventBuilder<T>> implements AdEvent, Event {
    private final int eventId;
    private final String eventName;
    private final PropertyStore params = new PropertyStore();
    /**
     * Fixed when the object is built. toJson writes it as ts and measures dur from it.
     */
    private final long createdAt = System.currentTimeMillis();
    /**
     * Zero means the clock is still running. turnOff sets it once.
     */
    private long endedAt;
    /**
     * Boxed so that an unset value is left out of the JSON instead of being written as zero.
     */
    private Long number;
    private Long paramNumber;
    private String label;
    private String paramLabel;
    /**
     * Either ignored or reported stops report. sealed stops every setter.
     */
    private boolean ignored;
    private boolean reported;
    private boolean sealed;

    public EventBuilder(int eventId, String eventName) {
        this.eventId = eventId;
        // A null name becomes empty, so getEventName never returns null.
        this.eventName = eventName == null ? "" : eventName;
    }

    protected final T self() {
        // The cast is unchecked. A subclass whose T is not its own type gets a ClassCastException
        // where the caller uses the result.
        return (T) this;
    }

    public int getEventId() {
        return eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public PropertyStore getParams() {
        return params;
    }

    public boolean hasName(String name) {
        // TextUtils.equals treats two nulls as equal, but eventName is never null, so a null name
        // never matches.
        return TextUtils.equals(eventName, name);
    }

    public boolean matches(int id, String name) {
        return eventId == id && hasName(name);
    }

    // ---- free parameters ----

    public T put(String key, Object value) {
        // After sealing, values are dropped without error. Strings, numbers, booleans, dates and
        // null are passed through as given. Anything else is stored as its String.valueOf text;
        // for example, a list of 1 and 2 becomes "[1, 2]".
        if (!sealed) {
            params.put(key, value instanceof String || value instanceof Number || value instanceof Boolean
                    || value instanceof Date || value == null ? value : String.valueOf(value));
        }
        return self();
    }

    public T putNumber(String key, Number value) {
        return put(key, value);
    }

    public T putString(String key, String value) {
        return put(key, value);
    }

    public T putDate(String key, Date value) {
        return put(key, value);
    }

    public T putLong(String key, long value) {
        return put(key, value);
    }

    public T putInt(String key, int value) {
        return put(key, value);
    }

    public T longParam(String key, long value) {
        return put(key, value);
    }

    public T param(String key, Object value) {
        return put(key, value);
    }

    public T addParam(String key, Object value) {
        return put(key, value);
    }

    public T withParam(String key, Object value) {
        return put(key, value);
    }

    public T addExtra(String key, Object value) {
        return put(key, value);
    }

    // ---- the first number ----

    public T setNumber(long value) {
        if (!sealed) {
            number = value;
        }
        return self();
    }

    /**
     * Every one of these names writes the same first number, v1. The last call before sealing
     * wins.
     */
    public T param(long value) { return setNumber(value); }
    public T withPrimary(long value) { return setNumber(value); }
    public T value(long value) { return setNumber(value); }
    public T group(long value) { return setNumber(value); }
    public T setType(long value) { return setNumber(value); }
    public T setIndex(long value) { return setNumber(value); }
    public T step(long value) { return setNumber(value); }
    public T withStep(long value) { return setNumber(value); }
    public T withName(long value) { return setNumber(value); }
    public T withAction(long value) { return setNumber(value); }
    public T setVariant(long value) { return setNumber(value); }
    public T setValue(long value) { return setNumber(value); }
    public T withSeconds(long value) { return setNumber(value); }
    public T setCategory(long value) { return setNumber(value); }
    public T offerId(long value) { return setNumber(value); }
    public T withTokens(long value) { return setNumber(value); }

    // ---- the second number ----

    public T setParamNumber(long value) {
        if (!sealed) {
            paramNumber = value;
        }
        return self();
    }

    /**
     * These names all write the second number, v2, and again the last call before sealing wins.
     */
    public T withSecondary(long value) { return setParamNumber(value); }
    public T item(long value) { return setParamNumber(value); }
    public T withCode(long value) { return setParamNumber(value); }
    /** A fractional value (such as a duration in seconds) is kept as its whole part. */
    public T withCode(double value) { return setParamNumber((long) value); }
    public T withResult(long value) { return setParamNumber(value); }
    public T setCount(long value) { return setParamNumber(value); }
    public T withLevel(long value) { return setParamNumber(value); }
    public T withCount(long value) { return setParamNumber(value); }
    public T setDuration(long value) { return setParamNumber(value); }
    /**
     * The cast truncates toward zero: 2.9 seconds becomes 2, and -1.5 becomes -1.
     */
    public T setDuration(double value) { return setParamNumber((long) value); }
    public T setAction(long value) { return setParamNumber(value); }
    public T placement(long value) { return setParamNumber(value); }

    // ---- the labels ----

    public T setName(String value) {
        // This label is written as s1. Setting it to null before sealing makes toJson leave it
        // out.
        if (!sealed) {
            label = value;
        }
        return self();
    }

    public T withTag(String value) { return setName(value); }
    public T withText(String value) { return setName(value); }
    public T withValue(String value) { return setName(value); }

    public T setParamString(String value) {
        // The second label is written as s2, with the same sealing and null rules as setName.
        if (!sealed) {
            paramLabel = value;
        }
        return self();
    }

    // ---- life cycle ----

    /** Stops the event's clock: the time it covers ends now. */
    public void turnOff() {
        // Only the first stop counts. Later calls, including the one inside report, keep the
        // original end time.
        if (endedAt == 0) {
            endedAt = System.currentTimeMillis();
        }
    }

    /** Seals the event: later values are not taken. */
    public void disable() {
        // Sealing is permanent, because no method clears it.
        sealed = true;
    }

    public void setIgnored(boolean ignored) {
        this.ignored = ignored;
    }

    public boolean shouldReport() {
        // An ignored event is never reported, but calling setIgnored(false) before report makes it
        // reportable again.
        return !ignored && !reported;
    }

    /** Finishes the event once: the SDK's listeners add their common fields, then it is sealed. */
    public void report() {
        if (!shouldReport()) {
            return;
        }
        // The event is marked before dispatch, so a second report, even one made during dispatch,
        // returns early.
        reported = true;
        SdkManager sdk = SdkManager.getInstance();
        ServiceProvider config = sdk == null ? null : sdk.getConfig();
        EventDispatcher dispatcher = config == null ? null : config.getEventDispatcher();
        // With no SDK instance, config or dispatcher, the event is not delivered, yet it is still
        // marked reported, stopped and sealed.
        if (dispatcher != null) {
            dispatcher.dispatchAsync(this);
        }
        turnOff();
        disable();
    }

    public void send() {
        report();
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", eventId);
            json.put("name", eventName);
            if (number != null) json.put("v1", number.longValue());
            if (paramNumber != null) json.put("v2", paramNumber.longValue());
            if (label != null) json.put("s1", label);
            if (paramLabel != null) json.put("s2", paramLabel);
            json.put("ts", createdAt);
            // Duration in milliseconds, written only after the clock stops. For example, created
            // at 1000 and stopped at 1750 gives dur 750.
            if (endedAt > 0) json.put("dur", endedAt - createdAt);
            json.put("params", params.toJson());
        } catch (JSONException e) {
            Logger.errorWithThrowable(SdkManager.tag, eventName, e);
        }
        return json;
    }
}
