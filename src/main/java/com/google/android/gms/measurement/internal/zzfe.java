/*
 * Handles an incoming intent on the main thread: a null intent is logged and dropped, otherwise
 * its action is logged and matched against two fixed actions, one of which sends a new
 * same-package intent to the injected starter.
 */
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.MainThread;

import com.google.android.gms.common.internal.Preconditions;

import unnamed.StringHelper;

public final class zzfe {
    /**
     * Injected starter, non-null after construction and used only for the single service start
     * below.
     */
    private final zzfe$zza zza;

    /**
     * @param serviceStarter allows starting another service.
     */
    public zzfe(zzfe$zza serviceStarter) {
        Preconditions.checkNotNull(serviceStarter);
        this.zza = serviceStarter;
    }

    @MainThread
    public final void zza(Context context, Intent intent) {
        zzfv runtime = zzfv.zzp(context, null, null);
        zzel logger = runtime.zzay();
        // Returning early keeps getAction from being called on null.
        if (intent == null) {
            logger.zzk().zza(StringHelper.decode(""));
            return;
        }
        runtime.zzaw();
        String action = intent.getAction();
        logger.zzj().zzb(StringHelper.decode(""), action);
        // Calling equals on the constant lets a null action fall through without an exception.
        if (StringHelper.decode("").equals(action)) {
            Intent targetIntent =
                    new Intent()
                            .setClassName(context, StringHelper.decode(""));
            targetIntent.setAction(StringHelper.decode(""));
            logger.zzj().zza(StringHelper.decode(""));
            // Starting goes through the injected starter rather than the context directly.
            zza.doStartService(context, targetIntent);
        } else if (StringHelper.decode("").equals(action)) {
            logger.zzk().zza(StringHelper.decode(""));
        }
    }
}
