package unnamed;

import android.util.Log;

/** The SDK container's default transformer: routes events as {@link DefaultTransformer} does and logs each one at or above its level. */
public class DefaultLogger extends DefaultTransformer {
    private int level = Log.INFO;

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public StateCode transform(EventBuilder event) {
        StateCode route = super.transform(event);
        if (event != null && (level <= Log.DEBUG || Logger.isEnabled())) {
            Logger.debugPair(SdkManager.tag, event.getEventId() + " " + event.getEventName() + " -> " + route.getValue());
        }
        return route;
    }
}
