/*
 * Forwards the text to a callback after every edit and switches a TextView between two text sizes
 * depending on whether that text is empty. Nothing happens until bind supplies both the callback
 * and the view; before that, afterTextChanged skips both steps. The before and on-change hooks do
 * nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public final class TextSizeWatcher implements TextWatcher {
   private FieldItem<String> callback;
   private TextView view;

   /**
    * Replaces any earlier callback and view, so one watcher serves one pair at a time.
    */
   public final void bind(FieldItem<String> callback, TextView view) {
      Preconditions2.checkNotNullParameter(callback, StringHelper.decode(""));
      Preconditions2.checkNotNullParameter(view, StringHelper.decode(""));
      this.kind();
      this.callback = callback;
      this.view = view;
   }

   public final int kind() {
      return 11;
   }

   @Override
   public void afterTextChanged(Editable editable) {
      FieldItem<String> callback = this.callback;
      if(callback != null) {
         // String.valueOf turns a null Editable into the string "null" rather than passing null.
         callback.accept(String.valueOf(editable));
      }

      TextView view = this.view;
      if(view != null) {
         boolean empty = editable == null || editable.length() == 0;

         // Smaller text while the field is empty
         view.setTextSize(empty ? 14.0F : 16.0F);
      }
   }

   @Override
   public void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence text, int start, int before, int count) {
   }
}
