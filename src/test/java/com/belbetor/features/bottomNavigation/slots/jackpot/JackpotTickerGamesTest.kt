/*
 * Builds a JackpotViewModel straight from its factory and drives its counters with the main
 * looper's clock, checking the formatted start, a value between start and target, then the final
 * target. It also checks where formatNumber puts its commas.
 */
package com.belbetor.features.bottomNavigation.slots.jackpot

import android.os.Looper
import app.jackpot.JackpotViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class JackpotTickerGamesTest {

    @Test
    fun counterShowsItsStartThenClimbsToItsTarget() {
        // first counter 12345 -> 22345; second counter's target is below its start
        val vm = JackpotViewModelFactory(22345, 12345, 10, 500, 7).create(JackpotViewModel::class.java)
        assertEquals("123,45", vm.firstValue.value)
        assertEquals("5,00", vm.secondValue.value)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        // Strips the commas to read the number back; a value strictly between start and target
        // shows that the counter climbs in steps rather than jumping.
        val midway = vm.firstValue.value!!.replace(",", "").toInt()
        assert(midway in 12346..22344) { "midway value $midway" }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40))
        assertEquals("223,45", vm.firstValue.value)
        // counters only run upward: the second one stays at its start
        assertEquals("5,00", vm.secondValue.value)
    }

    @Test
    fun numbersGetACommaBeforeTheLastTwoDigitsThenEveryThree() {
        assertEquals("0", JackpotViewModel.formatNumber(0))
        assertEquals("12", JackpotViewModel.formatNumber(12))
        assertEquals("1,23", JackpotViewModel.formatNumber(123))
        // 1234567 gives "67" after the last comma, and groups of three from the right give
        // "12,345" before it, so "12,345,67".
        assertEquals("12,345,67", JackpotViewModel.formatNumber(1234567))
    }
}
