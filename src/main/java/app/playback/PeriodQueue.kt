package app.playback

import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
import com.google.common.collect.ImmutableList

/**
 * The player's queue of media periods as analytics sees it: the whole queue, the period playing,
 * the period being read, the period the player reports as current, and the timeline of each.
 */
class MediaPeriodQueueTracker(@JvmField val period: Timeline.Period = Timeline.Period()) {
    @JvmField
    var queue: ImmutableList<MediaPeriodId> = ImmutableList.of()

    @JvmField
    var playingPeriod: MediaPeriodId? = null

    @JvmField
    var readingPeriod: MediaPeriodId? = null

    @JvmField
    var currentPlayerPeriod: MediaPeriodId? = null

    @JvmField
    val timelines: MutableMap<MediaPeriodId, Timeline> = HashMap()

    /** Keeps the timeline for each queued period that [timeline] holds. */
    fun updateTimelines(timeline: Timeline) {
        timelines.clear()
        for (id in queue) {
            if (timeline.getIndexOfPeriod(id.periodUid) != C.INDEX_UNSET) timelines[id] = timeline
        }
        currentPlayerPeriod?.let { if (timeline.getIndexOfPeriod(it.periodUid) != C.INDEX_UNSET) timelines[it] = timeline }
    }

    companion object {
        /** The queued period the player is in now, or null when none matches. */
        @JvmStatic
        fun findCurrentPlayerPeriod(
            player: Player,
            queue: List<MediaPeriodId>,
            playing: MediaPeriodId?,
            period: Timeline.Period,
        ): MediaPeriodId? {
            val timeline = player.currentTimeline
            if (timeline.isEmpty) return null
            val uid = timeline.getUidOfPeriod(player.currentPeriodIndex)
            val adGroup = if (player.isPlayingAd) player.currentAdGroupIndex else C.INDEX_UNSET
            val adIndex = if (player.isPlayingAd) player.currentAdIndexInAdGroup else C.INDEX_UNSET
            for (id in queue) {
                if (id.periodUid == uid && id.adGroupIndex == adGroup && id.adIndexInAdGroup == adIndex) return id
            }
            if (queue.isEmpty() && playing != null && playing.periodUid == uid) return playing
            return null
        }
    }
}

/** The analytics side of a player: its period queue and the player it follows. */
class QueueCollector(@JvmField val queue: MediaPeriodQueueTracker, @JvmField val player: Player)

/** Hands a queue update to [collector]. */
class AudioHolder(@JvmField val collector: QueueCollector)

/** A media source's listener side: the collector its load events go to. */
class PlaybackHost(@JvmField val collector: Any?)

/** Hands a media source event of one period to its host's collector. */
class TopGamesBinding(@JvmField val host: PlaybackHost)
