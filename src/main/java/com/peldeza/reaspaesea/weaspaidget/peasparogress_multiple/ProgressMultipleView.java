/*
 * Builds a segmented progress display from a list of ConditionInfo. For each entry it inflates a
 * label into labelLayout, a progress bar into progressLayout and a value text into valueLayout,
 * and it keeps their bindings in three lists that share one index. setDoubleConditionInfos builds
 * the rows, and applyChildMargins, run after layout through post, moves each label over the end of
 * its bar. updateProgress fills each bar with the part of the progress that lies between the
 * previous target and its own, highlights the entries already reached, and rebuilds the whole set
 * once when a repeatable condition is completed.
 */
package com.peldeza.reaspaesea.weaspaidget.peasparogress_multiple;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.TextFormat;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import unnamed.RangeUtils;
import unnamed.ValueItemBinding;
import unnamed.ProgressMultipleBinding;
import unnamed.LastItemBinding;
import unnamed.DimensionUtils;
import unnamed.StrokeItemBinding;
import unnamed.RuntimeChecks;
import unnamed.StringDecoder;
import unnamed.ConditionInfo;
import unnamed.ProgressItemBinding;

/**
 * @Desc: 进度条
 */
public final class ProgressMultipleView extends ConstraintLayout {

    /**
     * Root binding inflated in the constructor; every other method reaches the three containers
     * through it.
     */
    private ProgressMultipleBinding binding;

    /**
     * The LayoutInflater is created on the first getLayoutInflater call and reused for every item
     * inflated afterwards.
     */
    private final Lazy layoutInflaterLazy = LazyKt.lazy(new InflaterProvider(this));

    private final LayoutInflater getLayoutInflater() {
        return (LayoutInflater) this.layoutInflaterLazy.getValue();
    }

    /**
     * Label bindings, each a StrokeItemBinding or, for the final entry, a LastItemBinding. Entry i
     * here, in progressBindings and in textBindings belongs to entry i of infos.
     */
    private final List<ViewBinding> childBindings = new ArrayList<>();
    private final List<ProgressItemBinding> progressBindings = new ArrayList<>();
    private final List<ValueItemBinding> textBindings = new ArrayList<>();
    private final List<Float> originalXs = new ArrayList<>();
    /**
     * Label backgrounds are picked by index modulo 3, so entry 4 gets the second one (4 % 3 = 1);
     * strokeColors cycles the same way.
     */
    private final Integer[] backgroundResIds = {
            R.mipmap.ykf_ot_puswf,
            R.mipmap.xpm_ke_lnqav,
            R.mipmap.uug_gi_wgnod
    };
    private final String[] strokeColors = {
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
    };
    private final int selectedBackgroundResId = R.mipmap.sal_fj_zfnxr;

    /**
     * Copy of the list last passed to setDoubleConditionInfos; updateProgress walks it in step
     * with the binding lists.
     */
    private List<ConditionInfo> infos = new ArrayList<>();
    /**
     * Amount of the current condition seen by the last updateProgress call; a change in it
     * triggers a new label layout pass.
     */
    private double lastProgress;
    /**
     * Three states: null while the current repeatable condition is not yet completed, true once
     * its bar is filled, and false after updateProgress has rebuilt the views for that completion.
     * A non-repeatable condition resets it to null.
     */
    private Boolean completed;
    /**
     * Text sizes and colours come from lazily evaluated providers and are computed once per view.
     */
    private final Lazy normalTextSizeLazy = LazyKt.lazy(NormalTextSizeProvider.INSTANCE);

    private final float getNormalTextSize() {
        return ((Number) normalTextSizeLazy.getValue()).floatValue();
    }

    private final Lazy selectedTextSizeLazy = LazyKt.lazy(SelectedTextSizeProvider.INSTANCE);

    private final float getSelectedTextSize() {
        return ((Number) selectedTextSizeLazy.getValue()).floatValue();
    }

    private final Lazy selectedTextColorLazy = LazyKt.lazy(SelectedTextColorProvider.INSTANCE);

    private final int getSelectedTextColor() {
        return ((Number) selectedTextColorLazy.getValue()).intValue();
    }

    private final Lazy normalTextColorLazy = LazyKt.lazy(NormalTextColorProvider.INSTANCE);

