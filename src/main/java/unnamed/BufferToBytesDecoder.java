/*
 * Turns an AnimatedDrawable resource into a byte array resource by copying the drawable's
 * ByteBuffer contents through ByteBufferUtil.toBytes; the options are not consulted.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import java.nio.ByteBuffer;

public class BufferToBytesDecoder implements ResourceTranscoder<AnimatedDrawable, byte[]> {
    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<AnimatedDrawable> toTranscode, @NonNull com.bumptech.glide.load.Options options) {
        AnimatedDrawable gifDrawable = toTranscode.get();
        ByteBuffer byteBuffer = gifDrawable.getBuffer();
        return new ByteArrayResource(ByteBufferUtil.toBytes(byteBuffer));
    }
}
