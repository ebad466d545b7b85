/*
 * Notification showing the model's current value as progress toward the second item of a
 * reward-source pair, with labels for both items. withModel and withRewardSource set state in a
 * chain before display; bindView skips everything while the model is null. Each update step
 * swallows any exception, so a failure can leave views partly updated. Margins match the
 * collection notification: 12dp on the sides, and the top inset from ScreenUtil.
 */
package com.rentevex.measpadl.ieaspanner_notification.seaspacene;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.rentevex.measpadl.ieaspanner_notification.ceaspaore.BeaspaaseInnerNotification;
import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.TextFormat;

import kotlin.Pair;

import unnamed.CollectionModel;
import unnamed.DensityUtils;
import unnamed.ScreenUtil;
import unnamed.RewardSourceItem;
import unnamed.RewardViews;
import unnamed.Strings;

public final class MeaspaultipleRewardInnerNotification extends BeaspaaseInnerNotification {
    private CollectionModel model;
    /**
     * When null, both labels are hidden and the bar keeps its default max of 100; otherwise the
     * second item's amount sets the max.
     */
    private Pair<RewardSourceItem,RewardSourceItem> rewardSource;
    private RewardViews binding;

    public MeaspaultipleRewardInnerNotification(Fragment fragment) {
        super(fragment);
    }

    public MeaspaultipleRewardInnerNotification(FragmentActivity activity) {
        super(activity);
    }

    public final MeaspaultipleRewardInnerNotification withModel(CollectionModel model) {
        int maxValue = getMaxValue();
        this.model = model;
        return this;
    }

    /**
     * Can be called before or after withModel; it takes effect on the next display.
     */
    public final MeaspaultipleRewardInnerNotification withRewardSource(Pair<RewardSourceItem,RewardSourceItem> pair) {
        int maxValue = getMaxValue();
        this.rewardSource = pair;
        return this;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dxf_zp_kjqzy;
    }

    @Override
    protected void bindViews(View view) {
        RewardViews collectionViews = RewardViews.bind(view);
        binding = collectionViews;
    }

    @Override
    protected void configureLayoutParams(ViewGroup.MarginLayoutParams params) {
        super.configureLayoutParams(params);

        // Converted to pixels and used for both side margins.
        int inset = DensityUtils.dpToPx(12f);

        int topInset = ScreenUtil.INSTANCE.getTopInset();

        params.setMarginStart(inset);
        params.setMarginEnd(inset);
        params.topMargin = topInset;
    }

    public final int getMaxValue() {
        return 11;
    }

    @Override
    protected void bindView(View view) {
        if (model == null)
            return;

        // Progress runs before the labels; each catches its own exceptions, so a failure in one
        // does not skip the other.
        updateProgress();
        updateRewardLabels();
    }

    private void updateRewardLabels() {
        int maxValue = getMaxValue();

        try {
            // Visibility is set on every bind, so clearing the pair and redisplaying hides labels
            // that were shown before.
            if (rewardSource == null){
                RewardViews collectionViews = binding;
                collectionViews.startLabel.setVisibility(View.GONE);

                RewardViews collectionViews1 = binding;
                collectionViews1.endLabel.setVisibility(View.GONE);
            }
            else{
                RewardViews collectionViews = binding;
                collectionViews.startLabel.setVisibility(View.VISIBLE);

                RewardViews collectionViews1 = binding;
                collectionViews1.endLabel.setVisibility(View.VISIBLE);

                RewardViews collectionViews2 = binding;
                collectionViews2.startLabel.setText(TextFormat.withLabel(Strings.decode(""), rewardSource.getFirst().getLabel()) + Strings.decode(""));

                RewardViews collectionViews3 = binding;

                collectionViews3.endLabel.setText(TextFormat.withLabel(Strings.decode(""), rewardSource.getSecond().getLabel()) + Strings.decode(""));

                // A highlighted second item overrides the start label text set just above.
                if (rewardSource.getSecond().isHighlighted())
                {
                    RewardViews collectionViews4 = binding;
                    collectionViews4.startLabel.setText(Strings.decode(""));
                }
            }
        }
        catch (Exception error){}
    }

    private void updateProgress() {
        int maxValue = getPageSize();

        try{
            // Default max when no pair is set.
            int max = 100;
            CollectionModel collectionModel = this.model;
            double value = collectionModel.currentValue();

            double total = 0.0;
            Pair<RewardSourceItem, RewardSourceItem> pair = rewardSource;
            if (pair != null){
                // Multiplying by 1.0 makes the amount a double, and the cast truncates it: 250.7
                // gives max 250.
                total = pair.getSecond().getAmount() * 1.0;
                max = (int) total;
            }
            // Truncates too: value 37.9 gives progress 37, while the summary text shows the
            // unrounded value.
            int progress = (int) value;

            RewardViews collectionViews2 = binding;
            collectionViews2.progressBar.setMax(max);
            RewardViews collectionViews3 = binding;
            collectionViews3.progressBar.setProgress(progress);

            RewardViews collectionViews1 = binding;
            // Without a pair, total stays 0.0, so the summary shows the value over a formatted
            // zero even though the bar max is 100.
            collectionViews1.summaryText.setText(TextFormat.formatValue(Double.valueOf(value),false,false,6,null)+"/"
                    +TextFormat.formatValue(Double.valueOf(total),false,false,4,null));
        }
        catch (Exception error){}
    }

    public final int getPageSize() {
        return 11;
    }
}
