/*
 * Supplies the promo dialog's view binding lazily. It inflates the binding from the stored
 * context, so the owning dialog builds its views only when they are first needed.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

final class DialogBindingInitializer extends Lambda<PromoDialogBinding> implements ResultSupplier<PromoDialogBinding> {
    final Context context;

    DialogBindingInitializer(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final PromoDialogBinding get() {
        // The parent is null and attachToParent is false, so the caller must set the root as
        // content itself.
        PromoDialogBinding inflate = PromoDialogBinding.inflate(LayoutInflater.from(context), null, false);
        Preconditions2.requireNotNullExpression(inflate, StringHelper.decode(""));
        return inflate;
    }
}
