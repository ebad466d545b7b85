/*
 * Inflates or binds a list layout whose root is a LinearLayoutCompat holding a back image and a
 * RecyclerView, and exposes both as fields. inflate always goes through bind. bind resolves the
 * two views by id in order and throws a NullPointerException carrying the resource name of the
 * first view it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.easy.money.rewards.game.R;

public final class ListScreenBinding implements ViewBinding {
	@NonNull
	private final LinearLayoutCompat root;

	@NonNull
	public final ImageView back;

	@NonNull
	public final RecyclerView recyclerView;

	// The name ItemListDialog uses for the back button.
	@NonNull
	public final ImageView closeButton;

	private ListScreenBinding(@NonNull LinearLayoutCompat root, @NonNull ImageView back,
			@NonNull RecyclerView recyclerView) {
		this.root = root;
		this.back = back;
		this.recyclerView = recyclerView;
		this.closeButton = back;
	}

	@Override
	@NonNull
	public LinearLayoutCompat getRoot() {
		return root;
	}

	@NonNull
	public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating without attaching and then calling addView yields the layout's own root for
		// binding in both cases; parent must be non-null whenever attachToParent is true.
		View root = inflater.inflate(R.layout.jjq_vw_jebmx, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ListScreenBinding bind(@NonNull View view) {
		int id;
		missingId: {
			id = R.id.back;
			ImageView back = view.findViewById(id);
			if (back == null) {
				break missingId;
			}

			id = R.id.rv;
			RecyclerView recyclerView = view.findViewById(id);
			if (recyclerView == null) {
				break missingId;
			}

			// The view passed in must itself be the LinearLayoutCompat root, or this cast throws
			// ClassCastException.
			return new ListScreenBinding((LinearLayoutCompat) view, back, recyclerView);
		}
		// id holds whichever lookup failed; for example, it is R.id.rv when back was found but the
		// RecyclerView was not.
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException(StringHelper.decode("").concat(missingId));
	}
}
