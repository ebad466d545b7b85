/*
 * Builds one holder per item through subclass callbacks and hands each result to an optional
 * DataObserver. Subclasses supply the item count, view types, holder creation and binding.
 * setContainer must run before renderAll, which passes the container to every onCreateViewHolder
 * call. The observer hears the item count first, then each item by position, then one data-changed
 * call.
 */
package com.peldeza.reaspaesea.teaspaurn.veaspaiew;

import android.view.View;
import android.view.ViewGroup;

import unnamed.Preconditions2;
import unnamed.StringHelper;

public abstract class ItemListAdapter<VH extends LayoutHolder> {

    private DataObserver observer;
    /**
     * Stays null until setContainer is called; getContainer passes a null value to the
     * uninitialized-property check in Preconditions2.
     */
    public ViewGroup container;

    public final DataObserver getObserver() {
        return observer;
    }

    public final void setObserver(DataObserver listener) {
        observer = listener;
    }

    public final void setContainer(ViewGroup container) {
        Preconditions2.checkNotNullParameter(container, StringHelper.decode(""));
        this.container = container;
    }

    abstract public int getItemCount();

    public abstract int getItemViewType(int position);

    abstract public VH onCreateViewHolder(ViewGroup parent, int viewType);

    abstract public void onBindViewHolder(final VH holder, final int position);


    public final ViewGroup getContainer() {
        ViewGroup vg = this.container;
        if (vg == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringHelper.decode(""));
        }
        return vg;
    }


    // Creates and binds a holder for every item, reporting each one to the observer.
    public final void renderAll() {
        // With a count of zero the loop is skipped, yet onItemCountChanged(0) and onDataChanged
        // still fire.
        if (getContainer() != null) {
            int mItemCount = getItemCount();
            DataObserver listener = getObserver();
            if (listener != null) {
                listener.onItemCountChanged(mItemCount);
            }
            if (mItemCount > 0) {

                int i = 0;
                do {
                    // A fresh holder is made for each position with no reuse, so three items give
                    // three create-and-bind pairs for positions 0, 1 and 2. The views go to the
                    // observer and are not added to the container here.
                    VH holder = this.onCreateViewHolder(getContainer(), getItemViewType(i));
                    this.onBindViewHolder(holder, i);
                    // The observer is read again on each pass, so a listener swapped during
                    // binding receives the later calls.
                    listener = getObserver();
                    if (listener != null) {
                        listener.onItemLaidOut(i, holder.getItemView(), holder.getWeight());
                    }
                    if (i + 1 >= mItemCount) {
                        break;
                    } else {
                        i++;
                    }
                } while (true);
            }
            listener = getObserver();
            if (listener != null) {
                listener.onDataChanged();
            }
        }
    }


    public interface DataObserver {
        public abstract void onDataChanged();

        /**
         *
         * @param itemCount 观察的itemCount
         */
        public abstract void onItemCountChanged(int itemCount);

        public abstract void onItemLaidOut(int position, View view, float weight);
    }

}
