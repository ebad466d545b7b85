/*
 * Keeps pending events as JsonPayload items in one in-memory list, oldest first, and when it has
 * preferences it rewrites them after each change as one JSON array per route (UNKNOWN, GRANTED,
 * DENIED), keyed by the route's numeric value. Uploaders use it in a fixed cycle: getItems for one
 * route, then remove for the ones sent or markFailed for the ones that failed. markFailed drops an
 * item once its retry count reaches MAX_RETRIES. Every public instance method is synchronized on
 * the one shared instance.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's offline event store: events waiting for upload, by route ({@link StateCode}), oldest first. The main
 * process keeps them in the app's preferences so they survive a restart; other processes keep them in memory.
 */
public final class EventCacheManager {
    /** An event that failed this many uploads is dropped. */
    static final int MAX_RETRIES = 5;

    /**
     * Created once per process; later getInstance calls ignore their arguments.
     */
    private static EventCacheManager instance;

    private final List<JsonPayload> items = new ArrayList<>();
    private final SharedPreferences prefs;

    private EventCacheManager(Context context, boolean mainProcess) {
        // With null prefs, load and save return at once, so the list exists only for the life of
        // the process.
        prefs = mainProcess
                ? context.getApplicationContext().getSharedPreferences(EventCacheManager.class.getName(), Context.MODE_PRIVATE)
                : null;
        // Loading in the constructor makes stored events and their retry counts visible before the
        // first addItem.
        load();
    }

    public static EventCacheManager getInstance(Context context, boolean mainProcess) {
        if (instance == null) {
            synchronized (EventCacheManager.class) {
                if (instance == null) {
                    instance = new EventCacheManager(context, mainProcess);
                }
            }
        }
        return instance;
    }

    /**
     * A null route or event is ignored without error.
     */
    public synchronized void addItem(StateCode type, JSONObject json) {
        if (type == null || json == null) {
            return;
        }
        items.add(new JsonPayload(type, json));
        save();
    }

    public synchronized int countByType(StateCode type) {
        int count = 0;
        for (JsonPayload item : items) {
            if (item.getType() == type) {
                count++;
            }
        }
        return count;
    }

    /** Up to {@code limit} stored events of the route, oldest first; they stay stored until {@link #remove}. */
    public synchronized List<JsonPayload> getItems(StateCode type, int limit) {
        List<JsonPayload> result = new ArrayList<>();
        for (JsonPayload item : items) {
            // The limit is checked before the route, so a limit of 0 or less returns an empty
            // list; with [A GRANTED, B DENIED, C GRANTED, D GRANTED] and limit 2, GRANTED gives A
            // and C.
            if (result.size() >= limit) {
                break;
            }
            if (item.getType() == type) {
                result.add(item);
            }
        }
        return result;
    }

    /** Forgets events that were uploaded. */
    public synchronized void remove(List<JsonPayload> uploaded) {
        // removeAll matches by JsonPayload.equals, and preferences are rewritten only if something
        // was actually removed.
        if (uploaded != null && items.removeAll(uploaded)) {
            save();
        }
    }

    /** Counts a failed upload against each event; an event that failed too often is dropped. */
    public synchronized void markFailed(List<JsonPayload> failed) {
        if (failed == null) {
            return;
        }
        for (JsonPayload item : failed) {
            // getItems hands out the stored objects themselves, so this raises the stored count:
            // an item at 4 reaches 5, meets MAX_RETRIES and is removed.
            item.setRetryCount(item.getRetryCount() + 1);
            if (item.getRetryCount() >= MAX_RETRIES) {
                items.remove(item);
            }
        }
        // Saves even when nothing was dropped, so the raised counts survive a restart.
        save();
    }

    private void load() {
        if (prefs == null) {
            return;
        }
        for (StateCode type : new StateCode[]{StateCode.UNKNOWN, StateCode.GRANTED, StateCode.DENIED}) {
            String stored = prefs.getString(String.valueOf(type.getValue()), null);
            if (stored == null) {
                continue;
            }
            try {
                JSONArray array = new JSONArray(stored);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject entry = array.getJSONObject(i);
                    JsonPayload item = new JsonPayload(type, entry.getJSONObject("event"));
                    // An entry without "retries" starts again at 0.
                    item.setRetryCount(entry.optInt("retries"));
                    items.add(item);
                }
            } catch (JSONException e) {
                Logger.errorWithThrowable(SdkManager.tag, EventCacheManager.class.getSimpleName(), e);
            }
        }
    }

    /**
     * Rewrites all three routes in full each time; a route with no items is stored as an empty
     * array.
     */
    private void save() {
        if (prefs == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        for (StateCode type : new StateCode[]{StateCode.UNKNOWN, StateCode.GRANTED, StateCode.DENIED}) {
            JSONArray array = new JSONArray();
            for (JsonPayload item : items) {
                if (item.getType() != type) {
                    continue;
                }
                try {
                    array.put(new JSONObject().put("event", item.getJsonObject()).put("retries", item.getRetryCount()));
                } catch (JSONException e) {
                    Logger.errorWithThrowable(SdkManager.tag, EventCacheManager.class.getSimpleName(), e);
                }
            }
            editor.putString(String.valueOf(type.getValue()), array.toString());
        }
        // apply writes in the background, so a crash right after a change can lose it.
        editor.apply();
    }
}
