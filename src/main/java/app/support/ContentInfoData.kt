package app.support

import android.content.ClipData

/** Content handed to a view: a wrapper of its [source] with the parts callers read. */
class ContentInfoData(val source: ContentInfoSource) {
    val clip: ClipData
        get() = source.getClipData()

    val flags: Int
        get() = source.getFlags2()

    val contentSource: Int
        get() = source.getSource2()

    override fun toString(): String = source.toString()
}
