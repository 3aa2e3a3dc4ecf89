/*
 * Rebuilds AlertDialogBundleData from a Parcel by reading values in the same order writeToParcel
 * wrote them. It is exposed as that class's CREATOR so the platform can unparcel the dialog's
 * arguments.
 */
package app.alertdialog

import android.os.Parcel
import android.os.Parcelable

class AlertDialogBundleDataCreator : Parcelable.Creator<AlertDialogBundleData> {
    override fun createFromParcel(parcel: Parcel): AlertDialogBundleData {
        // Any byte other than 0 reads back as true, and the as? casts give null where a null was
        // written instead of throwing.
        return AlertDialogBundleData(
            animation = parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            icon = parcel.readValue(Int::class.java.classLoader) as? Int,
            alertType = parcel.readInt(),
            title = parcel.readInt(),
            description = parcel.readInt(),
            alertContactButton = parcel.readByte() != 0.toByte(),
            alertFirstTextButtonTitle = parcel.readValue(Int::class.java.classLoader) as? Int,
            alertSecondActionButton = parcel.readByte() != 0.toByte(),
            alertSecondActionButtonTitle = parcel.readValue(Int::class.java.classLoader) as? Int,
            amountRange = parcel.readString(),
            slotName = parcel.readString(),
            slotDownTimeEndDate = parcel.readString(),
            activityFinishRequested = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        )
    }

    override fun newArray(size: Int): Array<AlertDialogBundleData?> {
        return arrayOfNulls(size)
    }
}
