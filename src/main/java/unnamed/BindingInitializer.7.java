package unnamed;

import android.view.View;

final /* synthetic */ class BindingInitializer extends Lambda implements ResultSupplier<NameInputBinding> {
    final View view;

    BindingInitializer(View view) {
        this.view = view;
        super(0);
    }

    @Override
    public final NameInputBinding get() {
        return NameInputBinding.bind(view);
    }
}
