package operations

/** A lifecycle call kept until its delegate is ready. */
fun interface PendingOperation {
    fun run()
}
