package app.jalroren

import com.belbetor.features.bottomNavigation.profile.terms.screens.jalroRen.JalroRenViewModel

/**
 * Suspends, so it needs a coroutine. How long emit waits depends on how events buffers.
 */
suspend fun ActionEmitter(viewModel: JalroRenViewModel, action: JalroRenNavActions) {
    viewModel.events.emit(action)
}
