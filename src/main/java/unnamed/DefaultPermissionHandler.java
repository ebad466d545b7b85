/*
 * Checks one fixed runtime permission for the given context and returns a result source chosen by
 * the outcome: a PermissionPrompt wired to the listener when granted, otherwise a
 * NoOpLifecycleObserver.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class DefaultPermissionHandler implements PermissionHandler {
    private static final String logTag = StringHelper.decode("");
    private static final String permission = StringHelper.decode("");

    @NonNull
    @Override
    public BooleanResultSource checkPermission(@NonNull Context context, @NonNull BooleanResultSource.Listener2 resultListener) {
        boolean hasPermission = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;

        // The log message is decoded only when debug logging is enabled for the tag, and its text
        // depends on the outcome.
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            Log.d(logTag, StringHelper.decode(hasPermission
                    ? ""
                    : ""));
        }
        return hasPermission ? new PermissionPrompt(context, resultListener) : new NoOpLifecycleObserver();
    }
}
