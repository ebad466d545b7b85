/*
 * A Currency built from fixed arguments: three decoded strings, 30.0, 2, and the event tiles held
 * by TileSets.INSTANCE.
 */
package unnamed;

public final class DefaultConfig4 extends Currency {
  public DefaultConfig4() {
    super( StringHelper.decode(""),
        StringHelper.decode(""),
        30.0d, 2,
        TileSets.INSTANCE.getEventTiles(),
        StringHelper.decode(""));
  }
}
