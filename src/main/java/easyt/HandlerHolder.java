package easyt;

import android.os.Handler;
import android.os.Looper;

/** The main-thread handler that SyncAccountHelper clears once it has added the sync account. */
public final class HandlerHolder {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private HandlerHolder() {
    }
}
