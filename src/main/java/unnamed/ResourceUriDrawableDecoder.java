/*
 * A Glide ResourceDecoder that turns resource URIs into Drawables. handles accepts a URI by its
 * scheme. decode resolves the URI authority to a package Context, turns the path into a drawable
 * id, and loads and wraps the drawable. Two path forms are supported: a type and name looked up by
 * identifier, or a single numeric id. Anything else ends in IllegalArgumentException.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.util.List;

public class ResourceUriDrawableDecoder implements ResourceDecoder<Uri, Drawable>  {
  private static final String ANDROID_PACKAGE = StringHelper.decode("");
  private final Context context;
  public ResourceUriDrawableDecoder(Context context) {
    // Holds the application context so the decoder does not keep a caller's shorter-lived Context.
    this.context = context.getApplicationContext();
  }
  @DrawableRes
  private int resolveNamedResource(Context context, Uri uri) {
    List<String> pathSegments = uri.getPathSegments();
    String authority = uri.getAuthority();
    String resourceType = pathSegments.get(0);
    String resourceName = pathSegments.get(1);
    int identifier = context.getResources().getIdentifier(resourceName, resourceType, authority);
    // getIdentifier returns 0 when nothing matches. The lookup then falls back to system resources
    // under the package named by ANDROID_PACKAGE, and throws only if both lookups fail.
    if (identifier == 0) {
      identifier = Resources.getSystem().getIdentifier(resourceName, resourceType, ANDROID_PACKAGE);
    }
    if (identifier != 0) {
      return identifier;
    }
    throw new IllegalArgumentException(StringHelper.decode("").concat(String.valueOf(uri)));
  }
  @DrawableRes
  private int parseResourceId(Uri uri) {
    List<String> pathSegments = uri.getPathSegments();
    try {
      // A non-numeric single segment becomes an IllegalArgumentException that wraps the
      // NumberFormatException.
      return Integer.parseInt(pathSegments.get(0));
    } catch (NumberFormatException e) {
      throw new IllegalArgumentException(StringHelper.decode("").concat(String.valueOf(uri)), e);
    }
  }
  @DrawableRes
  private int resolveResourceId(Context context, Uri uri) {
    List<String> pathSegments = uri.getPathSegments();
    // Example: a path of drawable/icon has two segments and is looked up by name. A path of
    // 2131230800 has one segment and is parsed as an id. Zero segments or three or more throw.
    if (pathSegments.size() == 2) {
      return resolveNamedResource(context, uri);
    }
    if (pathSegments.size() == 1) {
      return parseResourceId(uri);
    }
    throw new IllegalArgumentException(StringHelper.decode("").concat(String.valueOf(uri)));
  }
  @NonNull
  private Context resolveContext(Uri uri, String packageName) {
    // The app's own package reuses the stored context. Any other package gets its own package
    // context.
    if (packageName.equals(this.context.getPackageName())) {
      return this.context;
    }
    try {
      return this.context.createPackageContext(packageName, 0);
    } catch (PackageManager.NameNotFoundException e) {
      // If that package is not installed but its name contains the app's package name, for example
      // the app's name plus a suffix, the app context is used instead of failing.
      if (packageName.contains(this.context.getPackageName())) {
        return this.context;
      }
      throw new IllegalArgumentException(StringHelper.decode("").concat(String.valueOf(uri)), e);
    }
  }
  @Override
  public boolean handles(@NonNull Uri uri, @NonNull Options options) {
    // Only URIs whose scheme equals the decoded constant are claimed by this decoder.
    return uri.getScheme().equals(StringHelper.decode(""));
  }

  @Override
  @Nullable
  public Resource<Drawable> decode(@NonNull Uri uri, int width, int height, @NonNull Options options) {
    String authority = uri.getAuthority();
    Context resolveContext = resolveContext(uri, authority);
    // The context is resolved first, so the id lookup uses that package's resources. The loader is
    // given both the app context and the package context.
    return DrawableResource.wrap(DrawableLoader.loadDrawable(this.context, resolveContext, resolveResourceId(resolveContext, uri)));
  }
}
