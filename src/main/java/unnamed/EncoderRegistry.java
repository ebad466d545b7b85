/*
 * Keeps an ordered list of encoders, each keyed by a data class. getEncoder returns the first
 * encoder whose registered class can accept the requested class. Both lookup and registration lock
 * on the registry instance, so several threads can call them.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {
	private final List<Entry<?>> encoders = new ArrayList<>();

	@Nullable
	public synchronized <T> com.bumptech.glide.load.hR7nU4Q<T> getEncoder(
			@NonNull Class<T> dataClass) {
		// Entries are scanned in registration order and the first match wins, so an encoder
		// registered for a supertype such as Object shadows any more specific encoder registered
		// after it.
		for (Entry<?> entry : encoders) {
			if (entry.handles(dataClass)) {
				@SuppressWarnings("unchecked")
				com.bumptech.glide.load.hR7nU4Q<T> encoder =
						(com.bumptech.glide.load.hR7nU4Q<T>) entry.encoder;
				return encoder;
			}
		}
		// Null means no registered class is assignable from dataClass.
		return null;
	}

	public synchronized <T> void register(
			@NonNull Class<T> dataClass,
			@NonNull com.bumptech.glide.load.hR7nU4Q<T> encoder) {
		// A second registration for the same class is appended rather than replacing the first, so
		// the earlier encoder keeps being returned.
		encoders.add(new Entry<>(dataClass, encoder));
	}

	private static final class Entry<T> {
		private final Class<T> type;

		@NonNull
		final com.bumptech.glide.load.hR7nU4Q<T> encoder;

		Entry(@NonNull Class<T> type, @NonNull com.bumptech.glide.load.hR7nU4Q<T> encoder) {
			this.type = type;
			this.encoder = encoder;
		}

		boolean handles(@NonNull Class<?> dataClass) {
			// True when dataClass equals type or is a subtype of it; for example, an entry for
			// InputStream handles a request for FileInputStream.
			return type.isAssignableFrom(dataClass);
		}
	}
}
