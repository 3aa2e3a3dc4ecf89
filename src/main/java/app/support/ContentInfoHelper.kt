/*
 * Static wrappers over the platform ContentInfo.Builder: newBuilder starts one, and each setter
 * changes that same builder in place for the caller to build.
 */
package app.support

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import androidx.annotation.RequiresApi

/** Platform content info builders (API 31 and later). */
@RequiresApi(31)
object ContentInfoHelper {
    /**
     * The source is one of ContentInfo's source kinds, such as clipboard or drag and drop.
     */
    @JvmStatic
    fun newBuilder(clip: ClipData, source: Int): ContentInfo.Builder = ContentInfo.Builder(clip, source)

    @JvmStatic
    fun setExtras(builder: ContentInfo.Builder, extras: Bundle) {
        builder.setExtras(extras)
    }

    @JvmStatic
    fun setLinkUri(builder: ContentInfo.Builder, uri: Uri) {
        builder.setLinkUri(uri)
    }

    @JvmStatic
    fun setFlags(builder: ContentInfo.Builder, flags: Int) {
        builder.setFlags(flags)
    }
}
