package payment.state

/** The deposit screen's continue without a service: the host opens the deposit screen. */
typealias PaymentDepositIntent = DepositAction
