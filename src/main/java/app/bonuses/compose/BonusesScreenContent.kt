/*
 * Supplies the Compose content of the bonuses fragment as a composable function object. A kind-0
 * instance wraps a remembered kind-1 instance inside BelbetorTheme. A kind-1 instance reads three
 * view models from the fragment and remembers two event handlers and an action built on that
 * fragment. It then passes them, with the tab, source and flag, to f_2.BonusesScreen.
 */
package app.bonuses.compose

import bonusesnav.BonusesTab as BonusScreenType
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.util.withComposer
import com.belbetor.features.bottomNavigation.bonuses.screens.InitBonusesFragment
import com.bumptech.glide.f_2
import lambdas.ComposableLambdas
import theme.BelbetorTheme
import ui.ActionLambda

class BonusesScreenContent(
    private val fragment: InitBonusesFragment,
    private val tab: String,
    private val source: String?,
    private val flag: Boolean?,
    private val kind: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * composer and changed are the Compose call-site arguments; a null composer makes the cast
     * below throw.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer?, changed: Int) {
        // Kind 0 wraps the screen in the theme, any other kind draws the screen itself.
        when (kind) {
            0 -> {
                val composerImpl = composer as Composer
                // The body runs unless the low two bits of changed equal 2 and the composer
                // reports that it may skip; in that case skipToGroupEnd keeps the previous output.
                if ((changed and 3) != 2 || !composerImpl.skipping) {
                    val content =
                        ComposableLambdas.remember(
                            -1934068818,
                            BonusesScreenContent(fragment, tab, source, flag, 1),
                            composer,
                        )
                    // The theme wraps the kind-1 content. That content is invoked with changed 0,
                    // so its own check above always runs the body.
                    withComposer(composer) { BelbetorTheme { content.invoke(currentComposer, 0) } }
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            else -> {
                val composerImpl = composer as Composer
                if ((changed and 3) != 2 || !composerImpl.skipping) {
                    val fragment = fragment
                    val viewModel = fragment.bonusesViewModel
                    val promoViewModel = fragment.promosViewModel
                    val sharedViewModel = fragment.bottomNavigationSharedViewModel

                    // Handlers are remembered and only recreated when the fragment instance changes.
                    val navigationChanged = composerImpl.changedInstance(fragment)
                    // rememberedValue returns slots by position, so the three remember blocks must
                    // stay in this order. Composer.Empty marks a slot that was never filled.
                    var navigationEventHandler = composerImpl.rememberedValue()
                    val empty = Composer.Empty
                    if (navigationChanged || navigationEventHandler === empty) {
                        // The kind-0 handler takes BonusNavigationEvent values and is passed
                        // fourth. The kind-1 handler below takes BonusesEvent values and is passed
                        // fifth.
                        navigationEventHandler = BonusesEventHandler(fragment, 0)
                        composerImpl.updateRememberedValue(navigationEventHandler)
                    }

                    val eventChanged = composerImpl.changedInstance(fragment)
                    var eventHandler = composerImpl.rememberedValue()
                    if (eventChanged || eventHandler === empty) {
                        eventHandler = BonusesEventHandler(fragment, 1)
                        composerImpl.updateRememberedValue(eventHandler)
                    }

                    val actionChanged = composerImpl.changedInstance(fragment)
                    var fragmentAction = composerImpl.rememberedValue()
                    if (actionChanged || fragmentAction === empty) {
                        fragmentAction = ActionLambda(22, fragment)
                        composerImpl.updateRememberedValue(fragmentAction)
                    }

                    // Only the exact string PROMOS selects BonusScreenType.PROMOS; promos or
                    // BONUSES, for example, both give BONUSES. The trailing 0 passes no change
                    // bits.
                    f_2.BonusesScreen(
                        viewModel,
                        promoViewModel,
                        sharedViewModel,
                        navigationEventHandler as Function1<Any?, Unit>,
                        eventHandler as Function1<Any?, Unit>,
                        fragmentAction as Function0<Unit>,
                        if (tab == "PROMOS") BonusScreenType.PROMOS else BonusScreenType.BONUSES,
                        source,
                        flag,
                        composer,
                        0,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
