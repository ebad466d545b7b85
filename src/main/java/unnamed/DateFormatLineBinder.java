package unnamed;

import java.text.SimpleDateFormat;

/** Debug-panel text binder (RewardsDialog): shows the label with the clock's now, in the given format and the stored zone. */
final class DateFormatLineBinder extends DebugLineBinder {
    final SimpleDateFormat format;

    DateFormatLineBinder(SimpleDateFormat format) {
        this.format = format;
    }

    @Override
    Object value() {
        FirstUseClock clock = FirstUseClock.INSTANCE;
        return clock.formatNow(this.format, clock.getStoredZone());
    }
}
