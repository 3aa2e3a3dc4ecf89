package jackpot

import com.belbetor.features.bottomNavigation.slots.jackpot.JackpotViewModel

/**
 * Takes each value of a running jackpot counter and shows it, formatted, in the view model's
 * first (counter 0) or second (counter 1) value.
 */
class JackpotCounterUpdate(val viewModel: JackpotViewModel, val counter: Int) : (Int) -> Unit {
    override fun invoke(value: Int) {
        val text = JackpotViewModel.formatNumber(value)
        when (counter) {
            0 -> viewModel.firstValue.value = text
            else -> viewModel.secondValue.value = text
        }
    }
}
