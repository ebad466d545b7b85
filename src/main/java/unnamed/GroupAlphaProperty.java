/*
 * Animatable Float property that fades a ViewGroup by giving every direct child the same alpha. It
 * stores the value in a view tag so get() can read it back.
 */
package unnamed;

import android.util.Property;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class GroupAlphaProperty extends Property<ViewGroup, Float> {

  public static final Property<ViewGroup, Float> ALPHA =
      new GroupAlphaProperty(StringCodec.decode(""));

  private GroupAlphaProperty(String name) {
    super(Float.class, name);
  }

  @Override
  public void set(@NonNull ViewGroup object, @NonNull Float value) {
    float alpha = value;
    // The value is kept in a tag because the group's own alpha is left untouched. Children added
    // after this call keep their own alpha.
    object.setTag(DrawableIds.resourceIdOv, Float.valueOf(alpha));
    int childCount = object.getChildCount();
    for (int i = 0; i < childCount; i++) {
      object.getChildAt(i).setAlpha(alpha);
    }
  }

  @NonNull
  @Override
  public Float get(@NonNull ViewGroup object) {
    Float alpha = (Float) object.getTag(DrawableIds.resourceIdOv);
    if (alpha != null) {
      return alpha;
    }
    // Before the first set call the tag is null, so fully opaque 1f is reported.
    return 1f;
  }
}
