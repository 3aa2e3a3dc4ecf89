package binder;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads what a remote service wrote into a parcel. */
public class ParcelUtil {
    protected ParcelUtil() {
    }

    /** A parcelable written with a presence flag (0 for null, else the value follows). */
    public static <T extends Parcelable> T readTyped(Parcel data, Parcelable.Creator<T> creator) {
        return data.readInt() == 0 ? null : creator.createFromParcel(data);
    }

    /** Fails when the sender wrote more than the call reads. */
    public static void enforceNoDataAvail(Parcel data) {
        int left = data.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
