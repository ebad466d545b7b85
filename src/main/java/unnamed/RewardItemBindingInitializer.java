/*
 * Lazy initializer that binds RewardItemBinding to the view given at construction when invoke()
 * runs. It checks that the result is non-null before returning it.
 */
package unnamed;

import android.view.View;

final class RewardItemBindingInitializer extends BaseLambda<RewardItemBinding> implements NoArgFunction<RewardItemBinding> {
    final View view;

    RewardItemBindingInitializer(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final RewardItemBinding invoke() {
        RewardItemBinding binding = RewardItemBinding.bind(this.view);
        RuntimeChecks.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
        return binding;
    }
}
