/*
 * Offers hooks for a payload event's start, end and failure; every body is empty, so calls have no
 * effect.
 */
package unnamed;

public final class PayloadHooks {
    public static void onEventStart(Payload payload) {
    }

    public static void onEventEnd(Payload payload) {
    }

    public static void onEventFailed(Payload payload) {
    }
}
