/*
 * Forwards request lifecycle callbacks to Firebase Analytics: onPrepared and onCompleted both hand
 * the event to sendEvent, which logs the event's name with no parameters.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseTracker implements RequestListener {
    private static final String TRACKER_CLASS = StringDecoder.decode(StringHelper.decode(""));

    private Context context;
    private FirebaseAnalytics analytics;

    FirebaseTracker(Context context) {
        this.context = context;
    }

    private static int returnOne() {
        return 1;
    }

    private void sendEvent(EventBuilder2 event) {
        returnOne();

        try {
            // Built once, after loading the named class succeeds; if either step throws, the trace
            // is printed, the event is dropped, and the still-null field makes the next event
            // retry.
            if (analytics == null) {
                Class.forName(TRACKER_CLASS);
                analytics = FirebaseAnalytics.getInstance(context);
            }

            analytics.logEvent(event.getEventName(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPrepared(EventBuilder2 event) {
        sendEvent(event);
    }

    @Override
    public void onCompleted(EventBuilder2 event) {
        sendEvent(event);
    }
}
