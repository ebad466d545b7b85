package unnamed;

import org.json.JSONObject;

/** An SDK event as the schedule stores and uploads it: its JSON form. */
public interface AdEvent {
    JSONObject toJson();
}
