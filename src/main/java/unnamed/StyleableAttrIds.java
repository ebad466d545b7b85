package unnamed;

import com.easy.money.rewards.game.R;

/** The attribute sets (values/attrs.xml) the app's custom views read from their layout tags. */
public final class StyleableAttrIds {
    public static final int[] radiusImageView = R.styleable.ReaspaadiusImageView;
    public static final int[] strokeTextView = R.styleable.SeaspatrokeTextView;
    public static final int[] wordArtTextView = R.styleable.WeaspaordArtTextView;
}
