/*
 * Full-screen dialog presenting one ReportRecord's reward. All views come from a lazily inflated
 * RewardDialogBinding. onCreate sizes the window, wires the clicks and picks one of two layouts
 * from RemoteFlagManager's flag. Claiming the reward dismisses the dialog, then sends, caches and
 * reports the record under one fresh request id; tapping the image logs analytics and dismisses. A
 * static shown flag is true between show and dismiss, and ForegroundTracker is disabled while the
 * dialog is open and re-enabled by the dismiss listener.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.NumberFormatKt;
import com.peldeza.reaspaesea.ProgressStore;
import com.peldeza.reaspaesea.weaspaidget.reaspaound.ReaspaoundImageView;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class RewardDialog2 extends SafeDialog implements View.OnClickListener {


    /**
     * Record whose config supplies the index, key, progress and image name; it is sent when the
     * reward is claimed.
     */
    private final ReportRecord rewardData;


    /**
     * The binding is inflated on the first getValue, not in the constructor. Every view accessor
     * goes through it, so the layout is built once per dialog.
     */
    private final Lazy binding$delegate;

    /**
     * Static reference that changes only through setInstance; nothing in this class assigns it on
     * its own.
     */
    private static RewardDialog2 instance;

    /**
     * Static, so it is shared across instances: set in show, cleared in dismiss.
     */
    private static boolean shown;
    public static final Companion Companion = new Companion(null);
    /**
     * Title, subtitle and image views, each read from the binding on first use.
     */
    private final Lazy titleView$delegate;

    private final Lazy subtitleView$delegate;
    private final Lazy imageView$delegate;

    /**
     * Uses the transparent dialog style. Context and record must be non-null or the checks throw.
     */
    public RewardDialog2(Context context, ReportRecord reportRecord) {
        super(context, R.style.transparent_dialog);

        Preconditions2.checkNotNullParameter(context, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(reportRecord, StringHelper.decode(""));


        this.rewardData = reportRecord;
        // Only factories are stored here; nothing is inflated until a view is first requested,
        // normally in onCreate.
        this.binding$delegate = LazyKt.lazy(new BindingFactory(context));
        final class TitleViewProvider extends LambdaBase<TextView> implements ResultSupplier<TextView> {
            TitleViewProvider() {
                super(0);
            }

            @Override
            public final TextView get() {
                // The title is null-checked here. The subtitle and image providers return the
                // binding fields unchecked, and their getters do the check instead.
                TextView textView = RewardDialog2.this.getBinding().titleText;
                Preconditions2.checkNotNullExpressionValue(textView, StringHelper.decode(""));
                return textView;
            }
        }
        this.titleView$delegate = LazyKt.lazy(new TitleViewProvider());
        final class SubtitleViewProvider extends LambdaBase<AppCompatTextView> implements ResultSupplier<AppCompatTextView> {
            SubtitleViewProvider() {
                super(0);
            }

            @Override
            public final AppCompatTextView get() {
                return RewardDialog2.this.getBinding().subtitleText;
            }
        }
        this.subtitleView$delegate = LazyKt.lazy(new SubtitleViewProvider());
        final class ImageViewProvider extends LambdaBase<ImageView> implements ResultSupplier<ImageView> {
            ImageViewProvider() {
                super(0);
            }

            @Override
            public final ImageView get() {
                return RewardDialog2.this.getBinding().imageView;
            }
        }
        this.imageView$delegate = LazyKt.lazy(new ImageViewProvider());
    }

    /**
     * Flag-on path: applies that layout state and makes the title claim the reward through
     * onClick.
     */
    private final void setupFallbackView() {
        showState(RemoteFlagManager.INSTANCE.isEnabled());
        getBinding().titleText.setOnClickListener(this);
    }
    public static RewardDialog2 getInstance() {
        return instance;
    }

    public static void setInstance(RewardDialog2 dialog2) {
        instance = dialog2;
    }

    public static boolean isShown() {
        return shown;
    }


    /**
     * Ranks rewards from the record's config through the helper's default-argument form and shows
     * them in rewardList.
     */
    private final void setupList() {
        List<IntPair> it = UsageRanker.getRewardsDefault(UsageRanker.INSTANCE, this.rewardData.getConfig(), 0, 2, null);

        getBinding().rewardList.setAdapter(new RewardAdapter(it));
    }

    /**
     * Forwards a title click to the image view. It therefore takes the same analytics-and-dismiss
     * branch of onClick as tapping the image, not the claim branch.
     */
    private static final void setupDefaultView$lambda$0(RewardDialog2 this$0, View it) {
        Preconditions2.checkNotNullParameter(this$0, StringHelper.decode(""));
        this$0.getBinding().imageView.performClick();
    }

    /**
     * No check is needed here, because TitleViewProvider already checked the value.
     */
    private final TextView getTitleView() {
        return (TextView) this.titleView$delegate.getValue();
    }

    private final TextView getSubtitleView() {
        Object value = this.subtitleView$delegate.getValue();
        Preconditions2.checkNotNullExpressionValue(value, StringHelper.decode(""));
        return (TextView) value;
    }

    private final View getImageView() {

        Object value = this.imageView$delegate.getValue();
        Preconditions2.checkNotNullExpressionValue(value, StringHelper.decode(""));
        return (View) value;
    }

    /**
     * Visibility values 0 and 8 are View.VISIBLE and View.GONE. True shows the status icon, reward
     * panel and subtitle and hides the reward image, extra and detail labels and confirm button.
     * False reverses all of these and also loads the reward image.
     */
    private final void showState(boolean z) {
        if (z) {
            View statusIcon = getBinding().statusIcon;
            Preconditions2.checkNotNullExpressionValue(statusIcon, StringHelper.decode(""));
            statusIcon.setVisibility(0);
            View rewardImage = getBinding().rewardImage;
            Preconditions2.checkNotNullExpressionValue(rewardImage, StringHelper.decode(""));
            rewardImage.setVisibility(8);
            getBinding().extraLabel.setVisibility(8);
            getBinding().detailLabel.setVisibility(8);
            getBinding().confirmButton.setVisibility(8);
            getBinding().rewardPanel.setVisibility(0);
            getBinding().subtitleText.setVisibility(0);
        } else {
            View rewardImage2 = getBinding().rewardImage;
            Preconditions2.checkNotNullExpressionValue(rewardImage2, StringHelper.decode(""));
            rewardImage2.setVisibility(0);
            ReaspaoundImageView reaspaoundImageView = getBinding().rewardImage;
            Preconditions2.checkNotNullExpressionValue(reaspaoundImageView, StringHelper.decode(""));
            ReaspaoundImageView targetView = reaspaoundImageView;
            MediaItem it;
            // The image name is the config's artist value, or null when the record or its config
            // is null.
            ImageLoader.loadByResourceName$default(targetView, (this.rewardData == null || (it = this.rewardData.getConfig()) == null) ? null : it.getArtist(), R.drawable.knz_ic_zgxrg, false, 4, null);
            View statusIcon2 = getBinding().statusIcon;
            Preconditions2.checkNotNullExpressionValue(statusIcon2, StringHelper.decode(""));
            statusIcon2.setVisibility(8);
            getBinding().extraLabel.setVisibility(0);
            getBinding().detailLabel.setVisibility(0);
            getBinding().confirmButton.setVisibility(0);
            getBinding().rewardPanel.setVisibility(8);
            getBinding().subtitleText.setVisibility(8);
        }
    }

    /**
     * The first call inflates through BindingFactory; later calls return the same binding.
     */
    private final RewardDialogBinding getBinding() {
        return (RewardDialogBinding) this.binding$delegate.getValue();
    }

    /**
     * Flag-off path: the confirm button claims the reward and the title is redirected to the image
     * click, replacing the listener set in onCreate. The reward list is also filled.
     */
    private final void setupDefaultView() {
        showState(RemoteFlagManager.INSTANCE.isEnabled());
        getBinding().confirmButton.setOnClickListener(RewardDialog2.this);
        getBinding().titleText.setOnClickListener(view -> RewardDialog2.setupDefaultView$lambda$0(
                RewardDialog2.this, view));
        setupList();
    }
    /**
     * shown is cleared after the superclass dismisses. The dismiss listener installed in show then
     * re-enables ForegroundTracker.
     */
    @Override
    public void dismiss() {

        super.dismiss();
        shown = false;
    }



    @Override
    public void onClick(View v) {

        Preconditions2.checkNotNullParameter(v, StringHelper.decode(""));


        // Views are matched by identity. Title or confirm claims the reward; the image logs and
        // closes.
        if (Preconditions2.areEqual(v, getTitleView()) || Preconditions2.areEqual(v, getBinding().confirmButton)) {

            // Dismisses first. One request id then ties together the send, the cache save and the
            // report below.
            dismiss();
            String it = AppUsageHelper.generateRequestId();
            this.rewardData.send(it);

            MediaItem getConfig = this.rewardData.getConfig();
            Context getContext = getContext();
            Preconditions2.checkNotNullExpressionValue(getContext, StringHelper.decode(""));

            getConfig.saveToCache(getContext, false, it);

            MediaItem getConfig2 = this.rewardData.getConfig();
            Context getContext2 = getContext();
            Preconditions2.checkNotNullExpressionValue(getContext2, StringHelper.decode(""));
            StreamReporter.instance.requestCm(getContext2, getConfig2.getAliases(), getConfig2.getIndex(), this.rewardData.getLabel(), it, getConfig2.getDetail());

            // Also records the config's index, key and detail in ProgressStore.
            ProgressStore.instance.cacheEventRecord(this.rewardData.getConfig().getIndex(), this.rewardData.getConfig().getKey(), this.rewardData.getConfig().getDetail());

        } else if (Preconditions2.areEqual(v, getImageView())) {
            // Event carries the config index, retry count, progress and a value chosen by whether
            // the filter is empty; only then is the dialog dismissed.
            Analytics.event(StringHelper.decode("")).setIndex(this.rewardData.getConfig().getIndex()).put(StringHelper.decode(""), String.valueOf(this.rewardData.getRetryCount())).put(StringHelper.decode(""), String.valueOf(this.rewardData.getConfig().getProgress())).put(StringHelper.decode(""), StringHelper.decode(this.rewardData.getConfig().isFilterEmpty() ? "" : "")).send();
            dismiss();
        }
    }

    /**
     * Dismiss listener: turns foreground tracking back on after show turned it off.
     */
    private static final void show$lambda$2(DialogInterface it) {
        ForegroundTracker.INSTANCE.setEnabled(true);
    }

    /**
     * Window setup runs before super.onCreate and before listeners are attached. Width and height
     * -1 are MATCH_PARENT, so with Gravity.FILL the dialog covers the screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        setContentView(getBinding().getRoot());
        Window window = getWindow();
        Preconditions2.checkNotNull(window);

        window.setGravity(Gravity.FILL);
        Window window2 = getWindow();
        Preconditions2.checkNotNull(window2);
        WindowManager.LayoutParams params = window2.getAttributes();
        params.width = -1;
        params.height = -1;
        Window window3 = getWindow();
        Preconditions2.checkNotNull(window3);
        window3.setAttributes(params);
        super.onCreate(savedInstanceState);
        // Both views route to onClick. setupDefaultView may later replace the title listener.
        getTitleView().setOnClickListener(RewardDialog2.this);
        getImageView().setOnClickListener(RewardDialog2.this);
        TextView subtitleView = getSubtitleView();
        Resources resources = getSubtitleView().getResources();
        RemoteFlagManager flagManager = RemoteFlagManager.INSTANCE;
        // Subtitle text, title text and status icon each pick one of two resources by the flag.
        // The count text and footer are visible only when the flag is on.
        subtitleView.setText(resources.getString(flagManager.isEnabled() ? R.string.dum_kv_pbeis : R.string.xal_ie_feiyh));
        getTitleView().setText(getSubtitleView().getResources().getString(flagManager.isEnabled() ? R.string.duu_ow_vulyg : R.string.nnj_fy_nzoar));
        boolean state = flagManager.isEnabled();
        getBinding().statusIcon.setImageResource(state ? R.mipmap.vtu_ab_dfwyu : R.mipmap.bdd_ci_vcwyv);
        View countView = getBinding().countText;
        Preconditions2.checkNotNullExpressionValue(countView, StringHelper.decode(""));
        countView.setVisibility(state ? 0 : 8);
        View footerView = getBinding().footerView;
        Preconditions2.checkNotNullExpressionValue(footerView, StringHelper.decode(""));
        footerView.setVisibility(!state ? 8 : 0);
        // Count text shows the config's progress formatted by formatRaw.
        getBinding().countText.setText(NumberFormatKt.formatRaw(Integer.valueOf(this.rewardData.getConfig().getProgress())));
        // The flag chooses the setup path. Only the default view fills the reward list.
        if (flagManager.isEnabled()) {
            setupFallbackView();
        } else {
            setupDefaultView();
        }
    }

    /**
     * super.show runs first. Then the dialog is marked shown, the record logs its details, and
     * foreground tracking is disabled until the dismiss listener restores it.
     */
    @Override
    public void show() {
        super.show();
        shown = true;
        this.rewardData.logDetails();
        ForegroundTracker.INSTANCE.setEnabled(false);
        setOnDismissListener(it -> RewardDialog2.show$lambda$2(it));
    }

    /**
     * Forwards to the static members. The marker constructor only delegates to the private one.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker $constructor_marker) {

            this();
        }

        private Companion() {
        }

        public final boolean isShown() {

            return RewardDialog2.isShown();
        }

        public final RewardDialog2 getInstance() {

            return RewardDialog2.getInstance();
        }

        public final void setInstance(RewardDialog2 dialog2) {

            RewardDialog2.setInstance(dialog2);
        }
    }

    /**
     * Shows each IntPair as a row: a label chosen by position, the lowercased string resource and
     * the pair's second value.
     */
    public static final class RewardAdapter extends RecyclerView.Adapter<RewardAdapter.ViewHolder> {
        private final List<IntPair> items;

        public RewardAdapter(List<IntPair> items) {
            Preconditions2.checkNotNullParameter(items, StringHelper.decode(""));

            this.items = items;
        }

        public final class ViewHolder extends RecyclerView.ViewHolder {

            private final PriceItemBinding binding;
            public ViewHolder(PriceItemBinding binding) {
                super(binding.getRoot());
                // Both the enclosing adapter and the binding are null-checked before use.
                Preconditions2.checkNotNullParameter(RewardAdapter.this, StringHelper.decode(""));
                Preconditions2.checkNotNullParameter(binding, StringHelper.decode(""));


                this.binding = binding;
            }

            public final PriceItemBinding getBinding() {
                return this.binding;
            }
        }

        /**
         * Inflates without attaching to the parent, because RecyclerView attaches rows itself.
         */
        @Override
        public ViewHolder onCreateViewHolder (ViewGroup parent,int viewType){
            Preconditions2.checkNotNullParameter(parent, StringHelper.decode(""));

            Context getContext = parent.getContext();
            LayoutInflater from = LayoutInflater.from(getContext);
            PriceItemBinding inflate = PriceItemBinding.inflate(from, parent, false);
            Preconditions2.checkNotNullExpressionValue(inflate, StringHelper.decode(""));

            return new ViewHolder(inflate);

        }

        @Override
        public int getItemCount () {
            // The constructor check ensures items is non-null here, so the list size is returned.
            return this.items == null ? null : this.items.size();

        }

        @Override
        public void onBindViewHolder(ViewHolder holder,int position){
            String string;
            Preconditions2.checkNotNullParameter(holder, StringHelper.decode(""));
            IntPair it = this.items.get(position);

            // Positions 0, 1 and 2 each get their own prefix; any later position gets none.
            switch (position) {
                case 0:
                    string = StringHelper.decode("");
                    break;
                case 1:
                    string = StringHelper.decode("");

                    break;
                case 2:
                    string = StringHelper.decode("");

                    break;

                default:
                    string = "";
                    break;
            }
            String string2 = holder.itemView.getContext().getResources().getString(R.string.jnf_tk_fzaci);
            Preconditions2.checkNotNullExpressionValue(string2, StringHelper.decode(""));

            // Locale.ROOT makes the lowercasing independent of the device locale, so, for example,
            // Turkish dotless-i rules are not applied.
            Locale locale = Locale.ROOT;

            String lowerCase = string2.toLowerCase(locale);
            Preconditions2.checkNotNullExpressionValue(lowerCase, StringHelper.decode(""));
            // Row text is prefix, space, lowercased resource, space, then the second value. At
            // position 3 there is no prefix, so the text starts with a space.
            holder.getBinding().tvSecond.setText(string + ' ' + lowerCase + ' ' + it.getSecond() + "");

        }

    }

    /**
     * Inflates with a null parent and no attach; onCreate later sets the binding's root as the
     * content view.
     */
    private static final class BindingFactory extends LambdaBase<RewardDialogBinding> implements ResultSupplier<RewardDialogBinding> {

        final Context context;

        BindingFactory(Context context) {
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
}
