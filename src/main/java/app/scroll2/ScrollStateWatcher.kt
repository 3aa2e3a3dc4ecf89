/*
 * Reports scroll progress for a plain ScrollState, using its pixel value both as the offset and as
 * the position; it keeps no saved state and has no base offset.
 */
package app.scroll2

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.foundation.gestures.ScrollableState
import app.util2.Debouncer
import kotlinx.coroutines.CoroutineScope

internal class ScrollStateWatcher(
    nodeStateProvider: NodeStateProvider,
    debouncer: Debouncer,
    onCanceled: () -> Unit,
    coroutineScope: CoroutineScope
) : BaseComposeScrollWatcher(nodeStateProvider, debouncer, onCanceled, coroutineScope) {

    override val baseScrollOffset: Int
        get() = 0

    /**
     * Gives 0 when no scroll state is found or it is not a ScrollState.
     */
    override fun computeScrollOffset() = findScrollState()?.let { it as? ScrollState }?.value ?: 0

    override fun restoreFromRegistry(stateRegistry: SaveableStateRegistry) = Unit

    override fun computeScrollPosition(target: ScrollableState) = (target as? ScrollState)?.value
}
