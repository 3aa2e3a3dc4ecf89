package timeutils

import com.google.protobuf.Timestamp
import java.util.Date

/** The protobuf Timestamp for a time in epoch milliseconds. */
fun timestampFromMillis(millis: Long): Timestamp = Timestamp.newBuilder().buildFromMillis(millis)

/** Sets seconds and nanos from epoch milliseconds and builds. */
fun Timestamp.Builder.buildFromMillis(millis: Long): Timestamp =
    setSeconds(Math.floorDiv(millis, 1000L))
        .setNanos((Math.floorMod(millis, 1000L) * 1_000_000L).toInt())
        .build()

fun Timestamp.toMillis(): Long = seconds * 1000L + nanos / 1_000_000

fun Timestamp.toDate(): Date = Date(toMillis())

/** True when [timestamp] is later than [other]; any timestamp is after a missing one. */
fun isTimestampAfter(timestamp: Timestamp, other: Timestamp?): Boolean {
    if (other == null) return true
    return timestamp.seconds > other.seconds ||
        (timestamp.seconds == other.seconds && timestamp.nanos > other.nanos)
}
