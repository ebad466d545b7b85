package unnamed;

import android.view.ViewGroup;

// Wheel cell of ItemAdapter2 (view type 2): shows the item's value, as DefaultViewHolder does.
public final class LazyViewHolder extends DefaultViewHolder {
    public LazyViewHolder(ViewGroup parent) {
        super(parent);
    }
}
