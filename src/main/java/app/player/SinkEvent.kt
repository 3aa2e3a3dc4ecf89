package app.player

/** What a video sink reports about its output. */
open class SinkEvent
