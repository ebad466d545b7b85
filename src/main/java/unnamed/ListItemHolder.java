/*
 * Abstract list row holder built from a root ViewGroup and a layout resource. Subclasses fill the
 * row through bindData, and every row reports a fixed weight of 0.63.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.peldeza.reaspaesea.teaspaurn.veaspaiew.LayoutHolder;

public abstract class ListItemHolder extends LayoutHolder {
	public ListItemHolder(ViewGroup root, @LayoutRes int layoutRes) {
		super(root, layoutRes);
		Preconditions2.checkNotNullParameter(root, StringHelper.decode(""));
	}

	@Override
	public float getWeight() {
		return 0.63f;
	}

	abstract public void bindData(int pos, Item data);
}
