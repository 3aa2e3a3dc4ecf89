package location;

import binder.ParcelUtil;

import android.os.Parcel;
import android.os.Parcelable;

/** The parcel reads and writes of the location service's calls. */
public final class LocationParcels extends ParcelUtil {
    private LocationParcels() {
    }

    /** A parcelable with its presence flag, as readTyped reads it back. */
    public static void writeTyped(Parcel data, Parcelable value) {
        if (value == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            value.writeToParcel(data, 0);
        }
    }
}
