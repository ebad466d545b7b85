package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Full-window container a {@link Spotlight} adds to the decor view; holds its mask and content layout.
 */
public class OverlayContainer extends FrameLayout {
    public OverlayContainer(Context context) {
        super(context);
        setClickable(true);
    }
}
