/*
 * A fixed Currency preset built entirely from constant arguments and the shared default tile set.
 */
package unnamed;

public final class DefaultSettings2 extends Currency {
    public DefaultSettings2() {
        super(StringDecoder.decode(""), StringDecoder.decode(""), 0.9, 4, TileSets.INSTANCE.getDefaultTiles(), StringDecoder.decode(""));
    }
}
