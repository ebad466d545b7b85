/*
 * Glide model loader that turns a Uri into an InputStream load. Loading happens only when the
 * requested size passes UriChecks.isValidSize and the TIMEOUT decode option is exactly -1;
 * otherwise buildLoadData returns null. handles accepts the URIs that
 * UriChecks.isHostUriWithSegment approves. Factory builds a new loader on each build call.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;

import java.io.InputStream;

public class UriStreamLoader implements ModelLoader<Uri, InputStream> {
   private final Context appContext;

   @Override
   @Nullable
   public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull Uri model, int width, int height, @NonNull Options options) {
      // The UriFetcher wrapping the model is the cache key, and the stream comes from
      // UriStreamFetcher.forVideo.
      return !UriChecks.isValidSize(width, height) || !isTimeoutDisabled(options) ? null : new ModelLoader.LoadData<>(new UriFetcher(model), UriStreamFetcher.forVideo(appContext, model));
   }

   @Override
   public boolean handles(@NonNull Uri uri) {
      return UriChecks.isHostUriWithSegment(uri);
   }

   public UriStreamLoader(Context appContext) {
      // Keeps the application context, so the loader holds no shorter-lived context.
      this.appContext = appContext.getApplicationContext();
   }

   private boolean isTimeoutDisabled(Options options) {
      Long timeout = options.get(DecodeOptions.TIMEOUT);
      // An unset option gives null, hence false, so loads happen only when -1 is set explicitly.
      return timeout != null && timeout == -1L;
   }

   public static class Factory implements ModelFactory<Uri, InputStream> {
      private final Context appContext;

      @Override
      @NonNull
      public ModelLoader<Uri, InputStream> build(ModelLoaderRegistry multiFactory) {
         return new UriStreamLoader(this.appContext);
      }

      public Factory(Context appContext) {
         this.appContext = appContext;
      }
   }
}
