/*
 * Calendar dates are ordered only by their UTC millisecond timestamp, so year, month and day play
 * no part in sorting.
 */
package calendar

internal data class CalendarDate(
    val year: Int,
    val month: Int,
    val dayOfMonth: Int,
    val utcTimeMillis: Long
) : Comparable<CalendarDate> {
    override fun compareTo(other: CalendarDate): Int =
        utcTimeMillis.compareTo(other.utcTimeMillis)
}
