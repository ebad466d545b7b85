/*
 * Keeps encoders in registration order. For a requested class it returns the first one registered
 * for that class or a supertype, or null if none matches. Both methods lock the instance.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry2 {
  private final List<Entry<?>> entries = new ArrayList<>();

  @Nullable
  public synchronized <Z> com.bumptech.glide.load.L0k<Z> get(@NonNull Class<Z> dataClass) {
    int i = 0;

    // The first match wins: after put(Object.class, a) and then put(String.class, b),
    // get(String.class) returns a.
    for (int size = entries.size(); i < size; ++i) {
      Entry<?> entry = entries.get(i);
      if (entry.handles(dataClass)) {
        return (com.bumptech.glide.load.L0k<Z>) entry.encoder;
      }
    }

    return null;
  }

  public synchronized <Z> void put(@NonNull Class<Z> dataClass, @NonNull com.bumptech.glide.load.L0k<Z> encoder) {
    // Duplicates are kept, and a later entry for an already covered class is never reached.
    entries.add(new Entry<Z>(dataClass, encoder));
  }

  private static final class Entry<T> {
    final com.bumptech.glide.load.L0k<T> encoder;
    private final Class<T> dataClass;

    Entry(@NonNull Class<T> dataClass, @NonNull com.bumptech.glide.load.L0k<T> encoder) {
      this.dataClass = dataClass;
      this.encoder = encoder;
    }

    boolean handles(@NonNull Class<?> dataClass) {
      return this.dataClass.isAssignableFrom(dataClass);
    }
  }
}
