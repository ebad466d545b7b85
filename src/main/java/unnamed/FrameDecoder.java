package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

public interface FrameDecoder {
    int getCurrentFrameIndex();

    @Nullable
    Bitmap getNextFrame();

    int getFrameCount();

    void setDefaultBitmapConfig(@NonNull Bitmap.Config config);

    void advance();

    void clear();

    int getHeight();

    @NonNull
    ByteBuffer getBuffer();

    int getWidth();

    void resetFrameIndex();

    interface Provider {
        void releaseBitmap(@NonNull Bitmap bitmap);

        void releaseByteArray(@NonNull byte[] bytes);

        @NonNull
        int[] obtainIntArray(int size);

        void releaseIntArray(@NonNull int[] array);

        @NonNull
        Bitmap obtainBitmap(int width, int height, @NonNull Bitmap.Config config);

        @NonNull
        byte[] obtainByteArray(int size);
    }
}