    private final int getNormalTextColor() {
        return ((Number) normalTextColorLazy.getValue()).intValue();
    }

    private final void init() {
        getCornerDp();
        inflateRoot();
    }

    /**
     * Attaches the inflated layout to this view (attachToRoot is true), so it becomes part of this
     * view's hierarchy.
     */
    private final void inflateRoot() {
        getDefaultDp();
        ProgressMultipleBinding inflated = ProgressMultipleBinding.inflate(getLayoutInflater(), this, true);
        RuntimeChecks.checkExpressionNotNull(inflated, StringDecoder.decode(""));
        binding = inflated;
    }

    public ProgressMultipleView(Context context, AttributeSet attrs) {
        // Delegates with defStyleAttr 0, so only the given attributes and the view's defaults
        // apply.
        this(context, attrs, 0);
    }

    public ProgressMultipleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The incoming entries are copied into this.infos after it is cleared, so a caller must not
     * pass this.infos itself; updateProgress therefore passes a copy. An empty list removes all
     * rows and skips the layout pass.
     */
    public final void setDoubleConditionInfos(List<ConditionInfo> infos) {
        RuntimeChecks.checkParameterNotNull(infos, StringDecoder.decode(""));
        getCornerDp();
        this.infos.clear();
        this.infos.addAll(infos);
        List<ConditionInfo> list = infos;
        if (list.isEmpty()) {
            clearViews();
            return;
        }
        if (!childBindings.isEmpty()) {
            clearViews(); // the views of the earlier infos go: one set of views for these
        }
        final int totalInfos = list.size();
        for (int i = 0; i < infos.size(); i++) {
            ConditionInfo info = infos.get(i);
            final int currentInfoIndex = i;
            // Every entry but the last gets a stroke label, and the last gets a LastItemBinding
            // label, so three entries give stroke, stroke, last.
            if (currentInfoIndex < totalInfos - 1) {
                childBindings.add(createStrokeItem(currentInfoIndex, info));
            } else {
                childBindings.add(createLastItem(info));
            }
            // Each entry also gets one bar and one value text, which keeps the three lists the
            // same length as infos.
            progressBindings.add(createProgressItem(info));
            textBindings.add(createValueItem(info));
        }
        applyChildMargins();
    }

    private final ProgressItemBinding createProgressItem(final ConditionInfo info) {
        getCornerDp();
        final ProgressItemBinding inflate = ProgressItemBinding.inflate(getLayoutInflater(), binding.progressLayout, true);
        RuntimeChecks.checkExpressionNotNull(inflate, StringDecoder.decode(""));
        // The bar's first maximum is the entry's amount cut to int. updateProgress later replaces
        // it with the gap between this target and the previous one.
        inflate.progressBar.setMax((int) info.getAmount());
        return inflate;
    }

    @SuppressLint("")
    private final StrokeItemBinding createStrokeItem(int index, final ConditionInfo info) {
        getMarginDp();
        final StrokeItemBinding inflate = StrokeItemBinding.inflate(getLayoutInflater(), binding.labelLayout, true);
        RuntimeChecks.checkExpressionNotNull(inflate, StringDecoder.decode(""));
        // The label text is the formatted amount followed by a suffix; refreshItems writes the
        // same text again before each update.
        String str = TextFormat.format(StringDecoder.decode(""), info.getAmount());
        inflate.labelText.setText(RuntimeChecks.concat(str, StringDecoder.decode("")));
        inflate.labelText.setBackgroundResource(backgroundResIds[index % backgroundResIds.length]);
        inflate.labelText.setStrokeColor(Color.parseColor(strokeColors[index % strokeColors.length]));
        return inflate;
    }

    @SuppressLint("")
    private final LastItemBinding createLastItem(final ConditionInfo info) {
        getCornerDp();
        final LastItemBinding inflate = LastItemBinding.inflate(getLayoutInflater(), binding.labelLayout, true);
        RuntimeChecks.checkExpressionNotNull(inflate, StringDecoder.decode(""));
        String str = TextFormat.format(StringDecoder.decode(""), info.getAmount());
        inflate.labelText.setText(RuntimeChecks.concat(str, StringDecoder.decode("")));
        // The final label always uses one fixed background and gets no stroke colour.
        inflate.labelText.setBackgroundResource(R.mipmap.qgs_ns_fzjtb);
        return inflate;
    }

