package payment.state

/** Asks the host to leave the payments screen, as the system back button would. */
object BackAction : PaymentAction()

/** Asks the host to open the live chat about a failed withdrawal. */
object ChatAction : PaymentAction()

/** Asks the host to open the deposit screen. */
object DepositAction : PaymentAction()

/** Asks the host to open the site's deposit-limit page in the browser. */
object DepositLimitAction : PaymentAction()
