/*
 * Singleton reader that turns a JSON color of three or four numbers, either bare or inside an
 * array, into a packed ARGB int.
 */
package unnamed;

import android.graphics.Color;

import java.io.EOFException;

/**
 * Reads a color from a Json value.
 */
public class ColorReader implements ValueReader<Integer> {

  public static final ColorReader INSTANCE = new ColorReader();

  private ColorReader() {
  }

    @Override
    public Integer read(JsonReader reader, float scale) throws EOFException, NetworkException {
        boolean isArray = reader.peek() == JsonReader.JsonToken.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }

        double r = reader.nextDouble();
        double g = reader.nextDouble();
        double b = reader.nextDouble();
        // Alpha is optional; when the next token is not a number it defaults to 1, which the
        // scaling below turns into 255.
        double a = reader.peek() == JsonReader.JsonToken.NUMBER ? reader.nextDouble() : 1;

        if (isArray) {
            reader.endArray();
        }

        // If all of r, g and b are at most 1 they are treated as fractions and scaled to 0..255.
        // For example, [1, 0.5, 0, 1] gives argb(255, 255, 127, 0), because the cast truncates
        // 127.5. Alpha is scaled only on this path, and only when it is also at most 1.
        if (r <= 1 && g <= 1 && b <= 1) {
            r *= 255d;
            g *= 255d;
            b *= 255d;
            if (a <= 1) {
                a *= 255d;
            }
        }

        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }
}
