/*
 * Animates two jackpot counters from their start values toward their target values, and exposes
 * each counter as a formatted string in LiveData. Construction fills both LiveData fields with
 * formatNumber of the start values and then calls restartCounters. restartCounters cancels any
 * running jobs, then launches animateCounter in viewModelScope for each counter whose target is
 * above its start. Each animation gets a JackpotCounterUpdate built from this view model and an
 * index: 0 for the first counter and 1 for the second. The jobs are kept so that a later restart
 * can cancel them before it launches new ones.
 */
package com.belbetor.features.bottomNavigation.slots.jackpot

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belbetor.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.jackpot.animateCounter
import jackpot.JackpotCounterUpdate

class JackpotViewModel(
    firstTargetR: Int?,
    firstStartR: Int?,
    secondTargetR: Int?,
    secondStartR: Int?,
    val extraValue: Int?,
) : BaseViewModel() {

    var firstJob: Job? = null
    var secondJob: Job? = null

    /**
     * A null start becomes 0, while a null target stays null until restartCounters resolves it.
     */
    var firstStart = firstStartR ?: 0
    var firstTarget = firstTargetR

    val firstValue = MutableLiveData<String>()

    var secondStart = secondStartR ?: 0
    var secondTarget = secondTargetR

    val secondValue = MutableLiveData<String>()

    /**
     * This block runs after the property initializers above, so the starts already have their
     * defaults; moving it above them would make it read them before they are set.
     */
    init {
        firstValue.value = formatNumber(this.firstStart)
        secondValue.value = formatNumber(this.secondStart)
        restartCounters()
    }

    fun restartCounters() {
        this.firstJob?.cancel(null)
        this.secondJob?.cancel(null)
        // A null target falls back to the start, so that counter gets no job and keeps showing its
        // start value.
        val firstTarget = this.firstTarget ?: this.firstStart
        val secondTarget = this.secondTarget ?: this.secondStart
        this.firstJob =
            if (firstTarget > this.firstStart)
                viewModelScope.launch {
                    animateCounter(
                        targetValue = firstTarget,
                        startValue = this@JackpotViewModel.firstStart,
                        onUpdate = JackpotCounterUpdate(this@JackpotViewModel, 0)
                    )
                }
            else
                null
        this.secondJob =
            if (secondTarget > this.secondStart)
                viewModelScope.launch {
                    animateCounter(
                        targetValue = secondTarget,
                        startValue = this@JackpotViewModel.secondStart,
                        onUpdate = JackpotCounterUpdate(this@JackpotViewModel, 1)
                    )
                }
            else
                null
    }

    companion object {

        // Puts a comma before the last two digits, then before every further three digits.
        fun formatNumber(value: Int): String {
            val num = value.toString()
            val ret = StringBuilder()
            var i = num.length - 1
            var d = 0
            while (i > -1) {
                ret.append(num[i])
                // For 1234567 the reversed buffer becomes 76,543,21, which is returned as
                // 12,345,67.
                if (++d == 2) {
                    ret.append(',')
                } else if (d > 2) {
                    if ((d - 2) % 3 == 0) {
                        ret.append(',')
                    }
                }
                --i
            }
            // This removes the comma added after the leading digits: 12 builds 21, and strips to
            // 12.
            if (ret.isNotEmpty() && ret.last() == ',') {
                ret.deleteCharAt(ret.length - 1)
            }
            return ret.reverse().toString()
        }

    }

}
