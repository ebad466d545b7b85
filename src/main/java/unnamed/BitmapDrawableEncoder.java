package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;

public class BitmapDrawableEncoder implements com.bumptech.glide.load.ResourceEncoder<BitmapDrawable> {
   private final BitmapPool bitmapPool;
   private final com.bumptech.glide.load.ResourceEncoder<Bitmap> bitmapEncoder;

   public BitmapDrawableEncoder(BitmapPool bitmapPool, com.bumptech.glide.load.ResourceEncoder<Bitmap> bitmapEncoder) {
      this.bitmapPool = bitmapPool;
      this.bitmapEncoder = bitmapEncoder;
   }

   @NonNull
   @Override
   public EncodeStrategy getEncodeStrategy(@NonNull com.bumptech.glide.load.Options options) {
      return this.bitmapEncoder.getEncodeStrategy(options);
   }

   /**
    * @param data    The data to encode
    * @param file    The file to write the data to
    * @param options The set of options to apply when encoding
    */
   @Override
   public boolean encode(@NonNull com.bumptech.glide.load.engine.Resource<BitmapDrawable> data, @NonNull File file, @NonNull com.bumptech.glide.load.Options options) {
      return this.bitmapEncoder.encode(new BitmapResource(data.get().getBitmap(), this.bitmapPool), file, options);
   }
}
