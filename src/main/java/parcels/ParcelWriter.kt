package parcels

import android.os.Parcel
import android.os.Parcelable

/** Writes a value into a binder request the way the remote side reads it: a presence flag, then the value. */
object ParcelWriter {
    @JvmStatic
    fun writeParcelable(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }
}
