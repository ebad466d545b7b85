/*
 * Shows a full-screen reward popup whose layout depends on the item's type. Type 1 reveals the
 * first panel with OK and Later buttons, and type 2 reveals the second panel with its text. A null
 * item or any other type makes the dialog dismiss itself 100 ms after showing. Views come from a
 * lazily inflated PromoDialogBinding, and click listeners are attached in show, so taps work only
 * after show. The buttons send analytics events and then either run the one-shot primary action
 * or, for OK on type 1, close directly, and the ResultListener hears onConfirmed or onDismissed.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.ceaspaore.aeaspauto_pay.AutoPayManager2;
import com.peldeza.reaspaesea.measpaain.MeaspaainActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RewardDialog10 extends SafeDialog implements View.OnClickListener {
    /**
     * A separate dialog that is handed to the ripple, confetti and badge helpers in
     * runPrimaryAction.
     */
    private final Dialog dialog;
    /**
     * May be null. Its type selects the layout and click behaviour, and its text fills the reward
     * label.
     */
    private final Item rewardInfo;
    /**
     * Optional; when it is null, no callbacks are made.
     */
    private final ResultListener listener;
    private final String logTag;
    /**
     * Created on the first getBinding call, so inflation waits until onCreate or show needs the
     * views.
     */
    private final Lazy bindingLazy;
    /**
     * Set on the first runPrimaryAction call and never cleared, so the effect, onConfirmed and
     * dismiss happen at most once.
     */
    private boolean actionDone;

    public RewardDialog10(Dialog dl, Context context, Item item, ResultListener cl) {
        super(context, R.style.transparent_dialog);
        Preconditions2.requireNotNullParam(dl, StringHelper.decode(""));
        Preconditions2.requireNotNullParam(context, StringHelper.decode(""));
        this.dialog = dl;
        this.rewardInfo = item;
        this.listener = cl;
        logTag = StringHelper.decode("");
        bindingLazy = LazyKt.lazy(new DialogBindingInitializer(context));
    }

    /**
     * Runs from the 100 ms post in show when the item type is neither 1 nor 2.
     */
    private static final void dismissAfterShow(RewardDialog10 owner) {
        Preconditions2.requireNotNullParam(owner, StringHelper.decode(""));
        owner.dismiss();
    }

    /**
     * Dismisses first and then reports onDismissed. Only the OK button on type-1 items uses it,
     * and it does not check or set actionDone.
     */
    private final void closeDialog() {
        getCodeId();
        this.dismiss();
        ResultListener callback = listener;
        if (callback != null) {
            callback.onDismissed();
        }
    }

    /**
     * Plays an effect chosen by item type, notifies onConfirmed, then dismisses. Any call after
     * the first does nothing.
     */
    private final void runPrimaryAction() {
        getCodeId();
        if (!actionDone) {
            actionDone = true;
            Item rewardItem = rewardInfo;
            boolean isSelfRouteRipple = false;
            // A null item, or a null or non-1 type, leads to the badge branch below.
            if (rewardItem == null) {
                isSelfRouteRipple = false;
            } else {
                Integer codeIdentifier = rewardItem.getType();
                if (codeIdentifier != null) {
                    int idx = codeIdentifier.intValue();
                    if (idx == 1) {
                        isSelfRouteRipple = true;
                    }
                }
            }
            if (isSelfRouteRipple) {
                // Animate the reward content towards the redeem entry of the main screen
                View target = MeaspaainActivity.Companion.getInstance().getRedeemEnter();
                // If the main screen has no redeem entry view, no effect plays, but onConfirmed
                // and dismiss still happen.
                if (target != null) {
                    try {
                        RippleManager ripple = new RippleManager(dialog);
                        ConstraintLayout cl = getBinding().content1;
                        Preconditions2.requireNotNullExpression(cl, StringHelper.decode(""));
                        // Flies a half-size snapshot of content1 from its centre to the target's
                        // centre. For example, a 400x200 panel becomes a 200x100 bitmap.
                        ConfettiBurst.burstBitmap(ripple, captureScaled(cl, (float) 0.5), ConfettiBurst.getCenterPoint(getBinding().content1), ConfettiBurst.getCenterPoint(target), 1);
                    } catch (Exception e) {
                        // Fallback if the snapshot or burst throws, for example when content1 has
                        // zero size, which createBitmap rejects. It flies a mipmap image between
                        // the same two views and swallows any failure there.
                        try {
                            ConfettiBurst.burstBetweenCount(dialog, R.mipmap.lmb_mp_uclgu, getBinding().content1, target, 1);
                        } catch (Exception e2) {
                        }
                    }
                }
            } else {
                try {
                    // Items other than type 1 show a badge over content2. Exceptions are ignored
                    // so that confirmation still proceeds.
                    RewardCounterView.companion.showBadge(dialog, getBinding().content2);
                } catch (Exception e3) {
                }
            }
            // The listener is notified before the dialog is dismissed.
            ResultListener callback = listener;
            if (callback != null) {
                callback.onConfirmed();
            }
            dismiss();
            return;
        }
    }

    /**
     * Draws the view at its current size into an ARGB_8888 bitmap, then returns a filtered copy
     * scaled by scale on both axes. The view must have a nonzero width and height.
     */
    private final Bitmap captureScaled(View source, float scale) {
        getCodeId();
        Bitmap bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Colour 0 is fully transparent, so pixels the view does not paint stay clear.
        canvas.drawColor(0);
        source.draw(canvas);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Runs from the 100 ms post in show when there is no item at all.
     */
    private static final void dismissOnEmptyState(RewardDialog10 owner) {
        Preconditions2.requireNotNullParam(owner, StringHelper.decode(""));
        owner.dismiss();
    }

    private final PromoDialogBinding getBinding() {
        return (PromoDialogBinding) bindingLazy.getValue();
    }

    /**
     * Returns the constant 11; the calls inside this class ignore the result.
     */
    public final int getCodeId() {
        return 11;
    }

    /**
     * Dispatches on which binding view was tapped; listeners exist only after show.
     */
    @Override
    public void onClick(View v) {
        String event;
        EventBuilder2 fiu_ebuilder;
        // Close sends an event for types 1 and 2, then runs the primary action, so closing still
        // reports onConfirmed.
        if (Preconditions2.areEqual(v, getBinding().closeButton)) {
            Item action = rewardInfo;
            Integer type = action != null ? action.getType() : null;
            if (type == null || type.intValue() != 1) {
                if (type != null && type.intValue() == 2) {
                    event = StringHelper.decode("");
                    // Each event carries AutoPayManager2's limit as its number, plus today's date,
                    // the current clock time in millis and the stored zone ID.
                    fiu_ebuilder = Analytics.event(event).setNumber(AutoPayManager2.INSTANCE.getLimit()).putString(StringHelper.decode(""), SettingsStore2.INSTANCE.getTodayDate());
                    fiu_ebuilder.putNumber(StringHelper.decode(""), FirstUseClock.INSTANCE.getNowMillis()).putString(StringHelper.decode(""), FirstUseClock.INSTANCE.getStoredZone().getID()).send();
                }
            } else {
                event = StringHelper.decode("");
                fiu_ebuilder = Analytics.event(event).setNumber(AutoPayManager2.INSTANCE.getLimit()).putString(StringHelper.decode(""), SettingsStore2.INSTANCE.getTodayDate());
                fiu_ebuilder.putNumber(StringHelper.decode(""), FirstUseClock.INSTANCE.getNowMillis()).putString(StringHelper.decode(""), FirstUseClock.INSTANCE.getStoredZone().getID()).send();
            }
            runPrimaryAction();
            if (LogUtil.isEnabled()) {
                LogUtil.debug(logTag, StringHelper.decode(""));
            }
        } else if (Preconditions2.areEqual(v, getBinding().btnOk)) {
            if (LogUtil.isEnabled()) {
                String str = logTag;
                String ch = StringHelper.decode("");
                LogUtil.debug(str, Preconditions2.concat(ch, getBinding().btnOk.getText()));
            }
            // OK is disabled at once, so further taps on it are ignored while this one is handled.
            getBinding().btnOk.setEnabled(false);
            Item action = rewardInfo;
            Integer type = action != null ? action.getType() : null;
            if (type == null || type.intValue() != 1) {
                if (type != null && type.intValue() == 2) {
                    event = StringHelper.decode("");
                    fiu_ebuilder = Analytics.event(event).setNumber(AutoPayManager2.INSTANCE.getLimit()).putString(StringHelper.decode(""), SettingsStore2.INSTANCE.getTodayDate());
                    fiu_ebuilder.putNumber(StringHelper.decode(""), FirstUseClock.INSTANCE.getNowMillis()).putString(StringHelper.decode(""), FirstUseClock.INSTANCE.getStoredZone().getID()).send();
                }
            } else {
                event = StringHelper.decode("");
                fiu_ebuilder = Analytics.event(event).setNumber(AutoPayManager2.INSTANCE.getLimit()).putString(StringHelper.decode(""), SettingsStore2.INSTANCE.getTodayDate());
                fiu_ebuilder.putNumber(StringHelper.decode(""), FirstUseClock.INSTANCE.getNowMillis()).putString(StringHelper.decode(""), FirstUseClock.INSTANCE.getStoredZone().getID()).send();
                // OK on type 1 leaves through closeDialog, which reports onDismissed and skips the
                // effect. Other types fall through to runPrimaryAction.
                closeDialog();
                return;
            }
            runPrimaryAction();
        } else if (Preconditions2.areEqual(v, getBinding().btnLater)) {
            if (LogUtil.isEnabled()) {
                String str = logTag;
                String ch = StringHelper.decode("");
                LogUtil.debug(str, Preconditions2.concat(ch, getBinding().btnLater.getText()));
            }
            // Later is made visible only for type 1, and only type 1 sends an event here. It then
            // confirms through runPrimaryAction, as Close does.
            Item action = rewardInfo;
            Integer type = action != null ? action.getType() : null;
            if (type != null && type.intValue() == 1) {
                event = StringHelper.decode("");
                fiu_ebuilder = Analytics.event(event).setNumber(AutoPayManager2.INSTANCE.getLimit()).putString(StringHelper.decode(""), SettingsStore2.INSTANCE.getTodayDate());
                fiu_ebuilder.putNumber(StringHelper.decode(""), FirstUseClock.INSTANCE.getNowMillis()).putString(StringHelper.decode(""), FirstUseClock.INSTANCE.getStoredZone().getID()).send();
            }
            runPrimaryAction();
        }
    }

    /**
     * setContentView here is the first getBinding call, so inflation happens now. The window gets
     * gravity 119 (Gravity.FILL) and MATCH_PARENT sizes before super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getCodeId();
        setContentView(getBinding().getRoot());
        Window window = getWindow();
        Preconditions2.requireNonNull(window);
        window.setGravity(119);
        Window window2 = getWindow();
        Preconditions2.requireNonNull(window2);
        WindowManager.LayoutParams lp = window2.getAttributes();
        lp.width = -1;
        lp.height = -1;
        Window window3 = getWindow();
        Preconditions2.requireNonNull(window3);
        window3.setAttributes(lp);
        super.onCreate(savedInstanceState);
        // Not cancellable by back press or outside touch; only the buttons or the delayed posts
        // close it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        // super.show runs first, so the content view is created before the binding views are
        // touched below.
        super.show();
        if (LogUtil.isEnabled()) {
            Item item = rewardInfo;
            String message = "";
            if (item != null) {
                int itemType = item.getType();
                if (itemType == 1) {
                    message = "";
                } else if (itemType == 2) {
                    message = "";
                }
            }
            LogUtil.debug(logTag, StringHelper.decode(message));
        }
        // Listeners are set again on every show call; the same listener simply replaces itself.
        getBinding().closeButton.setOnClickListener(this);
        getBinding().btnLater.setOnClickListener(this);
        getBinding().btnOk.setOnClickListener(this);
        View view = getBinding().content1;
        Preconditions2.requireNotNullExpression(view, StringHelper.decode(""));
        // 8 is View.GONE. Every optional view starts hidden, and only the branch below reveals its
        // own set.
        view.setVisibility(8);
        View view2 = getBinding().content2;
        Preconditions2.requireNotNullExpression(view2, StringHelper.decode(""));
        view2.setVisibility(8);
        View view3 = getBinding().btnLater;
        Preconditions2.requireNotNullExpression(view3, StringHelper.decode(""));
        view3.setVisibility(8);
        View view4 = getBinding().lightImage;
        Preconditions2.requireNotNullExpression(view4, StringHelper.decode(""));
        view4.setVisibility(8);
        View view5 = getBinding().messageText;
        Preconditions2.requireNotNullExpression(view5, StringHelper.decode(""));
        view5.setVisibility(8);
        Item info = rewardInfo;
        if (info == null) {
            // With no item, nothing is revealed and the dialog dismisses itself through the root
            // view's queue after 100 ms.
            getBinding().getRoot().postDelayed(() -> dismissOnEmptyState(this), 100L);
            return;
        }
        int type = info.getType();
        if (type != 1) {
            if (type == 2) {
                Analytics.event(StringHelper.decode("")).setNumber(AutoPayManager2.INSTANCE.getLimit()).putString(StringHelper.decode(""), SettingsStore2.INSTANCE.getTodayDate()).putNumber(StringHelper.decode(""), FirstUseClock.INSTANCE.getNowMillis()).putString(StringHelper.decode(""), FirstUseClock.INSTANCE.getStoredZone().getID()).send();
                View view6 = getBinding().content2;
                Preconditions2.requireNotNullExpression(view6, StringHelper.decode(""));
                // 0 is View.VISIBLE. For type 2 only content2 and its text appear, and Later stays
                // hidden.
                view6.setVisibility(0);
                getBinding().reward2View.setText(rewardInfo.getText());
                return;
            }
            // Any type other than 1 or 2 shows nothing and is dismissed after 100 ms.
            getBinding().getRoot().postDelayed(() -> dismissAfterShow(this), 100L);
            return;
        }
        // Type 1 path: it sends the same event fields as the click handlers, then reveals the
        // first panel.
        EventBuilder2 baseBuilder = Analytics.event(StringHelper.decode("")).setNumber(AutoPayManager2.INSTANCE.getLimit());
        SettingsStore2 settingsStore = SettingsStore2.INSTANCE;
        EventBuilder2 fiu_ebuilder = baseBuilder.putString(StringHelper.decode(""), settingsStore.getTodayDate());
        fiu_ebuilder.putNumber(StringHelper.decode(""), FirstUseClock.INSTANCE.getNowMillis()).putString(StringHelper.decode(""), FirstUseClock.INSTANCE.getStoredZone().getID()).send();
        View view7 = getBinding().content1;
        Preconditions2.requireNotNullExpression(view7, StringHelper.decode(""));
        view7.setVisibility(0);
        getBinding().reward1View.setText(rewardInfo.getText());
        // For type 1, the OK label is replaced with a string resource.
        getBinding().btnOk.setText(getBinding().btnOk.getResources().getString(R.string.tsg_jd_fdxgh));
        View view8 = getBinding().btnLater;
        Preconditions2.requireNotNullExpression(view8, StringHelper.decode(""));
        // Later, the light image and the message text are shown only in this type-1 path.
        view8.setVisibility(0);
        View view9 = getBinding().lightImage;
        Preconditions2.requireNotNullExpression(view9, StringHelper.decode(""));
        view9.setVisibility(0);
        View view10 = getBinding().messageText;
        Preconditions2.requireNotNullExpression(view10, StringHelper.decode(""));
        view10.setVisibility(0);
    }

    /**
     * onConfirmed comes from runPrimaryAction before dismiss, and onDismissed comes only from
     * closeDialog after dismiss.
     */
    public interface ResultListener {
        void onConfirmed();

        void onDismissed();
    }
}