    @SuppressLint("RestrictedApi")
    private final ValueItemBinding createValueItem(final ConditionInfo info) {
        getMarginDp();
        final ValueItemBinding inflate = ValueItemBinding.inflate(getLayoutInflater(), binding.valueLayout, true);
        RuntimeChecks.checkExpressionNotNull(inflate, StringDecoder.decode(""));
        // Shows the entry's target formatted as a number; refreshItems writes this again on every
        // update.
        inflate.valueText.setText(TextFormat.formatNumber(Integer.valueOf(info.getTarget()), false, false, 6, null));
        AppCompatTextView tvW = inflate.valueText;
        try {
            // Sets uniform autosize from 8dp up to the selected text size, in 1-pixel steps with
            // sizes given in pixels (unit 0). Any throw is swallowed, such as the
            // IllegalArgumentException raised when the maximum is not above the minimum, and the
            // text then keeps its fixed size.
            tvW.setAutoSizeTextTypeUniformWithConfiguration(DimensionUtils.dpToPx(8.0f), (int) getSelectedTextSize(), 1, 0);
        } catch (Throwable e) {
        }
        return inflate;
    }

    private final void applyChildMargins() {
        getCornerDp();

        // Runs after the next layout pass via post, because the bar and label widths and positions
        // read here are zero until the views are measured.
        binding.getRoot().post(() -> {
            RuntimeChecks.checkParameterNotNull(this, StringDecoder.decode(""));
            int totalInfos = binding.getRoot().getWidth();
            // When bars are present, each stroke label is moved so that its centre sits on its
            // bar's right edge; the last label stays where the layout put it.
            if (!progressBindings.isEmpty()) {
                // 标签居中对齐到对应进度条的末端
                int index = 0;
                for (ProgressItemBinding progressBinding : progressBindings) {
                    ViewBinding childBinding = childBindings.get(index);
                    View view = childBinding.getRoot();
                    RuntimeChecks.checkExpressionNotNull(view, StringDecoder.decode(""));
                    if (childBinding instanceof StrokeItemBinding) {
                        float width3 = progressBinding.getRoot().getWidth();
                        int width4 = ((StrokeItemBinding) childBinding).labelText.getWidth();
                        // Example: a bar at x 100 with width 200 and a label 60 wide gives 100 +
                        // 200 - 30 = 270. The half width uses integer division, so an odd width
                        // rounds down.
                        float newX = progressBinding.getRoot().getX() + width3 - (width4 / 2);
                        view.setX(newX);
                    } else if (childBinding instanceof LastItemBinding) {

                    }
                    index++;
                }
            } else {
                // 平分剩余宽度平移标签，并据此计算进度条的宽度与边距
                int originalWidth = 0;
                for (ViewBinding childBinding : childBindings) {
                    originalWidth += childBinding.getRoot().getWidth();
                }
                try {
                    int moveAmount = (totalInfos - originalWidth) / childBindings.size();
                    List<Float> positions = new ArrayList<Float>();
                    List<Integer> widths = new ArrayList<Integer>();
                    List<Integer> rightMargins = new ArrayList<Integer>();
                    int count = childBindings.size();
                    int index = 0;
                    for (ViewBinding childBinding : childBindings) {
                        if (originalXs.size() < count) {
                            originalXs.add(childBinding.getRoot().getX());
                        }
                        if (index < count - 1) {
                            childBinding.getRoot().setX(originalXs.get(index) - moveAmount * ((count - 1) - index));
                        }
                        float cutLeft = childBinding.getRoot().getWidth() * 0.16f;
                        float cutRight = childBinding.getRoot().getWidth() * 0.3f;
                        float childWidth = childBinding.getRoot().getWidth() - cutRight;
                        float startX = childBinding.getRoot().getX() + cutLeft;
                        positions.add(startX);
                        widths.add((int) childWidth);
                        rightMargins.add(index == 0 ? (int) (startX) : (int) (startX - positions.get(index - 1) - widths.get(index - 1)));
                        index++;
                    }
                    index = 0;
                    for (ViewBinding childBinding : childBindings) {
                        if (!progressBindings.isEmpty()) {
                            ProgressItemBinding progressBinding = progressBindings.get(index);
                            ProgressBar progressBar = progressBinding.getRoot();
                            RuntimeChecks.checkExpressionNotNull(progressBar, StringDecoder.decode(""));
                            ViewGroup.LayoutParams layoutParams = progressBar.getLayoutParams();
                            if (layoutParams != null) {
                                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                                marginLayoutParams.setMarginEnd(widths.get(index));
                                marginLayoutParams.width = rightMargins.get(index);
                                progressBar.setLayoutParams(marginLayoutParams);
                            } else {
                                throw new NullPointerException(StringDecoder.decode(""));
                            }
                        }
                        index++;
                    }
                } catch (Exception e) {
                }

            }
        });


    }

