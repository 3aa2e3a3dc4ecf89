package app.navigation.listeners

import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationSharedViewModel

/**
 * The names [runSessionTicker] reads on the shared view model: in the foreground
 * ([BottomNavigationSharedViewModel.isForeground], cleared when the bottom bar's activity pauses)
 * it gets the balance now; else it leaves the refresh pending
 * ([BottomNavigationSharedViewModel.isRefreshing]), which the slots tab's resume carries out.
 */
var BottomNavigationSharedViewModel.isSyncInProgress: Boolean
    get() = isForeground
    set(value) {
        isForeground = value
    }

var BottomNavigationSharedViewModel.isUpdatePending: Boolean
    get() = isRefreshing
    set(value) {
        isRefreshing = value
    }

fun BottomNavigationSharedViewModel.updateBalance() = loadBalance()
