/*
 * Receives a JsonPayload list when loading succeeds, or the list and a message when it fails.
 */
package unnamed;

import java.util.List;

public interface DataCallback {
    void onLoaded(List<JsonPayload> list);

    void onFailed(List<JsonPayload> list, String str);
}
