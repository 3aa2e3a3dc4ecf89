/*
 * Holds an optional force-update URL and an optional niceToHaveUpdate version, and either may be
 * null.
 */
package app.update3

import app.model2.LatestVersion

data class UpdateApkVersionDataModel(
    val forceUpdateUrl: String?,
    val niceToHaveUpdate: LatestVersion?
)
