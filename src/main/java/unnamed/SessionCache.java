package unnamed;

import java.util.List;

/**
 * The server's page list as this session shows it (banners, top items, installed-app matching): the pages that
 * {@link PageListManager} last loaded. It can be requested again, or dropped (debug panel) until the next load.
 */
public final class SessionCache {
    public static final SessionCache INSTANCE = new SessionCache();
    public static final SessionCache instance = INSTANCE;

    private SessionCache() {
    }

    /** The session's pages; empty until the server's page list has loaded. */
    public final List<MediaItem> getVisibleItems() {
        return PageListManager.INSTANCE.copyRemotePages();
    }

    /** The page list's version on the server (its cursor), as the list's events report it. */
    public final String getConfig() {
        return PageListManager.INSTANCE.getCursor();
    }

    /** Asks the server for the page list again. */
    public final void requestData() {
        PageListManager.INSTANCE.fetchPages();
    }

    /** Drops the loaded page list; the session shows none until it is loaded again. */
    public final void reset() {
        PageListManager.getRemotePages().clear();
        PageListManager.setLoaded(false);
    }
}
