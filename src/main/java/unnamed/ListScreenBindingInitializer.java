/*
 * Supplier of a ListScreenBinding: each get inflates a new, unattached binding from the stored
 * context and checks that it is not null.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

final class ListScreenBindingInitializer extends Lambda<ListScreenBinding> implements ResultSupplier<ListScreenBinding> {
    final Context context;

    ListScreenBindingInitializer(Context context) {
        // Arity 0: the function takes no arguments.
        super(0);
        this.context = context;
    }

    @Override
    public final ListScreenBinding get() {
        ListScreenBinding binding = ListScreenBinding.inflate(LayoutInflater.from(context), null, false);
        Preconditions2.checkNotNullExpressionValue(binding, StringHelper.decode(""));
        return binding;
    }
}
