/*
 * Wraps one of four recording payloads in an Event and builds a SessionRecordingV1.Event from it
 * only when toProto is called. Each constructor fixes a type tag: 0 for a ready proto event, 1 for
 * an app state, 2 for a stop reason and 3 for an asset list. The constructors for tags 1 and 2
 * also store their timestamp on the inherited Event field. toProto switches on the tag, builds the
 * matching child message and puts it into a fresh Event builder.
 */
package app.customvar

import app.errors.UnexpectedStateException
import app.proto.ProtoListWrapper
import app.telemetry.AppStateTransition
import app.telemetry.StopReason
import com.solraren.proto.norlavo.v1.SessionRecordingV1
import norlavo.asset.Asset
import norlavo.event.Event
import norlavo.recording.RecordingStopReason
import norlavo.state.SrAppState
import java.util.ArrayList
import java.util.Collections

/**
 * Because this constructor is private, only the four public constructors create instances, so
 * payload always has the class that toProto's cast for its tag expects.
 */
internal class ReplayEvent private constructor(
    val type: Int,
    val payload: Any
) : Event() {

    constructor(timestamp: Long, srAppState: SrAppState) : this(type = 1, payload = srAppState) {
        this.timestamp = timestamp
    }

    constructor(timestamp: Long, reason: RecordingStopReason) : this(type = 2, payload = reason) {
        this.timestamp = timestamp
    }

    constructor(baseEvent: SessionRecordingV1.Event) : this(0, baseEvent)

    constructor(assets: ArrayList<Asset>) : this(3, assets)

    override fun toProto(): SessionRecordingV1.Event = when (type) {
        // Tag 0 returns the wrapped event object itself rather than building a new one.
        0 -> payload as SessionRecordingV1.Event
        1 -> {
            val builder = SessionRecordingV1.Event.newBuilder()
            val appState = SessionRecordingV1.AppStateChange.newBuilder().apply {
                // copyOnWrite precedes every direct setter on instance, so a message already
                // returned by build() is not changed by later writes.
                copyOnWrite()
                SessionRecordingV1.AppStateChange.setTimestamp(instance, this@ReplayEvent.timestamp)
                // Only ordinals 0 and 1 are handled; any other SrAppState throws
                // UnexpectedStateException, and toString throws with it for tag 1.
                val transition = when ((payload as SrAppState).ordinal) {
                    0 -> AppStateTransition.TRANSITION_BACKGROUND
                    1 -> AppStateTransition.TRANSITION_FOREGROUND
                    else -> throw UnexpectedStateException(0)
                }
                copyOnWrite()
                SessionRecordingV1.AppStateChange.setTransition(instance, transition)
            }.build()
            builder.copyOnWrite()
            SessionRecordingV1.Event.setAppStateChange(builder.instance, appState)
            builder.build()
        }
        2 -> {
            val builder = SessionRecordingV1.Event.newBuilder()
            val stopEvent = SessionRecordingV1.RecordingStop.newBuilder().apply {
                copyOnWrite()
                SessionRecordingV1.RecordingStop.setTimestamp(instance, this@ReplayEvent.timestamp)
                // Maps the recording stop reason (by ordinal) to its proto counterpart.
                val stopReason = when ((payload as RecordingStopReason).ordinal) {
                    // Ordinals 0, 2 and 6, and any above 10, fall to UNSPECIFIED; for example,
                    // ordinal 6 gives UNSPECIFIED, while 7 gives APP_VERSION_BLOCKED.
                    1 -> StopReason.STOP_REASON_STORAGE_EXCEEDED
                    3 -> StopReason.STOP_REASON_OPT_OUT
                    4 -> StopReason.STOP_REASON_TRACKING_PAUSED
                    5 -> StopReason.STOP_REASON_SDK_DISABLED
                    7 -> StopReason.STOP_REASON_APP_VERSION_BLOCKED
                    8 -> StopReason.STOP_REASON_NOT_IN_SAMPLE
                    9 -> StopReason.STOP_REASON_MANUAL_STOP
                    10 -> StopReason.STOP_REASON_PERFORMANCE_IMPACT
                    else -> StopReason.STOP_REASON_UNSPECIFIED
                }
                copyOnWrite()
                SessionRecordingV1.RecordingStop.setReason(instance, stopReason)
            }.build()
            builder.copyOnWrite()
            SessionRecordingV1.Event.setRecordingStop(builder.instance, stopEvent)
            builder.build()
        }
        else -> {
            val builder = SessionRecordingV1.Event.newBuilder()
            val hashes = SessionRecordingV1.AssetHashes.newBuilder().apply {
                // List view over the current entries; it is built but not read afterwards.
                ProtoListWrapper(Collections.unmodifiableList(instance.assetHashesList))
                // Each asset becomes one AssetHash with its id and hash, in list order; an empty
                // list still sets an AssetHashes message, just with no entries.
                val values = (payload as ArrayList<Asset>).map { asset ->
                    SessionRecordingV1.AssetHash.newBuilder()
                        .apply {
                            copyOnWrite()
                            SessionRecordingV1.AssetHash.setId(instance, asset.id)
                            copyOnWrite()
                            SessionRecordingV1.AssetHash.setHash(instance, asset.hash!!)
                        }
                        .build()
                }
                copyOnWrite()
                SessionRecordingV1.AssetHashes.addAllAssetHashes(instance, values)
            }.build()

            builder.copyOnWrite()
            SessionRecordingV1.Event.setAssetHashes(builder.instance, hashes)
            builder.build()
        }
    }

    override fun toString(): String {
        return when (type) {
            // Tags 1 and 2 print their built proto, while tags 0 and 3 use Event's own toString.
            1, 2 -> toProto().toString()
            else -> super.toString()
        }
    }
}
