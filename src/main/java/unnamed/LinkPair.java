/*
 * Holds downstream and upstream ShapeOpacity values together with their ScalarAnimatable links.
 * Any of the four may be null, and the constructor stores each argument as given.
 */
package unnamed;

import androidx.annotation.Nullable;

public class LinkPair {
    @Nullable
    public final ShapeOpacity downstream;
    @Nullable
    public final ShapeOpacity upstream;
    @Nullable
    public final ScalarAnimatable downstreamLink;
    @Nullable
    public final ScalarAnimatable upstreamLink;

    public LinkPair(@Nullable ShapeOpacity downstream, @Nullable ShapeOpacity upstream, @Nullable
            ScalarAnimatable downstreamLink, @Nullable ScalarAnimatable upstreamLink) {
        this.downstream = downstream;
        this.upstream = upstream;
        this.downstreamLink = downstreamLink;
        this.upstreamLink = upstreamLink;
    }
}
