package com.solraren.proto.norlavo.v1

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream

/** The session-recording messages. */
class SessionRecordingV1 private constructor() {
    /** One recorded event as it is sent: its kind, its time (ms since the epoch) and its fields. */
    class Event(
        val kind: String,
        val timestamp: Long,
        val fields: Map<String, Any?>,
    ) {
        /** The event in its wire form: kind, time, then each field as name and text. */
        fun toByteArray(): ByteArray {
            val bytes = ByteArrayOutputStream()
            DataOutputStream(bytes).use { out ->
                out.writeUTF(kind)
                out.writeLong(timestamp)
                out.writeInt(fields.size)
                for ((name, value) in fields) {
                    out.writeUTF(name)
                    out.writeUTF(value?.toString() ?: "")
                }
            }
            return bytes.toByteArray()
        }
    }
}
