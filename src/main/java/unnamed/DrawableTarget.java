package unnamed;

import com.bumptech.glide.request.target.CustomTarget;

/** Glide's CustomTarget under this package's name (a target that is not a View); everything is CustomTarget's. */
public abstract class DrawableTarget<T> extends CustomTarget<T> {
}