    /**
     * Expects setDoubleConditionInfos to have run; when there are no rows, it returns right after
     * the completed check. A null pair zeroes every bar and skips all highlighting.
     */
    public final void updateProgress(final int progress, Pair<ConditionInfo, ConditionInfo> pair) {
        getCornerDp();
        // Only a repeatable condition can carry a completion across calls; any other condition
        // resets completed to null.
        if (pair != null && !pair.hR7nU4Q().isRepeatable()) {
            completed = null;
        }
        if (childBindings.isEmpty()) {
            return;
        }
        // Restores label texts, backgrounds and values first. This undoes the cleared label and
        // selected background left by a previous call before highlighting is applied again.
        refreshItems();
        int preInfo = -1;
        boolean adjust = false;
        int index = 0;
        for (ConditionInfo info : infos) {
            progressBindings.get(index).progressBar.setMax(info.getTarget());
            int informationNumber = info.getTarget();
            // Each bar covers only the span above the previous entry's target, floored at 0.
            // Targets 10, 30 and 60 give maximums of 10, 20 and 30.
            if (preInfo != -1) {
                informationNumber = RangeUtils.atLeast(informationNumber - preInfo, 0);
            }
            ProgressItemBinding currentProgress = progressBindings.get(index);
            ProgressBar progressBar = currentProgress.progressBar;
            RuntimeChecks.checkExpressionNotNull(progressBar, StringDecoder.decode(""));
            progressBar.setMax(informationNumber);
            float textSize = getNormalTextSize();
            int textColor = getNormalTextColor();
            if (pair == null) {
                progressBar.setProgress(0);
            } else {
                boolean set = true;
                ViewBinding childBinding = childBindings.get(index);
                int currentInfo = info.getTarget();
                int currentProgressInfo = pair.hR7nU4Q().getTarget();
                // The entry whose target matches the current condition's target gets the part of
                // the progress above the previous target, clamped at 0. With a previous target of
                // 10 and progress 25, the bar shows 15 of 20.
                if (currentInfo == currentProgressInfo) {
                    int setMax;
                    int start = preInfo == -1 ? 0 : preInfo;
                    if (progress - start < 0) {
                        setMax = 0;
                    } else {
                        setMax = progress - start;
                    }
                    progressBar.setProgress(setMax);
                    textSize = getNormalTextSize();
                    textColor = getSelectedTextColor();
                    // A filled current bar counts as reached. When its condition is repeatable and
                    // no completion is pending, completed becomes true, which triggers the rebuild
                    // after the loop.
                    if (progressBar.getMax() <= progressBar.getProgress()) {
                        if ((pair.hR7nU4Q().isRepeatable()) && (completed == null)) {
                            completed = true;
                        }
                        set = true;
                    } else {
                        set = false;
                    }
                    // A change in the current condition's amount since the last call requests a
                    // new label layout pass after the loop.
                    if (lastProgress != pair.hR7nU4Q().getAmount()) {
                        adjust = true;
                        lastProgress = pair.hR7nU4Q().getAmount();
                    }
                } else if (currentInfo > currentProgressInfo) {
                    progressBar.setProgress(0);
                    textColor = getNormalTextColor();
                    set = false;
                } else {
                    // Earlier entries get their own target as progress, which is at least their
                    // span, and ProgressBar clamps it to the maximum, so they show full. For
                    // example, target 30 with a span of 20 shows 20 of 20.
                    progressBar.setProgress(currentInfo);
                    textColor = getNormalTextColor();
                    set = true;
                }
                ValueItemBinding itemBinding = textBindings.get(index);
                AppCompatTextView currentTv = itemBinding.valueText;
                RuntimeChecks.checkExpressionNotNull(currentTv, StringDecoder.decode(""));
                currentTv.setTextSize(0, textSize);
                currentTv.setTextColor(textColor);
                // Reached entries have their label text cleared and the selected background
                // applied, and their value text gets the selected size in the normal colour. Any
                // exception in this step is swallowed.
                if (set) {
                    try {
                        if (childBinding instanceof LastItemBinding) {
                            ((LastItemBinding) childBinding).labelText.setText("");
                            ((LastItemBinding) childBinding).labelText.setBackgroundResource(selectedBackgroundResId);
                        } else if (childBinding instanceof StrokeItemBinding) {
                            ((StrokeItemBinding) childBinding).labelText.setText("");
                            ((StrokeItemBinding) childBinding).labelText.setBackgroundResource(selectedBackgroundResId);
                        }
                        currentTv.setTextSize(0, getSelectedTextSize());
                        currentTv.setTextColor(getNormalTextColor());
                    } catch (Exception e) {
                    }

                }
            }
            // The next entry's span starts from this target.
            preInfo = info.getTarget();
            index++;
        }

        // On a completion, the rows are rebuilt from a copy of infos, because
        // setDoubleConditionInfos clears this.infos before adding the list it receives. completed
        // is set to false first, so the recursive call with the same repeatable pair cannot take
        // this branch again.
        if (RuntimeChecks.areEqual(completed, true)) {
            completed = false;
            clearViews();
            ArrayList dis = new ArrayList<ConditionInfo>();
            dis.addAll(infos);
            List<ConditionInfo> copied = dis;
            setDoubleConditionInfos(copied);
            updateProgress(progress, pair);
        } else if (adjust) {
            applyChildMargins();
        }
    }

