/*
 * Routes bonus-screen events to a game launch, a navigation action or the payment screens of the
 * hosting fragment. The kind given at construction fixes which event family an instance accepts:
 * kind 0 handles BonusNavigationEvent values, and every other kind handles BonusesEvent values.
 * Most branches get the fragment's NavController from NavigationUtils and navigate with an
 * argument Bundle. For a promo, DeepLinkParser first turns the promo's CTA URL into a destination.
 * The game branch instead builds an intent and starts it through the fragment's resultLauncher.
 */
package app.bonuses.compose

import android.os.Bundle
import app.game.DeepLinkParser
import app.game.Destination
import app.game.NoGameSelected
import app.game.OpenSlots
import androidx.core.os.bundleOf
import navigation.NavigationUtils
import bonuses.screen.BonusNavigationEvent
import bonuses.screen.BackToBonuses
import bonuses.screen.OpenGame
import app.promos.BonusesEvent
import app.promos.OpenPromo
import app.promos.ShowScreenEvent
import com.belbetor.R
import com.belbetor.features.bottomNavigation.bonuses.screens.InitBonusesFragment
import io.sentry.hints.AppUtils

/**
 * Implements Function1 so an instance can be passed straight to code that expects an event
 * callback. The fragment it holds supplies the context, the navigation and the launcher.
 */
class BonusesEventHandler(
    private val fragment: InitBonusesFragment,
    private val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(event: Any) {
        // The kind is checked before the event's type, so an event from the other family reaches a
        // cast that throws ClassCastException.
        when (kind) {
            0 -> {
                val event = event as BonusNavigationEvent
                when (event) {
                    is OpenGame -> {
                        val gameInfo = event.gameInfo
                        val gameId = gameInfo.gameId.toInt()
                        val gameName = gameInfo.name
                        val cmsId = gameInfo.cmsId.toInt()
                        // A missing categoryId is sent as 0.
                        val categoryId = gameInfo.categoryId ?: 0
                        val providerName = gameInfo.providerName
                        val imgUrl = gameInfo.imgUrl
                        val gameType = gameInfo.type

                        // cmsId is passed as the string form of its Int conversion, while
                        // categoryId is passed as an Int. requireContext throws if the fragment is
                        // not attached.
                        val intent = AppUtils.createTorriLixIntent(
                            gameId,
                            fragment.requireContext(),
                            gameName,
                            cmsId.toString(),
                            categoryId,
                            providerName,
                            imgUrl,
                            gameType,
                        )
                        // The intent is handed to the fragment's resultLauncher rather than
                        // started here, so whatever callback that launcher holds handles the
                        // outcome.
                        fragment.resultLauncher.launch(intent)
                    }

                    is BackToBonuses -> {
                        val navController = NavigationUtils.navController(fragment)
                        // The destination receives these two flags under these exact key strings,
                        // so renaming a key here changes what it is given.
                        val bundle = Bundle().apply {
                            putBoolean("hasBackButton", true)
                            putBoolean("navigationFromBonuses", true)
                        }
                        // Navigates with no NavOptions and no Navigator.Extras. The TABLE_GAMES
                        // branch below reuses this same action.
                        navController.navigate(R.id.action_home_container_app_nav_graph_to_gameListFragmentTest, bundle, null, null)
                    }
                }
            }

            else -> {
                // Every kind other than 0 lands here, so kind 1 and any other value are treated
                // alike.
                val event = event as BonusesEvent
                when (event) {
                    is OpenPromo -> {
                        val promoData = event.promoData
                        NavigationUtils.openUrl(
                            context = fragment.requireContext(),
                            url = promoData.url,
                            externalUrl = promoData.externalUrl,
                        )
                    }

                    is ShowScreenEvent -> {
                        // A null promo or a null ctaUrl is resolved as an empty string, with a
                        // null second argument. OpenSlots and NoGameSelected are matched by type
                        // and the Destination constants by equality. Any result that matches none
                        // of them takes the final else branch.
                        when (DeepLinkParser.resolveDestination(event.promo?.ctaUrl ?: "", null)) {
                            is OpenSlots -> {
                                val navController = NavigationUtils.navController(fragment)
                                // This branch sends its back-button flag under the key
                                // HAS_BACK_BUTTON, while the branches below use hasBackButton.
                                val bundle = bundleOf("HAS_BACK_BUTTON" to true)
                                navController.navigate(R.id.action_home_container_app_nav_graph_to_getSlotsFragment_2, bundle, null, null)
                            }

                            Destination.CASINOS -> {
                                val navController = NavigationUtils.navController(fragment)
                                val bundle = bundleOf("hasBackButton" to true)
                                navController.navigate(R.id.action_home_container_app_nav_graph_to_getCasinosFragment_2, bundle, null, null)
                            }

                            is NoGameSelected -> {
                                val navController = NavigationUtils.navController(fragment)
                                val bundle = bundleOf("hasBackButton" to true)
                                navController.navigate(R.id.action_home_container_app_nav_graph_to_getLiveCasinoFragment, bundle, null, null)
                            }

                            Destination.LIVE_SPORTS -> {
                                val navController = NavigationUtils.navController(fragment)
                                val bundle = bundleOf("hasBackButton" to true)
                                navController.navigate(R.id.action_home_container_app_nav_graph_to_getVirtualSportFragment, bundle, null, null)
                            }

                            Destination.POKER -> {
                                val navController = NavigationUtils.navController(fragment)
                                val bundle = bundleOf("hasBackButton" to true)
                                navController.navigate(R.id.action_home_container_app_nav_graph_to_getFavouritesFragment, bundle, null, null)
                            }

                            Destination.SPORTS -> {
                                val navController = NavigationUtils.navController(fragment)
                                val bundle = bundleOf("hasBackButton" to true)
                                navController.navigate(R.id.action_home_container_app_nav_graph_to_getSportsFragment2, bundle, null, null)
                            }

                            Destination.TABLE_GAMES -> {
                                val navController = NavigationUtils.navController(fragment)
                                val bundle = bundleOf("hasBackButton" to true)
                                navController.navigate(R.id.action_home_container_app_nav_graph_to_gameListFragmentTest, bundle, null, null)
                            }

                            Destination.BONUSES -> {
                                val navController = NavigationUtils.navController(fragment)
                                // This branch passes no back-button flag. It passes the string
                                // BONUSES under bonusScreenTypes instead.
                                val bundle = bundleOf("bonusScreenTypes" to "BONUSES")
                                navController.navigate(R.id.action_home_container_app_nav_graph_to_bonusesFragment, bundle, null, null)
                            }

                            // The payment actions open payments (a withdrawal for the second) and
                            // return without navigating.
                            Destination.DEPOSIT -> {
                                fragment.openPayments(false)
                                return
                            }

                            Destination.WITHDRAWAL -> {
                                fragment.openPayments(true)
                                return
                            }

                            Destination.INCOGNITO -> {
                                val navController = NavigationUtils.navController(fragment)
                                // Incognito uses its own action and passes openIncognito rather
                                // than a back-button flag.
                                val bundle = bundleOf("openIncognito" to true)
                                navController.navigate(R.id.action_incognito, bundle, null, null)
                            }

                            else -> fragment.navigateBack()
                        }
                    }
                }
            }
        }
    }
}
