/*
 * RecyclerView adapter for a three-tab bar. Each tab gets a title, a normal icon and a selected
 * icon from parallel lists indexed by position. setSelectedPosition records the old and new
 * selection and rebinds all tabs; onBindViewHolder then colours, shows and animates each tab from
 * that state. Binding also reports clicks through onTabSelected and hands each tab's guide view to
 * GuideManager. It keeps tab 2's root as tipView and shows the hint set by setHint on tab 2 only.
 */
package com.peldeza.reaspaesea.measpaain;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.easy.money.rewards.game.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.CollectionUtils;
import unnamed.ItemTabBinding;
import unnamed.Lambda;
import unnamed.ResultSupplier;
import unnamed.StringHelper;
import unnamed.Transform2;

public final class TabAdapter extends RecyclerView.Adapter<TabAdapter.TabViewHolder> {

    private final Context context;
    /**
     * A click only invokes this with the tab position; selectedPosition changes only through
     * setSelectedPosition.
     */
    private final Transform2<Integer, Unit> onTabSelected;
    private int selectedPosition;
    /**
     * Together with selectionChanged, this decides which tabs animate on the next bind: only the
     * old and new selected tabs, and only after a change. selectionChanged stays true until
     * setHint clears it or the same position is selected again.
     */
    private int previousPosition;
    private boolean selectionChanged;
    private String hintText;
    private boolean showHint;
    /**
     * Each animation is loaded on first use, and the same Animation instance is then shared by
     * every tab.
     */
    private final Lazy scaleUpAnim$delegate;
    private final Lazy scaleDownAnim$delegate;
    private final Lazy bounceAnim$delegate;
    private final ArrayList<String> titles;
    private final ArrayList<Integer> tabMipmaps;
    private final ArrayList<Integer> tabDrawables;
    private View tipView;

    public final View getTipView() {
        return this.tipView;
    }

    public TabAdapter(Context context, Transform2<? super Integer, Unit> onTabSelected) {
        super();
        this.context = context;
        this.onTabSelected = (Transform2<Integer, Unit>) onTabSelected;
        // Each loader's get() loads one animation resource with the adapter's context when its
        // lazy delegate is first read.
        final class ScaleUpAnimLoader extends Lambda<Animation> implements ResultSupplier<Animation> {
            ScaleUpAnimLoader() {
                super(0);
            }

            @Override
            public final Animation get() {
                return AnimationUtils.loadAnimation(TabAdapter.this.getContext(), R.anim.mpp_mk_pogxm);
            }
        }
        this.scaleUpAnim$delegate = LazyKt.lazy(new ScaleUpAnimLoader());
        final class ScaleDownAnimLoader extends Lambda<Animation> implements ResultSupplier<Animation> {
            ScaleDownAnimLoader() {
                super(0);
            }

            @Override
            public final Animation get() {
                return AnimationUtils.loadAnimation(TabAdapter.this.getContext(), R.anim.lag_ks_ihquk);
            }
        }
        this.scaleDownAnim$delegate = LazyKt.lazy(new ScaleDownAnimLoader());
        final class BounceAnimLoader extends Lambda<Animation> implements ResultSupplier<Animation> {
            BounceAnimLoader() {
                super(0);
            }

            @Override
            public final Animation get() {
                return AnimationUtils.loadAnimation(TabAdapter.this.getContext(), R.anim.zoj_wp_dhima);
            }
        }
        this.bounceAnim$delegate = LazyKt.lazy(new BounceAnimLoader());
        // The three lists are read at the same index in onBindViewHolder, while getItemCount uses
        // titles alone, so they must keep the same length and order.
        this.titles = CollectionUtils.newArrayList(new String[]{context.getResources().getString(R.string.flw_wj_hggpe),
                context.getResources().getString(R.string.onu_qu_zwasq),
                context.getResources().getString(R.string.zqf_eu_exzjk)});
        this.tabMipmaps = CollectionUtils.newArrayList(new Integer[]{R.mipmap.uld_hg_nuogi,
                R.mipmap.lra_zp_qywur, R.mipmap.mab_pz_sxgun});
        this.tabDrawables = CollectionUtils.newArrayList(new Integer[]{R.drawable.wsb_tc_gesgj,
                R.drawable.myn_dt_mgmob, R.drawable.ofn_kr_ankhy});
        this.hintText = "";
    }

    private final Animation getScaleUpAnim() {
        Object value = this.scaleUpAnim$delegate.getValue();
        return (Animation) value;
    }

    private final Animation getScaleDownAnim() {
        Object value = this.scaleDownAnim$delegate.getValue();
        return (Animation) value;
    }

    private final Animation getBounceAnim() {
        Object value = this.bounceAnim$delegate.getValue();
        return (Animation) value;
    }

    /**
     * With tab 0 selected, calling with 2 stores previousPosition 0, marks a change and rebinds
     * every tab. Calling with 0 clears selectionChanged and skips the rebind.
     */
    public final void setSelectedPosition(int position, RecyclerView recyclerView) {
        ensureInitialized();
        int oldPosition = this.selectedPosition;
        this.selectionChanged = position != oldPosition;
        this.previousPosition = oldPosition;
        this.selectedPosition = position;
        if (this.selectionChanged) {
            this.notifyDataSetChanged();
        }

    }

