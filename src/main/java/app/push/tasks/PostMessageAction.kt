package app.push.tasks

/** Whether the push SDK's tags hit is on its way; its answer, or its timeout, clears it. */
object PostMessageAction {
    @JvmField
    @Volatile
    var sending = false
}
