@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui3

import androidx.compose.material3.Month
import androidx.compose.material3.SelectedRangeInfo
import androidx.compose.runtime.Composer
import app.util.withComposer
import app.widgets.GatewayCaptureState

/** Where a picked range starts and ends on a month's grid (material3's selected range). */
class PointerMode internal constructor(internal val info: SelectedRangeInfo)

/** material3's date formatter, as the month lambdas name it. */
typealias ScrollStateHolder = androidx.compose.material3.DatePickerFormatter

/** material3's check of which dates may be picked. */
typealias LazyStateHolder = androidx.compose.material3.SelectableDates

/** material3's date picker colours. */
typealias ContentElement = androidx.compose.material3.DatePickerColors

/**
 * A month's grid of days (material3's `Month`): [onDayClick] hears the picked day's time, [todayMillis] marks
 * today, [startMillis] to [endMillis] the picked range over [rangeInfo].
 */
@Suppress("UNCHECKED_CAST")
fun SelectionContent(
    state: GatewayCaptureState, onDayClick: Function1<Any?, Unit>, todayMillis: Long, startMillis: Long?, endMillis: Long?,
    rangeInfo: PointerMode, formatter: ScrollStateHolder, selectableDates: LazyStateHolder, colors: ContentElement,
    composer: Composer, changed: Int,
) {
    withComposer(composer) {
        Month(state.month, onDayClick as (Long) -> Unit, todayMillis, startMillis, endMillis, rangeInfo.info, formatter, selectableDates, colors)
    }
}
