package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

final class BindingInitializer extends Lambda<RewardDialogBinding> implements ResultSupplier<RewardDialogBinding> {
   final Context context;

   BindingInitializer(Context context) {
      super(0);
      this.context = context;
   }

   @Override
   public final RewardDialogBinding invoke() {
      LayoutInflater inflater = LayoutInflater.from(this.context);
      RewardDialogBinding binding = RewardDialogBinding.inflate(inflater);
      Preconditions2.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
      return binding;
   }
}
