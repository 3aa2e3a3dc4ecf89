package app.account.access

import app.account.checks.DepositChecks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

/** The account-access limit rules that games, deposit and withdraw ask before they open. */
class AccessLimitRulesTest {

    @Test
    fun anActiveLimitBlocksAndWinsOverTheStatus() {
        val code = BetCalculator(statusId = 2, limitType = 16).calculate()
        assertEquals(16, code)
        assertNotEquals(0, DepositChecks.checkGameAccess(code))
        assertNotEquals(0, DepositChecks.checkDeposit(code))
    }

    @Test
    fun aRestrictingStatusBlocksWithoutALimit() {
        assertEquals(5, BetCalculator(statusId = 5, limitType = 0).calculate())
    }

    @Test
    fun otherStatusesAndLimitsLeaveEverythingOpen() {
        val code = BetCalculator(statusId = 3, limitType = 0).calculate()
        assertEquals(0, code)
        assertEquals(0, DepositChecks.check(code))
        assertEquals(0, BetCalculator(statusId = 0, limitType = 7).calculate())
    }
}
