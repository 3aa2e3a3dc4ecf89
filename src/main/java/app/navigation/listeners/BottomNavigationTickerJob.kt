package app.navigation.listeners

import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationSharedViewModel
import kotlinx.coroutines.delay

// Ticks once a second; after 60 ticks it updates the balance or marks an update as pending
suspend fun runSessionTicker(viewModel: BottomNavigationSharedViewModel): Nothing {
    delay(1000L)
    while (true) {
        // This is a pre-increment, so the 60th tick, about a minute in, triggers. Both branches
        // reset the count to 0 so the cycle repeats.
        if (++viewModel.consecutiveFailures >= 60L) {
            if (viewModel.isSyncInProgress) {
                viewModel.updateBalance()
                viewModel.consecutiveFailures = 0L
            } else {
                viewModel.isUpdatePending = true
                viewModel.consecutiveFailures = 0L
            }
        }
        delay(1000L)
    }
}
