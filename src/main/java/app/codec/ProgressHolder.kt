package app.codec

/** Where an export's progress, in percent, is handed back to the caller. */
class ProgressHolder {
    @JvmField
    var progress: Int = 0
}
