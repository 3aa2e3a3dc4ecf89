/*
 * Records one pageview: timestamp, component or class name, title, URI, two property maps and an
 * optional source context. It can produce a copy that shares no nested objects with the original.
 */
package analytics.events

import analytics.source.ContextInfo
import android.net.Uri
import com.solraren.proto.state.v1.*
import com.google.protobuf.Timestamp

data class PageviewInfo(
    val id: Long,
    val time: Timestamp,
    val componentOrClassName: String?,
    val title: String?,
    val uri: Uri?,
    val properties: Map<String, `State$Value`>,
    val sourceProperties: Map<String, `State$Value`>,
    val source: ContextInfo?
) {

    /**
     * Each protobuf value is rebuilt through toBuilder().build() and the URI is re-parsed from its
     * string, so the copy holds fresh nested objects.
     */
    fun deepCopy() = PageviewInfo(
        id,
        time.toBuilder().build(),
        componentOrClassName,
        title,
        uri?.let { Uri.parse(uri.toString()) },
        properties.mapValues { it.value.toBuilder().build() },
        sourceProperties.mapValues { it.value.toBuilder().build() },
        source?.deepCopy()
    )

    override fun toString(): String {
        // The printed label is PAPageviewInfo rather than the class name.
        return "PAPageviewInfo(id=$id, time=$time" +
                ", componentOrClassName=$componentOrClassName, title=$title" +
                ", uri=$uri, properties=$properties" +
                ", sourceProperties=$sourceProperties" +
                ", source=$source" +
                ")"
    }
}
