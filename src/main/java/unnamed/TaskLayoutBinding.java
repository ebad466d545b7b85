/*
 * Holds typed references to the seventeen child views of a task row so callers need not look them
 * up by id each time. bind casts the given view to ConstraintLayout and keeps it as the root. The
 * constructor then finds every child once beneath that same view. The binding has no behaviour of
 * its own and only exposes the views, plus the root through getRoot.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easy.money.rewards.game.R;

/** Binding of the task row (layout task_layout) inside a board row (DelayTaskBinding.taskLy). */
public final class TaskLayoutBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final TextView actionTextView;
    @NonNull public final TextView actionView;
    @NonNull public final View contentGroup;
    @NonNull public final View dividerView;
    @NonNull public final TextView hintView;
    @NonNull public final ImageView iconView;
    @NonNull public final View infoView;
    @NonNull public final TextView minuteView;
    @NonNull public final View panelLayout;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final TextView stateIconHolder;
    @NonNull public final ImageView stateIconView;
    @NonNull public final TextView statusView;
    @NonNull public final TextView subtitleView;
    @NonNull public final TextView tenMinuteView;
    @NonNull public final TextView timerView;
    @NonNull public final TextView titleView;

    /**
     * Both parameters are the same view when called from bind. The generic findViewById takes each
     * field's type, so an id that names a view of another class fails here with
     * ClassCastException.
     */
    private TaskLayoutBinding(ConstraintLayout rootView, View root) {
        this.rootView = rootView;
        this.actionTextView = root.findViewById(R.id.action_text_view);
        this.actionView = root.findViewById(R.id.action_view);
        this.contentGroup = root.findViewById(R.id.content_group);
        this.dividerView = root.findViewById(R.id.divider_view);
        this.hintView = root.findViewById(R.id.hint_view);
        this.iconView = root.findViewById(R.id.icon_view);
        this.infoView = root.findViewById(R.id.info_view);
        this.minuteView = root.findViewById(R.id.minute_view);
        this.panelLayout = root.findViewById(R.id.panel_layout);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.stateIconHolder = root.findViewById(R.id.state_icon_holder);
        this.stateIconView = root.findViewById(R.id.state_icon_view);
        this.statusView = root.findViewById(R.id.status_view);
        this.subtitleView = root.findViewById(R.id.subtitle_view);
        this.tenMinuteView = root.findViewById(R.id.ten_minute_view);
        this.timerView = root.findViewById(R.id.timer_view);
        this.titleView = root.findViewById(R.id.title_view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaskLayoutBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the row's top view is not a ConstraintLayout. The
        // uncast view is also passed on as the parent under which the children are looked up.
        return new TaskLayoutBinding((ConstraintLayout) rootView, rootView);
    }
}
