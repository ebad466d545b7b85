package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import kotlin.jvm.functions.Function0;

final class RewardDialog9BindingInflater extends Lambda<PromoDialogBinding2> implements Function0<PromoDialogBinding2> {
    final Context context;

    RewardDialog9BindingInflater(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final PromoDialogBinding2 invoke() {
        PromoDialogBinding2 inflate = PromoDialogBinding2.inflate(LayoutInflater.from(this.context), null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringHelper.decode(""));
        return inflate;
    }
}