    private final void updateTab(View itemView, boolean isSelected, boolean shouldAnimate) {
        ensureInitialized();
        TextView titleView = (AppCompatTextView) itemView.findViewById(R.id.tv_tab);
        Resources resources = this.context.getResources();
        View circleView;
        int visibility;
        if (isSelected) {
            titleView.setTextColor(resources.getColor(R.color.color_tab_sel));
            circleView = itemView.findViewById(R.id.ivCircle);
            visibility = 0;
        } else {
            titleView.setTextColor(resources.getColor(R.color.color_tab_nor));
            circleView = itemView.findViewById(R.id.ivCircle);
            visibility = 4;
        }
        // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, so an unselected tab hides the
        // circle and the selected icon but keeps their space.
        circleView.setVisibility(visibility);
        itemView.findViewById(R.id.icon_select).setVisibility(visibility);

        // The icon view is looked up by an id from the androidx.loader R class, which must match
        // the icon's id in the item layout.
        ImageView iconView = (ImageView) itemView.findViewById(androidx.loader.R.id.icon);
        View selectIconView = itemView.findViewById(R.id.icon_select);
        this.animateIcons(iconView, (ImageView) selectIconView, isSelected, shouldAnimate);
    }

    /**
     * Without shouldAnimate no animation starts and the views keep the visibility updateTab set. A
     * newly selected tab bounces its normal icon and scales up its selected icon; a newly
     * deselected tab scales up its normal icon and scales down its selected icon.
     */
    private final void animateIcons(ImageView iconView, ImageView selectIconView, boolean isSelected, boolean shouldAnimate) {
        ensureInitialized();
        if (shouldAnimate) {
            Log.i(StringHelper.decode(""), StringHelper.decode(""));
            if (isSelected) {
                iconView.startAnimation(this.getBounceAnim());
                selectIconView.startAnimation(this.getScaleUpAnim());
            } else {
                iconView.startAnimation(this.getScaleUpAnim());
                selectIconView.startAnimation(this.getScaleDownAnim());
            }
        }

    }

    @Override
    public TabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTabBinding binding = ItemTabBinding.inflate(LayoutInflater.from(this.context), parent, false);
        return new TabViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(TabViewHolder holder, int position) {
        Log.i(StringHelper.decode(""), StringHelper.decode("") + position);
        holder.getBinding().tvTab.setText(this.titles.get(position));
        ImageView iconView = holder.getBinding().icon;
        Integer mipmapRes = this.tabMipmaps.get(position);
        iconView.setImageResource(mipmapRes.intValue());
        ImageView selectIconView = holder.getBinding().iconSelect;
        Integer drawableRes = this.tabDrawables.get(position);
        selectIconView.setImageResource(drawableRes.intValue());
        View itemView = holder.itemView;
        int selected = this.selectedPosition;
        // Moving from tab 0 to tab 2: tab 2 binds as selected and animated, tab 0 as unselected
        // and animated, and tab 1 as unselected with no animation.
        this.updateTab(itemView, selected == position,
                (position == selected || position == this.previousPosition) && this.selectionChanged);
        // The listener keeps this bind's position, which stays the tab's index because the list
        // never changes size or order.
        holder.getBinding().getRoot().setOnClickListener(view -> this.onTabSelected.invoke(position));

        // Each tab's vGuide view is given to GuideManager as a guide-step target: tab 0 for step
        // five, tab 2 for step one and tab 1 for step three.
        if (position == 0) {
            GuideManager.LayoutTransitionHelper guideHelper = GuideManager.INSTANCE;
            View guideView = holder.getBinding().vGuide;
            guideHelper.setStepFiveTarget(guideView);
        }

        if (position == 2) {
            // Holds the last bound root of tab 2 and stays null until that tab is first bound.
            this.tipView = holder.getBinding().getRoot();
            GuideManager.LayoutTransitionHelper guideHelper = GuideManager.INSTANCE;
            View guideView = holder.getBinding().vGuide;
            guideHelper.setStepOneTarget(guideView);
        }

        if (position == 1) {
            GuideManager.LayoutTransitionHelper guideHelper = GuideManager.INSTANCE;
            View guideView = holder.getBinding().vGuide;
            guideHelper.setStepThreeTarget(guideView);
        }

        if (this.showHint && position == 2) {
            View hintView = holder.getBinding().tvTabTime;
            hintView.setVisibility(0);
            holder.getBinding().tvTabTime.setText(this.hintText);
        } else {
            View hintView = holder.getBinding().tvTabTime;
            // Visibility 8 is View.GONE, so the time hint takes no space on tabs 0 and 1, or when
            // showHint is false.
            hintView.setVisibility(8);
        }

    }

    @Override
    public int getItemCount() {
        return this.titles.size();
    }

    /**
     * Clears selectionChanged first so that updating the hint does not replay the selection
     * animation. Only tab 2 is rebound, and the payload is not read because only the two-argument
     * onBindViewHolder is overridden.
     */
    public final void setHint(String hint, boolean show) {
        ensureInitialized();
        this.hintText = hint;
        this.showHint = show;
        this.selectionChanged = false;
        this.notifyItemChanged(2, Boolean.FALSE);
    }

    /**
     * Reloads the first title from resources and rebinds every tab, which replays the tab
     * animations if selectionChanged is still true.
     */
    public final void resetFirstTitle(boolean reset) {
        ensureInitialized();
        String title = this.context.getResources().getString(R.string.flw_wj_hggpe);
        this.titles.set(0, title);
        this.notifyDataSetChanged();
    }

    // Always returns 11; callers ignore the result.
    public final int ensureInitialized() {
        return 11;
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Holds the view binding so onBindViewHolder reaches the tab's views through its fields.
     */
    public static final class TabViewHolder extends RecyclerView.ViewHolder {
        private final ItemTabBinding binding;

        public final ItemTabBinding getBinding() {
            return this.binding;
        }

        public TabViewHolder(ItemTabBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
