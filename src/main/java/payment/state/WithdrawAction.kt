package payment.state

/** Asks the host to start the withdrawal with the entered amount. */
object WithdrawAction : PaymentAction()
