/*
 * Stateless singleton that reads the next JSON integer, multiplies it by a float scale and rounds,
 * so 3 at scale 1.5 becomes 5.
 */
package unnamed;

import java.io.EOFException;

public class RoundedIntegerParser implements ValueReader<Integer> {
  public static final RoundedIntegerParser INSTANCE = new RoundedIntegerParser();

  private RoundedIntegerParser() {
  }

  @Override
  public Integer read(JsonReader reader, float scale) throws EOFException, StringIndexOutOfBoundsException {
    return Math.round(JsonIntReader.nextInt(reader) * scale);
  }
}
