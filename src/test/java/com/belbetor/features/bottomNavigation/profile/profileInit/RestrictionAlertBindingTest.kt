package com.belbetor.features.bottomNavigation.profile.profileInit

import app.alertdialog.AlertDialogFragment
import com.belbetor.awaitMain as await
import com.belbetor.features.bottomNavigation.profile.HelpStart
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job 64 for a restricted account: the account-parameters row shows the restriction alert, with the restriction's end from the access limit, instead of the site. */
class RestrictionAlertBindingTest : com.belbetor.AppTest() {
    @Test
    fun aRestrictedAccountGetsTheRestrictionAlert() {
        backend.state.account("demo")!!.apply { addProperty("statusId", 2); addProperty("restrictedUntil", "2030-01-01") }
        val profile = HelpStart.openProfile()
        await { profile.requestCode.takeIf { it == 2 } }
        HelpStart.tapRow(profile.binding.profilePageTitleRecycler, "Account parameters")
        val alert = await { profile.parentFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().singleOrNull()?.takeIf { it.view != null } }
        // The restriction's text stands until the access limit's answer gives its end date
        val general = alert.getString(com.belbetor.R.string.access_limit_description)
        assertEquals(alert.getString(com.belbetor.R.string.access_limit_until, "2030-01-01"), await { alert.requireView().findViewById<android.widget.TextView>(com.belbetor.R.id.alert_description).text.toString().takeIf { it != general } })
        assertEquals(null, shadowOf(profile.requireActivity()).nextStartedActivity)
    }
}
