/*
 * Wraps an already-inflated layout whose root is a FrameLayout and exposes two text views from it.
 * bind looks up each view by id and builds the holder only when both are found; otherwise it
 * throws, naming the missing id.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.easy.money.rewards.game.R;

public final class ButtonTextBinding implements ViewBinding {
	@NonNull
	private final FrameLayout root;

	@NonNull
	public final AppCompatTextView button;

	@NonNull
	public final AppCompatTextView text;

	private ButtonTextBinding(@NonNull FrameLayout root, @NonNull AppCompatTextView button,
			@NonNull AppCompatTextView text) {
		this.root = root;
		this.button = button;
		this.text = text;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return root;
	}

	@NonNull
	public static ButtonTextBinding bind(@NonNull View view) {
		int id;
		missingId: {
			id = R.id.button;
			AppCompatTextView button = view.findViewById(id);
			if (button == null) {
				break missingId;
			}

			// The text view's id comes from the androidx.loader resource class rather than the
			// app's own R.
			id = androidx.loader.R.id.text;
			AppCompatTextView text = view.findViewById(id);
			if (text == null) {
				break missingId;
			}

			// The view passed in must itself be the FrameLayout root, or this cast throws
			// ClassCastException.
			return new ButtonTextBinding((FrameLayout) view, button, text);
		}
		// id still holds the last id looked up, so the resource name in the message is the one
		// whose view was not found.
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException(StringHelper.decode("").concat(missingId));
	}
}
