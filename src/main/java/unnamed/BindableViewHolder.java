/*
 * Abstract RecyclerView view holder whose subclasses display a FieldItem of any element type
 * through bind.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BindableViewHolder extends RecyclerView.ViewHolder {
    public BindableViewHolder(View itemView) {
        super(Preconditions2.checkNotNull(itemView, StringHelper.decode("")));
    }

    public abstract void bind(FieldItem<?> item);
}
