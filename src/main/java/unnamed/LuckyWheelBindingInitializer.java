/*
 * Kotlin Function0 that inflates the lucky-wheel dialog binding, unattached, from the stored
 * context. Each invoke builds a new binding, and the null check throws if inflate returns null.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LuckyWheelBindingInitializer extends Lambda<LuckyWheelDialogBinding> implements Function0<LuckyWheelDialogBinding> {
    final Context context;

    LuckyWheelBindingInitializer(Context context) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.context = context;
    }

    @Override
    public final LuckyWheelDialogBinding invoke() {
        LuckyWheelDialogBinding binding = LuckyWheelDialogBinding.inflate(LayoutInflater.from(this.context), null, false);
        Intrinsics.checkNotNullExpressionValue(binding, StringHelper.decode(""));
        return binding;
    }
}
