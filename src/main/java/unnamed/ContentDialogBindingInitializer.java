/*
 * Deferred factory for the content dialog's binding. get inflates the layout from the context it
 * was given at construction, so nothing is inflated until a caller asks for it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

final class ContentDialogBindingInitializer extends Lambda<ContentDialogBinding> implements ResultSupplier<ContentDialogBinding> {
    final Context context;

    ContentDialogBindingInitializer(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final ContentDialogBinding get() {
        ContentDialogBinding inflate = ContentDialogBinding.inflate(LayoutInflater.from(this.context));
        Preconditions2.checkExpressionNotNull(inflate, StringHelper.decode(""));
        return inflate;
    }
}
