package trackselection

import androidx.media3.common.TrackSelectionParameters

/** The constraints tracks are selected by (Media3's TrackSelectionParameters). */
typealias TrackSelectorParameters = TrackSelectionParameters

/** Builds new track selection parameters starting from [parameters]. */
class TrackSelectorParametersBuilder(parameters: TrackSelectionParameters) {
    private val builder: TrackSelectionParameters.Builder = parameters.buildUpon()

    /** Drops the overrides set for tracks of [trackType]. */
    fun clearOverridesOfType(trackType: Int): TrackSelectorParametersBuilder = apply { builder.clearOverridesOfType(trackType) }

    /** Turns tracks of [trackType] off or back on. */
    fun setTrackTypeDisabled(trackType: Int, disabled: Boolean): TrackSelectorParametersBuilder =
        apply { builder.setTrackTypeDisabled(trackType, disabled) }

    /** No preferred text language any more. */
    fun resetPreferredTextLanguages(): TrackSelectorParametersBuilder = apply { builder.setPreferredTextLanguages() }

    /** No preferred text role any more. */
    fun resetPreferredTextRoles(): TrackSelectorParametersBuilder = apply { builder.setPreferredTextRoleFlags(0) }

    /** No text selection flag is ignored any more. */
    fun resetIgnoredTextSelectionFlags(): TrackSelectorParametersBuilder = apply { builder.setIgnoredTextSelectionFlags(0) }

    fun build(): TrackSelectionParameters = builder.build()
}
