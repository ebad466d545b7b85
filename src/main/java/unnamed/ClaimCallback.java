/*
 * Forwards the result of an item picker opened by RewardViewHolder4. onConfirm sends the chosen
 * item's detail name to the holder's callback through MessageHelper; when the item has no detail
 * or the name is null, it sends an empty string. onShow sends the noRetries flag fixed when the
 * dialog was opened, and each method first runs a SelectionListener.DefaultImpls routine.
 */
package unnamed;

public final class ClaimCallback implements ItemPicker.SelectionListener {
    final boolean noRetries;
    final RewardViewHolder4 holder;

    ClaimCallback(boolean noRetries, RewardViewHolder4 holder) {
        this.noRetries = noRetries;
        this.holder = holder;
    }

    @Override
    public void onConfirm(ContentState item) {
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));
        ItemPicker.SelectionListener.DefaultImpls.onConfirmWithArgs(this, item);
        RewardItem callback = RewardViewHolder4.access$getCallback$p(this.holder);
        // The holder sets callback only in bind, so a confirm on a row that was never bound throws
        // here and sends nothing.
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        NamedTag detail = item.getDetail();
        String name = "";
        if (detail != null) {
            String detailName = detail.getName();
            if (detailName != null) {
                name = detailName;
            }
        }
        MessageHelper.sendNamedDetail(callback, name);
    }

    @Override
    public void onShow() {
        ItemPicker.SelectionListener.DefaultImpls.onConfirm(this);
        MessageHelper.sendBooleanNotice(this.noRetries);
    }

    @Override
    public void onCancel() {
        ItemPicker.SelectionListener.DefaultImpls.onCancel(this);
    }
}
