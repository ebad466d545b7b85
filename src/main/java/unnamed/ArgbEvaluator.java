/*
 * Interpolates packed ARGB colors for Android animations. The color channels are blended in an
 * approximately linear space by applying gamma 2.2, then re-encoded, while alpha is blended
 * directly. The evaluator keeps no state, so one shared instance is handed out.
 */
package unnamed;

import android.animation.TypeEvaluator;

import androidx.annotation.NonNull;

public class ArgbEvaluator implements TypeEvaluator<Integer> {
  private static final ArgbEvaluator instance = new ArgbEvaluator();

  @NonNull
  public static ArgbEvaluator getInstance() {
    return instance;
  }

  @NonNull
  @Override
  public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
    final int startInt = startValue;
    final float startA = ((startInt >> 24) & 0xff) / 255.0f;
    // Each color channel is scaled to 0..1 and raised to 2.2 to approximate sRGB-to-linear
    // decoding; alpha is only scaled, not curved.
    final float startR = (float) Math.pow(((startInt >> 16) & 0xff) / 255.0f, 2.2);
    final float startG = (float) Math.pow(((startInt >> 8) & 0xff) / 255.0f, 2.2);
    final float startB = (float) Math.pow((startInt & 0xff) / 255.0f, 2.2);

    final int endInt = endValue;
    final float endA = ((endInt >> 24) & 0xff) / 255.0f;
    final float endR = (float) Math.pow(((endInt >> 16) & 0xff) / 255.0f, 2.2);
    final float endG = (float) Math.pow(((endInt >> 8) & 0xff) / 255.0f, 2.2);
    final float endB = (float) Math.pow((endInt & 0xff) / 255.0f, 2.2);

    // compute the interpolated color in linear space
    float a = startA + fraction * (endA - startA);
    float r = startR + fraction * (endR - startR);
    float g = startG + fraction * (endG - startG);
    float b = startB + fraction * (endB - startB);

    // convert back to sRGB in the [0..255] range (exponent is 1 / 2.2)
    a = a * 255.0f;
    r = (float) Math.pow(r, 0.45454545454545453) * 255.0f;
    g = (float) Math.pow(g, 0.45454545454545453) * 255.0f;
    b = (float) Math.pow(b, 0.45454545454545453) * 255.0f;

    // Example: black 0xFF000000 to white 0xFFFFFFFF at fraction 0.5 gives linear r = 0.5, then
    // 0.5^0.4545 ≈ 0.73, times 255 ≈ 186, so the result is about 0xFFBABABA rather than
    // 0xFF808080.
    return Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
  }
}
