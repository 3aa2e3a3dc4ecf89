// Stand-in for the track messages of the analytics vendor's SDK core (not available): the
// messages that wait for upload, the session properties an event carries, and an interaction with
// its element nodes. Plain value classes with the builder calls that the project makes.
package io.heap.core.common.proto

object TrackProtos {

    /**
     * A tracked message as it waits in the store for upload: its serialized bytes as stored, and its
     * session properties (empty for a message read back from the store: the stand-in parses no bytes).
     */
    class Message(private val bytes: ByteArray = ByteArray(0), val csProperties: CSProperties = CSProperties()) {
        fun toByteArray(): ByteArray = bytes.copyOf()

        companion object {
            @JvmStatic
            fun parseFrom(bytes: ByteArray): Message = Message(bytes.copyOf())
        }
    }

    /** An event's session properties: project, visitor, session number, pageview and elapsed time. */
    data class CSProperties(
        val cspid: String = "",
        val csuu: String = "",
        val cssn: String = "",
        val cspvid: String = "",
        val csts: String = "",
    ) {
        class Builder : CommonProtos.CopyBuilder<CSProperties>(CSProperties()) {
            fun setCspid(value: String) = apply { message = message.copy(cspid = value) }
            fun setCsuu(value: String) = apply { message = message.copy(csuu = value) }
            fun setCssn(value: String) = apply { message = message.copy(cssn = value) }
            fun setCspvid(value: String) = apply { message = message.copy(cspvid = value) }
            fun setCsts(value: String) = apply { message = message.copy(csts = value) }
        }

        companion object : CommonProtos.BuilderFactory<Builder>(::Builder)
    }

    /** A view in an interaction's hierarchy: its name, class, id, text, link, label and attributes. */
    data class ElementNode(
        val nodeName: String = "",
        val nodeHtmlClass: String = "",
        val nodeId: String = "",
        val attributes: Map<String, CommonProtos.Value> = emptyMap(),
        val nodeText: String = "",
        val href: String = "",
        val accessibilityLabel: String = "",
    ) {
        class Builder : CommonProtos.CopyBuilder<ElementNode>(ElementNode()) {
            var nodeName: String get() = message.nodeName; set(value) { message = message.copy(nodeName = value) }
            var nodeHtmlClass: String get() = message.nodeHtmlClass; set(value) { message = message.copy(nodeHtmlClass = value) }
            var nodeId: String get() = message.nodeId; set(value) { message = message.copy(nodeId = value) }
            var nodeText: String get() = message.nodeText; set(value) { message = message.copy(nodeText = value) }
            var href: String get() = message.href; set(value) { message = message.copy(href = value) }
            var accessibilityLabel: String get() = message.accessibilityLabel; set(value) { message = message.copy(accessibilityLabel = value) }
            fun putAllAttributes(values: Map<String, CommonProtos.Value>) = apply { message = message.copy(attributes = message.attributes + values) }
        }

        companion object : CommonProtos.BuilderFactory<Builder>(::Builder)
    }

    /**
     * A tap, change, click or submit (a built-in kind) or a custom interaction: the source's
     * properties, the callback's name, the serialized hierarchy and its nodes.
     */
    data class Interaction(
        val builtin: app.track.BuiltinKind? = null,
        val custom: String? = null,
        val sourceProperties: Map<String, CommonProtos.Value> = emptyMap(),
        val callbackName: String = "",
        val hierarchy: String = "",
        val nodes: List<ElementNode> = emptyList(),
    ) {
        class Builder : CommonProtos.CopyBuilder<Interaction>(Interaction()) {
            var callbackName: String get() = message.callbackName; set(value) { message = message.copy(callbackName = value) }
            var hierarchy: String get() = message.hierarchy; set(value) { message = message.copy(hierarchy = value) }
            fun setBuiltin(value: app.track.BuiltinKind) = apply { message = message.copy(builtin = value, custom = null) }
            fun setCustom(value: String) = apply { message = message.copy(custom = value, builtin = null) }
            fun putAllSourceProperties(values: Map<String, CommonProtos.Value>) = apply { message = message.copy(sourceProperties = message.sourceProperties + values) }
            fun addAllNodes(values: List<ElementNode>) = apply { message = message.copy(nodes = message.nodes + values) }
        }

        companion object : CommonProtos.BuilderFactory<Builder>(::Builder)
    }

    /** The messages of one track request, and whether the server keeps their own times. */
    data class MessageBatch(val eventsList: List<Message> = emptyList(), val timeOverride: Boolean = false) : CommonProtos.Payload {
        /** Each message's stored bytes, length first. */
        override fun toByteArray(): ByteArray {
            val out = java.io.ByteArrayOutputStream()
            val data = java.io.DataOutputStream(out)
            data.writeBoolean(timeOverride)
            for (event in eventsList) {
                val bytes = event.toByteArray()
                data.writeInt(bytes.size)
                data.write(bytes)
            }
            return out.toByteArray()
        }

        class Builder : CommonProtos.CopyBuilder<MessageBatch>(MessageBatch()) {
            fun addAllEvents(values: List<Message>) = apply { message = message.copy(eventsList = message.eventsList + values) }
            fun setTimeOverride(value: Boolean) = apply { message = message.copy(timeOverride = value) }
        }

        companion object : CommonProtos.BuilderFactory<Builder>(::Builder)
    }
}
