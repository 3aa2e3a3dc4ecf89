package performance

import android.system.Os
import android.system.OsConstants

/**
 * Returns the number of clock ticks per second.
 */
internal object ClockTicksReader : () -> Long {
    /**
     * The tick rate converts the tick counts in the /proc stat fields into seconds.
     */
    override fun invoke(): Long {
        return Os.sysconf(OsConstants._SC_CLK_TCK)
    }
}
