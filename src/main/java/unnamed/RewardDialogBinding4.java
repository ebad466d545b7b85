/*
 * View binding for a reward dialog layout: it inflates one layout resource and holds typed
 * references to its root ConstraintLayout and nine child views. inflate always inflates without
 * attaching and, when asked, adds the result to the given parent itself. bind then looks up each
 * child by id in a fixed order. A missing child makes bind throw NullPointerException naming the
 * id that failed, so the layout must contain every listed id, each with the view type it is cast
 * to.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.weaspaidget.SeaspatrokeTextView;

public final class RewardDialogBinding4 implements ViewBinding {
    @NonNull
    public final AppCompatImageView btnClose;
    @NonNull
    public final AppCompatTextView btnLater;
    @NonNull
    public final AppCompatTextView btnOk;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final AppCompatImageView ivLight;
    @NonNull
    public final Guideline lineTop;
    /**
     * Private, unlike the children, and reached only through getRoot as the ViewBinding interface
     * requires.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView tvMsg;
    @NonNull
    public final SeaspatrokeTextView tvReward1;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Takes the root first, then the children in the order bind finds them; nothing is checked
     * here because bind has already rejected nulls.
     */
    private RewardDialogBinding4(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull ConstraintLayout constraintLayout2, @NonNull AppCompatImageView appCompatImageView2, @NonNull Guideline guideline, @NonNull AppCompatTextView appCompatTextView3, @NonNull SeaspatrokeTextView strokeTextView, @NonNull AppCompatTextView appCompatTextView4) {
        this.rootView = constraintLayout;
        this.btnClose = appCompatImageView;
        this.btnLater = appCompatTextView;
        this.btnOk = appCompatTextView2;
        this.content = constraintLayout2;
        this.ivLight = appCompatImageView2;
        this.lineTop = guideline;
        this.tvMsg = appCompatTextView3;
        this.tvReward1 = strokeTextView;
        this.tvTitle = appCompatTextView4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RewardDialogBinding4 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing false to the inflater still lets it build layout params from viewGroup but
        // leaves attaching to the step below. With z true, viewGroup must be non-null for addView.
        View inflate = layoutInflater.inflate(R.layout.qlh_lu_kjakq, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static RewardDialogBinding4 bind(@NonNull View view) {
        // i always holds the id being looked up, so when a lookup returns null the throw below can
        // name that resource. For example, a layout lacking the later button stops at the second
        // check with i set to R.id.btn_later.
        int i = R.id.btn_close;
        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.btn_close);
        if (appCompatImageView != null) {
            i = R.id.btn_later;
            AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.btn_later);
            if (appCompatTextView != null) {
                i = R.id.btn_ok;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.btn_ok);
                if (appCompatTextView2 != null) {
                    i = R.id.content1;
                    ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.content1);
                    if (constraintLayout != null) {
                        i = R.id.iv_light;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) view.findViewById(R.id.iv_light);
                        if (appCompatImageView2 != null) {
                            i = R.id.line_top;
                            Guideline guideline = (Guideline) view.findViewById(R.id.line_top);
                            if (guideline != null) {
                                i = R.id.tv_msg;
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) view.findViewById(R.id.tv_msg);
                                if (appCompatTextView3 != null) {
                                    i = R.id.tv_reward1;
                                    SeaspatrokeTextView strokeTextView = (SeaspatrokeTextView) view.findViewById(R.id.tv_reward1);
                                    if (strokeTextView != null) {
                                        i = R.id.tv_title;
                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) view.findViewById(R.id.tv_title);
                                        if (appCompatTextView4 != null) {
                                            // The view passed in is itself cast to
                                            // ConstraintLayout, so the layout's top element must
                                            // be one.
                                            return new RewardDialogBinding4((ConstraintLayout) view, appCompatImageView, appCompatTextView, appCompatTextView2, constraintLayout, appCompatImageView2, guideline, appCompatTextView3, strokeTextView, appCompatTextView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup failed; getResourceName turns the id left in i into its
        // full resource name for the message.
        throw new NullPointerException(StringHelper.decode("").concat(view.getResources().getResourceName(i)));
    }
}
