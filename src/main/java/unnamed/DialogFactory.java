/*
 * Builds preconfigured FieldItem<String> instances, each from a fixed title resource, a second
 * string resource, usually a StatusType list, and a caption from the static string table. Every
 * create method first rejects a null argument through Preconditions2.checkNotNull. It then
 * constructs a ToastRule, RequestPermissionTask or EmptyStringRule, stores the caller's text with
 * setValue and returns the item. Callers reach the methods through the single INSTANCE. The
 * captions are decoded once, when the class is initialised, and every item built afterwards shares
 * them.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.easy.money.rewards.game.R;

public final class DialogFactory {
  /**
   * Captions passed as each builder's caption argument; several builders share one, and
   * fallbackText alone appears in six of them.
   */
  public static final String defaultMessage;
  public static final String fallbackText;
  public static final String promptText;
  public static final String labelText;
  public static final String subtitleText;
  public static final String titleText;
  public static final String actionText;
  public static final String cancelText;
  public static final String confirmText;
  public static final String hintText;
  public static final String errorText;
  public static final String warningText;
  /**
   * This runs before the static block below, because Java runs static initialisers in textual
   * order. The empty constructor reads none of the captions, so the order does not matter today,
   * but a constructor that read them would see null.
   */
  public static final DialogFactory INSTANCE = new DialogFactory();

  static {
    defaultMessage = StringHelper.decode("");
    fallbackText = StringHelper.decode("");
    promptText = StringHelper.decode("");
    labelText = StringHelper.decode("");
    subtitleText = StringHelper.decode("");
    titleText = StringHelper.decode("");
    actionText = StringHelper.decode("");
    cancelText = StringHelper.decode("");
    confirmText = StringHelper.decode("");
    hintText = StringHelper.decode("");
    errorText = StringHelper.decode("");
    warningText = StringHelper.decode("");
  }

  /**
   * Private, so INSTANCE stays the only instance.
   */
  private DialogFactory() {
  }

  @SuppressLint({"ResourceType"})
  public FieldItem<?> createActionDialog(String text, boolean flag) {
     Preconditions2.checkNotNull(text, StringHelper.decode(""));
    FieldItem<String> dialog = new ToastRule(R.string.zbd_so_ouvxz, R.string.mez_qt_jnanw, CollectionUtils.listOf(new StatusType[]{StatusType.Primary.INSTANCE}), flag, actionText);
     // The caller's text becomes the item's value; the constructor receives only the resources,
     // status list, flag and caption.
     dialog.setValue(text);
     return dialog;
  }

  /**
   * Default-argument bridge: bit 2 of mask means the caller left flag out, so it becomes true.
   * With mask 2 and flag false the item is still built with flag true, while mask 0 keeps the
   * passed flag. Other mask bits and obj are ignored.
   */
  public static FieldItem createActionDialog$default(DialogFactory dialogFactory, String text, boolean flag, int mask, Object obj) {
    if ((mask & 2) != 0) {
      flag = true;
    }
    return dialogFactory.createActionDialog(text, flag);
  }

  @SuppressLint({"ResourceType"})
  @NonNull
  public FieldItem<?> createAltTypeDialog(@NonNull String text) {
    Preconditions2.checkNotNull(text, StringHelper.decode(""));
    FieldItem<String> dialog = new ToastRule(R.string.xns_ab_iohik, R.string.mez_qt_jnanw, CollectionUtils.listOf(new StatusType[]{StatusType.Quaternary.INSTANCE}), false, fallbackText, 8, null);
    dialog.setValue(text);
    return dialog;
  }

  @SuppressLint({"ResourceType"})
  @NonNull
  public FieldItem<?> createCancelDialog(@NonNull String text) {
    Preconditions2.checkNotNull(text, StringHelper.decode(""));
    FieldItem<String> dialog = new ToastRule(R.string.edq_dv_bmcgn, R.string.mez_qt_jnanw, CollectionUtils.listOf(new StatusType[]{StatusType.Quaternary.INSTANCE}), false, cancelText, 8, null);
    dialog.setValue(text);
    return dialog;
  }

  @SuppressLint({"ResourceType"})
  @NonNull
  public FieldItem<?> createConfirmDialog(@NonNull String text) {
    Preconditions2.checkNotNull(text, StringHelper.decode(""));
    FieldItem<String> dialog = new ToastRule(R.string.qov_iq_bebkk, R.string.mez_qt_jnanw, CollectionUtils.listOf(new StatusType[]{StatusType.Primary.INSTANCE}), false, confirmText, 8, null);
    dialog.setValue(text);
    return dialog;
  }

  @SuppressLint({"ResourceType"})
  @NonNull
  public FieldItem<?> createCustomDialog(@NonNull String text, @NonNull String customTitle) {
    Preconditions2.checkNotNull(text, StringHelper.decode(""));
    // Both arguments are checked before anything is built, so a null customTitle fails without
    // creating an item.
    Preconditions2.checkNotNull(customTitle, StringHelper.decode(""));
    // Unlike the ToastRule builders, there is no StatusType list. The caller's customTitle goes in
    // beside fallbackText, and the trailing pair is 4 and null rather than 8 and null.
    FieldItem<String> dialog = new RequestPermissionTask(R.string.xns_ab_iohik, R.string.mez_qt_jnanw, false, customTitle, fallbackText, 4, null);
    dialog.setValue(text);
    return dialog;
  }

  @SuppressLint({"ResourceType"})
  @NonNull
  public FieldItem<?> createDefaultDialog(@NonNull String text) {
    Preconditions2.checkNotNull(text, StringHelper.decode(""));
    FieldItem<String> dialog = new ToastRule(R.string.dis_zy_yzeyp, R.string.mez_qt_jnanw, CollectionUtils.listOf(new StatusType[]{StatusType.Quaternary.INSTANCE}), false, fallbackText, 8, null);
    dialog.setValue(text);
    return dialog;
  }

  @SuppressLint({"ResourceType"})
  @NonNull
  public FieldItem<?> createDefaultMessageDialog(@NonNull String message) {
     Preconditions2.checkNotNull(message, StringHelper.decode(""));
    FieldItem<String> dialog = new ToastRule(R.string.tsc_fj_rkeld, R.string.mez_qt_jnanw, CollectionUtils.listOf(new StatusType[]{StatusType.Primary.INSTANCE}), false, defaultMessage, 8, null);
     dialog.setValue(message);
    return dialog;
  }

  @SuppressLint({"ResourceType"})
  @NonNull
  public FieldItem<?> createDualTypeDialog(@NonNull String text) {
    Preconditions2.checkNotNull(text, StringHelper.decode(""));
    // Passes two status types, Secondary then Tertiary; every other ToastRule builder passes
    // exactly one.
    FieldItem<String> dialog = new ToastRule(R.string.xns_ab_iohik, R.string.mez_qt_jnanw, CollectionUtils.listOf(new StatusType[]{StatusType.Secondary.INSTANCE, StatusType.Tertiary.INSTANCE}), false, fallbackText, 8, null);
    dialog.setValue(text);
    return dialog;
  }

  @SuppressLint({"ResourceType"})
  @NonNull
  public FieldItem<?> createErrorDialog(@NonNull String message) {
     Preconditions2.checkNotNull(message, StringHelper.decode(""));
    // EmptyStringRule takes fki_ia_zsyif as its second resource instead of mez_qt_jnanw and gets
    // no status list; createHintDialog builds the same type the same way with its own title and
    // hintText.
    FieldItem<String> dialog = new EmptyStringRule(R.string.vfl_yu_ynfvv, R.string.fki_ia_zsyif, false, errorText, 4, null);
     dialog.setValue(message);
    return dialog;
  }

  @SuppressLint({"ResourceType"})
  @NonNull
  public FieldItem<?> createFallbackAltDialog(@NonNull String text) {
    Preconditions2.checkNotNull(text, StringHelper.decode(""));
    FieldItem<String> dialog = new ToastRule(R.string.xns_ab_iohik, R.string.mez_qt_jnanw, CollectionUtils.listOf(new StatusType[]{StatusType.Secondary.INSTANCE}), false, fallbackText, 8, null);
    dialog.setValue(text);
    return dialog;
  }

  @SuppressLint({"ResourceType"})
  @NonNull
  public FieldItem<?> createFallbackDialog(@NonNull String text) {
    Preconditions2.checkNotNull(text, StringHelper.decode(""));
    // subtitleText is the caption in this builder only.
    FieldItem<String> dialog = new ToastRule(R.string.som_uy_udrfi, R.string.mez_qt_jnanw, CollectionUtils.listOf(new StatusType[]{StatusType.Quaternary.INSTANCE}), false, subtitleText, 8, null);
    dialog.setValue(text);
    return dialog;
  }

  @SuppressLint({"ResourceType"})
  @NonNull
  public FieldItem<?> createHintDialog(@NonNull String message) {
     Preconditions2.checkNotNull(message, StringHelper.decode(""));
    FieldItem<String> dialog = new EmptyStringRule(R.string.gko_vv_bvjyf, R.string.fki_ia_zsyif, false, hintText, 4, null);
     dialog.setValue(message);
    return dialog;
  }

  @SuppressLint({"ResourceType"})
  @NonNull
  public FieldItem<?> createLabelDialog(@NonNull String message, @NonNull String labelValue) {
     Preconditions2.checkNotNull(message, StringHelper.decode(""));
     Preconditions2.checkNotNull(labelValue, StringHelper.decode(""));
    FieldItem<String> dialog = new ToastRule(R.string.vbr_bw_oghwb, R.string.mez_qt_jnanw, CollectionUtils.listOf(new StatusType[]{StatusType.Quaternary.INSTANCE}), false, labelText, 8, null);
    dialog.setValue(message);
    return dialog;
  }

  @SuppressLint({"ResourceType"})
  @NonNull
  public FieldItem<?> createMessageDialog(@NonNull String text) {
    Preconditions2.checkNotNull(text, StringHelper.decode(""));
    // Shares Primary status and the defaultMessage caption with createDefaultMessageDialog, but
    // has its own title, and only this builder passes ekm_hs_cfxir as the second resource.
    FieldItem<String> dialog = new ToastRule(R.string.jtd_iz_edfxx, R.string.ekm_hs_cfxir, CollectionUtils.listOf(new StatusType[]{StatusType.Primary.INSTANCE}), false, defaultMessage, 8, null);
    dialog.setValue(text);
    return dialog;
  }

  @SuppressLint({"ResourceType"})
  @NonNull
  public FieldItem<?> createPromptDialog(@NonNull String text) {
     Preconditions2.checkNotNull(text, StringHelper.decode(""));
    FieldItem<String> dialog = new ToastRule(R.string.sdt_ei_uxazi, R.string.mez_qt_jnanw, CollectionUtils.listOf(new StatusType[]{StatusType.Primary.INSTANCE}), false, promptText, 8, null);
     dialog.setValue(text);
    return dialog;
  }

  @SuppressLint({"ResourceType"})
  @NonNull
  public FieldItem<?> createSubtitleDialog(@NonNull String subtitle) {
    Preconditions2.checkNotNull(subtitle, StringHelper.decode(""));
    // Builds the same item as createFallbackAltDialog except for Primary status in place of
    // Secondary.
    FieldItem<String> dialog = new ToastRule(R.string.xns_ab_iohik, R.string.mez_qt_jnanw, CollectionUtils.listOf(new StatusType[]{StatusType.Primary.INSTANCE}), false, fallbackText, 8, null);
    dialog.setValue(subtitle);
    return dialog;
  }

  @SuppressLint({"ResourceType"})
  @NonNull
  public FieldItem<?> createTitleDialog(@NonNull String subtitle) {
    Preconditions2.checkNotNull(subtitle, StringHelper.decode(""));
    // titleText is the caption in this builder only.
    FieldItem<String> dialog = new ToastRule(R.string.nyt_an_fthek, R.string.mez_qt_jnanw, CollectionUtils.listOf(new StatusType[]{StatusType.Primary.INSTANCE}), false, titleText, 8, null);
    dialog.setValue(subtitle);
    return dialog;
  }
}
