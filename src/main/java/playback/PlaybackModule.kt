package playback

import android.content.Context

/** The player's module: the context its requests are made in. */
class PlaybackModule(@JvmField val context: Context)
