/*
 * Event carrying the amount field's new text and selection state.
 */
package payment.state

import androidx.compose.ui.text.input.TextFieldValue

data class AmountChanged(val value: TextFieldValue) : PaymentDepositEvent()
