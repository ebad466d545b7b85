package unnamed;

import android.graphics.Point;
import android.view.View;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;

/**
 * Builder for an item that is added to a {@link Spotlight}.
 */
public class PopupBuilder {
    /**
     * The anchor view.
     */
    protected View anchorView;

    protected int gravity;

    protected Point offset;

    protected View contentView;

    protected EdgeInsets margins;

    protected boolean modal;

    protected boolean touchable;

    protected Spotlight host;

    /**
     * PopupBuilder constructor
     *
     * @param host the {@link Spotlight} that receives this builder in {@link #build()}.
     */
    public PopupBuilder(int gravity, Spotlight host) {
        this.gravity = gravity;
        this.host = host;
        this.margins = new EdgeInsets(0, 0, 0, 0);
    }

    /**
     * Sets the anchor view.
     *
     * @param airy the related {@link View}
     */
    public PopupBuilder setAnchorView(View airy) {
        ensureReady();
        this.anchorView = airy;
        return this;
    }

    /**
     * Sets the margin.
     *
     * @param margin the margin to set, in the range [0, Integer.MAX_VALUE]
     */
    public PopupBuilder setMargin(@IntRange(from = 0) final int margin) {
        margins.setInsets(margin);
        return this;
    }

    /**
     * Adds this builder to the host.
     *
     * @return the host {@link Spotlight}
     */
    public Spotlight build() {
        ensureReady();
        this.host.addItem(this);
        return this.host;
    }

    public PopupBuilder setAlpha(@FloatRange(from = 0.0, to = 1.0) final float alpha) {
        this.margins.setScale(alpha);
        return this;
    }

    private static int ensureReady() {
        return 1;
    }
}
