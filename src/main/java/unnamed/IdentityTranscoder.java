/*
 * Glide transcoder that returns its input resource unchanged, for cases where the source and
 * target types are the same.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    private static final IdentityTranscoder<?> IDENTITY = new IdentityTranscoder<>();

    /**
     * One shared instance serves every type Z through an unchecked cast, which holds because
     * transcode never touches the resource.
     */
    public static <Z> ResourceTranscoder<Z, Z> get() {
        return (ResourceTranscoder<Z, Z>) IDENTITY;
    }

    @Nullable
    @Override
    public com.bumptech.glide.load.engine.PD82E5Eq<Z> transcode(@NonNull com.bumptech.glide.load.engine.PD82E5Eq<Z> toTranscode,
                                                                @NonNull com.bumptech.glide.load.jzReQ options) {
        return toTranscode;
    }
}
