/*
 * Reads a point from JSON and multiplies both coordinates by the given scale. Arrays and objects
 * are passed to JsonIntReader.jsonToPoint, bare numbers are read here, and any other token raises
 * IllegalArgumentException.
 */
package unnamed;

import android.graphics.PointF;

import java.io.EOFException;

import unnamed.JsonReader.JsonToken;

public class PointFParser2 implements ValueReader<PointF> {
  public static final PointFParser2 INSTANCE = new PointFParser2();

  private PointFParser2() {
  }

  @Override public PointF read(JsonReader reader, float scale) throws EOFException, NetworkException {
    // Only peeks, so the token is still unread when the chosen branch starts.
    JsonToken token = reader.peek();
    if (token == JsonToken.BEGIN_ARRAY) {
      return JsonIntReader.jsonToPoint(reader, scale);
    } else if (token == JsonToken.BEGIN_OBJECT) {
      return JsonIntReader.jsonToPoint(reader, scale);
    }
    if (token == JsonToken.NUMBER) {
      // Bare numbers: read x and y, then skip any remaining values
      PointF point = new PointF(((float) reader.nextDouble()) * scale, ((float) reader.nextDouble()) * scale);
      while (reader.hasNext()) {
        reader.skipValue();
      }
      return point;
    } else {
      throw new IllegalArgumentException(EncodedStrings.decode("") + token);
    }
  }
}
