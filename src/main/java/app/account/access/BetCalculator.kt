package app.account.access

import app.account.checks.DepositChecks

/**
 * The access restriction of the player from the profile's status id and the type of the account
 * access limit (the self-imposed limit from getAccountAccessLimit; 0 when none is set). The result
 * is the alert code that AlertDialogFactory shows, 0 when games, deposit and withdraw are open.
 */
class BetCalculator(val statusId: Int, val limitType: Int) {

    /** An active access limit wins; otherwise a restricting account status; otherwise 0. */
    fun calculate(): Int = when {
        DepositChecks.check(limitType) != 0 -> limitType
        DepositChecks.check(statusId) != 0 -> statusId
        else -> 0
    }

    fun compute(): Int = calculate()

    fun check(): Int = calculate()

    fun accessStatus(): Int = calculate()

    fun restrictionType(): Int = calculate()
}
