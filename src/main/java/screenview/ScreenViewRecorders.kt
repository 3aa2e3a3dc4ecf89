package screenview

/** Records screen views; [dispatching] is set while a lifecycle step's tracking runs. */
class ScreenViewRecorder {
    @Volatile
    var dispatching = false
}

object ScreenViewRecorders {
    @JvmField
    val screenViewRecorder = ScreenViewRecorder()
}
