package app.bonuses.compose

import android.os.Bundle
import app.game.DeepLinkParser
import app.game.GameListActions
import app.game.NoGameSelected
import app.game.OpenSlots
import util.HashCombiner
import navigation.NavigationUtils
import bonuses.screen.BonusNavigationEvent
import bonuses.screen.BackToBonuses
import bonuses.screen.OpenGame
import app.promos.BonusesEvent
import app.promos.OpenPromo
import app.promos.ShowScreenEvent
import com.belbetor.R
import com.belbetor.features.bottomNavigation.bonuses.screens.InitBonusesFragment
import io.sentry.hints.j
import androidx.compose.foundation.lazy.layout.z_2

/**
 * Kind 0 takes BonusNavigationEvent and any other kind takes BonusesEvent. An event of the other
 * type fails its cast with ClassCastException.
 */
class BonusesEventHandler(
    private val fragment: InitBonusesFragment,
    private val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(event: Any) {
        when (kind) {
            0 -> {
                val event = event as BonusNavigationEvent
                when (event) {
                    is OpenGame -> {
                        val gameInfo = event.gameInfo
                        val gameId = gameInfo.gameId.toInt()
                        val gameName = gameInfo.name
                        val cmsId = gameInfo.cmsId.toInt()
                        // A game without a category is sent with category 0.
                        val categoryId = gameInfo.categoryId ?: 0
                        val providerName = gameInfo.providerName
                        val imgUrl = gameInfo.imgUrl
                        val gameType = gameInfo.type

                        val intent = j.y(
                            gameId,
                            fragment.requireContext(),
                            gameName,
                            cmsId.toString(),
                            categoryId,
                            imgUrl,
                            gameType,
                            providerName,
                        )
                        fragment.torriLixLauncher.launch(intent)
                    }

                    is BackToBonuses -> {
                        // This opens the all-games screen, not a bonuses screen, and flags that it
                        // was reached from bonuses.
                        val navController = NavigationUtils.navController(fragment)
                        val bundle = Bundle().apply {
                            putBoolean("hasBackButton", true)
                            putBoolean("navigationFromBonuses", true)
                        }
                        navController.navigate(R.id.allGamesScreenFragment, bundle, null, null)
                    }
                }
            }

            else -> {
                val event = event as BonusesEvent
                when (event) {
                    is OpenPromo -> {
                        val promoData = event.promoData
                        NavigationUtils.openPromoUrl(
                            context = fragment.requireContext(),
                            url = promoData.url,
                            externalUrl = promoData.externalUrl,
                        )
                    }

                    is ShowScreenEvent -> {
                        // A null promo or missing ctaUrl becomes an empty string, so resolution
                        // never gets null. Any result with no branch below finishes the screen.
                        when (DeepLinkParser.resolveDestination(event.promo?.ctaUrl ?: "", null)) {
                            is OpenSlots -> {
                                val navController = NavigationUtils.navController(fragment)
                                val bundle = HashCombiner.bundleOf("HAS_BACK_BUTTON", true)
                                navController.navigate(R.id.slotsScreenFragment, bundle, null, null)
                            }

                            GameListActions.CASINO -> {
                                val navController = NavigationUtils.navController(fragment)
                                val bundle = HashCombiner.bundleOf("hasBackButton", true)
                                navController.navigate(R.id.casinoScreenFragment, bundle, null, null)
                            }

                            is NoGameSelected -> {
                                val navController = NavigationUtils.navController(fragment)
                                val bundle = HashCombiner.bundleOf("hasBackButton", true)
                                navController.navigate(R.id.favoritesScreenFragment, bundle, null, null)
                            }

                            GameListActions.RECENT -> {
                                val navController = NavigationUtils.navController(fragment)
                                val bundle = HashCombiner.bundleOf("hasBackButton", true)
                                navController.navigate(R.id.recentScreenFragment, bundle, null, null)
                            }

                            GameListActions.MOST_PLAYED -> {
                                val navController = NavigationUtils.navController(fragment)
                                val bundle = HashCombiner.bundleOf("hasBackButton", true)
                                navController.navigate(R.id.mostPlayedScreenFragment, bundle, null, null)
                            }

                            GameListActions.SEARCH -> {
                                val navController = NavigationUtils.navController(fragment)
                                val bundle = HashCombiner.bundleOf("hasBackButton", true)
                                navController.navigate(R.id.searchScreenFragment, bundle, null, null)
                            }

                            GameListActions.ALL_GAMES -> {
                                val navController = NavigationUtils.navController(fragment)
                                val bundle = HashCombiner.bundleOf("hasBackButton", true)
                                navController.navigate(R.id.allGamesScreenFragment, bundle, null, null)
                            }

                            GameListActions.BONUSES -> {
                                val navController = NavigationUtils.navController(fragment)
                                // The bonuses screen gets a screen type argument instead of a
                                // back-button flag.
                                val bundle = z_2.i("bonusScreenTypes", "BONUSES")
                                navController.navigate(R.id.bonusesScreenFragment, bundle, null, null)
                            }

                            // The refresh actions only toggle the fragment's refresh state and
                            // return without navigating.
                            GameListActions.STOP_REFRESH -> {
                                fragment.setRefreshing(false)
                                return
                            }

                            GameListActions.START_REFRESH -> {
                                fragment.setRefreshing(true)
                                return
                            }

                            // This destination gets an incognito flag instead of a back-button
                            // flag.
                            GameListActions.INCOGNITO -> {
                                val navController = NavigationUtils.navController(fragment)
                                val bundle = HashCombiner.bundleOf("openIncognito", true)
                                navController.navigate(R.id.bountyScreenFragment, bundle, null, null)
                            }

                            else -> fragment.finishScreen()
                        }
                    }
                }
            }
        }
    }
}
