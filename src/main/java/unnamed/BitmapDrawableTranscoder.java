/*
 * Converts a Resource holding a Bitmap into one holding a BitmapDrawable for Glide's transcoding
 * step. The work is done by TranscodeUtils.toDrawable, using the Resources checked and stored at
 * construction.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
   private final Resources resources;

   public BitmapDrawableTranscoder(@NonNull Resources res) {
      this.resources = NullChecks.checkNotNull(res);
   }

   @Override
   @Nullable
   public Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
      return TranscodeUtils.toDrawable(this.resources, toTranscode);
   }
}
