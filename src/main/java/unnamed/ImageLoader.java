/*
 * Loads an image into an ImageView through Glide. A resource name is resolved to a resource id
 * where possible; otherwise the name itself goes to Glide as the model. loadInto then uses the
 * same resource id as placeholder and error image and can apply a crop transform. It sets whatever
 * drawable Glide reports on the view, starting GIF drawables so they animate.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.transition.Transition;

public final class ImageLoader {
    /**
     * Default-argument bridge: when bit 4 of the mask is set the crop flag was omitted and becomes
     * false; for example mask 4 with z true still loads without cropping.
     */
    public static void loadByResourceName$default(ImageView imageView, String str, int i, boolean z, int i2, Object obj) {
        if ((i2 & 4) != 0) {
            z = false;
        }
        loadByResourceName(imageView, str, i, z);
    }

    public static final void loadByResourceName(ImageView imageView, String str, int i, boolean z) {
        Preconditions2.checkNotNullParameter(imageView, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(str, StringHelper.decode(""));
        try {
            int identifier = imageView.getResources().getIdentifier(str, StringHelper.decode(""), imageView.getContext().getPackageName());
            // getIdentifier returns 0 when the name is not found, so the name is tried again under
            // a second resource type.
            if (identifier <= 0) {
                identifier = imageView.getResources().getIdentifier(str, StringHelper.decode(""), imageView.getContext().getPackageName());
            }
            ImageRequestOptions imageRequestOptions = ImageRequestOptions.bitmapTransformOf(new CropTransform());
            Preconditions2.checkNotNullExpressionValue(imageRequestOptions, StringHelper.decode(""));
            // A positive id is boxed as an Integer so Glide loads a resource; otherwise the raw
            // string is the model.
            Object obj = identifier > 0 ? Integer.valueOf(identifier) : str;
            // The crop options are always built but dropped unless z asked for cropping.
            if (!z) {
                imageRequestOptions = null;
            }
            loadInto(imageView, obj, i, imageRequestOptions);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final void loadInto(ImageView imageView, Object obj, int i, ImageRequestOptions imageRequestOptions) {
        Preconditions2.checkNotNullParameter(imageView, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(obj, StringHelper.decode(""));
        // The i argument is used both as the placeholder here and as the error image below.
        RequestBuilder requestBuilder = (RequestBuilder) Glide.with(imageView.getContext()).asDrawable().load(obj).placeholder(i);
        if (imageRequestOptions != null) {
            requestBuilder.apply(imageRequestOptions);
        }
        ((RequestBuilder) requestBuilder.error(i)).into(new DrawableTarget<Drawable>() {
            // All three callbacks put the drawable Glide supplies, including placeholder, error
            // image or null, straight on the view.
            @Override
            public void onLoadCleared(Drawable drawable) {
                imageView.setImageDrawable(drawable);
            }

            @Override
            public void onResourceReady(Drawable drawable, Transition<? super Drawable> typedMarker) {
                Preconditions2.checkNotNullParameter(drawable, StringHelper.decode(""));
                // A GifDrawable shown this way does not play until start() is called.
                if (drawable instanceof GifDrawable) {
                    imageView.setImageDrawable(drawable);
                    ((GifDrawable) drawable).start();
                    return;
                }
                imageView.setImageDrawable(drawable);
            }

            @Override
            public void onLoadFailed(Drawable drawable) {
                imageView.setImageDrawable(drawable);
            }
        });
    }
}
