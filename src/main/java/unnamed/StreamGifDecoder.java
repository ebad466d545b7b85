package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Decodes GIFs that arrive as an InputStream by buffering the whole stream into a byte array. It
 * wraps the array in a ByteBuffer and delegates to the wrapped ByteBuffer decoder. handles sniffs
 * the stream header with the parser list and array pool. decode then reads the full stream, so
 * memory use grows with the file size.
 */
public class StreamGifDecoder implements ResourceDecoder<InputStream, AnimatedDrawable> {
    private static final String TAG = StringFog.decrypt("");
    private final TypedStore arrayPool;
    private final List<ImageHeaderParser> parsers;
    private final ResourceDecoder<ByteBuffer, AnimatedDrawable> gifDecoder;

    public StreamGifDecoder(List<ImageHeaderParser> parsers, ResourceDecoder<ByteBuffer, AnimatedDrawable> wrapped, TypedStore arrayPool) {
        this.parsers = parsers;
        this.gifDecoder = wrapped;
        this.arrayPool = arrayPool;
    }

    /**
     * Returns true only when GifDecoderOptions.IS_ENABLED is false and the parsers report GIF. The
     * && short-circuits, so the header is not read at all when the option is set.
     */
    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) throws IOException {
        // Call ImageHeaderParserUtils#getType
        return !options.get(GifDecoderOptions.IS_ENABLED)
                && ImageHeaderParserUtils.getType(this.parsers, source, this.arrayPool) == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public Resource<AnimatedDrawable> decode(@NonNull InputStream source, int width, int height,
                                             @NonNull Options options) throws IOException {
        final byte[] data = readStream(source);
        // A read failure yields null, and this decoder returns null without calling the wrapped
        // decoder.
        if (data == null) {
            return null;
        }
        final ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        return this.gifDecoder.decode(byteBuffer, width, height, options);
    }

    private static byte[] readStream(final InputStream inputStream) {
        // The stream is copied in 16384-byte chunks into a buffer of the same starting size. A
        // 40000-byte stream takes three reads of 16384, 16384 and 7232 bytes before read returns
        // -1.
        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream(16384);
        try {
            byte[] buffer = new byte[16384];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
        } catch (IOException e) {
            // Level 5 is Log.WARN, so the warning is written only when that level is enabled for
            // the tag. Any partly read data is discarded.
            if (Log.isLoggable(TAG, 5)) {
                Log.w(TAG, StringFog.decrypt(""), e);
            }
            return null;
        }
        return outputStream.toByteArray();
    }
}
