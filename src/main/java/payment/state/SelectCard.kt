/*
 * Event carrying one chosen card, which is never null.
 */
package payment.state

import app.model2.CardsItem

data class SelectCard(val card: CardsItem) : PaymentDepositEvent()
