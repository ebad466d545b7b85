package unnamed;

import android.content.Context;

/**
 * The splash's "could not load, try again" dialog: {@link RewardDialog} under the name the splash's
 * DialogManager uses; its button closes it and runs the retry.
 */
public final class ConsentDialog extends RewardDialog {
    public ConsentDialog(Context context, Runnable retry) {
        super(context, retry);
    }
}
