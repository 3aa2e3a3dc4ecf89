/*
 * Holds clock counters that start at zero, with bootElapsed read from
 * SystemClock.elapsedRealtime() at construction.
 */
package clock

import android.os.SystemClock
import app.system.Instantiable

internal class ElapsedClock(systemClockInstantiable: Instantiable<SystemClock>) {

    val bootElapsed = SystemClock.elapsedRealtime()

    var lastStop: Long = 0

    var lastPause: Long = 0

    var resumeTime: Long = 0

    var totalPaused: Long = 0

    var accumulated: Long = 0
}
