package delegates

import android.os.IInterface
import android.os.Parcel
import com.google.android.gms.maps.model.LatLng
import parcels.ParcelWriter

/** Writes the maps delegates' call arguments into a call's parcel. */
object DelegateParcels {
    /** The position with its presence flag. */
    @JvmStatic
    fun writeLatLng(parcel: Parcel, latLng: LatLng?) = ParcelWriter.writeParcelable(parcel, latLng)

    /** Another delegate, as its binder (null for none). */
    @JvmStatic
    fun writeDelegate(parcel: Parcel, delegate: IInterface?) = parcel.writeStrongBinder(delegate?.asBinder())
}
