package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the parcel codecs of the library whose bound-service interface RemoteService copies:
 * a value goes as a presence flag and then its own parcel form.
 */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    public static <T extends Parcelable> T createParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
