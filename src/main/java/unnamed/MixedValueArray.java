/*
 * Holds parallel arrays of float positions and colors and fills them in place by interpolating
 * between two other arrays at a progress value. The color array length is the size of the set, and
 * it bounds the loop in lerp.
 */
package unnamed;

public class MixedValueArray {

    private final float[] values;
    private final int[] colors;

    public MixedValueArray(float[] values, int[] colors) {
        this.values = values;
        this.colors = colors;
    }

    public float[] getValues() {
        return values;
    }

    public void lerp(MixedValueArray startValue, MixedValueArray endValue, float progress) {
        // Only the color lengths are compared; each value array must be at least as long as the
        // colors, and this instance's arrays must hold that many entries.
        if (startValue.colors.length != endValue.colors.length) {
            throw new IllegalArgumentException(StringDecoder.decode("") + startValue.colors.length + StringDecoder.decode("") + endValue.colors.length + StringDecoder.decode(""));
        }
        for (int i = 0; i < startValue.colors.length; i++) {
            // Results are written into this instance's own arrays, so the arrays returned by the
            // getters change after every lerp.
            values[i] = MathUtils2.lerp(startValue.values[i], endValue.values[i], progress);
            colors[i] = ColorUtils2.lerpColor(progress, startValue.colors[i], endValue.colors[i]);
        }
    }

    public int[] getColors() {
        return colors;
    }

    public int getSize() {
        return colors.length;
    }
}
