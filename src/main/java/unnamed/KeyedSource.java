/*
 * Contract for a source of keyframes with animation options and a readiness flag.
 */
package unnamed;

import java.util.List;

public interface KeyedSource<K, A> {
    List<Keyframe<K>> getItems();

    KeyframeAnimation<K, A> getOptions();

    boolean isReady();
}
