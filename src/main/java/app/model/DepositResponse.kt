package app.model

/**
 * The payment provider's answer to a deposit confirmation; the app reads nothing from it.
 */
class DepositResponse
