/*
 * Immutable Lottie content model pairing a name with a keyed float source; createContent builds an
 * AnimatedContent for the given drawable and layer, passing this model along with them.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

public class FloatAnimatedContent implements ContentModel {
    private final KeyedSource<Float, Float> amount;
    private final String name;

    public FloatAnimatedContent(String name, KeyedSource<Float, Float> amount) {
        this.name = name;
        this.amount = amount;
    }

    public KeyedSource<Float, Float> getAmount() {
        return this.amount;
    }

    @Override
    @Nullable
    public NamedNode createContent(LottieDrawable drawable, BaseLayer layer) {
        return new AnimatedContent(drawable, layer, this);
    }

    public String getName() {
        return this.name;
    }
}
