/*
 * Creates one process-wide EmptyMarker2 backed by an AppMeasurementSdk. Double-checked locking on
 * the class ensures concurrent first calls build a single instance. When options.DYk() is true, it
 * registers a handler with the ResultDispatcher that passes each event's boolean to the SDK, and
 * seeds the creation bundle with options.Eb(). Later calls return the cached instance; their
 * arguments are only null-checked.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.measurement.zzee;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AnalyticsInstance implements EmptyMarker2 {

  /**
   * volatile lets the unsynchronized first null check see a fully constructed instance.
   */
  private static volatile EmptyMarker2 instance;
  @VisibleForTesting final AppMeasurementSdk measurementSdk;
  @VisibleForTesting final Map<String, ?> cache;

  AnalyticsInstance(AppMeasurementSdk appMeasurementSdk) {
    Preconditions.checkNotNull(appMeasurementSdk);
    this.measurementSdk = appMeasurementSdk;
    this.cache = new ConcurrentHashMap();
  }

  @KeepForSdk
  @NonNull
  @RequiresPermission(
      allOf = {
        "android.permission.INTERNET",
        "android.permission.ACCESS_NETWORK_STATE",
        "android.permission.WAKE_LOCK"
      })
  public static EmptyMarker2 getInstance(
      @NonNull com.google.firebase.WnZ63 options,
      @NonNull Context context,
      @NonNull ResultDispatcher subscriber) {
    Preconditions.checkNotNull(options);
    Preconditions.checkNotNull(context);
    Preconditions.checkNotNull(subscriber);
    Preconditions.checkNotNull(context.getApplicationContext());
    if (instance == null) {
      synchronized (AnalyticsInstance.class) {
        if (instance == null) {
          Bundle bundle = new Bundle(1);
          if (options.DYk()) {
            subscriber.dispatch(
                com.google.firebase.Ec4.class,
                Runnable::run,
                event -> {
                  boolean isEnabled = ((com.google.firebase.Ec4) event.get()).k2d9M96;
                  // Locking on the class orders this update with instance creation; checkNotNull
                  // throws if no instance has been assigned yet.
                  synchronized (AnalyticsInstance.class) {
                    ((AnalyticsInstance) Preconditions.checkNotNull(instance))
                        .measurementSdk.zza(isEnabled);
                  }
                });
            bundle.putBoolean(
                StringHelper.decode(""),
                options.Eb());
          }
          // The bundle stays empty unless DYk() was true.
          instance = new AnalyticsInstance(zzee.zzg(context, null, null, null, bundle).zzd());
        }
      }
    }
    return instance;
  }
}
