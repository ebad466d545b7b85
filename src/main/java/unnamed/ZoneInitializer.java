/*
 * Lazy supplier of FirstUseClock's fixed zone, looked up by a decoded ID; TimeZone.getTimeZone
 * yields GMT for unknown IDs.
 */
package unnamed;

import java.util.TimeZone;

final class ZoneInitializer extends Lambda<TimeZone> implements ResultSupplier<TimeZone> {
    public static final ZoneInitializer INSTANCE = new ZoneInitializer();

    ZoneInitializer() {
        super(0);
    }

    @Override
    public final TimeZone get() {
        return TimeZone.getTimeZone(StringHelper.decode(""));
    }
}
