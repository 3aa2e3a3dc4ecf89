package parcel;

import android.os.Parcelable;

/** Base of the safe-parcel parcelables: no file descriptors in their contents. */
public abstract class ParcelableBase implements Parcelable {
    public final int kind;

    protected ParcelableBase(int kind) {
        this.kind = kind;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
