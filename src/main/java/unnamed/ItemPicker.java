/*
 * Gives ItemPickerDialog.SelectionListener a second name, and its DefaultImpls methods forward to
 * that dialog's ListenerDefaults, whose bodies are all empty.
 */
package unnamed;

// Same Kotlin dialog as ItemPickerDialog, under the name some callers use.
public final class ItemPicker {
    private ItemPicker() {
    }

    public interface SelectionListener extends ItemPickerDialog.SelectionListener {
        final class DefaultImpls {
            private DefaultImpls() {
            }

            /**
             * The listener and state are passed on unchanged, and the shown default does nothing
             * with them.
             */
            public static void onConfirmWithArgs(SelectionListener listener, ContentState state) {
                ItemPickerDialog.SelectionListener.ListenerDefaults.onConfirmWithArgsDefault(listener, state);
            }

            public static void onConfirm(SelectionListener listener) {
                ItemPickerDialog.SelectionListener.ListenerDefaults.onShowDefault(listener);
            }

            public static void onCancel(SelectionListener listener) {
                ItemPickerDialog.SelectionListener.ListenerDefaults.onCancelDefault(listener);
            }
        }
    }
}
