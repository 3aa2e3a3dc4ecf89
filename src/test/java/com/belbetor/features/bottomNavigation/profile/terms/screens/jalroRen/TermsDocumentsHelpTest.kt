/*
 * Opens the documents list from the footer's about-us item, checks its last three entries, then
 * sets the device's network state before any tap. With Wi-Fi, the privacy policy starts a web page
 * activity and terms and conditions shows the rules screen. With no transport, a terms tap leaves
 * an error snackbar in the list's view model state.
 */
package com.belbetor.features.bottomNavigation.profile.terms.screens.jalroRen

import com.belbetor.awaitMain as await
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.belbetor.features.bottomNavigation.profile.HelpStart
import com.belbetor.features.bottomNavigation.profile.terms.screens.termsAndConditions.TermsAndConditionsFragment
import com.belbetor.features.webViews.webViewActivity.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import snackbar.SnackbarType

/** Jobs 70 and 67: the footer menu's about us lists the documents; on a network they open the rules screen and the about-us page. */
class TermsDocumentsHelpTest : com.belbetor.AppTest() {
    /** Opens the documents list; its taps then find the device [online] (on Wi-Fi) or not. */
    private fun openDocuments(online: Boolean): JalroRenFragment {
        val documents = HelpStart.openFooterItem<JalroRenFragment>("About us")
        // takeLast(3) keeps only the document entries, so any texts drawn above them do not affect
        // the check.
        assertEquals(listOf("Terms and conditions", "Privacy policy", "Acceptable use policy"),
            HelpStart.composeTexts(documents, "Acceptable use policy").takeLast(3))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The capabilities get no transport type in the offline case; Wi-Fi is added only when
        // online, and the state is set after the list is shown.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        return documents
    }

    @Test
    fun aboutUsDocumentsOpenTheRulesAndTheAboutUsPage() {
        val documents = openDocuments(online = true)
        HelpStart.composeClick(documents, "Privacy policy")
        val page = await { shadowOf(documents.requireActivity()).nextStartedActivity }
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        assertEquals("https://static.cms.example/static/native/android/cms-nova/pages/about-us/", page.getStringExtra("url"))
        HelpStart.composeClick(documents, "Terms and conditions")
        // Terms and conditions stays inside the app instead of starting an activity, so the check
        // waits for that fragment to be shown.
        await { HelpStart.shown<TermsAndConditionsFragment>(documents.requireActivity()) }
    }

    @Test
    fun offlineDocumentTapShowsTheErrorSnackbar() {
        val documents = openDocuments(online = false)
        HelpStart.composeClick(documents, "Terms and conditions")
        // Built on the fragment itself, the provider returns the view model instance the screen
        // already uses, not a new one.
        val viewModel = androidx.lifecycle.ViewModelProvider(documents)[JalroRenViewModel::class.java]
        assertEquals(SnackbarType.SNACKBAR_ERROR, await { viewModel.uiState.value.snackBar })
    }
}
