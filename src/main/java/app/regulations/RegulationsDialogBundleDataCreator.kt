/*
 * Rebuilds a RegulationsDialogBundleData from a Parcel by reading its sixteen fields in the same
 * order writeToParcel wrote them. One read out of step shifts every later value into the wrong
 * field.
 */
package app.regulations

import android.os.Parcel
import android.os.Parcelable

class RegulationsDialogBundleDataCreator : Parcelable.Creator<RegulationsDialogBundleData?> {

    /**
     * Constructor arguments are positional, so the order of reads alone decides which parameter
     * each value fills.
     */
    override fun createFromParcel(`in`: Parcel): RegulationsDialogBundleData? {
        return RegulationsDialogBundleData(
            `in`.readInt(),
            `in`.readInt(),
            `in`.readValue(Int::class.java.classLoader) as? Int,
            `in`.readInt(),
            `in`.readValue(Int::class.java.classLoader) as? Int,
            `in`.readByte().toInt() != 0,
            `in`.readByte().toInt() != 0,
            `in`.readByte().toInt() != 0,
            `in`.readByte().toInt() != 0,
            `in`.readByte().toInt() != 0,
            `in`.readByte().toInt() != 0,
            `in`.readValue(Int::class.java.classLoader) as? Int,
            `in`.readValue(Int::class.java.classLoader) as? Int,
            `in`.readValue(Int::class.java.classLoader) as? Int,
            `in`.readByte().toInt() != 0,
            `in`.readValue(Int::class.java.classLoader) as? Int,
        )
    }

    override fun newArray(size: Int): Array<RegulationsDialogBundleData?> {
        // The new array holds only nulls, which is why the creator is typed on the nullable class.
        return arrayOfNulls(size)
    }
}
