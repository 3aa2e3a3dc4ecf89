package com.belbetor.features.bottomNavigation.home

import android.widget.TextView
import backend.BackendServer
import com.belbetor.R
import com.belbetor.awaitMain as await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home balance (job 16): after a login the home toolbar shows the user's WS:getBalance balance, formatted in its currency. */
@RunWith(RobolectricTestRunner::class)
class BalanceHomeTest {
    private val backend = BackendServer().start()

    @After
    fun tearDown() {
        com.belbetor.settleMain()
        HomeStart.store.edit().remove("is_first_launch").commit()
        backend.stop()
    }

    @Test
    fun theHomeToolbarShowsTheBalance() {
        val (_, home) = HomeStart.open()
        val balance = home.requireView().findViewById<TextView>(R.id.page_toolbar_header_balance)
        assertEquals("150.00 \u20be", await { balance.text.toString().ifEmpty { null } })
    }
}
