/*
 * Handles the chooser dialog's callbacks for one RewardItem and holder. onConfirm either requests
 * the reward at once or, when the item's zone equals StatusCode2.COMPANION's second value, checks
 * the session and hands RiskChecker a receiver value and three callbacks, the last of which later
 * calls startReward. requestReward records the item level, starts the payment, toasts on success
 * and reports the detail name.
 */
package unnamed;

import android.widget.Toast;

import com.easy.money.rewards.game.R;

public final class AdRewardRequester implements ItemPickerDialog.SelectionListener {
  final RewardItem item;
  final RewardViewHolder7 holder;
  
  AdRewardRequester(RewardItem item, RewardViewHolder7 holder) {
    this.item = item;
    this.holder = holder;
  }
  
  /**
   * Bit 8 of mask replaces delay with 0, so the mask-8 call in onConfirm always requests with
   * delay 0.
   */
  static void requestReward$default(RewardItem item, ContentState _content, RewardViewHolder7 holder, long delay, int mask, Object unused) {
    requestReward(item, _content, holder, (mask & 8) != 0 ? 0L : delay);
  }
  
  private static final void requestReward(RewardItem item, ContentState _content, RewardViewHolder7 holder, long delay) {
    RewardTierTracker.INSTANCE.recordEvent(String.valueOf(item.getLevel()));
    ItemPickerDialog.Companion companion = ItemPickerDialog.Companion;
    NamedTag tag = _content.getDetail();
    String item_name = "";
    String tagName;
    // A missing detail or name becomes an empty string, so startPayment gets no null name here.
    if (tag == null || (tagName = tag.getName()) == null)
      tagName = ""; 
    if (companion.startPayment(item, tagName, _content.getSecondary(), delay).isSuccess())
      Toast.makeText(holder.itemView.getContext(), R.string.kbz_qt_ldqoq, 0).show(); 
    // The name is read again for the report; item_name stays empty when detail or its name is
    // null.
    NamedTag detail = _content.getDetail();
    if (detail != null) {
      String name = detail.getName();
      if (name != null)
        item_name = name; 
    } 
    MessageHelper.sendNamedDetail(item, item_name);
  }
  
  public static final void startReward(RewardItem item, ContentState _content, RewardViewHolder7 holder, long delay) {
    requestReward(item, _content, holder, delay);
  }
  
  @Override
  public void onConfirm(ContentState _content) {
    Preconditions2.checkNotNullParameter(_content, Receivers.decode(""));
    ItemPickerDialog.SelectionListener.ListenerDefaults.onConfirmWithArgsDefault(this, _content);
    if (Preconditions2.areEqual(item.getZone(), StatusCode2.COMPANION.getSecond())) {
      // With the session inactive, an error message is shown and nothing is requested.
      if (!SessionTimer.instance.isActive()) {
        ErrorToaster.INSTANCE.showMessage(Level.Factory.getThree());
        return;
      } 
      // The receiver value comes from the secondary object: a SettingsRecord gives its second
      // value, a JsonSettings its label, and null, any other type or a null value gives an empty
      // string.
      Object settingsSource = _content.getSecondary();
      String receiverAddress;
      if (settingsSource != null) {
        NamedValue<String> namedValue;
        if (settingsSource instanceof SettingsRecord) {
          namedValue = ((SettingsRecord)settingsSource).getSecondValue();
          receiverAddress = namedValue.getValue();
        } else if (!(settingsSource instanceof JsonSettings)) {
          receiverAddress = "";
        } else {
          namedValue = ((JsonSettings)settingsSource).getLabel();
          receiverAddress = namedValue.getValue();
        } 
        if (receiverAddress == null)
          receiverAddress = ""; 
      } else {
        receiverAddress = "";
      } 
      // The weight is passed as a float, with callbacks to toggle the progress dialog, show a
      // retry error and confirm the reward.
      RiskChecker.instance.checkRiskWithdraw((float)item.getWeight(), receiverAddress, new AdProgressDialogToggleLambda(holder),
          new AdShowRetryErrorLambda(holder), new AdRewardConfirmLambda(item, _content, holder));
    } else {
      requestReward$default(item, _content, holder, 0L, 8, null);
    } 
  }
  
  @Override
  public void onCancel() {
    ItemPickerDialog.SelectionListener.ListenerDefaults.onCancelDefault(this);
  }
  
  @Override
  public void onShow() {
    MessageHelper.sendSummary(item);
  }
}
