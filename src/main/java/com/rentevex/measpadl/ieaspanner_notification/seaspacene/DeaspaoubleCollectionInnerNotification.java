/*
 * Notification showing a time-style title for the model's current level, current and total
 * amounts, and a progress bar with a caption, all read from a CollectionModel given through
 * withModel. bindView does nothing until a model is set, so call withModel before display, or else
 * redisplay afterwards. The view is inset from both sides by 12dp and placed at the top inset
 * reported by ScreenUtil.
 */
package com.rentevex.measpadl.ieaspanner_notification.seaspacene;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.rentevex.measpadl.ieaspanner_notification.ceaspaore.BeaspaaseInnerNotification;
import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.TextFormat;

import java.util.Map;

import unnamed.CollectionModel;
import unnamed.CollectionViews;
import unnamed.DensityUtils;
import unnamed.ScreenUtil;
import unnamed.Levels;
import unnamed.Strings;

public final class DeaspaoubleCollectionInnerNotification extends BeaspaaseInnerNotification {
    /**
     * Null until withModel; while it is null, bindView leaves the views as inflated.
     */
    private CollectionModel model;
    /**
     * Rebound on every inflation, so it always points at the current view.
     */
    private CollectionViews binding;

    public DeaspaoubleCollectionInnerNotification(Fragment fragment) {
        super(fragment);
    }

    public DeaspaoubleCollectionInnerNotification(FragmentActivity activity) {
        super(activity);
    }

    public final int getMaxLevel() {
        return 11;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ouw_dc_sjwgi;
    }

    @Override
    protected void bindViews(View view) {
        CollectionViews collectionViews = CollectionViews.bind(view);
        binding = collectionViews;
    }

    @Override
    protected void configureLayoutParams(ViewGroup.MarginLayoutParams params) {
        super.configureLayoutParams(params);

        // 12dp is converted to pixels for the start and end margins; the top margin comes from
        // ScreenUtil unchanged.
        int inset = DensityUtils.dpToPx(12f);

        int topInset = ScreenUtil.INSTANCE.getTopInset();

        params.setMarginStart(inset);
        params.setMarginEnd(inset);
        params.topMargin = topInset;
    }

    private final void updateTitle() {
        int maxLevel = getRequiredCount();
        CollectionModel collectionModel = this.model;
        int currentLevel = collectionModel.currentLevel();

        String time = formatTime(currentLevel);

        CollectionViews collectionViews = binding;
        collectionViews.titleText.setText(time);
    }

    private final String formatTime(int currentLevel) {
        int maxLevel = getMaxLevel();
        // The counts map for the level supplies the three parts; unboxing throws
        // NullPointerException if any key is missing.
        Map<String, Integer> counts = Levels.lookup.countsFor(currentLevel);

        Integer hoursCount = counts.get(Strings.decode(""));
        int hours = hoursCount;
        int minutes = counts.get(Strings.decode(""));
        int seconds = counts.get(Strings.decode(""));

        StringBuilder time = new StringBuilder();

        // The hours part appears only when hours > 0. Each part below 10 gets a prefix first.
        // Example: hours 0, minutes 5, seconds 42 gives prefix, 5, separator, 42.
        if (hours>0){
            if (hours<10)
                time.append(Strings.decode(""));
            time.append(hours); // hours
            time.append(Strings.decode(""));
        }
        if (minutes<10)
            time.append(Strings.decode(""));

        time.append(minutes);
        time.append(Strings.decode(""));

        if (seconds<10)
            time.append(Strings.decode(""));

        time.append(seconds);

        String string = time.toString();
        return string;
    }

    private final void updateAmounts() {
        int maxAmount = getStepCount();
        CollectionModel collectionModel = this.model;
        double totalAmount = collectionModel.totalAmount();
        CollectionModel collectionModel1 = this.model;
        double currentAmount = collectionModel1.currentAmount();

        CollectionViews collectionViews = binding;
        // The current amount goes to valueText; the total gets a prefix string and goes to
        // totalText, both formatted with the same arguments.
        collectionViews.valueText.setText(TextFormat.formatAmount(Double.valueOf(currentAmount), false, false, 6, null));

        CollectionViews collectionViews1 = binding;
        collectionViews1.totalText.setText(Strings.decode("") + TextFormat.formatAmount(Double.valueOf(totalAmount), false, false, 6, null));
    }

    public final int getRequiredCount() {
        return 11;
    }

    @Override
    protected void bindView(View view) {
        if (model == null)
            return;

        // The title, amounts and progress are each read fresh from the model on every display.
        updateTitle();
        updateAmounts();
        updateProgress();
    }

    private final void updateProgress() {
        int maxProgress = getStepCount();
        CollectionModel collectionModel = this.model;
        int Progress = collectionModel.maxProgress();
        CollectionModel collectionModel1 = this.model;
        int currentProgress = collectionModel1.currentProgress();

        CollectionViews collectionViews = binding;
        ProgressBar progressBar = collectionViews.progressBar;
        // The bar's max comes from the model, not from getStepCount.
        progressBar.setMax(Progress);
        progressBar.setProgress(currentProgress);

        CollectionViews collectionViews1 = binding;
        // Example: current 3, max 10 gives the resource string, a space, then "3/10".
        collectionViews1.progressText.setText(getContext().getString(R.string.xng_xe_byrei)+" "+currentProgress+"/"+Progress);
    }

    public final int getStepCount() {
        return 11;
    }

    public final DeaspaoubleCollectionInnerNotification withModel(CollectionModel model) {
        int requiredCount = getRequiredCount();
        // Returns this for chaining; only the reference is stored, so later model changes appear
        // on the next display.
        this.model = model;
        return this;
    }


}
