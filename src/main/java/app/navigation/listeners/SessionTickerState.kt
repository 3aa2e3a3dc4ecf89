package app.navigation.listeners

import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationSharedViewModel

/**
 * The names [runSessionTicker] reads on the shared view model: a refresh in progress
 * ([BottomNavigationSharedViewModel.isRefreshing]) gets the balance now, else the update is kept
 * pending ([BottomNavigationSharedViewModel.hasPendingUpdate]).
 */
var BottomNavigationSharedViewModel.isSyncInProgress: Boolean
    get() = isRefreshing
    set(value) {
        isRefreshing = value
    }

var BottomNavigationSharedViewModel.isUpdatePending: Boolean
    get() = hasPendingUpdate
    set(value) {
        hasPendingUpdate = value
    }

fun BottomNavigationSharedViewModel.updateBalance() = loadBalance()
