/*
 * Holds typed references to the views of an account-input layout whose root is a ConstraintLayout.
 * The static bind method looks up each child view by id under a given root and passes them to the
 * private constructor, so a binding exists only when all four children were found. getRoot hands
 * back that root so it can be attached to a parent.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easy.money.rewards.game.R;

public final class AccountInputBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final EditText inputEditName;
   @NonNull
   public final LinearLayoutCompat llAccount;
   @NonNull
   public final AppCompatTextView tvAreaCode;
   @NonNull
   public final AppCompatTextView tvTitle;

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   /**
    * Private, so bind is the only way to build a binding, and every field set here is non-null.
    */
   private AccountInputBinding(@NonNull ConstraintLayout rootView, @NonNull EditText inputEditName,
                               @NonNull LinearLayoutCompat llAccount, @NonNull AppCompatTextView tvAreaCode,
                               @NonNull AppCompatTextView tvTitle) {
      this.rootView = rootView;
      this.inputEditName = inputEditName;
      this.llAccount = llAccount;
      this.tvAreaCode = tvAreaCode;
      this.tvTitle = tvTitle;
   }

   @NonNull
   public static AccountInputBinding bind(@NonNull View rootView) {
      // id is reassigned before each lookup so that, when a lookup fails, it still holds the id of
      // the first missing view for the error below.
      int id;
      id = R.id.inputEditName;
      EditText inputEditName = rootView.findViewById(id);
      if (inputEditName != null) {
         id = R.id.ll_account;
         LinearLayoutCompat llAccount = rootView.findViewById(id);
         if (llAccount != null) {
            id = R.id.tv_area_code;
            AppCompatTextView tvAreaCode = rootView.findViewById(id);
            if (tvAreaCode != null) {
               id = R.id.tvTitle;
               AppCompatTextView tvTitle = rootView.findViewById(id);
               if (tvTitle != null) {
                  // The cast requires the given root to be a ConstraintLayout; any other root type
                  // raises ClassCastException here instead of the NullPointerException below.
                  return new AccountInputBinding((ConstraintLayout) rootView, inputEditName, llAccount,
                           tvAreaCode, tvTitle);
               }
            }
         }
      }

      // Reached only when a lookup returned null; for example, if tv_area_code is absent, id
      // equals R.id.tv_area_code and that view's full resource name is appended to the message.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException((StringDecoder.decode("")).concat(resourceName));
   }
}
