package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import java.util.List;

// Withdrawal account picker: lists the payment cards, confirms the chosen one to the listener.
// The instance form (new ItemPickerDialog(), show$default) is the ChooserDialog entry point.
public final class ItemPickerDialog {
    public static final Companion Companion = new Companion();

    public ItemPickerDialog() {
    }

    public static void show$default(ItemPickerDialog dialog, Context context, RewardItem rewardItem, boolean flag, SelectionListener listener, int mask, Object marker) {
        ChooserDialog.showWithDefaults(new ChooserDialog(), context, rewardItem, flag, listener, mask, marker);
    }

    public interface SelectionListener {
        void onConfirm(ContentState state);

        void onCancel();

        void onShow();

        // Kotlin DefaultImpls of the interface's default (empty) bodies.
        final class ListenerDefaults {
            private ListenerDefaults() {
            }

            public static void onConfirmWithArgsDefault(SelectionListener listener, ContentState state) {
            }

            public static void onCancelDefault(SelectionListener listener) {
            }

            public static void onShowDefault(SelectionListener listener) {
            }
        }
    }

    // Outcome of a payment request.
    public static final class PaymentResult {
        private final boolean success;

        PaymentResult(boolean success) {
            this.success = success;
        }

        public final boolean isSuccess() {
            return this.success;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        // The item's own status; anything but ONE is reported to the user.
        public final Level checkStatus(RewardItem item) {
            Level status = item.getBorder();
            if (status == null) {
                status = Level.Factory.getOne();
            }
            if (!status.isOne()) {
                ErrorToaster.INSTANCE.showMessage(status);
            }
            return status;
        }

        // Records the request as a pending redeem that becomes active after delayMs.
        public final PaymentResult startPayment(RewardItem item, String payType, Object account, long delayMs) {
            if (item == null) {
                return new PaymentResult(false);
            }
            String accountValue = "";
            if (account instanceof SettingsRecord) {
                NamedValue<String> value = ((SettingsRecord) account).getSecondValue();
                if (value != null && value.getValue() != null) {
                    accountValue = value.getValue();
                }
            }
            long now = System.currentTimeMillis();
            StatusCode2 zone = item.getZone();
            AutoPayEntity entity = new AutoPayEntity(item.getLevel(), 0L, zone == null ? 2 : zone.getCode(), item.getWeight(),
                    0, 0, 1, now, now + delayMs, 0L, 0,
                    payType == null ? "" : payType, accountValue, "", "", "", item.getRemark() == null ? "" : item.getRemark());
            try {
                TaskRepository.INSTANCE.saveItemAsync(entity, null);
                return new PaymentResult(true);
            } catch (Exception e) {
                return new PaymentResult(false);
            }
        }

        public final void show(Context context, List<NamedTag> cards, ContentState state, boolean flag, SelectionListener listener) {
            final int count = cards == null ? 0 : cards.size();
            String[] names = new String[count];
            int checked = 0;
            for (int i = 0; i < count; i++) {
                NamedTag tag = cards.get(i);
                names[i] = tag == null ? "" : tag.getName();
                if (state != null && tag != null && tag.equals(state.getDetail())) {
                    checked = i;
                }
            }
            final int[] selected = {checked};
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setSingleChoiceItems(names, checked, (d, which) -> selected[0] = which)
                    .setPositiveButton(android.R.string.ok, (d, which) -> {
                        if (listener != null) {
                            NamedTag chosen = count > 0 ? cards.get(selected[0]) : (state == null ? null : state.getDetail());
                            listener.onConfirm(new ContentState(state == null ? null : state.getPrimary(),
                                    state == null ? null : state.getSecondary(), chosen));
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, (d, which) -> {
                        if (listener != null) {
                            listener.onCancel();
                        }
                    })
                    .setCancelable(!flag)
                    .create();
            dialog.setOnShowListener(d -> {
                if (listener != null) {
                    listener.onShow();
                }
            });
            dialog.show();
        }
    }
}
