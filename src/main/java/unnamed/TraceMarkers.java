/*
 * Begin and end hooks keyed by an int id; both bodies are empty, so calls do nothing.
 */
package unnamed;

public class TraceMarkers {
    public static void beginSection(int id) {
    }

    public static void endSection(int id) {
    }
}
