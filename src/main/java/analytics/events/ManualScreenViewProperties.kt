/*
 * Describes a manually reported screen view; only screenviewUri and customVariables have defaults,
 * null and empty.
 */
package analytics.events

import android.net.Uri
import app.runtime.SdkLibraryInfo

data class ManualScreenViewProperties(
    val screenName: String?,
    val screenviewUri: Uri? = null,
    val customVariables: List<CustomVariable> = listOf(),
    val sourceLibraryInfo: SdkLibraryInfo?,
    val loadTimeMs: Long?,
)
