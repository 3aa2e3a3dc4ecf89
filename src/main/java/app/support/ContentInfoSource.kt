package app.support

import android.content.ClipData
import android.view.ContentInfo

/** A source of content handed to a view (a paste, a drop): the platform content info and its parts. */
interface ContentInfoSource {
    fun getContentInfo(): ContentInfo

    fun getClipData(): ClipData

    /** The content info's flags. */
    fun getFlags2(): Int

    /** Where the content came from (clipboard, drag and drop, ...). */
    fun getSource2(): Int
}
