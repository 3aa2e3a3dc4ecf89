/*
 * Stateless date helpers that format, shift and diff dates with java.time, plus one
 * SimpleDateFormat path for epoch millis. Day strings use yyyy-MM-dd in the device's default time
 * zone. The countdown helpers parse a local yyyy-MM-dd HH:mm:ss end time, compare it with the
 * current local time, and catch any failure to return fixed fallback lists.
 */
package app.util.date

import android.content.Context
import com.belbetor.R
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import kotlin.math.absoluteValue

object DateUtils {
    @JvmField
    val DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    @JvmStatic
    fun formatDateMillis(dateMillis: Long): String {
        // A new SimpleDateFormat is built on each call, so no instance of this non-thread-safe
        // class is shared; it uses the default time zone.
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(dateMillis))
    }

    @JvmStatic
    fun reformatDateTime(dateTimeString: String?, targetFormat: String): String {
        val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssz")
        // The input needs a zone name after the seconds; null or a non-matching string throws
        // here, and this method does not catch the exception.
        val dateTime = inputFormatter.parse(dateTimeString)
        return DateTimeFormatter.ofPattern(targetFormat).format(dateTime).toString()
    }

    @JvmStatic
    fun getDate180DaysAgo(): String {
        return LocalDate.now().minusDays(180).format(DATE_FORMATTER)
    }

    @JvmStatic
    fun formatInstant(dateTimeString: String?, targetFormat: String?): String {
        var result = ""
        if (dateTimeString == null) return result
        // The input must be an ISO-8601 instant; the result is shown in the device zone, and any
        // doubled dot produced by the pattern becomes a single dot.
        val time = Instant.parse(dateTimeString).atZone(ZoneId.systemDefault())
        result =
            DateTimeFormatter.ofPattern(targetFormat).format(time).replace("..", ".")
        return result
    }

    @JvmStatic
    fun timeUntilDhm(endDateTime: String?): List<String> {
        return try {
            val target = LocalDateTime.parse(endDateTime, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
            val now = LocalDateTime.now()
            // The duration is negative once the end time has passed; absoluteValue drops the sign,
            // so 90 minutes ahead and 90 minutes ago both give 0, 1 and 30.
            val duration = Duration.between(now, target)
            val days = duration.toDays()
            val hours = (duration.toHours() % 24)
            val minutes = (duration.toMinutes() % 60)
            listOf(days.absoluteValue.toString(), hours.absoluteValue.toString(), minutes.absoluteValue.toString())
        } catch (e: Exception) {
            // Any parse failure, including a null input, returns this fixed list instead of
            // throwing.
            listOf("500", "5", "5")
        }
    }

    @JvmStatic
    fun formatTimeLeft(context: Context?, endDateTime: String?): List<String> {
        return try {
            val target = LocalDateTime.parse(endDateTime, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
            val now = LocalDateTime.now()
            val duration = Duration.between(now, target)
            val days = duration.toDays()
            // For example, 3 h 10 min left shows "3" hours; 45 min left gives hours 0 and shows
            // "45" minutes; 30 seconds left falls through to days and shows 0.
            val hours = (duration.toHours().absoluteValue % 24)
            val minutes = (duration.toMinutes().absoluteValue % 60)

            // Under a day, nonzero hours are shown, and zero hours with minutes left instead
            // shows padded minutes, such as "05". Otherwise days are shown, which can be "0".
            if (days.absoluteValue < 1 && hours != 0L) {
                // The second entry always repeats the input end time.
                listOf("$hours ${context?.getString(R.string.hours)}", endDateTime ?: "")
            } else if (days.absoluteValue < 1 && hours == 0L && minutes > 0) {
                listOf("${String.format("%02d", minutes)} ${context?.getString(R.string.minutes)}", endDateTime ?: "")
            } else {
                listOf("${days.absoluteValue} ${context?.getString(R.string.days)}", endDateTime ?: "")
            }
        } catch (e: Exception) {
            // Any parse failure returns this fixed pair instead of throwing.
            listOf("Error occurred", "00:00:00")
        }
    }


    @JvmStatic
    fun getTomorrowDate(): String {
        // Tomorrow's date, from the system clock in the default zone, in the shared yyyy-MM-dd
        // format.
        return LocalDate.now().plusDays(1).format(DATE_FORMATTER)
    }
}
