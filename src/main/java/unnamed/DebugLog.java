/*
 * Callers still evaluate their arguments before each call, but every method body here discards
 * them and returns at once.
 */
package unnamed;

// No-op logging hooks.
public final class DebugLog {

	public static void logValue(String label, Object value) {
	}

	public static void reset() {
	}

	public static void logMessage(String message) {
	}

	public static void logFormat(String format, Object args, Object tag, Object msg) {
	}

}
