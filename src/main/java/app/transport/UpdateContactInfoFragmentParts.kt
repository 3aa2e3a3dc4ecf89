package app.transport

import app.dialog3.BlockingDialogFragment
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.contactInfo.UpdateContactInfoFragment

/** The contact screen's navigation arguments and loading dialog, as its observer reads them. */
val UpdateContactInfoFragment.navArgs: UpdateContactInfoFragmentArgs
    get() = navigationArgs

val UpdateContactInfoFragment.loading: BlockingDialogFragment
    get() = uiHelper