    /**
     * Writes each label and value back from infos, using the same formats and backgrounds as at
     * creation. It does nothing if there are no entries or no rows.
     */
    private final void refreshItems() {
        getCornerDp();
        if (infos.isEmpty()||childBindings.isEmpty()) {
            return;
        }
        int index0 = 0;
        for (ConditionInfo info : infos) {
            ViewBinding childBinding = childBindings.get(index0);
            if (childBinding instanceof StrokeItemBinding) {
                String str = TextFormat.format(StringDecoder.decode(""), info.getAmount());
                ((StrokeItemBinding) childBinding).labelText.setText(RuntimeChecks.concat(str, StringDecoder.decode("")));
                ((StrokeItemBinding) childBinding).labelText.setBackgroundResource(backgroundResIds[index0 % backgroundResIds.length]);
                ((StrokeItemBinding) childBinding).labelText.setStrokeColor(Color.parseColor(strokeColors[index0 % strokeColors.length]));
            } else if (childBinding instanceof LastItemBinding) {
                String str = TextFormat.format(StringDecoder.decode(""), info.getAmount());
                ((LastItemBinding) childBinding).labelText.setText(RuntimeChecks.concat(str, StringDecoder.decode("")));
                ((LastItemBinding) childBinding).labelText.setBackgroundResource(R.mipmap.qgs_ns_fzjtb);
            }

            ValueItemBinding vBinding = textBindings.get(index0);
            AppCompatTextView vTv = vBinding.valueText;
            vTv.setText(TextFormat.formatNumber(Integer.valueOf(info.getTarget()), false, false, 6, null));
            index0++;
        }

    }

    /**
     * Empties the three containers and their binding lists together, so their indexes stay
     * aligned. infos is left as it is.
     */
    public final void clearViews() {
        getMarginDp();
        binding.labelLayout.removeAllViews();
        childBindings.clear();
        binding.progressLayout.removeAllViews();
        progressBindings.clear();
        binding.valueLayout.removeAllViews();
        textBindings.clear();

    }

    public final int getMarginDp() {
        return 11;
    }

    public final int getDefaultDp() {
        return 11;
    }

    public final int getCornerDp() {
        return 11;
    }

}
