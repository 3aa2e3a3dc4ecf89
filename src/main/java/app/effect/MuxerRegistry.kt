package app.effect

/** The lock muxer sessions synchronise on (the class itself), for their shared state. */
class MuxerRegistry private constructor()
