package unnamed;

import android.app.Dialog;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.easy.money.rewards.game.R;

import java.util.List;

import org.json.JSONException;

// The withdraw dialog: the pay methods (cards) of the user's region to choose from (ChoiceAdapter), the account
// form of the chosen one (ItemListAdapter with DialogFactory's fields), and the confirm that checks the form, keeps
// the choice for next time and hands it to the listener. The instance form (new ItemPickerDialog(), show$default) is
// the ChooserDialog entry point. Its Companion also checks an item before a withdraw and starts the payment.
public final class ItemPickerDialog {
    public static final Companion Companion = new Companion();

    /** rdm_record states of a payout: waiting for its time, sent, failed, paid. */
    static final int STATE_WAITING = 1;
    static final int STATE_SENT = 2;
    static final int STATE_FAILED = 4;
    static final int STATE_PAID = 5;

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

        /**
         * The item's own status, or TWO while a payout of it is still open (waiting or sent); anything but ONE is
         * reported to the user.
         */
        public final Level checkStatus(RewardItem item) {
            Level status = item.getBorder();
            if (status == null) {
                status = Level.Factory.getOne();
            }
            if (status.isOne()) {
                for (RdmRecord record : MmkvSettings.instance.getItems()) {
                    if (record.getRedeemId() == item.getLevel() && (record.getState() == STATE_WAITING || record.getState() == STATE_SENT)) {
                        status = Level.Factory.getTwo();
                        break;
                    }
                }
            }
            if (!status.isOne()) {
                ErrorToaster.INSTANCE.showMessage(status);
            }
            return status;
        }

        /**
         * Records the payout of item to the account (a BaseRecord) in rdm_record and sends the request to the server
         * once delayMs has passed; the answer settles the record (paid or failed with the error's code).
         */
        public final PaymentResult startPayment(RewardItem item, String payType, Object account, long delayMs) {
            if (item == null) {
                return new PaymentResult(false);
            }
            String accountValue = "";
            String form = "";
            if (account instanceof BaseRecord) {
                BaseRecord record = (BaseRecord) account;
                form = record.toJson().toString();
                if (record instanceof SettingsRecord) {
                    accountValue = ((SettingsRecord) record).getSecondValue().getValue();
                } else if (record instanceof JsonSettings) {
                    accountValue = ((JsonSettings) record).getLabel().getValue();
                }
            }
            long now = FirstUseClock.INSTANCE.getNowMillis();
            StatusCode2 zone = item.getZone();
            RdmRecord record = new RdmRecord(item.getLevel(), zone == null ? 0 : zone.getCode(), 0, item.getWeight(), 0.0,
                    0, 0, 0, 0, 0, STATE_WAITING, 0, now, now + delayMs, 0L, 0L, 0L, 0.0,
                    payType == null ? "" : payType, accountValue == null ? "" : accountValue, form, "", 0L, 0, 0);
            MmkvSettings.instance.removeItem(record);
            AppExecutor.executeDelayed(() -> send(record), delayMs);
            return new PaymentResult(true);
        }

        private void send(RdmRecord record) {
            record.setState(STATE_SENT);
            MmkvSettings.instance.removeItem(record);
            FailureListener failed = e -> settle(record, STATE_FAILED, e.getCode());
            RemoteDataSource.INSTANCE.submitRequest(new PaymentRequest(record).setEnabled(true), offer -> settle(record, STATE_PAID, 0), failed, failed);
        }

        private void settle(RdmRecord record, int state, int reason) {
            record.setState(state);
            record.setFailureReason(reason);
            MmkvSettings.instance.removeItem(record);
        }

        public final void show(Context context, List<NamedTag> cards, ContentState state, boolean flag, SelectionListener listener) {
            Dialog dialog = new SafeDialog(context, R.style.transparent_dialog);
            dialog.setContentView(R.layout.withdraw_dialog);
            dialog.setCancelable(!flag);
            ItemListAdapter form = new ItemListAdapter();
            RecyclerView formList = dialog.findViewById(R.id.rv_form);
            formList.setLayoutManager(new LinearLayoutManager(context));
            formList.setAdapter(form);
            NamedTag[] card = {state.getDetail() != null ? state.getDetail() : cards.get(0)};
            BaseRecord[] record = {state.getSecondary()};
            ChoiceClickListener onCard = chosen -> {
                if (record[0] == null || !chosen.equals(card[0])) {
                    record[0] = DataFieldBuilder.INSTANCE.createNode(chosen, "");
                }
                card[0] = chosen;
                form.setItems(record[0].getFields());
            };
            RecyclerView cardList = dialog.findViewById(R.id.rv_cards);
            cardList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            cardList.setAdapter(new ChoiceAdapter(state.getPrimary(), cards, card[0], onCard, true));
            dialog.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            });
            dialog.findViewById(R.id.btn_confirm).setOnClickListener(v -> confirm(dialog, form, card[0], record[0], state, listener));
            dialog.setOnShowListener(d -> {
                if (listener != null) {
                    listener.onShow();
                }
            });
            dialog.show();
        }

        /** Every field must pass its check (a failing one says why); the choice is kept and handed on. */
        private void confirm(Dialog dialog, ItemListAdapter form, NamedTag card, BaseRecord record, ContentState state, SelectionListener listener) {
            for (FieldItem<?> field : form.getItems()) {
                if (!field.validate(true)) {
                    return;
                }
            }
            record.readFields(form.getItems());
            SessionTimer.instance.setCurrentCard(card);
            SessionTimer.instance.setLastId(record.toJson().toString());
            dialog.dismiss();
            if (listener != null) {
                listener.onConfirm(new ContentState(state.getPrimary(), record, card));
            }
        }
    }

    /** The payout request: the rdm_record row under its column names. */
    static final class PaymentRequest extends JsonBuilder<PaymentRequest> {
        PaymentRequest(RdmRecord record) {
            super(StringHelper.decode(""), null);
            try {
                getJson().put("redeemId", record.getRedeemId()).put("mode", record.getMode()).put("cashValue", record.getCashValue())
                        .put("appMethod", record.getAppMethod()).put("accountA", record.getAccountA()).put("accountB", record.getAccountB());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
