package audio

import android.os.Handler

/** Posts an audio session's events on the handler of the thread that listens; null posts nothing. */
class AudioEventDispatcher(val handler: Handler?)

/** An audio renderer's session: where its events are dispatched. */
class SessionState(val eventDispatcher: AudioEventDispatcher)
