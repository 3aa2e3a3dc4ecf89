/*
 * Converts ingest-side analytics protobuf messages into the common and track protobuf types.
 * toInteraction is the main entry point: it picks a builtin or custom name from the given kind,
 * merges the event's source properties with two optional extra fields, and converts each element
 * node through toElementNode. Both node attributes and source properties go through toValueMap,
 * which rebuilds each value from its string field only. toInteraction returns an unbuilt builder,
 * so a caller can set more fields before calling build.
 */
package analytics.convert

import com.solraren.proto.unifiedanalytics.ingest.v1.*
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEventsProtos$InteractionEvent` as InteractionEvent
import io.heap.core.common.proto.CommonProtos.ApplicationInfo
import io.heap.core.common.proto.CommonProtos.Value
import io.heap.core.common.proto.TrackProtos.ElementNode
import io.heap.core.common.proto.TrackProtos.Interaction
import app.track.BuiltinKind
import app.track.PropertyKind

object ProtoConverters {
    /**
     * The source's bundle identifier is written to the identifier field.
     */
    fun toApplicationInfo(info: `UnifiedAnalyticsCommonProtos$ApplicationInfo`): ApplicationInfo =
        ApplicationInfo.newBuilder()
            .setName(info.name)
            .setVersionString(info.versionString)
            .setIdentifier(info.bundleIdentifier)
            .build()

    fun toElementNode(node: `UnifiedAnalyticsCommonProtos$ElementNode`): ElementNode =
        ElementNode.newBuilder()
            .apply {
                // Each optional field is copied only when the source has it set, so absent fields
                // stay unset on the result.
                if (node.hasNodeName()) nodeName = node.nodeName
                if (node.hasNodeHtmlClass()) nodeHtmlClass = node.nodeHtmlClass
                if (node.hasNodeId()) nodeId = node.nodeId
                if (node.hasNodeText()) nodeText = node.nodeText
                if (node.hasHref()) href = node.href
                if (node.hasAccessibilityLabel()) accessibilityLabel = node.accessibilityLabel
                putAllAttributes(node.attributesMap.toValueMap())
            }
            .build()

    fun toInteraction(
        event: InteractionEvent,
        kind: PropertyKind,
        builtin: BuiltinKind? = null,
        custom: String? = null
    ): Interaction.Builder =
        Interaction.newBuilder().apply {
            // Only the field matching kind can be set. For example, kind CUSTOM with a null custom
            // sets nothing, even when builtin is non-null.
            when (kind) {
                PropertyKind.BUILTIN ->  builtin?.let { setBuiltin(it) }
                PropertyKind.CUSTOM -> custom?.let { setCustom(it) }
                PropertyKind.KIND_NOT_SET -> {}
            }
            // The map is copied into a mutable one so the two extra keys can be added, and put
            // replaces a source property with the same key.
            putAllSourceProperties(event.sourcePropertiesMap.toValueMap().toMutableMap()
                    .apply {
                if (event.hasPlaceholderText()) {
                    put(
                        "placeholder_text",
                        Value.newBuilder().setString(event.placeholderText).build()
                    )
                }
                if (event.hasPageIndex()) {
                    // The page index is stored as a decimal string, so 3 becomes "3".
                    put(
                        "page_index",
                        Value.newBuilder().setString(event.pageIndex.toString()).build()
                    )
                }
            }
                   )
            if (event.hasCallbackName()) callbackName = event.callbackName
            if (event.hasSerializedHierarchy()) hierarchy = event.serializedHierarchy
            // Nodes keep their source order.
            addAllNodes(event.nodesList.map { toElementNode(it) })
        }

    /**
     * Keys are kept as they are, and each value is rebuilt from its string field alone.
     */
    fun Map<String, `UnifiedAnalyticsCommonProtos$Value`>.toValueMap(): Map<String, Value> =
        mapValues { entry ->
            Value.newBuilder().setString(entry.value.string).build()
        }
}
