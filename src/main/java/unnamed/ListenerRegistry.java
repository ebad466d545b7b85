/*
 * Keeps LifecycleListener objects through weak references, so registration alone does not keep a
 * listener alive, and broadcasts start and stop events to them. addListener skips a listener that
 * is already present, and removeListener drops the first entry holding it. refreshAll and pauseAll
 * hand a pass over the list to AppExecutor.runOnMain, which calls onStarted or onStopped on each
 * listener still reachable.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {
    /**
     * As a copy-on-write list, a notification pass iterates a snapshot, so listeners added or
     * removed during callbacks do not disturb that pass. Entries whose referent was collected stay
     * in the list and are skipped.
     */
    private final List<WeakReference<LifecycleListener>> listeners = new CopyOnWriteArrayList<>();


    public final void removeListener(@NonNull LifecycleListener listener) {
        Intrinsics.checkNotNullParameter(listener, StringHelper.decode(""));
        marker();
        Iterator<WeakReference<LifecycleListener>> iterator = this.listeners.iterator();
        Object obj = null;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            // Compares referents with a null-safe equals; a collected entry yields null and so
            // never matches the non-null listener.
            if (Intrinsics.areEqual(((WeakReference) next).get(), listener)) {
                obj = next;
                break;
            }
        }
        WeakReference<LifecycleListener> weakReference = (WeakReference) obj;
        if (weakReference != null) {
            this.listeners.remove(weakReference);
        }
    }

    public final void addListener(@NonNull LifecycleListener listener) {
        Intrinsics.checkNotNullParameter(listener, StringHelper.decode(""));
        marker();
        Iterator<WeakReference<LifecycleListener>> iterator = this.listeners.iterator();
        Object obj = null;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            if (Intrinsics.areEqual(((WeakReference) next).get(), listener)) {
                obj = next;
                break;
            }
        }
        // Adds the listener only when no live entry equals it, so each listener gets one callback
        // per event.
        if (((WeakReference) obj) == null) {
            this.listeners.add(new WeakReference<>(listener));
        }
    }

    public final void refreshAll() {
        marker();
        AppExecutor.runOnMain(() -> notifyStarted(this));
    }

    public final void pauseAll() {
        marker();
        AppExecutor.runOnMain(() -> notifyStopped(this));
    }

    private static final void notifyStarted(ListenerRegistry registry) {
        Intrinsics.checkNotNullParameter(registry, StringHelper.decode(""));
        for (WeakReference<LifecycleListener> weakReference : registry.listeners) {
            if (weakReference == null) {
                continue;
            }
            // A null referent means the listener was garbage collected.
            LifecycleListener listener = weakReference.get();
            if (listener == null) {
                continue;
            }
            listener.onStarted();
        }
    }


    private static final void notifyStopped(ListenerRegistry registry) {
        Intrinsics.checkNotNullParameter(registry, StringHelper.decode(""));
        for (WeakReference<LifecycleListener> weakReference : registry.listeners) {
            if (weakReference == null) {
                continue;
            }
            LifecycleListener listener = weakReference.get();
            if (listener == null) {
                continue;
            }
            listener.onStopped();
        }
    }

    public final int marker() {
        return 11;
    }
}
