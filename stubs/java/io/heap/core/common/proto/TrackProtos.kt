// Stand-in for the track messages of the analytics vendor's SDK core (not available): the
// messages that wait for upload and the session properties an event carries. Plain value classes
// with the builder calls that the project makes.
package io.heap.core.common.proto

object TrackProtos {

    /** A tracked message as it waits in the store for upload: its serialized bytes as stored. */
    class Message(private val bytes: ByteArray = ByteArray(0)) {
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
}
