/*
 * Holds the settings for one regulations dialog: its type, text and icon values, which buttons and
 * gift layout appear, and optional button titles. It flattens them into a Parcel so they can sit
 * in a fragment's arguments, which the click listener reads back under
 * "REGULATIONS_DIALOG_BUNDLE_DATA".
 */
package app.regulations

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

data class RegulationsDialogBundleData(
    val regulationType: Int,
    val title: Int,
    @DrawableRes val icon: Int?,
    val description: Int,
    val subTitle: Int?,
    val closeButton: Boolean,
    val actionButton: Boolean,
    val gotItButton: Boolean,
    val notifyMeButton: Boolean,
    val textButton: Boolean,
    val guestButton: Boolean,
    val actionButtonTitle: Int?,
    val notifyMeButtonTitle: Int?,
    val gotItButtonTitle: Int?,
    val giftLayout: Boolean,
    val giftTitle: Int?
) : Parcelable {

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int = 0

    // Field order must match RegulationsDialogBundleDataCreator.createFromParcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(regulationType)
        parcel.writeInt(title)
        // writeValue writes a type tag before the value, so a null icon is stored as a null marker
        // and comes back as null instead of 0.
        parcel.writeValue(icon)
        parcel.writeInt(description)
        parcel.writeValue(subTitle)
        // Each Boolean is one byte, 1 for true and 0 for false; the creator treats any nonzero
        // byte as true.
        parcel.writeByte((if (closeButton) 1 else 0).toByte())
        parcel.writeByte((if (actionButton) 1 else 0).toByte())
        parcel.writeByte((if (gotItButton) 1 else 0).toByte())
        parcel.writeByte((if (notifyMeButton) 1 else 0).toByte())
        parcel.writeByte((if (textButton) 1 else 0).toByte())
        parcel.writeByte((if (guestButton) 1 else 0).toByte())
        parcel.writeValue(actionButtonTitle)
        parcel.writeValue(notifyMeButtonTitle)
        parcel.writeValue(gotItButtonTitle)
        parcel.writeByte((if (giftLayout) 1 else 0).toByte())
        parcel.writeValue(giftTitle)
    }

    companion object {
        @JvmField
        val CREATOR = RegulationsDialogBundleDataCreator()
    }
}
