@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui3

import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DateRangeInputContent
import androidx.compose.runtime.Composer
import app.util.withComposer
import calendar.CalendarSession

/** material3's date formatter, as the date range lambdas name it. */
typealias AuthBindingImpl = androidx.compose.material3.DatePickerFormatter

/** material3's check of which dates may be picked. */
typealias LocaleFormat = androidx.compose.material3.SelectableDates

/** material3's date picker colours. */
typealias KeyPressNode = androidx.compose.material3.DatePickerColors

/** material3's date range input in the compiled call form (the arguments, then composer and changed flags). */
object RangeCalendar {
    /**
     * The start and end date fields of a range: [onRangeChange] hears the typed dates; a null [yearRange]
     * takes material3's default years.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun picker(
        startMillis: Long?, endMillis: Long?, onRangeChange: Function2<Any?, Any?, Any?>, session: CalendarSession,
        yearRange: IntRange?, formatter: AuthBindingImpl, selectableDates: LocaleFormat, colors: KeyPressNode,
        composer: Composer, changed: Int,
    ) {
        withComposer(composer) {
            DateRangeInputContent(
                startMillis, endMillis, onRangeChange as (Long?, Long?) -> Unit, session.model,
                yearRange ?: DatePickerDefaults.YearRange, formatter, selectableDates, colors,
            )
        }
    }
}
