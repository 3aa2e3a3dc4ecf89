/*
 * Stores the arguments of RangeCalendar.picker so the range picker can be composed again later.
 * Each invoke casts the first argument to the composer and replays the captured times, content,
 * session, range and helper objects unchanged.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui3

import calendar.CalendarSession
import kotlin.jvm.internal.Lambda
import kotlin.ranges.IntRange
import runtime.ComposerApi
import app.core.ComposerUtils

class RangeContentLambda(val startTime: Long?, val endTime: Long?, val content: Function2<Any?, Any?, Any?>, val session: CalendarSession, val range: IntRange?, val callbacks: AuthBindingImpl, val scrollState: LocaleFormat, val options: KeyPressNode, changed: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposerApi
        // The second argument is ignored, and the flags always derive from the constant 1.
        val flags = ComposerUtils.updateChangedFlags(1)
        RangeCalendar.picker(startTime, endTime, content, session, range, callbacks, scrollState, options, composer, flags)
        return Unit
    }
}
