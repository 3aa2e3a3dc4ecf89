@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package refreshaction

import androidx.compose.foundation.pager.PagerState
import bonuses.screen.OnClearError
import bonusesnav.BonusesTab
import com.belbetor.features.bottomNavigation.bonuses.screens.bonuses.BonusesViewModel
import com.belbetor.features.bottomNavigation.bonuses.screens.promos.PromosViewModel
import promos.RefreshPromos

/** The bonuses screen's pull to refresh: reloads the list of the page on show. */
class RefreshAction(
    private val pagerState: PagerState,
    private val bonusesViewModel: BonusesViewModel,
    private val promosViewModel: PromosViewModel,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (pagerState.currentPage) {
            BonusesTab.BONUSES.ordinal -> bonusesViewModel.handleEvent(OnClearError)
            else -> promosViewModel.handleEvent(RefreshPromos)
        }
    }
}
