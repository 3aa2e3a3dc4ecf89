@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.widgets

import androidx.compose.material3.CalendarMonth

/** A month of a date picker's calendar, as material3 lays it out (its year, days and first weekday). */
class GatewayCaptureState internal constructor(internal val month: CalendarMonth)
