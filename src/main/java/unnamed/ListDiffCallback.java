/*
 * Adapts DiffUtil's position-only callback into one that also gets the items. Sizes come from the
 * two lists given at construction. Each comparison looks up both items and passes them, with their
 * positions, to the subclass.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/** DiffUtil's callback over an old and a new list: each compared pair is handed on with its items. */
public abstract class ListDiffCallback<T> extends DiffUtil.Callback {
    /**
     * The lists are held as given, so changing them during a diff changes what DiffUtil sees.
     */
    private final List<T> oldList;
    private final List<T> newList;

    public ListDiffCallback(List<T> oldList, List<T> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    public abstract boolean areItemsTheSame2(int oldItemPosition, int newItemPosition, T oldItem, T newItem);

    public abstract boolean areContentsTheSame2(int oldItemPosition, int newItemPosition, T oldItem, T newItem);

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // DiffUtil only asks for positions below the sizes reported above, which keeps these get
        // calls in range.
        return areItemsTheSame2(oldItemPosition, newItemPosition, oldList.get(oldItemPosition), newList.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return areContentsTheSame2(oldItemPosition, newItemPosition, oldList.get(oldItemPosition), newList.get(newItemPosition));
    }
}
