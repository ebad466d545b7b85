package unnamed;

import java.util.List;

/** Told when a {@link PageListManager} page request ends: with the pages, or without (failed). */
public interface ResultListener3 {
    void onFinished();

    void onResults(List<MediaItem> pages);

    /** What the listener does by default: nothing. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void onFinished(ResultListener3 listener) {
        }

        public static void onResults(ResultListener3 listener, List<MediaItem> pages) {
        }
    }
}
