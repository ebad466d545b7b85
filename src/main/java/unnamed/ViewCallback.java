/*
 * Callbacks receiving a view of type T when it attaches and when it detaches.
 */
package unnamed;

import android.view.View;

public interface ViewCallback<T extends View> {
    void onAttached(T view);

    void onDetached(T view);
}
