package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

final class RewardDialog2$BindingFactory extends LambdaBase<RewardDialogBinding> implements ResultSupplier<RewardDialogBinding> {

    final Context context;

    RewardDialog2$BindingFactory(Context context) {
        super(0);
        this.context = context;
    }


    @Override
    public final RewardDialogBinding get() {

        LayoutInflater from = LayoutInflater.from(this.context);
        RewardDialogBinding inflate = RewardDialogBinding.inflate(from, null, false);
        Preconditions2.checkNotNullExpressionValue(inflate, StringHelper.decode(""));

        return inflate;


    }
}
