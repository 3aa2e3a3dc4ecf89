package quality

/** Session replay's capture quality levels, with the frame rate of each. */
enum class QualityLevels(val fps: Int) {
    LOW(1), MEDIUM(2), HIGH(4);

    companion object {
        /** The level that the replay settings ask for: the one whose rate is nearest their fps. */
        fun fromSettings(settings: ReplaySettings): QualityLevels =
            values().minByOrNull { Math.abs(it.fps - settings.fps) } ?: MEDIUM
    }
}

/** The session replay settings: frames per second. */
class ReplaySettings(val fps: Int)
