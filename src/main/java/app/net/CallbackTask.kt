package app.net

/** A call whose callback runs on another executor; [call] is the call handed to the callback. */
class CallbackTask(@JvmField val call: Any?)
