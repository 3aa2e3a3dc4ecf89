package replay

import com.solraren.proto.replayproperties.v1.ReplayPropertiesV1.ReplayProperties

/** Gives the properties of the session being recorded at a given time. */
interface SessionReplayProperties {
    fun propertiesAt(timestampMillis: Long): ReplayProperties
}
