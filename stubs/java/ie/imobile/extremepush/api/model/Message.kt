// Stand-in for the push vendor's push message model (the push SDK can't be had): the fields that the
// app's push handling reads, carried through an Intent as a Parcelable.
package ie.imobile.extremepush.api.model

import android.os.Parcel
import android.os.Parcelable

class Message() : Parcelable {
    @JvmField var id: String? = null
    @JvmField var type: String? = null
    @JvmField var title: String? = null
    @JvmField var text: String? = null
    @JvmField var inapp: String? = null
    @JvmField var url: String? = null
    @JvmField var deeplink: String? = null
    @JvmField var icon: String? = null
    @JvmField var picture: String? = null
    @JvmField var data: HashMap<String, String> = HashMap()
    @JvmField var actions: ArrayList<MessageAction>? = null

    private constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        type = parcel.readString()
        title = parcel.readString()
        text = parcel.readString()
        inapp = parcel.readString()
        url = parcel.readString()
        deeplink = parcel.readString()
        icon = parcel.readString()
        picture = parcel.readString()
        val size = parcel.readInt()
        repeat(size) { data[parcel.readString()!!] = parcel.readString()!! }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type)
        dest.writeString(title)
        dest.writeString(text)
        dest.writeString(inapp)
        dest.writeString(url)
        dest.writeString(deeplink)
        dest.writeString(icon)
        dest.writeString(picture)
        dest.writeInt(data.size)
        for ((key, value) in data) {
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "Message(id=$id, type=$type, title=$title)"

    companion object {
        /** The open event's value for a message that the user opened. */
        const val OPEN = 1

        @JvmField
        val CREATOR: Parcelable.Creator<Message> = object : Parcelable.Creator<Message> {
            override fun createFromParcel(source: Parcel): Message = Message(source)
            override fun newArray(size: Int): Array<Message?> = arrayOfNulls(size)
        }
    }
}
