/*
 * Builds a new RewardDialogBinding5 on each get() call. It inflates the binding from the stored
 * context with no parent and without attaching, then checks that the result is non-null before
 * returning it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

final class RewardDialog5BindingFactory extends LambdaBase<RewardDialogBinding5> implements ResultSupplier<RewardDialogBinding5> {
    final Context context;

    RewardDialog5BindingFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final RewardDialogBinding5 get() {
        RewardDialogBinding5 binding = RewardDialogBinding5.inflate(LayoutInflater.from(this.context), null, false);
        Preconditions2.checkNotNullExpressionValue(binding, StringHelper.decode(""));
        return binding;
    }
}
