/*
 * Shows a full-screen, non-cancelable dialog whose title, message and third text come from the
 * constructor, and whose buttons report through DialogInterface listeners. The view binding is
 * created lazily through BindingFactory, so the text setters may run before or after onCreate and
 * still write to the views that onCreate installs. Clicks on btnOk go to the positive listener,
 * and clicks on btnLater or btnClose go to the negative one. Listeners are read at click time, so
 * they can be set before or after the dialog is shown.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.easy.money.rewards.game.R;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ConfirmDialog extends SafeDialog {

    private final String title;

    private final String message;

    private final String cancelText;

    private DialogInterface.OnClickListener positiveListener;

    private DialogInterface.OnClickListener negativeListener;

    private final Lazy<RewardDialogBinding4> bindingLazy;

    public ConfirmDialog(Context context, String txt1, String txt2, String txt3) {
        super(context, R.style.transparent_dialog);
        Preconditions2.checkNotNullParameter(context, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(txt1, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(txt2, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(txt3, StringHelper.decode(""));
        this.title = txt1;
        this.message = txt2;
        this.cancelText = txt3;
        this.bindingLazy = LazyKt.lazy(new BindingFactory(context));
    }

    private RewardDialogBinding4 getBinding() {
        return this.bindingLazy.getValue();
    }

    public final int getMarker() {
        return 11;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(getBinding().getRoot());
        applyWindowLayout();
        super.onCreate(savedInstanceState);
        // Neither a back press nor a touch outside dismisses the dialog, so closing it is left to
        // the button listeners or other callers.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        applyTexts();
        bindClickListeners();
    }

    private void applyWindowLayout() {
        getMarker();
        Window windowSelf = getWindow();
        Preconditions2.checkNotNull(windowSelf);
        windowSelf.setGravity(Gravity.FILL);
        Window windowSelf2 = getWindow();
        Preconditions2.checkNotNull(windowSelf2);
        // getAttributes hands back the window's parameters, and the MATCH_PARENT sizes take effect
        // only once they are passed back through setAttributes.
        WindowManager.LayoutParams lp = windowSelf2.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        Window windowSelf3 = getWindow();
        Preconditions2.checkNotNull(windowSelf3);
        windowSelf3.setAttributes(lp);
    }

    private void applyTexts() {
        getMarker();
        setTitle(title);
        setMessage(message);
        setCancelText(cancelText);
    }

    private void bindClickListeners() {
        getMarker();
        View.OnClickListener listener = (v) -> dispatchClick(this, v);
        getBinding().btnOk.setOnClickListener(listener);
        getBinding().btnLater.setOnClickListener(listener);
        getBinding().btnClose.setOnClickListener(listener);
    }

    /**
     * Maps the clicked view to a listener and a DialogInterface button constant, -2 for negative
     * and -1 for positive. A click on another view, or with no listener set, does nothing, and
     * nothing here dismisses the dialog.
     */
    private static final void dispatchClick(ConfirmDialog this$0, View it) {
        DialogInterface.OnClickListener listener;
        int which;
        Preconditions2.checkNotNullParameter(this$0, StringHelper.decode(""));
        if (Preconditions2.areEqual(it, this$0.getBinding().btnLater) || Preconditions2.areEqual(it, this$0.getBinding().btnClose)) {
            listener = this$0.negativeListener;
            if (listener == null) return;
            which = -2;
        } else {
            if (!Preconditions2.areEqual(it, this$0.getBinding().btnOk)) return;
            listener = this$0.positiveListener;
            if (listener == null) return;
            which = -1;
        }
        listener.onClick(this$0, which);
    }

    /**
     * Because the parameter is a String, calls with a String pick this overload over
     * Dialog.setTitle(CharSequence), so the text lands in tvTitle.
     */
    public final void setTitle(String text) {
        Preconditions2.checkNotNullParameter(text, StringHelper.decode(""));
        getMarker();
        getBinding().tvTitle.setText(text);
    }

    public final void setMessage(String text) {
        Preconditions2.checkNotNullParameter(text, StringHelper.decode(""));
        getMarker();
        getBinding().tvMsg.setText(text);
    }

    /**
     * The third constructor text ends up here and is shown in tvReward1.
     */
    public final void setCancelText(String text) {
        Preconditions2.checkNotNullParameter(text, StringHelper.decode(""));
        getMarker();
        getBinding().tvReward1.setText(text);
    }

    /**
     * Returns this so the two setters can be chained; a later call replaces the earlier listener.
     */
    public final ConfirmDialog setPositiveButton(DialogInterface.OnClickListener listener) {
        Preconditions2.checkNotNullParameter(listener, StringHelper.decode(""));
        getMarker();
        this.positiveListener = listener;
        return this;
    }

    public final ConfirmDialog setNegativeButton(DialogInterface.OnClickListener listener) {
        Preconditions2.checkNotNullParameter(listener, StringHelper.decode(""));
        getMarker();
        this.negativeListener = listener;
        return this;
    }

}
