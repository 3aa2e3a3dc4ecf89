package app.bridge

/** A [stream] to hand to the listener of [streamHolder] (an app.effect.StreamHolder). */
class StreamRegistration(@JvmField val streamHolder: Any, @JvmField val stream: Any?)
