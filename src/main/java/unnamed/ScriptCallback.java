/*
 * Base class for callbacks where subclasses must implement handle() and may override onStart,
 * onEvent and onStop. The default bodies only call getVersion, which returns 1 and whose result is
 * dropped, so they have no effect.
 */
package unnamed;

import org.json.JSONObject;

public abstract class ScriptCallback {

    private static int getVersion() {
        return 1;
    }

    public void onStart(EventBuilder eventBuilder) {
        ScriptCallback.getVersion();
    }

    public abstract boolean handle(int n, String string);

    public void onEvent(JsonPayload jsonPayload, JSONObject jSONObject) {
        ScriptCallback.getVersion();
    }

    public void onStop(EventBuilder eventBuilder) {
        ScriptCallback.getVersion();
    }
}
