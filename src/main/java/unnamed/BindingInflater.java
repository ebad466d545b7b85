/*
 * Builds a fresh RewardListDialogBinding from the given Context each time get is called and
 * returns it after a non-null check.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

final class BindingInflater extends Lambda<RewardListDialogBinding> implements ResultSupplier<RewardListDialogBinding> {
    final Context context;

    BindingInflater(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final RewardListDialogBinding get() {

        // No parent is given and attachToRoot is false, so the returned root view is detached and
        // the caller must place it.
        RewardListDialogBinding _binding = RewardListDialogBinding.inflate(LayoutInflater.from(this.context), null, false);

        Preconditions2.checkNotNullExpressionValue(_binding, StringHelper.decode(""));

        return _binding;
    }
}
