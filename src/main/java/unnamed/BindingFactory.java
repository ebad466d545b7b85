/*
 * Builds a RewardDialogBinding4 by inflating it with the held Context's LayoutInflater and no
 * parent view; ConfirmDialog uses it as its lazy binding source.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

final class BindingFactory extends Lambda<RewardDialogBinding4> implements ResultSupplier<RewardDialogBinding4> {
    final Context context;

    BindingFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final RewardDialogBinding4 get() {
        return RewardDialogBinding4.inflate(LayoutInflater.from(this.context), null, false);
    }
}
