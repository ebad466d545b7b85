/*
 * Creates an AccountInputBinding for the held view each time get is called, rather than when the
 * object is constructed.
 */
package unnamed;

import android.view.View;

final class AccountInputBindingInitializer extends Lambda<AccountInputBinding> implements ResultSupplier<AccountInputBinding> {
    final /* synthetic */ View view;

    AccountInputBindingInitializer(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final AccountInputBinding get() {
        return AccountInputBinding.bind(this.view);
    }
}
