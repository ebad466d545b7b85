/*
 * Binds one RewardItem row: its amount, an optional type icon, a progress bar with a
 * remaining-count hint chosen by the item's style, and a diagnostic line when logging is enabled.
 * The view binding is created lazily from itemView and reused across binds. bind must run before
 * any click is handled, because onClick reads the item it stores. A click on the row root sends a
 * named message whose user data depends on the style.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.NumberFormatKt;

import java.util.Arrays;
import kotlin.jvm.functions.Function0;

public final class ProgressViewHolder extends RewardViewHolder7  implements View.OnClickListener{
    private final kotlin.Lazy binding$delegate;
    private RewardItem item;

    public ProgressViewHolder(View view) {
        super(view);
        Preconditions2.checkNotNullParameter(view, StringHelper.decode(""));
        final class BindingInitializer extends Lambda<ProgressItemBinding> implements Function0<ProgressItemBinding> {
            BindingInitializer() {
                super(0);
            }

            @Override
            public final ProgressItemBinding invoke() {
                ProgressItemBinding viewBinding = ProgressItemBinding.bind(ProgressViewHolder.this.itemView);
                return viewBinding;
            }
        }
        // The lazy delegate creates the binding on the first getBinding call and caches it, so the
        // view lookup happens once per holder.
        this.binding$delegate = kotlin.LazyKt.lazy(new BindingInitializer());
    }

    private ProgressItemBinding getBinding() {
        return (ProgressItemBinding) this.binding$delegate.getValue();
    }

    @SuppressLint("")
    @Override
    public void bind(ModeResolver recordItem) {
        Preconditions2.checkNotNullParameter(recordItem, StringHelper.decode(""));
        // The item is kept in a field because onClick needs the same item later.
        item = recordItem.getState();
        getBinding().getRoot().setOnClickListener(this);
        final Resources res = itemView.getResources();
        getBinding().amountText.setText(NumberFormatKt.formatNumber$default(item.getScaledWeight(), false, false, 6, null));
        //the icon is shown only when the label resolves to a type with an icon
        NamedTag iType = NamedTag.Companion.find(item.getLabel());
        // iconRes 0 means no icon, either because the label matched no NamedTag or because the
        // helper had no resource; GONE then removes the view from the layout.
        int iconRes = iType == null ? 0 : MessageHelper.getIconForType(iType);
        if (iconRes > 0) {
            getBinding().typeIcon.setVisibility(View.VISIBLE);
            getBinding().typeIcon.setImageResource(iconRes);
        } else {
            getBinding().typeIcon.setVisibility(View.GONE);
        }

        //ratio & hint
        StatusCode style = item.getStyle();
        // Style one uses phase as the maximum and mode as the progress, and the hint shows how
        // many remain, clamped at zero. For example, phase 10 and mode 7 show 3, while mode 12
        // shows 0.
        if(Preconditions2.areEqual(style, StatusCode.Companion.getOne())) {
            getBinding().progressBar.setMax(item.getPhase());
            getBinding().progressBar.setProgress(item.getMode());
            getBinding().hintText.setText(String.format(res.getString(R.string.lmx_av_ytnxb), Arrays.copyOf(new Object[]{String.valueOf(MathUtils3.max(item.getPhase() - item.getMode(), 0))}, 1)));
        } else if(Preconditions2.areEqual(style, StatusCode.Companion.getTwo())) {
            getBinding().progressBar.setMax(item.getColor());
            getBinding().progressBar.setProgress(item.getStage());
            getBinding().hintText.setText(String.format(res.getString(R.string.mwm_ru_xzkxd), Arrays.copyOf(new Object[]{String.valueOf(MathUtils3.max(item.getColor() - item.getStage(), 0))}, 1)));
        } else {
            // Any other style clears the bar and hint so a recycled row does not keep the previous
            // item's values.
            getBinding().progressBar.setMax(0);
            getBinding().progressBar.setProgress(0);
            getBinding().hintText.setText("");
        }
        // The text is read back from the bar, so it reflects the bar's own clamping; progress 12
        // with max 10 shows "10/10".
        getBinding().progressText.setText(getBinding().progressBar.getProgress() + "/" + getBinding().progressBar.getMax());

        //diag info
        getBinding().debugText.setVisibility(View.GONE);
        if(LogUtil.isEnabled()) {
            getBinding().debugText.setVisibility(View.VISIBLE);
            TextView debugView = getBinding().debugText;
            StringBuilder builder = new StringBuilder().append(StringHelper.decode("")).append(item.getLevel()).append(StringHelper.decode("")).append(item.getPalette().getTag26()).append(StringHelper.decode("")).append(item.getCreated()).append(StringHelper.decode("")).append(item.getLayout().isEnabled()).append(']');
            debugView.setText(builder.toString());
        }
    }

    @Override
    public void onClick(View view) {
        // Only clicks on the row root are acted on, and that is the only view given this listener
        // here.
        if (Preconditions2.areEqual(view, getBinding().getRoot())) {
            String userData;
            StatusCode style = item.getStyle();
            if(Preconditions2.areEqual(style, StatusCode.Companion.getOne())) {
                userData = StringHelper.decode("");
            } else if(Preconditions2.areEqual(style, StatusCode.Companion.getTwo())) {
                userData = StringHelper.decode("");
            } else {
                userData = "";
            }
            // Sends the most recently bound item, with empty user data for any style other than
            // one or two.
            MessageHelper.sendNamedMessage(item, userData);
        }
    }
}
