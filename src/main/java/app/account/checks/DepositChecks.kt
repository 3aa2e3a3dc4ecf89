package app.account.checks

/**
 * Which restriction codes block a game, a deposit or a withdrawal: the alert types that fetch the
 * restrictions. Each check answers 0 for a code that blocks nothing.
 */
object DepositChecks {
    @JvmField
    val codes: IntArray = intArrayOf(1, 2, 5, 9, 16, 20)

    @JvmField
    val restrictedCodes: IntArray = codes

    @JvmStatic
    fun check(code: Int): Int = if (code in codes) 1 else 0

    @JvmStatic
    fun checkDeposit(code: Int): Int = check(code)

    @JvmStatic
    fun checkDepositAccess(code: Int): Int = check(code)

    @JvmStatic
    fun checkGameAccess(code: Int): Int = check(code)

    @JvmStatic
    fun checkBet(code: Int): Int = check(code)

    @JvmStatic
    fun resultOf(code: Int): Int = check(code)

    @JvmStatic
    fun validate(code: Int): Int = check(code)

    @JvmStatic
    fun restrictionLevel(code: Int): Int = check(code)

    @JvmStatic
    fun restrictionStatus(code: Int): Int = check(code)
}
