/*
 * Animates nothing between keyframes: built on an empty keyframe list, it asks its value callback
 * for every value and hands it one fixed value, which may be null. Setting progress only stores
 * the number, listeners are notified only once a callback is set, and the end progress is 1.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Collections;

public class FixedValueKeyframe<K, A> extends KeyframeAnimation<K, A> {
    private final A value;

    public FixedValueKeyframe(ValueAnimation<A> valueCallback) {
        this(valueCallback, null);
    }

    public FixedValueKeyframe(ValueAnimation<A> valueCallback, @Nullable A value) {
        super(Collections.emptyList());
        setValueCallback(valueCallback);
        this.value = value;
    }

    @Override
    public void setProgress(float progress) {
        this.progress = progress;
    }

    @Override
    public void notifyListeners() {
        if (valueCallback != null) {
            super.notifyListeners();
        }
    }

    @Override
    float getEndProgress() {
        return 1f;
    }

    // The callback gets the fixed value as both start and end value.
    @Override
    public A getValue() {
        // Both frame times are 0 and the current progress fills all three progress slots, so at
        // progress 0.4 the callback sees value, value, 0.4, 0.4 and 0.4.
        return valueCallback.computeValue(0f, 0f, value, value, getProgress(), getProgress(),
                getProgress());
    }

    @Override
    A getValueAt(KeyframeEntry<K> keyframe, float interpolatedProgress) {
        return getValue();
    }
}
