/*
 * Defers binding the stored view: each get() call creates a new NameInputBinding from it.
 */
package unnamed;

import android.view.View;

final /* synthetic */ class NameInputBindingInitializer extends Lambda<NameInputBinding> implements ResultSupplier<NameInputBinding> {
    final View view;

    NameInputBindingInitializer(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final NameInputBinding get() {
        return NameInputBinding.bind(view);
    }
}
