package app.screens

import analytics.events.ScreenView
import analytics.events.SdkState
import app.runtime.SdkLibraryInfo
import app.scopes.ScopedBlock
import kotlinx.coroutines.CoroutineScope
import java.util.Date

/**
 * Gathers the screen views a new screen view may be matched against: the list's screen views,
 * without nulls and without the screen view itself. The caller checks each candidate's details.
 */
class ScreenCandidatesLoader(
    private val list: List<*>?,
    private val screenView: ScreenView?,
    @JvmField val libraryInfo: SdkLibraryInfo?,
    @JvmField val state: SdkState?,
    @JvmField val date: Date?
) : ScopedBlock {
    override suspend fun run(scope: CoroutineScope): Any? =
        list.orEmpty().filterIsInstance<ScreenView>().filter { it !== screenView }
}
