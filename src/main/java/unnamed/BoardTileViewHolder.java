/*
 * Draws a list tile with two reward slots and handles taps on them. bind points the guide helper
 * at the tile root, makes this holder the click listener for the four slot views, clears the
 * per-slot report flags and calls refreshDisplay. refreshDisplay fills empty slots with pinned
 * open tasks, stores their offer ids in ProgressStore's score (slot 1) and level (slot 2) fields,
 * looks up their records, and restyles both slots through bindSlots, applySize and applyStyle.
 * onClick either collects a slot or, when the slot has no task, sends the user home; it then
 * redraws, and the tile is removed once ProgressStore reports ready. The three static flag lists
 * and the ProgressStore singleton are shared by every instance of this holder.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.NumberFormatKt;
import com.peldeza.reaspaesea.ProgressStore;
import com.peldeza.reaspaesea.deaspaata.deaspab.ItemRecordCache;
import com.peldeza.reaspaesea.deaspaata.deaspab.OfferRecord;
import com.peldeza.reaspaesea.deaspaata.deaspab.BaseTask;
import com.peldeza.reaspaesea.deaspaata.deaspab.TokenRepository;
import com.peldeza.reaspaesea.measpaain.GuideManager;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BoardTileViewHolder extends DismissibleViewHolder implements View.OnClickListener {

    /**
     * Binding to itemView, created on the first getBinding call and reused after that.
     */
    private final Lazy bindingLazy;
    /**
     * Each count is computed once per holder on first use and then cached by the lazy. Later
     * changes to the UsageRanker values are not seen until a new holder is created.
     */
    private final Lazy secondaryCountLazy;
    private final Lazy primaryCountLazy;
    private final Animation showAnimation;
    private final Animation pulseAnimation;


    /**
     * Always returns 11.
     */
    public final int getTileKey() {
        return 11;
    }


    // Per-slot flags so that each event is sent at most once per bind
    private static ArrayList<Boolean> levelSentFlags = CollectionsKt.arrayListOf(false, false, false);
    /**
     * These lists are static, so every holder shares them and each bind resets them. A slot number
     * n uses index n-1.
     */
    private static ArrayList<Boolean> scoreSentFlags = CollectionsKt.arrayListOf(false, false, false);
    private static ArrayList<Boolean> tokenSentFlags = CollectionsKt.arrayListOf(false, false, false);

    public BoardTileViewHolder(View view, Adapter adapter) {
        super(view, adapter);

        Intrinsics.checkNotNullParameter(view, StringFog.decode(""));
        Intrinsics.checkNotNullParameter(adapter, StringFog.decode(""));

        final class BindingSupplier extends Lambda<RewardItemBinding3> implements kotlin.jvm.functions.Function0<RewardItemBinding3> {
            @Override
            public final RewardItemBinding3 invoke() {
                RewardItemBinding3 binding = RewardItemBinding3.bind(BoardTileViewHolder.this.itemView);
                Intrinsics.checkNotNullExpressionValue(binding, StringFog.decode(""));
                return binding;
            }

            BindingSupplier() {
                super(0);
            }
        }

        // The binding is deferred until first use, and the constructor does not touch the views.
        this.bindingLazy = kotlin.LazyKt.lazy(new BindingSupplier());
        this.secondaryCountLazy = kotlin.LazyKt.lazy(SecondarySlotCountSupplier.INSTANCE);
        this.primaryCountLazy = kotlin.LazyKt.lazy(PrimarySlotCountSupplier.INSTANCE);
        this.showAnimation = android.view.animation.AnimationUtils.loadAnimation(this.itemView.getContext(), R.anim.cen_aq_umtdz);

        android.view.animation.Animation loaded = android.view.animation.AnimationUtils.loadAnimation(this.itemView.getContext(), R.anim.pje_qw_nfnlm);

        Intrinsics.checkNotNullExpressionValue(loaded, StringFog.decode(""));

        this.pulseAnimation = loaded;
    }


    /**
     * Picks the count for the slot and adds it, together with the total score in thousands, to the
     * same event, then returns it for chaining. Slot 1 uses the secondary count, slot 2 the
     * primary count, and any other slot 0. With a total score of 2500, integer division adds 2.
     */
    private final AnalyticsEvent addCountParams(AnalyticsEvent event, int slot) {
        int count;
        if (slot != 1) {
            count = slot != 2 ? 0 : this.getPrimaryCount();
        } else {
            count = this.getSecondaryCount();
        }

        int totalScore = ProgressStore.instance.getTotalScore();

        ((AnalyticsEvent) event.putNumber(StringFog.decode(""), count)).putNumber(StringFog.decode(""), totalScore / 1000);
        return event;
    }


    private final int getPrimaryCount() {
        return ((Number) this.primaryCountLazy.getValue()).intValue();
    }

    private final int getSecondaryCount() {
        return ((Number) this.secondaryCountLazy.getValue()).intValue();
    }


    /**
     * Works out three flags for each slot (large icon, highlighted, done) from whether it has a
     * record and whether it was collected, then applies them. Slot 1 with a record that is not
     * collected shows the hand, pulses, is large and highlighted. Slot 1 when collected is small,
     * highlighted and done. Slot 1 without a record is small and plain. When both records are
     * null, the first icon stays large and the second small, and both are plain.
     */
    private final void bindSlots(OfferRecord firstRecord, OfferRecord secondRecord, boolean firstCollected, boolean secondCollected) {
        this.getTileKey();

        View handView = this.getBinding().hand;
        Intrinsics.checkNotNullExpressionValue(handView, StringFog.decode(""));

        // The hand is hidden first, so it shows again only when slot 1 is pending.
        handView.setVisibility(8);

        // Stops the pulse on both icons before the new state is decided, so a collected slot does
        // not keep animating. Any failure here is ignored.
        try {
            this.pulseAnimation.cancel();
            this.getBinding().ivRewardOne.clearAnimation();
            this.getBinding().ivRewardTwo.clearAnimation();
        } catch (Exception e) {
        }

        // These starting values matter for the icon size when both records are null. They also
        // decide the second icon's size when slot 2 is collected, since that branch leaves it
        // unchanged.
        boolean firstIconLarge = true;
        boolean secondIconLarge = false;
        boolean firstHighlighted;
        boolean firstDone;
        boolean secondHighlighted;
        boolean secondDone;
        if (firstRecord == null && secondRecord == null) {
            firstHighlighted = false;
            firstDone = false;
            secondHighlighted = false;
            secondDone = false;
        } else {
            if (firstRecord != null && !firstCollected) {
                try {
                    View shownHand = this.getBinding().hand;
                    Intrinsics.checkNotNullExpressionValue(shownHand, StringFog.decode(""));

                    shownHand.setVisibility(0);
                    // The show animation is attached only when the hand has none, so repeated
                    // redraws do not restart it.
                    if (this.getBinding().hand.getAnimation() == null) {
                        this.getBinding().hand.setAnimation(this.showAnimation);
                        if (!this.showAnimation.hasStarted()) {
                            this.showAnimation.start();
                        }
                    }
                } catch (Exception e) {

                }
                try {
                    this.getBinding().ivRewardOne.startAnimation(this.pulseAnimation);
                } catch (Exception e) {
                }
                firstDone = false;
                firstIconLarge = true;
                firstHighlighted = true;
            } else if (firstRecord == null || !firstCollected) {
                firstDone = false;
                firstIconLarge = false;
                firstHighlighted = false;
            } else {
                firstDone = true;
                firstIconLarge = false;
                firstHighlighted = true;
            }

            if (secondRecord == null) {
                // Without a second record, its icon is enlarged only once the first slot is collected
                secondIconLarge = firstDone;
                secondHighlighted = false;
                secondDone = false;
            } else if (!secondCollected) {
                try {
                    this.getBinding().ivRewardTwo.startAnimation(this.pulseAnimation);
                } catch (Exception e) {
                }

                secondIconLarge = true;
                secondHighlighted = true;
                secondDone = false;
            } else if (secondCollected) {
                // The icon keeps its small size because secondIconLarge is not changed here.
                secondHighlighted = true;
                secondDone = true;
            } else {
                secondHighlighted = false;
                secondDone = false;
            }
        }

        ImageView firstIcon = this.getBinding().ivRewardOne;
        Intrinsics.checkNotNullExpressionValue(firstIcon, StringFog.decode(""));
        // Sizes must be set before styling. Both calls only edit the existing layout params.
        applySize(firstIcon, firstIconLarge);

        ImageView secondIcon = this.getBinding().ivRewardTwo;
        Intrinsics.checkNotNullExpressionValue(secondIcon, StringFog.decode(""));
        applySize(secondIcon, secondIconLarge);


        View firstProgress = this.getBinding().vPbOne;
        Intrinsics.checkNotNullExpressionValue(firstProgress, StringFog.decode(""));
        TextView firstAppName = this.getBinding().tvAppOne;
        Intrinsics.checkNotNullExpressionValue(firstAppName, StringFog.decode(""));
        ImageView firstReward = this.getBinding().ivRewardOne;
        Intrinsics.checkNotNullExpressionValue(firstReward, StringFog.decode(""));
        ImageView firstRewardIcon = this.getBinding().ivRewardIconOne;
        Intrinsics.checkNotNullExpressionValue(firstRewardIcon, StringFog.decode(""));
        AppCompatTextView firstCollectButton = this.getBinding().btnCollect1;
        Intrinsics.checkNotNullExpressionValue(firstCollectButton, StringFog.decode(""));

        // Slot 1 views are styled from the flags decided above.
        applyStyle(firstProgress, firstAppName, firstReward, firstRewardIcon, firstCollectButton, firstHighlighted, firstDone);


        View secondProgress = this.getBinding().vPbTwo;
        Intrinsics.checkNotNullExpressionValue(secondProgress, StringFog.decode(""));
        TextView secondAppName = this.getBinding().tvAppTwo;
        Intrinsics.checkNotNullExpressionValue(secondAppName, StringFog.decode(""));
        ImageView secondReward = this.getBinding().ivRewardTwo;
        Intrinsics.checkNotNullExpressionValue(secondReward, StringFog.decode(""));
        ImageView secondRewardIcon = this.getBinding().ivRewardIconTwo;
        Intrinsics.checkNotNullExpressionValue(secondRewardIcon, StringFog.decode(""));
        AppCompatTextView secondCollectButton = this.getBinding().btnCollect2;

        Intrinsics.checkNotNullExpressionValue(secondCollectButton, StringFog.decode(""));

        // Slot 2 views are styled the same way.
        applyStyle(secondProgress, secondAppName, secondReward, secondRewardIcon, secondCollectButton, secondHighlighted, secondDone);
    }


    /**
     * Sends the event once for this slot until the next bind. It carries the offer id, the slot
     * number and the count parameters. The slot must be 1 to 3, or get throws an index error.
     */
    private final void reportLevelOnce(int id, int slot) {
        ArrayList<Boolean> flags = levelSentFlags;
        int idx = slot - 1;

        if (!flags.get(idx).booleanValue()) {
            EventBuilder event = ((AnalyticsEvent) Analytics.event(StringFog.decode("")).setNumber(id)).setParamNumber(slot);
            Intrinsics.checkNotNullExpressionValue(event, StringFog.decode(""));

            addCountParams((AnalyticsEvent) event, slot).send();
            flags.set(idx, true);
        }
    }

    /**
     * Same once-per-bind pattern as reportLevelOnce, with its own flag list. onClick calls it
     * after a slot is collected.
     */
    private final void reportScoreOnce(int id, int slot) {
        ArrayList<Boolean> flags = scoreSentFlags;

        int idx = slot - 1;
        if (!flags.get(idx).booleanValue()) {
            EventBuilder event = ((AnalyticsEvent) Analytics.event(StringFog.decode("")).setNumber(id)).setParamNumber(slot);
            Intrinsics.checkNotNullExpressionValue(event, StringFog.decode(""));

            addCountParams((AnalyticsEvent) event, slot).send();
            flags.set(idx, true);
        }
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Sent by refreshDisplay for a slot that has no record. Like the other reports, it goes
         * out at most once per slot per bind.
         */
        private final void sendTokenEvent(int slot) {
            ArrayList<Boolean> flags = BoardTileViewHolder.getTokenSentFlags();
            int idx = slot - 1;
            if (!flags.get(idx)) {
                Analytics.event(StringFog.decode("")).setParamNumber(slot).send();
                BoardTileViewHolder.getTokenSentFlags().set(idx, true);
            }
        }

        /**
         * Static bridge so the outer class can reach the private sender.
         */
        public static final void access$sendTokenEvent(Companion companion, int slot) {
            companion.sendTokenEvent(slot);
        }
    }

    public static final Companion companion = new Companion(null);

    public static final ArrayList getTokenSentFlags() {
        return tokenSentFlags;
    }


    /**
     * Highlighted views get the highlight background on the progress and label views. Their
     * collect button is visible (0) only while the slot is not collected, and their icons show the
     * collected or uncollected image. Views that are not highlighted get the plain background, a
     * gone (8) button and the uncollected images. In each case isActive chooses between the two
     * image sets.
     */
    private final void applyStyle(View progressView, View labelView, ImageView rewardView, ImageView iconView, View collectButton, boolean highlighted, boolean collected) {
        this.getTileKey();

        if (highlighted) {

            progressView.setBackground(this.itemView.getContext().getResources().getDrawable(R.drawable.qxi_zk_whwka));
            labelView.setBackground(this.itemView.getContext().getResources().getDrawable(R.drawable.qxi_zk_whwka));
            // 0 is View.VISIBLE and 8 is View.GONE.
            collectButton.setVisibility(!collected ? 0 : 8);


            boolean activeState = this.isActive();
            if (collected) {

                rewardView.setImageResource(activeState ? R.mipmap.urf_xi_hqvss : R.mipmap.xac_ui_ilvqr);
                iconView.setImageResource(R.mipmap.mqk_lr_dzvom);
            } else {

                rewardView.setImageResource(activeState ? R.mipmap.ksp_bl_ujewk : R.mipmap.yms_ab_jqjcf);
                iconView.setImageResource(this.isActive() ? R.mipmap.uwp_hr_bwzaw : R.mipmap.vli_tz_oeays);
            }
        } else {

            collectButton.setVisibility(8);
            progressView.setBackground(this.itemView.getContext().getResources().getDrawable(R.drawable.bqs_vl_bdshp));
            labelView.setBackground(this.itemView.getContext().getResources().getDrawable(R.drawable.bqs_vl_bdshp));
            rewardView.setImageResource(this.isActive() ? R.mipmap.ksp_bl_ujewk : R.mipmap.yms_ab_jqjcf);
            iconView.setImageResource(this.isActive() ? R.mipmap.uwp_hr_bwzaw : R.mipmap.vli_tz_oeays);
        }
    }

    private final RewardItemBinding3 getBinding() {
        return (RewardItemBinding3) bindingLazy.getValue();
    }

    // The same switch that picks the token icons of the counter (RewardCounterView.showBadge)
    private final boolean isActive() {
        return RemoteFlagManager.INSTANCE.isEnabled();
    }

    // A tap on a slot without a task: to the home tab, where the tasks are
    private final void dismiss() {
        this.openMainActivity();
    }

    // Both slots collected: the tile leaves the list
    private final void refresh() {
        this.scheduleRemove();
    }

    /**
     * Removes the tile only when ProgressStore reports ready. Otherwise the tile stays and has
     * just been redrawn.
     */
    private final void refreshIfReady() {
        boolean ready = ProgressStore.instance.isReady();
        if (ready) {
            this.refresh();
        }
    }


    /**
     * Large icons are 50dp and small ones 32dp, with width equal to height, converted to pixels.
     */
    private final void applySize(View view, boolean large) {
        this.getTileKey();

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        float sizeDp;
        if (large) {
            sizeDp = 50.0F;
        } else {
            sizeDp = 32.0F;
        }


        layoutParams.width = DensityUtils.dpToPx(sizeDp);

        layoutParams.height = DensityUtils.dpToPx(sizeDp);

    }


    /**
     * Sets the header text, fills the empty slots from pinned open tasks, and restyles both slots.
     * It also updates the per-slot amounts and reports empty slots. A stored id of 0 means the
     * slot is empty.
     */
    private final void refreshDisplay() {
        this.getTileKey();

        Context context = this.getBinding().root.getContext();
        // The header shows the sum of both slot counts. For example, 3 and 5 show as 8, in the
        // text resource chosen by isActive.
        int total = this.getSecondaryCount() + this.getPrimaryCount();
        String s = NumberFormatKt.formatRaw(Integer.valueOf(total));
        TextView view = this.getBinding().tvOne;
        Intrinsics.checkNotNullExpressionValue(context, StringFog.decode(""));

        int textRes = this.isActive() ? R.string.dfd_lb_gadgv : R.string.kyo_bn_cgdhs;
        SpannableStringBuilder[] spans = new SpannableStringBuilder[1];
        SpannableStringBuilder spannableStringBuilder = new SpanBuilder().append(s).color(StringFog.decode("")).build();
        Intrinsics.checkNotNullExpressionValue(spannableStringBuilder, StringFog.decode(""));

        spans[0] = spannableStringBuilder;
        view.setText(SpannedFormatter.format(context, textRes, spans));
        ProgressStore store = ProgressStore.instance;
        int firstId = store.getScore();
        int secondId = store.getLevel();

        Iterable iterable = this.getAdapter().getItems();
        ArrayList<RewardTask> openTasks = new ArrayList<RewardTask>();

        Iterator<RewardTask> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            RewardTask task = iterator.next();
            // Only ACTIVE or PENDING tasks can fill a slot.
            boolean matchesState = task.getState() == Adapter.State.ACTIVE || task.getState() == Adapter.State.PENDING;
            if (matchesState) {
                openTasks.add(task);
            }
        }

        ArrayList<RewardTask> pinnedTasks = new ArrayList<RewardTask>();

        Iterator<RewardTask> openIterator = openTasks.iterator();
        while (openIterator.hasNext()) {
            RewardTask task = openIterator.next();
            boolean pinned = AppUsageHelper.isPinned(task.getConfig());
            if (pinned) {
                pinnedTasks.add(task);
            }
        }

        // Walks the pinned tasks in adapter order and fills slot 1, then slot 2. For example, with
        // both ids at 0 and pinned ids 7, 7, 9: 7 becomes the score, the second 7 is skipped
        // because it equals slot 1, and 9 becomes the level. Once both slots are filled, the loop
        // changes nothing.
        Iterator<RewardTask> pinnedIterator = pinnedTasks.iterator();
        while (pinnedIterator.hasNext()) {
            int taskId = pinnedIterator.next().getConfig().getOfferId();

            // Storing the id in ProgressStore keeps the slot assignment across redraws and binds.
            if (firstId == 0) {
                ProgressStore.instance.setScore(taskId);
                this.reportLevelOnce(taskId, 1);
                firstId = taskId;
            } else if (secondId == 0) {

                // The same offer is never placed in both slots.
                if (taskId != firstId) {
                    ProgressStore.instance.setLevel(taskId);
                    this.reportLevelOnce(firstId, 2);
                    secondId = taskId;
                }
            }
        }

        OfferRecord firstRecord = ItemRecordCache.INSTANCE.findById(firstId);
        OfferRecord secondRecord = ItemRecordCache.INSTANCE.findById(secondId);
        ProgressStore currentStore = ProgressStore.instance;
        // A session marked active means slot 1 was collected, and a weekly-done flag means slot 2
        // was; onClick sets these.
        this.bindSlots(firstRecord, secondRecord, currentStore.isSessionActive(), currentStore.isWeeklyDone());

        // Slot 1 shows the secondary count and slot 2 the primary count. This matches
        // addCountParams and the tokens saved in onClick.
        this.getBinding().tvRewardOne.setText(NumberFormatKt.formatRaw(this.getSecondaryCount()));
        this.getBinding().tvRewardTwo.setText(NumberFormatKt.formatRaw(this.getPrimaryCount()));

        // A slot without a record reports the token event once per bind.
        if (firstRecord == null) {
            Companion.access$sendTokenEvent(companion, 1);
        }

        if (secondRecord == null) {
            Companion.access$sendTokenEvent(companion, 2);
        }
    }


    /**
     * Runs at most once while the flag stays set. It fires only when ProgressStore is ready and
     * auto-sync is still off, then sets the flag so later calls do nothing.
     */
    public final void startAutoSync() {
        ProgressStore store = ProgressStore.instance;
        if (!store.isAutoSync() && store.isReady()) {
            Analytics.event(StringFog.decode("")).send();
            store.setAutoSync(true);
        }
    }

    @Override
    public void bind(RewardTask models) {
        Intrinsics.checkNotNullParameter(models, StringFog.decode(""));

        GuideManager.LayoutTransitionHelper transitionHelper = GuideManager.INSTANCE;
        ConstraintLayout rootLayout = this.getBinding().root;
        Intrinsics.checkNotNullExpressionValue(rootLayout, StringFog.decode(""));
        // Both guide targets are the same tile root.
        transitionHelper.setTitleTarget(rootLayout);

        ConstraintLayout finishedRoot = this.getBinding().root;
        Intrinsics.checkNotNullExpressionValue(finishedRoot, StringFog.decode(""));

        transitionHelper.setStepFourTarget(finishedRoot);

        // This holder listens to all four views, and onClick tells them apart by comparing
        // identities.
        this.getBinding().btnCollect1.setOnClickListener(this);
        this.getBinding().ivRewardOne.setOnClickListener(this);
        this.getBinding().btnCollect2.setOnClickListener(this);
        this.getBinding().ivRewardTwo.setOnClickListener(this);

        // Clearing the flags lets each bind send its slot reports again.
        levelSentFlags.set(0, false);
        levelSentFlags.set(1, false);
        levelSentFlags.set(2, false);
        scoreSentFlags.set(0, false);
        scoreSentFlags.set(1, false);
        scoreSentFlags.set(2, false);
        tokenSentFlags.set(0, false);
        tokenSentFlags.set(1, false);
        tokenSentFlags.set(2, false);

        // Must run after the flags are reset so that this bind's reports are sent.
        this.refreshDisplay();
    }

    /**
     * Collect button 1 or 2 does one of three things. If the slot has no offer id, it reports and
     * goes home. If the slot is already collected, it does nothing. Otherwise it marks the slot
     * collected, reports, records progress, saves a token record and shows the badge. A reward
     * icon acts only when its slot is empty. After a collect while not ready, the tile is only
     * redrawn. Once ready, the dialog and auto-sync run before the redraw.
     */
    @Override
    public void onClick(View view) {
        EventBuilder event;

        if (Intrinsics.areEqual(view, this.getBinding().btnCollect1)) {
            ProgressStore store = ProgressStore.instance;
            int firstId = store.getScore();
            if (firstId == 0) {
                event = Analytics.event(StringFog.decode("")).setParamNumber(1);
                ((AnalyticsEvent) event).send();
                this.dismiss();
                return;
            } else if (store.isSessionActive()) {
                // A second tap after collection does nothing, so rewards are not granted twice.
                return;
            }

            store.setSessionActive();

            this.reportScoreOnce(firstId, 1);
            // Kotlin default-argument bridge: mask 6 sets bits 1 and 2, so the 0 and 0L arguments
            // are replaced by the defaults and only the count is passed.
            ProgressStore.recordSessionProgress$default(store, this.getSecondaryCount(), 0, 0L, 6, null);

            // Mask 31 sets all five bits, so every constructor argument takes its default before
            // the setters below.
            BaseTask record = new BaseTask(0, 0L, 0, 0, null, 31, null);
            // Saves a record with slot 1's token count and the total score after the progress
            // above.
            record.setTokens(this.getSecondaryCount());

            String s = StringFog.decode("");
            record.setText(s);
            record.setAmount(store.getTotalScore());

            TokenRepository.INSTANCE.save(record);
            RewardCounterView.companion.showBadge(null, this.getBinding().tvRewardOne);

            try {
                // The hand is cleared and hidden right away because slot 1 is no longer pending.
                if (this.getBinding().hand.getAnimation() != null) {
                    this.getBinding().hand.clearAnimation();
                }

                View handView = this.getBinding().hand;
                Intrinsics.checkNotNullExpressionValue(handView, StringFog.decode(""));
                handView.setVisibility(8);
            } catch (Exception e) {
            }

            // If ProgressStore is not ready yet, the tile is only redrawn; the dialog and
            // auto-sync below run only once it is ready.
            if (!ProgressStore.instance.isReady()) {
                this.refreshDisplay();
                this.refreshIfReady();
                return;
            }
        } else {

            // When slot 1 already has a task, tapping its icon does nothing; only the collect
            // button acts on it.
            if (Intrinsics.areEqual(view, this.getBinding().ivRewardOne)) {
                if (ProgressStore.instance.getScore() != 0) {
                    return;
                }

                event = Analytics.event(StringFog.decode("")).setParamNumber(1);
                ((AnalyticsEvent) event).send();
                this.dismiss();
                return;
            } else if (!Intrinsics.areEqual(view, this.getBinding().btnCollect2)) {

                // Clicks from any other view are ignored.
                if (!Intrinsics.areEqual(view, this.getBinding().ivRewardTwo)) {
                    return;
                }

                if (ProgressStore.instance.getLevel() != 0) {
                    return;
                }

                event = Analytics.event(StringFog.decode("")).setParamNumber(2);
                ((AnalyticsEvent) event).send();
                this.dismiss();
                return;
            } else {
                ProgressStore store = ProgressStore.instance;
                int secondId = store.getLevel();

                if (secondId == 0) {
                    event = Analytics.event(StringFog.decode("")).setParamNumber(2);
                    ((AnalyticsEvent) event).send();
                    this.dismiss();
                    return;
                } else if (store.isWeeklyDone()) {
                    return;
                }

                // Mirrors slot 1, but uses the weekly flag and the primary count.
                store.setWeeklyDone();
                this.reportScoreOnce(secondId, 2);
                ProgressStore.recordSessionProgress$default(store, this.getPrimaryCount(), 0, 0L, 6, null);

                BaseTask record = new BaseTask(0, 0L, 0, 0, null, 31, null);
                record.setTokens(this.getPrimaryCount());

                String s = StringFog.decode("");
                record.setText(s);
                record.setAmount(store.getTotalScore());

                TokenRepository.INSTANCE.save(record);
                RewardCounterView.companion.showBadge(null, this.getBinding().tvRewardOne);

                if (!store.isReady()) {
                    this.refreshDisplay();
                    this.refreshIfReady();
                    return;
                }

            }
        }

        // Reached only after a collect when ProgressStore is ready.
        RewardDialog3.Companion dialogCompanion = RewardDialog3.Companion;
        Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, StringFog.decode(""));
        dialogCompanion.tryShow(context, 1);

        this.startAutoSync();
        // Redraws after the collect, then removes the tile if ProgressStore is ready.
        this.refreshDisplay();
        this.refreshIfReady();
    }
}
