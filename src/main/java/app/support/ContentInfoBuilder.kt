package app.support

import android.net.Uri
import android.os.Bundle

/** Builds the content handed to a view (a paste, a drop) step by step. */
interface ContentInfoBuilder {
    fun build(): ContentInfoData

    fun setUri(uri: Uri)

    fun setFlags(flag: Int)

    fun setExtras(extras: Bundle)
}
