@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package calendar

import androidx.compose.material3.CalendarModel
import androidx.compose.material3.createCalendarModel
import java.util.Locale

/** A date picker's calendar: material3's calendar model for [locale] (its months, weeks and date formats). */
class CalendarSession(locale: Locale = Locale.getDefault()) {
    internal val model: CalendarModel = createCalendarModel(locale)
}
