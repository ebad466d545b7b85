/*
 * Full-screen dialog describing one RewardItem. A static flag set in show and cleared in dismiss
 * lets Launcher.show3 refuse to open a second dialog while one is up. onCreate sets up the window
 * and hides all three content layouts. It then reveals the one matching the item's palette, with
 * text built from the item.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.NumberFormatKt;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.StringCompanionObject;

public final class RewardDialog8 extends SafeDialog implements View.OnClickListener {
    /**
     * Shared by every instance, so it tracks whether any dialog of this class is shown, not just
     * this one.
     */
    private static boolean isShowing;
    public static final Launcher Companion = new Launcher(null);
    private final RewardItem config;
    /**
     * The view binding is built on the first getBinding call, and the same binding is returned
     * after that.
     */
    private final Lazy bindingLazy;

    private RewardDialog8(Context context, RewardItem itemRecord) {
        super(context, R.style.transparent_dialog);
        this.config = itemRecord;
        this.bindingLazy = LazyKt.lazy(new ContentDialogBindingInitializer(context));
    }

    /**
     * The EmptyHolder argument is ignored; this constructor only delegates.
     */
    public RewardDialog8(Context context, RewardItem itemRecord, EmptyHolder emptyHolder) {
        this(context, itemRecord);
    }

    public static final boolean isShowingNow() {
        return isShowing;
    }

    private final ContentDialogBinding getBinding() {
        return (ContentDialogBinding) this.bindingLazy.getValue();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        isShowing = false;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Preconditions2.checkParameterNotNull(view, StringHelper.decode(""));
        // Only the button closes the dialog; clicks from any other view are ignored.
        if (Preconditions2.areEqual(view, getBinding().btn)) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        setContentView(getBinding().getRoot());
        Window window = getWindow();
        Preconditions2.checkNotNull(window);
        // 17 is Gravity.CENTER, and the -1 sizes below are MATCH_PARENT, so the window fills the
        // screen.
        window.setGravity(17);
        Window window2 = getWindow();
        Preconditions2.checkNotNull(window2);
        WindowManager.LayoutParams attributes = window2.getAttributes();
        attributes.width = -1;
        attributes.height = -1;
        Window window3 = getWindow();
        Preconditions2.checkNotNull(window3);
        window3.setAttributes(attributes);
        try {
            Window window4 = getWindow();
            if (window4 != null) {
                // 32 is the soft-input adjust-pan mode; an exception while setting it is dropped
                // so window setup continues.
                window4.setSoftInputMode(32);
            }
        } catch (Exception e) {
        }
        // The base onCreate runs only after content and window are set up, and before the listener
        // and layouts below are configured.
        super.onCreate(bundle);
        getBinding().btn.setOnClickListener(this);
        // Touches outside do not close it, but cancelling with back stays allowed.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        View root = getBinding().contentParent.detailLayout.getRoot();
        Preconditions2.checkExpressionNotNull(root, StringHelper.decode(""));
        // 8 is GONE: all three layouts start hidden, so a null item or a palette matching none of
        // the three leaves no content shown.
        root.setVisibility(8);
        View root2 = getBinding().contentParent.countLayout.getRoot();
        Preconditions2.checkExpressionNotNull(root2, StringHelper.decode(""));
        root2.setVisibility(8);
        View root3 = getBinding().contentParent.altDetailLayout.getRoot();
        Preconditions2.checkExpressionNotNull(root3, StringHelper.decode(""));
        root3.setVisibility(8);
        RewardItem itemRecord = this.config;
        if (itemRecord != null) {
            Resources resources = getBinding().getRoot().getResources();
            String formatNumber = NumberFormatKt.formatNumber(itemRecord.getScaledWeight(), false, false, 6, null);
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String string = resources.getString(R.string.skg_fl_gxorh);
            Preconditions2.checkExpressionNotNull(string, StringHelper.decode(""));
            // Elapsed seconds are timestamp minus modified, clamped at zero, divided by 1000.
            // Example: 125000 and 5000 give 120, and a modified later than timestamp gives 0.
            String format = String.format(string, Arrays.copyOf(new Object[]{String.valueOf(formatNumber), SessionTimer.instance.formatMillis(MathUtils3.coerceAtLeast(itemRecord.getTimestamp() - itemRecord.getModified(), 0L) / 1000)}, 2));
            Preconditions2.checkExpressionNotNull(format, StringHelper.decode(""));
            // A border equal to level three gets the fixed argument; any other border shows the
            // flags count.
            boolean isLevelThree = Preconditions2.areEqual(itemRecord.getBorder(), Level.Factory.getThree());
            String string2 = resources.getString(R.string.pwt_nh_nybdi);
            if (isLevelThree) {
                Preconditions2.checkExpressionNotNull(string2, StringHelper.decode(""));
                string2 = String.format(string2, Arrays.copyOf(new Object[]{StringHelper.decode("")}, 1));
            } else {
                Preconditions2.checkExpressionNotNull(string2, StringHelper.decode(""));
                string2 = String.format(string2, Arrays.copyOf(new Object[]{Integer.valueOf(itemRecord.getFlags())}, 1));
            }
            Preconditions2.checkExpressionNotNull(string2, StringHelper.decode(""));
            Palette palette = itemRecord.getPalette();
            Palette.Companion companion = Palette.Companion;
            // The palette picks one layout: detail and alt-detail both show the weight-and-time
            // text, and count shows the second string. A visibility of 0 makes the chosen layout
            // visible.
            if (Preconditions2.areEqual(palette, companion.getDetail())) {
                View root4 = getBinding().contentParent.detailLayout.getRoot();
                Preconditions2.checkExpressionNotNull(root4, StringHelper.decode(""));
                root4.setVisibility(0);
                TextView textView = getBinding().contentParent.detailLayout.detailText;
                textView.setText(format);
            } else if (Preconditions2.areEqual(palette, companion.getCount())) {
                View root5 = getBinding().contentParent.countLayout.getRoot();
                Preconditions2.checkExpressionNotNull(root5, StringHelper.decode(""));
                root5.setVisibility(0);
                TextView textView2 = getBinding().contentParent.countLayout.countText;
                textView2.setText(string2);
            } else if (Preconditions2.areEqual(palette, companion.getAltDetail())) {
                View root6 = getBinding().contentParent.altDetailLayout.getRoot();
                Preconditions2.checkExpressionNotNull(root6, StringHelper.decode(""));
                root6.setVisibility(0);
                TextView textView3 = getBinding().contentParent.altDetailLayout.detailText;
                textView3.setText(format);
            }
        }
    }

    @Override
    public void show() {
        super.show();
        isShowing = true;
    }

    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(EmptyHolder emptyHolder) {
            this();
        }

        public final void show3(Context context, RewardItem itemRecord) {
            Preconditions2.checkParameterNotNull(context, StringHelper.decode(""));
            Preconditions2.checkParameterNotNull(itemRecord, StringHelper.decode(""));
            // Skips creation entirely while another instance is showing, so repeated calls open at
            // most one dialog.
            if (!isShowing()) {
                new RewardDialog8(context, itemRecord, (EmptyHolder) null).show();
            }
        }

        public final boolean isShowing() {
            return RewardDialog8.isShowingNow();
        }
    }
}
