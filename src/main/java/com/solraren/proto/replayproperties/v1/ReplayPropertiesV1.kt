package com.solraren.proto.replayproperties.v1

/** The replay-properties messages. */
class ReplayPropertiesV1 private constructor() {
    /** What identifies one recorded session: the visitor, the project and the session number. */
    class ReplayProperties(
        val visitorId: String,
        val projectId: Long,
        val sessionNumber: Int,
    )
}
