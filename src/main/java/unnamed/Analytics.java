package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's analytics facade over the in-house event SDK ({@link SdkManager}): {@code event(name)} starts an
 * {@link EventBuilder2}; the caller adds values and sends it. An instance holds one named event for callers that
 * build it in steps ({@code create(name).withVersion(v).withUser(u).send()}).
 */
public class Analytics {
    /** SDK event type of the app's own events. */
    static final int EVENT_TYPE = 113;

    private final EventBuilder2 event;

    public Analytics() {
        this(null);
    }

    private Analytics(EventBuilder2 event) {
        this.event = event;
    }

    public static EventBuilder2 event(String name) {
        SdkManager sdk = SdkManager.getInstance();
        if (sdk != null && sdk.getConfig() != null) {
            return sdk.createEventOfType(EVENT_TYPE, name);
        }
        return new EventBuilder2(EVENT_TYPE, name);
    }

    public static EventBuilder2 newEvent(String name) {
        return event(name);
    }

    public static EventBuilder2 get(String name) {
        return event(name);
    }

    /** An event that is sent at most once per install: after the first send, later ones are dropped. */
    public static EventBuilder2 eventOnce(String name) {
        EventBuilder2 builder = event(name);
        SharedPreferences prefs = oncePrefs();
        if (prefs != null) {
            if (prefs.getBoolean(name, false)) {
                builder.setIgnored(true);
            } else {
                prefs.edit().putBoolean(name, true).apply();
            }
        }
        return builder;
    }

    private static SharedPreferences oncePrefs() {
        SdkManager sdk = SdkManager.getInstance();
        Context context = sdk == null || sdk.getConfig() == null ? null : sdk.getContext();
        return context == null ? null : context.getSharedPreferences(Analytics.class.getName(), Context.MODE_PRIVATE);
    }

    public static Analytics create(String name) {
        return new Analytics(event(name));
    }

    public static Analytics getInstance(String name) {
        return create(name);
    }

    public static Analytics getTracker(String name) {
        return create(name);
    }

    public Analytics withVersion(String version) {
        if (event != null) {
            event.setName(version);
        }
        return this;
    }

    public Analytics withUser(String user) {
        if (event != null) {
            event.setParamString(user);
        }
        return this;
    }

    public void send() {
        if (event != null) {
            event.send();
        }
    }

    public void sendEvent() {
        send();
    }

    public void flush() {
        send();
    }
}
