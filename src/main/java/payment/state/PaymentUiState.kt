/*
 * Immutable state for a payment form, holding the amount text field, method and card selections,
 * modal and loading flags, error and alert slots, and submit-button resources. Cards and selected
 * cards sit in maps keyed by Int, and a card list, or an entry in it, may be null. Every field is
 * read-only, so a change means a new instance. canSubmit reads only submitButtonIcon, amount and
 * fieldErrorRequested, so loading flags and selections never affect its answer.
 */
package payment.state

import api.model.game.ErrorType
import app.commission.Commission
import app.deposit.model.DepositBonusModel
import app.deposit.model.DepositLimitAlertModel
import app.deposit.model.DepositLimitModel
import app.model2.CardsItem
import app.model2.PaymentMethod
import app.model2.SubChannel
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.sheet.PaymentCardState
import app.ui.sheet.PaymentDownTime

/**
 * All fields but isAmountFocused lack defaults, so every construction must supply each one; data-class copy() is how
 * single fields change.
 */
data class PaymentUiState(
    val operationType: String?,
    val balance: String,

    val paymentMethods: List<PaymentMethod>,
    val otherPaymentMethods: List<PaymentMethod>,
    val selectedMethodIndex: Int?,
    val selectedMethod: PaymentMethod?,

    val cardsByMethod: Map<Int, List<CardsItem?>?>,
    val selectedCardByMethod: Map<Int, CardsItem?>,
    val amount: TextFieldValue,
    val paymentDownTime: PaymentDownTime,
    val amexCommission: Commission?,
    val showDepositLimit: DepositLimitModel?,
    val showDepositBonus: DepositBonusModel?,
    val showDepositLimitModal: Boolean,

    val withdrawalCommission: Commission?,
    val subChannels: List<SubChannel>?,

    val otherMethodModal: Boolean,
    val subChannelModal: Boolean,
    val selectedSubChannel: SubChannel?,

    val saveForRecurring: Boolean,

    val showSubChannelList: Boolean,
    val fieldErrorRequested: AmountFieldError?,

    val suggestedAmountList: List<Long?>?,

    val buttonLoading: Boolean,
    val pageLoading: Boolean,
    val successAnimation: Boolean,

    val fullScreenError: ErrorType?,
    val dialogAlert: Int?,
    val depositLimitAlert: DepositLimitAlertModel?,
    val paymentCardState: PaymentCardState,
    val snackBar: Enum<*>?,
    val withdrawalPendingInfo: Boolean,

    val submitButtonText: Int?,
    val submitButtonIcon: Int?,
    val restrictionType: Int,
    val contactNum: String,
    val isAmountFocused: Boolean = false
) {
    // A submit icon always allows submitting; otherwise the amount must be filled in and a restriction notice shown.
    fun canSubmit(): Boolean {
        // This is checked first, so a set icon wins even when the amount is blank or another error
        // is set.
        if (submitButtonIcon != null) return true

        // A null error also counts as invalid, because null !is RestrictionNotice is true. An
        // amount of "  " is blank and fails, and "50" with DepositLimit set fails too.
        val amountInvalid = amount.text.isBlank() || fieldErrorRequested !is RestrictionNotice

        if (amountInvalid) return false

        return true
    }
}
