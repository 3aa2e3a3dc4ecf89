package profiledata

import profile.ui.ProfilePageItem

/** A section title row of the profile page list. */
data class ProfilePageTitleItem(val title: String?) : ProfilePageItem()
