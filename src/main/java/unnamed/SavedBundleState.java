/*
 * View saved state that carries a String-to-Bundle map next to the parent state held by
 * AbsSavedState. writeToParcel writes the parent state first, then flattens the map into parallel
 * key and value arrays. The private Parcel constructor, reached through CREATOR, reads these back
 * in the same order and pairs them by index.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public class SavedBundleState extends AbsSavedState {
    /**
     * The ClassLoaderCreator form hands its loader to AbsSavedState for reading the parent state;
     * the plain form passes null.
     */
    public static final Creator<SavedBundleState> CREATOR = new ClassLoaderCreator<SavedBundleState>() {
        @Override
        @NonNull
        public SavedBundleState createFromParcel(@NonNull Parcel source, ClassLoader loader) {
            return new SavedBundleState(source, loader);
        }

        @Override
        @Nullable
        public SavedBundleState createFromParcel(@NonNull Parcel source) {
            return new SavedBundleState(source, null);
        }

        @Override
        @NonNull
        public SavedBundleState[] newArray(int size) {
            return new SavedBundleState[size];
        }
    };
    @NonNull
    public final SimpleArrayMap<String, Bundle> bundles;

    private SavedBundleState(@NonNull Parcel source, ClassLoader loader) {
        super(source, loader);
        // The count is read first so both arrays can be sized to match what writeToParcel wrote.
        // The fields must be read in exactly the order they were written, or every later read
        // lands on the wrong data.
        int size = source.readInt();
        String[] keys = new String[size];
        source.readStringArray(keys);
        Bundle[] values = new Bundle[size];
        source.readTypedArray(values, Bundle.CREATOR);
        this.bundles = new SimpleArrayMap<>(size);
        // keys[i] and values[i] were written from the same map slot, so pairing them by index
        // restores each entry.
        for (int i = 0; i < size; i++) {
            this.bundles.put(keys[i], values[i]);
        }
    }

    public SavedBundleState(Parcelable superState) {
        super(superState);
        this.bundles = new SimpleArrayMap<>();
    }

    @Override
    @NonNull
    public String toString() {
        return StringHelper.decode("") + Integer.toHexString(System.identityHashCode(this)) + StringHelper.decode("") + this.bundles + StringHelper.decode("");
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // The size is written before the arrays so the reading constructor can allocate arrays of
        // matching length.
        int size = this.bundles.size();
        out.writeInt(size);
        String[] keys = new String[size];
        Bundle[] bundles = new Bundle[size];
        for (int i = 0; i < size; i++) {
            keys[i] = this.bundles.keyAt(i);
            bundles[i] = this.bundles.valueAt(i);
        }
        out.writeStringArray(keys);
        out.writeTypedArray(bundles, 0);
    }
}
