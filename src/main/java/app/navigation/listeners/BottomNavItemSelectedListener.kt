/*
 * Handles taps on the bottom navigation bar of BottomNavigationActivity. Every tap builds one
 * NavOptions, and most tabs navigate the activity's NavController to the tab's own destination.
 * The games tab reads a stored choice instead. That choice either picks a screen or starts a
 * request through the view model, which keeps the subscription with addDisposable and hands the
 * result to ViewModelObserver or ViewModelUpdater. Reselection runs the same path, and the
 * returned Boolean tells the bar whether to mark the item selected.
 */
package app.navigation.listeners

import android.view.MenuItem
import androidx.navigation.NavOptions
import app.observers.ViewModelUpdater
import com.belbetor.R
import com.belbetor.api.retrofit.MobileApiRepository
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import responseMapping.ResponseMapper
import app.promos.ConsumerAdapter
import social.SocialNavDirections

class BottomNavItemSelectedListener(private val activity: BottomNavigationActivity) :
    NavigationBarView.OnItemSelectedListener,
    NavigationBarView.OnItemReselectedListener,
    BottomNavigationView.OnNavigationItemSelectedListener {
    /** A tap on the tab already shown runs the same choice again. */
    override fun onNavigationItemReselected(item: MenuItem) {
        // Because navOptions use single top, repeating a navigation to the destination already on
        // top adds no second copy, while the request branches send their request again.
        onNavigationItemSelected(item)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Single top keeps one copy of a destination at the top of the stack. Popping up to the
        // tapped item's id, not inclusive, removes what sits above that destination when it is on
        // the back stack and keeps the destination itself.
        val navOptions =
            NavOptions
                .Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(
                    destinationId = item.itemId,
                    inclusive = false,
                ).build()

        when (item.itemId) {
            R.id.navigation_games -> {
                // The home item opens whatever the user swapped in; some choices only trigger a request
                when (activity.userLocaleStorage.a.getInt("swapped_personalization_item", 3)) {
                    3, -1 -> activity.navController.navigate(R.id.bonusesFragment, null, navOptions)
                    6 -> activity.navController.navigate(R.id.loyaltyHubFragment, null, navOptions)

                    12 -> activity.navController.navigate(R.id.joinusFragment, null, navOptions)
                    7 ->
                        activity.navController.navigate(R.id.limitedOffersFragment, null, navOptions)

                    5 -> activity.navController.navigate(R.id.navigation_profile, null, navOptions)

                    16 -> {
                        val directions = SocialNavDirections(false)
                        activity.navController.navigate(R.id.socialFragment, directions.arguments, navOptions)
                    }

                    6 -> {
                        val viewModel = activity.viewModel
                        viewModel.addDisposable(
                            (viewModel.apiService as MobileApiRepository)
                                .getGamesExcluding(emptyList())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(
                                    ConsumerAdapter(2, ViewModelObserver(viewModel, 10)),
                                    ConsumerAdapter(1, ResponseMapper(18)),
                                ),
                        )
                        return false
                    }

                    8, 9, 10, 11 -> {
                        val viewModel = activity.viewModel
                        // The identificationId of the currently selected destination is sent
                        // along, or 0 when nothing is selected.
                        val currentId = activity.selectedDestination?.identificationId ?: 0
                        // The request runs on the io scheduler and its result arrives on the main
                        // thread. The first consumer passes the transactions to ViewModelUpdater,
                        // and the second maps an error through ResponseMapper.
                        viewModel.addDisposable(
                            (viewModel.apiService as MobileApiRepository)
                                .getTransactions()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(
                                    ConsumerAdapter(1, ViewModelUpdater(currentId, viewModel, 6)),
                                    ConsumerAdapter(0, ResponseMapper(17)),
                                ),
                        )
                        // Returning false keeps the games item from being shown as selected, since
                        // no navigation took place.
                        return false
                    }

                    13, 14, 15, 17 -> {
                        val viewModel = activity.viewModel
                        val currentId = activity.selectedDestination?.identificationId ?: 0
                        viewModel.refreshCounters(currentId)
                        return false
                    }

                    18 -> {
                        val viewModel = activity.viewModel
                        // The first consumer hands the result to ViewModelObserver with flag 11,
                        // which posts its url to gamesState.
                        viewModel.addDisposable(
                            (viewModel.apiService as MobileApiRepository)
                                .getEzySportUrl()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(
                                    ConsumerAdapter(3, ViewModelObserver(viewModel, 11)),
                                    ConsumerAdapter(2, ResponseMapper(19)),
                                ),
                        )
                        return false
                    }

                    else -> return false
                }
            }

            // The remaining four tabs navigate to the destination whose id equals the menu item's
            // id.
            R.id.navigation_home -> {
                activity.navController.navigate(
                    item.itemId,
                    null,
                    navOptions,
                )
            }

            R.id.navigation_slots -> {
                activity.navController.navigate(
                    item.itemId,
                    null,
                    navOptions,
                )
            }

            R.id.velderio -> {
                activity.navController.navigate(
                    item.itemId,
                    null,
                    navOptions,
                )
            }

            R.id.navigation_profile -> {
                activity.navController.navigate(
                    item.itemId,
                    null,
                    navOptions,
                )
            }
        }

        // Reached after any navigation, so the bar marks the tapped item as selected.
        return true
    }
}
