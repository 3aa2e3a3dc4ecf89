package profile.ui

import androidx.annotation.StringRes

/** A row of the profile page that only shows a section title and does nothing when tapped. */
data class NoOpEvent(@StringRes val titleRes: Int) : ProfilePageItem()
