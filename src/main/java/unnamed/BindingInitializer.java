/*
 * Builds the dialog's RateDialogBinding on demand. RewardDialog3 wraps an instance in
 * kotlin.LazyKt.lazy, so get inflates from the stored context's LayoutInflater on first access and
 * checks that the result is non-null.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

final class BindingInitializer extends Lambda<RateDialogBinding> implements ResultSupplier<RateDialogBinding> {
   final Context context;

   BindingInitializer(Context context) {
      super(0);
      this.context = context;
   }

   @Override
   public final RateDialogBinding get() {
      LayoutInflater inflater = LayoutInflater.from(this.context);
      RateDialogBinding binding = RateDialogBinding.inflate(inflater);
      Preconditions2.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
      return binding;
   }
}
