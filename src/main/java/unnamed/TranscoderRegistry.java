/*
 * Maps a data class and a requested resource class to a registered transcoder. register appends
 * entries in order and lookups scan them first to last, so the earliest matching entry wins. When
 * the data class already satisfies the requested class, the lookup short-circuits to the identity
 * transcoder. Every public method synchronizes on the registry, so registration and lookup may run
 * on different threads.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {
  private final List<Entry<?, ?>> transcoders = new ArrayList<>();

  @NonNull
  public synchronized <Z, R> List<Class<R>> getTranscodeClasses(
          @NonNull Class<Z> dataClass, @NonNull Class<R> resourceClass) {
    List<Class<R>> transcodeClasses = new ArrayList<>();

    // Direct assignability yields a one-element list; otherwise resourceClass is added once per
    // matching entry, so two matching registrations give a list of two.
    if (resourceClass.isAssignableFrom(dataClass)) {
      transcodeClasses.add(resourceClass);
      return transcodeClasses;
    }

    for (Entry<?, ?> entry : transcoders) {
      if (entry.handles(dataClass, resourceClass)) {
        transcodeClasses.add(resourceClass);
      }
    }
    return transcodeClasses;
  }

  @NonNull
  public synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(
          @NonNull Class<Z> dataClass, @NonNull Class<R> resourceClass) {
    // For example, when the requested value class is Object.class.
    if (resourceClass.isAssignableFrom(dataClass)) {

      return (ResourceTranscoder<Z, R>) IdentityTranscoder.get();
    }
    for (Entry<?, ?> entry : transcoders) {
      if (entry.handles(dataClass, resourceClass)) {

        return (ResourceTranscoder<Z, R>) entry.transcoder;
      }
    }
    // Reached only when no registered entry handles the pair.
    throw new IllegalArgumentException(StringDecoder.decode("")+ dataClass + StringDecoder.decode("")+ resourceClass);
  }

  public synchronized <Z, R> void register(
          @NonNull Class<Z> dataClass,
          @NonNull Class<R> resourceClass,
          @NonNull ResourceTranscoder<Z, R> transcoder) {
    transcoders.add(new Entry<>(dataClass, resourceClass, transcoder));
  }

  private static final class Entry<Z, R> {
    final ResourceTranscoder<Z, R> transcoder;
    private final Class<Z> dataClass;
    private final Class<R> resourceClass;

    Entry(
            @NonNull Class<Z> dataClass,
            @NonNull Class<R> resourceClass,
            @NonNull ResourceTranscoder<Z, R> transcoder) {
      this.dataClass = dataClass;
      this.resourceClass = resourceClass;
      this.transcoder = transcoder;
    }

    /**
     * Matches when the query data class is the entry's data class or a subtype, and the entry's
     * resource class is the requested class or a subtype. For example, an Object to String entry
     * handles an Integer to CharSequence query.
     */
    public boolean handles(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass) {
      return this.dataClass.isAssignableFrom(dataClass)
              && resourceClass.isAssignableFrom(this.resourceClass);
    }
  }
}
