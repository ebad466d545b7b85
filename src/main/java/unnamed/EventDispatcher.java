/*
 * Routes events to a list of ScriptCallback listeners, and each listener is first asked through
 * handle(code, name) whether it wants the event. The constructor registers a DeviceInfoReporter,
 * then takes over every listener queued in the static pendingListeners and clears that queue.
 * dispatch passes an EventBuilder to onStart and dispatchAsync passes it to onStop.
 * handleJsonMessage reads a code and a name from a JSON payload and passes the payload to onEvent.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class EventDispatcher {
    /**
     * Shared by all instances; each new dispatcher copies its contents and empties it, so a queued
     * listener reaches only the first dispatcher built after it was queued.
     */
    static List<ScriptCallback> pendingListeners = new ArrayList();
    List<ScriptCallback> listeners = new ArrayList();

    public EventDispatcher(ServiceProvider provider) {
        addListener(new DeviceInfoReporter(provider));
        // Appended after the reporter, so the reporter is asked first on every dispatch; addAll
        // does not skip duplicates the way addListener does.
        this.listeners.addAll(pendingListeners);
        pendingListeners.clear();
    }

    private static int getDefaultPriority() {
        return 1;
    }

    public void dispatch(EventBuilder eb) {
        getDefaultPriority();
        int code = eb.getEventId();
        String eventName = eb.getEventName();
        for (ScriptCallback l : this.listeners) {
            if (l.handle(code, eventName)) {
                l.onStart(eb);
            }
        }
    }

    public void handle(EventBuilder eb) {
        dispatch(eb);
    }

    public void addListener(ScriptCallback listener) {
        getDefaultPriority();
        // Null and already-present listeners (compared by equals) are ignored, so adding the same
        // listener twice registers it once.
        if (listener != null && !this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public void handleJsonMessage(JsonPayload messageHolder) {
        getDefaultPriority();
        JSONObject json = messageHolder.getJsonObject();
        if (json != null) {
            int code = json.optInt(StringDecoder.decode(StringHelper.decode("")), 0);
            String eventName = json.optString(StringDecoder.decode(StringHelper.decode("")), "");
            // 0 and an empty name are the optInt/optString fallbacks, so a payload missing either
            // field, or carrying code 0, reaches no listener.
            if (!(code == 0 || TextUtils.isEmpty(eventName))) {
                for (ScriptCallback l : this.listeners) {
                    if (l.handle(code, eventName)) {
                        l.onEvent(messageHolder, json);
                    }
                }
            }
        }
    }

    public void dispatchAsync(EventBuilder eb) {
        getDefaultPriority();
        int code = eb.getEventId();
        String eventName = eb.getEventName();
        for (ScriptCallback l : this.listeners) {
            if (l.handle(code, eventName)) {
                l.onStop(eb);
            }
        }
    }
}
