/*
 * Builds the bonuses screen's pager body and the effects around it. Two collectors forward the
 * navigation events of the bonuses and promotions view models. One effect turns both lists into
 * the tab badge's flag and counts, and the pager shows one list per page in BonusesTab order. Both
 * list states arrive as untyped State values and are cast to BonusesUiState and PromosUiState on
 * every read, so a state of another type fails with a ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package bonusesui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import android.content.Context
import app.promos.PromosUiState
import app.util.withComposer
import bonuses.screen.BonusesScreenBase
import bonuses.screen.BonusesUiState
import bonusesnav.BonusesTab
import com.belbetor.R
import com.belbetor.features.bottomNavigation.bonuses.screens.bonuses.BonusesViewModel
import com.belbetor.features.bottomNavigation.bonuses.screens.promos.PromosViewModel
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationSharedViewModel
import com.bumptech.glide.f_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import promos.PromosScreenKt
import promos.RefreshPromos
import tabmodel.Tab
import theme.AppColors
import theme.AppTypography

/** Hands each navigation event of the bonuses list to [onNavigation]. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun BonusesNavigationEffect(
    viewModel: BonusesViewModel,
    onNavigation: Function1<Any?, Unit>,
    continuation: Any?,
): suspend CoroutineScope.() -> Unit = {
    viewModel.eventState.collect { onNavigation(it) }
}

/** Hands each navigation event of the promotions list to [onNavigation]. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun PromosNavigationEffect(
    viewModel: PromosViewModel,
    onNavigation: Function1<Any?, Unit>,
    continuation: Any?,
): suspend CoroutineScope.() -> Unit = {
    viewModel.eventState.collect { onNavigation(it) }
}

/**
 * Tells the bottom navigation whether the bonuses tab has anything to show (active bonuses or
 * promotions), which its badge follows.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun CountsEffect(
    sharedViewModel: BottomNavigationSharedViewModel,
    bonusesState: State<*>,
    promosState: State<*>,
    continuation: Any?,
): suspend CoroutineScope.() -> Unit = {
    val bonuses = (bonusesState.value as BonusesUiState).activeBonusItems
    val promos = (promosState.value as PromosUiState).promoItemsList
    sharedViewModel.bonusState.postValue(!bonuses.isNullOrEmpty() || !promos.isNullOrEmpty())
    sharedViewModel.bonusCountsState.postValue(models.BonusInfo(bonuses?.size ?: 0, promos?.size ?: 0))
}

/** The promotions list's retry after a full-screen error: reloads both lists. */
class PromosRetry(private val viewModel: PromosViewModel, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        viewModel.handleEvent(RefreshPromos)
    }
}

/**
 * The content of the bonuses screen's pull-refresh box: a header with the back button, the
 * bonuses/promotions tab switcher and the pager with the two lists. The promotions page gets the
 * navigation argument (a promotion link) and flag the screen was opened with.
 */
class BonusesPagerContent(
    private val onBackClick: Function0<Unit>,
    private val refreshing: Boolean,
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope,
    private val bonusesState: State<*>,
    private val promosState: State<*>,
    private val bonusesViewModel: BonusesViewModel,
    private val context: Context,
    private val promosViewModel: PromosViewModel,
    private val navigationArgument: String?,
    private val navigationFlag: Boolean?,
    private val savedState: MutableState<*>,
) : Function3<BoxScope, Composer, Int, Unit> {
    /**
     * This holds no state of its own: the pager state, the coroutine scope and the opened flag all
     * come from the caller, so where the caller keeps them decides how long they last.
     */
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        withComposer(composer) {
            // The cast is unchecked because of erasure. A saved value that is not a Boolean only
            // fails later, at the first read of opened.value.
            @Suppress("UNCHECKED_CAST")
            val opened = savedState as MutableState<Boolean>
            // The screen opened with a promotion link: show the promotions page once.
            LaunchedEffect(navigationArgument) {
                // The opened flag limits this to one jump. A later link, or a relaunch with the
                // same link, leaves the page where the user put it. A null or empty link never
                // jumps.
                if (!navigationArgument.isNullOrEmpty() && !opened.value) {
                    opened.value = true
                    // scrollToPage jumps without animation, so the screen comes up directly on the
                    // promotions page, ordinal 1.
                    pagerState.scrollToPage(BonusesTab.PROMOS.ordinal)
                }
            }
            // Either list is null before it loads. isNullOrEmpty treats null like an empty list,
            // so a tab's flag stays false until its list has items.
            val bonuses = (bonusesState.value as BonusesUiState).activeBonusItems
            val promos = (promosState.value as PromosUiState).promoItemsList
            // The tabs are listed in BonusesTab order, the same order the pager's pages use, and
            // the pager's current page is passed alongside them.
            val tabs = listOf(
                Tab(R.drawable.ic_bonuses_tab, R.string.message_bonuses, !bonuses.isNullOrEmpty()),
                Tab(R.drawable.ic_promo, R.string.message_promo, !promos.isNullOrEmpty()),
            )
            // The screen's dark surface, under the header's light text (it drew on the window's white)
            Column(Modifier.fillMaxSize().background(AppColors.background)) {
                Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = onBackClick) {
                        Icon(painterResource(R.drawable.ic_back_arrow), null, tint = AppColors.textPrimary)
                    }
                    Text(stringResource(R.string.message_bonuses), color = AppColors.textPrimary, style = AppTypography.titleMedium)
                }
                // animateScrollToPage suspends, so each tap launches it in the caller's scope. A
                // tap during a running scroll starts a new one, and the newer scroll takes over.
                val onTabSelected: (Int) -> Unit = { page -> coroutineScope.launch { pagerState.animateScrollToPage(page) } }
                // The trailing 0 is the changed mask for a call from plain code: nothing about the
                // arguments is marked as known to be unchanged.
                f_2.TabSwitcher(tabs, pagerState.currentPage, onTabSelected, Modifier.padding(16.dp), currentComposer, 0)
                // Page indices are BonusesTab ordinals. Each page is composed only when the pager
                // needs it.
                HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
                    when (page) {
                        // Every page other than BONUSES shows the promotions list. That list gets
                        // an empty string when there is no link, and the flag as given.
                        BonusesTab.BONUSES.ordinal -> BonusesScreenBase.BonusesScreen(bonusesViewModel)
                        else -> PromosScreenKt.PromosScreen(
                            promosViewModel, navigationArgument ?: "", navigationFlag, currentComposer, 0,
                        )
                    }
                }
            }
        }
    }
}

/** The restart of the bonuses screen with the arguments of its last run. */
class BonusesScreenRestart(
    private val bonusesViewModel: BonusesViewModel,
    private val promosViewModel: PromosViewModel,
    private val sharedViewModel: BottomNavigationSharedViewModel,
    private val onBonusesNavigation: Function1<Any?, Unit>,
    private val onPromosNavigation: Function1<Any?, Unit>,
    private val onBackClick: Function0<Unit>,
    private val initialTab: BonusesTab,
    private val navigationArgument: String?,
    private val navigationFlag: Boolean?,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * force is not read. The restart always passes changed with its force bit set, so the screen
     * recomposes.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Rebuilds the whole screen from the arguments captured at its last run, so each one is
        // the value it had then.
        f_2.BonusesScreen(
            bonusesViewModel, promosViewModel, sharedViewModel, onBonusesNavigation, onPromosNavigation,
            onBackClick, initialTab, navigationArgument, navigationFlag, composer, updateChangedFlags(changed or 1),
        )
    }
}
