package com.belbetor.features.bottomNavigation.home

import android.widget.TextView
import app.peltetro.PelteTroBottomDialogFragment
import com.belbetor.R
import com.belbetor.awaitMain as await
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 19: a user in the safer-gambling segment gets the weekly-limit sheet on home with the offered amounts; a tapped amount becomes the one to confirm. */
class SaferGamblingHomeTest : com.belbetor.AppTest() {
    @Test
    fun aTappedAmountIsPicked() {
        backend.state.account(1001)!!.addProperty("saferGamblingSegment", true)
        val (_, home) = HomeStart.open()
        val sheet = await { home.parentFragmentManager.findFragmentByTag("RESPONSIBLE_GAMBLING_DIALOG") as? PelteTroBottomDialogFragment }
        val view = await { sheet.view }
        val options = listOf(R.id.responsible_gambling_option1, R.id.responsible_gambling_option2, R.id.responsible_gambling_option3, R.id.responsible_gambling_option4)
        assertEquals(listOf("50", "100", "200", "500"), options.map { view.findViewById<TextView>(it).text.toString() })
        view.findViewById<TextView>(R.id.responsible_gambling_option2).performClick()
        assertEquals("100", sheet.selectedAmount)
    }
}
