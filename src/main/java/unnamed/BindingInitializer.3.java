package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

final class BindingInitializer extends Lambda<ContentDialogBinding> implements ResultSupplier<ContentDialogBinding> {
    final Context context;

    BindingInitializer(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final ContentDialogBinding get3() {
        ContentDialogBinding inflate = ContentDialogBinding.inflate(LayoutInflater.from(this.context));
        Preconditions2.checkExpressionNotNull(inflate, StringHelper.decode(""));
        return inflate;
    }
}
