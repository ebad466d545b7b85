/*
 * Binds one reward row of a list to a ReportRecord and sends taps on it back to that record. bind
 * stores the record and asks StreamReporter to request it under a fresh id unless its index is
 * already completed. It then fills the title, the formatted reward and a debug index label, loads
 * both images and registers the holder with RemoteFlagManager. Flag changes then switch the row
 * between two looks and set isChecked, which performReward passes to the record's show call. Row
 * views come from a binding built on first use, and each view lookup is lazy as well.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.NumberFormatKt;
import com.peldeza.reaspaesea.weaspaidget.ReaspaadiusImageView;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class AppItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, FlagListener {
    private final ItemAdapter adapter;

    /**
     * Last value given to onFlagChanged; false until the first change arrives, and passed to show
     * on a tap.
     */
    private boolean isChecked;

    /**
     * Record from the latest bind; while null, taps do nothing.
     */
    private ReportRecord currentItem;

    /**
     * Created from the item view the first time binding() runs; each lazy view below is read from
     * this binding on its first access.
     */
    private final Lazy bindingLazy;

    private final Lazy imgLazy;

    private final Lazy ivIconLazy;

    private final Lazy titleLazy;

    private final Lazy rewardLazy;

    private final Lazy testOfIdLazy;

    private final Lazy layoutRootLazy;

    private final Lazy buttonLazy;

    private final Lazy iconTokensLazy;

    /**
     * Loaded once per holder and reused by startButtonAnimation on every bind.
     */
    private final Animation pulseAnimation;

    public AppItemViewHolder(final View view, ItemAdapter adapter) {
        super(view);
        RuntimeChecks.checkNotNullParameter(view, StringDecoder.decode(""));
        RuntimeChecks.checkNotNullParameter(adapter, StringDecoder.decode(""));

        this.adapter = adapter;

        bindingLazy = LazyKt.lazy(new RewardItemBindingInitializer(view));

        // Each local getter class below is a no-argument function handed to LazyKt.lazy, so its
        // view is looked up once and then cached.
        final class ImgGetter extends BaseLambda<ReaspaadiusImageView> implements NoArgFunction<ReaspaadiusImageView> {
            ImgGetter() {
                super(0);
            }

            @Override
            public final ReaspaadiusImageView invoke() {
                return binding().img;
            }
        }
        imgLazy = LazyKt.lazy(new ImgGetter());

        final class IconGetter extends BaseLambda<ReaspaadiusImageView> implements NoArgFunction<ReaspaadiusImageView> {
            IconGetter() {
                super(0);
            }

            @Override
            public final ReaspaadiusImageView invoke() {
                return binding().ivIcon;
            }
        }
        ivIconLazy = LazyKt.lazy(new IconGetter());

        final class TitleGetter extends BaseLambda<AppCompatTextView> implements NoArgFunction<AppCompatTextView> {
            TitleGetter() {
                super(0);
            }

            @Override
            public final AppCompatTextView invoke() {
                return binding().title;
            }
        }
        titleLazy = LazyKt.lazy(new TitleGetter());

        final class RewardGetter extends BaseLambda<TextView> implements NoArgFunction<TextView> {
            RewardGetter() {
                super(0);
            }

            @Override
            public final TextView invoke() {
                // The reward, test label, root and token icon getters check for null here, while
                // img, icon, title and button are checked when read through their accessors.
                TextView view = binding().reward;
                RuntimeChecks.checkNotNullExpressionValue(view, StringDecoder.decode(""));
                return view;
            }
        }
        rewardLazy = LazyKt.lazy(new RewardGetter());

        final class TestOfIdGetter extends BaseLambda<TextView> implements NoArgFunction<TextView> {
            TestOfIdGetter() {
                super(0);
            }

            @Override
            public final TextView invoke() {
                TextView view = binding().testOfId;
                RuntimeChecks.checkNotNullExpressionValue(view, StringDecoder.decode(""));
                return view;
            }
        }
        testOfIdLazy = LazyKt.lazy(new TestOfIdGetter());

        final class LayoutRootGetter extends BaseLambda<ConstraintLayout> implements NoArgFunction<ConstraintLayout> {
            LayoutRootGetter() {
                super(0);
            }

            @Override
            public final ConstraintLayout invoke() {
                ConstraintLayout layout = binding().layoutRoot;
                RuntimeChecks.checkNotNullExpressionValue(layout, StringDecoder.decode(""));
                return layout;
            }
        }
        layoutRootLazy = LazyKt.lazy(new LayoutRootGetter());

        final class ButtonGetter extends BaseLambda<AppCompatTextView> implements NoArgFunction<AppCompatTextView> {
            ButtonGetter() {
                super(0);
            }

            @Override
            public final AppCompatTextView invoke() {
                return binding().button;
            }
        }
        buttonLazy = LazyKt.lazy(new ButtonGetter());

        final class IconTokensGetter extends BaseLambda<ImageView> implements NoArgFunction<ImageView> {
            IconTokensGetter() {
                super(0);
            }

            @Override
            public final ImageView invoke() {
                ImageView icon = binding().iconTokens;
                RuntimeChecks.checkNotNullExpressionValue(icon, StringDecoder.decode(""));
                return icon;
            }
        }
        iconTokensLazy = LazyKt.lazy(new IconTokensGetter());

        // Loading in the constructor means a missing animation resource fails when the holder is
        // created, not on the first bind.
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.pje_qw_nfnlm);
        RuntimeChecks.checkNotNullExpressionValue(animation, StringDecoder.decode(""));
        pulseAnimation = animation;
    }

    /**
     * Casts the cached view after a null check; testOfId, iconTokens and reward below skip the
     * check because their getters already made it.
     */
    private ImageView ivIcon() {
        Object value = this.ivIconLazy.getValue();
        RuntimeChecks.checkNotNullExpressionValue(value, StringDecoder.decode(""));
        return (ImageView) value;
    }

    private TextView title() {
        Object value = this.titleLazy.getValue();
        RuntimeChecks.checkNotNullExpressionValue(value, StringDecoder.decode(""));
        return (TextView) value;
    }

    private TextView button() {
        Object value = this.buttonLazy.getValue();
        RuntimeChecks.checkNotNullExpressionValue(value, StringDecoder.decode(""));
        return (TextView) value;
    }

    private TextView testOfId() {
        return (TextView)this.testOfIdLazy.getValue();
    }

    private ImageView iconTokens() {
        return (ImageView)this.iconTokensLazy.getValue();
    }

    private TextView reward() {
        return (TextView)this.rewardLazy.getValue();
    }

    private RewardItemBinding binding() {
        return (RewardItemBinding)this.bindingLazy.getValue();
    }

    private ImageView img() {
        Object value = this.imgLazy.getValue();
        RuntimeChecks.checkNotNullExpressionValue(value, StringDecoder.decode(""));
        return (ImageView) value;
    }

    /**
     * Does nothing before the first bind; otherwise shows the bound record with the current flag
     * state, using the item view's context.
     */
    public final void performReward() {
        this.viewTypeId();
        ReportRecord item = this.currentItem;
        if (item != null) {
            Context context = this.itemView.getContext();
            RuntimeChecks.checkNotNullExpressionValue(context, StringDecoder.decode(""));
            item.show(context, this.isChecked);
        }
    }

    public final void stopAnimation() {
        this.viewTypeId();

        // Any exception from clearing the animation is dropped, so callers never fail here.
        try {
            this.button().clearAnimation();
        } catch (Exception e) {}
    }

    @Override
    public void onFlagChanged(boolean enabled) {
        this.isChecked = enabled;

        // Both the token icon and the button text follow the flag: enabled picks the first
        // resource of each pair, disabled the second.
        int iconRes = enabled ? R.mipmap.uwp_hr_bwzaw : R.mipmap.vli_tz_oeays;
        this.iconTokens().setImageResource(iconRes);
        Resources resources = this.button().getResources();
        int textRes = enabled ? R.string.duu_ow_vulyg : R.string.ijx_qj_hunqp;
        this.button().setText(resources.getString(textRes));
        // The pulse stops on every flag change and only comes back on the next bind, through
        // startButtonAnimation.
        this.stopAnimation();
        View view = this.binding().description;
        RuntimeChecks.checkNotNullExpressionValue(view, StringDecoder.decode(""));
        // 0 is View.VISIBLE and 8 is View.GONE; description, token icon, reward and button are all
        // shown when enabled and removed from the layout otherwise.
        int visibility = enabled ? 0 : 8;
        view.setVisibility(visibility);
        view = this.binding().iconTokens;
        RuntimeChecks.checkNotNullExpressionValue(view, StringDecoder.decode(""));
        visibility = enabled ? 0 : 8;
        view.setVisibility(visibility);
        view = this.binding().reward;
        RuntimeChecks.checkNotNullExpressionValue(view, StringDecoder.decode(""));
        visibility = enabled ? 0 : 8;
        view.setVisibility(visibility);
        view = this.binding().button;
        RuntimeChecks.checkNotNullExpressionValue(view, StringDecoder.decode(""));
        visibility = enabled ? 0 : 8;
        view.setVisibility(visibility);
    }

    public final ConstraintLayout layoutRoot() {
        return (ConstraintLayout)this.layoutRootLazy.getValue();
    }

    public final int viewTypeId() {
        return 11;
    }

    /**
     * Clearing first makes the pulse start from its beginning; it runs only while
     * RemoteFlagManager reports enabled, and any exception is dropped.
     */
    public final void startButtonAnimation() {
        this.viewTypeId();

        try {
            this.button().clearAnimation();
            if (RemoteFlagManager.INSTANCE.isEnabled()) {
                this.button().startAnimation(this.pulseAnimation);
            }
        } catch (Exception e) {
        }
    }

    @SuppressLint("")
    public final void bind(ReportRecord musicItem) {
        RuntimeChecks.checkNotNullParameter(musicItem, StringDecoder.decode(""));
        viewTypeId();
        this.currentItem = musicItem;
        MediaItem config = musicItem.getConfig();
        StreamReporter instance = StreamReporter.instance;

        String requestId;
        // A completed index gets an empty request id and any other index a new UUID; the label is
        // set before the request so the record and the request carry the same id.
        if (instance.isCompleted(config.getIndex())) {
            requestId = "";
        } else {
            requestId = AppUsageHelper.generateUuid();
        }
        musicItem.setLabel(requestId);
        Context context = this.layoutRoot().getContext();
        RuntimeChecks.checkNotNullExpressionValue(context, StringDecoder.decode(""));
        instance.requestEm(context, config.getTags(), config.getIndex(), requestId, config.getDetail());

        title().setText(config.getTitle());
        // The reward text shows the config's progress value through formatRaw.
        reward().setText(NumberFormatKt.formatRaw(Integer.valueOf(config.getProgress())));
        testOfId().setText(RuntimeChecks.stringPlus(StringDecoder.decode(""), Integer.valueOf(config.getIndex())));

        // The index label is a debug aid, shown only while LogUtil logging is on.
        testOfId().setVisibility(LogUtil.isEnabled() ? View.VISIBLE: View.GONE);

        // Registering here lets onFlagChanged update this row after binding; the holder registers
        // again on each bind.
        RemoteFlagManager.INSTANCE.addListener(this);

        // Both images are loaded by a resource name from the config: the display title for img and
        // the artist for ivIcon.
        ImageLoader.loadByResourceName(this.img(), config.getDisplayTitle(),
                R.drawable.knz_ic_zgxrg, false);

        ImageLoader.loadByResourceName(this.ivIcon(), config.getArtist(),
                R.drawable.knz_ic_zgxrg, false);

        View root = this.itemView;
        RuntimeChecks.checkNotNullExpressionValue(root, StringDecoder.decode(""));

        // forwards item clicks to onClick
        final class ClickListener extends BaseLambda implements BooleanCallback {
            /**
             * Arity 1: the click helper invokes it with the tapped view, and the Unit result
             * carries no value.
             */
            ClickListener() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                handleClick((View) o);
                return Unit.INSTANCE;
            }

            public final void handleClick(View view) {
                RuntimeChecks.checkNotNullParameter(view, StringDecoder.decode(""));
                AppItemViewHolder.this.onClick(view);
            }
        }
        // Makes the whole item view the click target, so a tap anywhere on the row reaches
        // performReward.
        ViewClickHelper.setClickAction(root, new ClickListener(), 0L, 2, null);

        // An animation failure must not stop binding, so logSummary still runs.
        try {
            this.startButtonAnimation();
        } catch (Exception e) {
        }

        musicItem.logSummary();
    }

    /**
     * Every tap, whether from this listener or from the click action set in bind, ends in
     * performReward.
     */
    @Override
    public void onClick(View view) {
        this.performReward();
    }
}
