package com.belbetor.features.bottomNavigation.profile.terms.screens.jalroRen

import com.belbetor.awaitMain as await
import android.content.Context
import android.net.ConnectivityManager
import backend.BackendServer
import com.belbetor.features.bottomNavigation.profile.HelpStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import snackbar.SnackbarType

/** Jobs 70 and 67: the footer menu's about us lists the documents; a document tapped offline shows the error snackbar. */
@RunWith(RobolectricTestRunner::class)
class TermsDocumentsHelpTest {
    private val backend = BackendServer().start()

    @After
    fun tearDown() {
        HelpStart.clear()
        backend.stop()
    }

    /** Opens the documents list from the footer menu's about us. */
    private fun openDocuments(): JalroRenFragment {
        val profile = HelpStart.openProfile()
        HelpStart.pickFooterMenuItem(profile, "About us")
        val documents = await { HelpStart.shown<JalroRenFragment>(profile.requireActivity()) }
        assertEquals(listOf("Terms and conditions", "Privacy policy", "Acceptable use policy"),
            HelpStart.composeTexts(documents, "Acceptable use policy").takeLast(3))
        return documents
    }

    @Test
    fun aboutUsListsTheDocuments() {
        openDocuments()
    }

    @Test
    fun offlineDocumentTapShowsTheErrorSnackbar() {
        val documents = openDocuments()
        // A network without cellular, Wi-Fi or Ethernet transport
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance())
        HelpStart.composeClick(documents, "Terms and conditions")
        val viewModel = androidx.lifecycle.ViewModelProvider(documents)[JalroRenViewModel::class.java]
        assertEquals(SnackbarType.SNACKBAR_ERROR, HelpStart.awaitFrames { viewModel.uiState.value.snackBar })
    }
}
