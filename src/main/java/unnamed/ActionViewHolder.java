/*
 * Passes its view and adapter straight to CountdownViewHolder, then runs the not-null parameter
 * checks on both, only after the superclass has received them.
 */
package unnamed;

import android.view.View;

public final class ActionViewHolder extends CountdownViewHolder {

    public ActionViewHolder(View view, Adapter adapter) {
        super(view, adapter);
        Preconditions2.checkNotNullParameter(view, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(adapter, StringHelper.decode(""));
    }

}
