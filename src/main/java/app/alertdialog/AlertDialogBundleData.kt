/*
 * Carries one alert dialog's settings across a Bundle: icon, text resource ids, which buttons
 * show, extra strings and whether to finish the host activity. It flattens itself into a Parcel,
 * and AlertDialogBundleDataCreator rebuilds it.
 */
package app.alertdialog

import android.os.Parcel
import android.os.Parcelable

data class AlertDialogBundleData(
    val animation: Boolean?,
    val icon: Int?,
    val alertType: Int,
    val title: Int,
    val description: Int,
    val alertContactButton: Boolean,
    val alertFirstTextButtonTitle: Int?,
    val alertSecondActionButton: Boolean,
    val alertSecondActionButtonTitle: Int?,
    val amountRange: String?,
    val slotName: String?,
    val slotDownTimeEndDate: String?,
    val activityFinishRequested: Boolean?
) : Parcelable {

    /**
     * The write order is the wire format, and the creator must read fields in exactly this
     * sequence. Nullable values go through writeValue, which records null, while the two plain
     * flags become one byte, 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(animation)
        parcel.writeValue(icon)
        parcel.writeInt(alertType)
        parcel.writeInt(title)
        parcel.writeInt(description)
        parcel.writeByte(if (alertContactButton) 1 else 0)
        parcel.writeValue(alertFirstTextButtonTitle)
        parcel.writeByte(if (alertSecondActionButton) 1 else 0)
        parcel.writeValue(alertSecondActionButtonTitle)
        parcel.writeString(amountRange)
        parcel.writeString(slotName)
        parcel.writeString(slotDownTimeEndDate)
        parcel.writeValue(activityFinishRequested)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = AlertDialogBundleDataCreator()
    }
}
