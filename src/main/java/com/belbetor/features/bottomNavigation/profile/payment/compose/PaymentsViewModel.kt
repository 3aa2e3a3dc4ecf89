/*
 * Keeps a deposit or withdrawal screen's state in one StateFlow of PaymentUiState and sends
 * one-time navigation actions through a separate SharedFlow. Construction starts two background
 * loads: the raw card list, which is kept in a plain field, and the balance chain, which is handed
 * to PaymentsViewModelCallbacks. onEvent applies screen events to the state. Selecting a method
 * builds that method's card list from the loaded cards, so cards have to arrive before the method
 * is selected to appear in it. getCardId, getSubChannelId and getLimit read the current selection
 * from the state, and startPayment uses them to link the card and send the payment, ending in a
 * redirect, a success navigation or a full-screen error.
 */
package com.belbetor.features.bottomNavigation.profile.payment.compose

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import api.model.game.ErrorType
import app.account.AccountApi
import app.model2.CardsItem
import app.model2.CardsResponse
import app.account.response.ApiEnvelope
import app.model2.Limits
import app.model2.PaymentMethod
import app.payments.ui.PaymentsViewModelCallbacks
import app.ui.sheet.PaymentCardState
import app.ui.sheet.PaymentDownTime
import snackbar.SnackbarType
import com.belbetor.R
import com.belbetor.api.repository.BannerRepository
import com.belbetor.api.repository.PaymentApiRepository
import com.belbetor.base.BaseViewModel
import com.zoho.salesiqembed.ktx.isNotNullAndEmpty
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import payment.state.PaymentAction
import payment.state.PaymentDepositEvent
import payment.state.PaymentUiState
import payment.state.AmountChanged
import payment.state.SelectCard
import payment.state.SelectMethod
import java.text.DecimalFormat
import java.util.Locale
import java.util.regex.Pattern

/**
 * Every UI change goes through _uiState.update with a copy, so updates from Rx callbacks and from
 * events are each applied to the latest state rather than overwriting one another.
 */
abstract class PaymentsViewModel(
    val mobileApiRepository: BannerRepository,
    private val userProfileRepository: AccountApi,
    val paymentApiRepository: PaymentApiRepository,
    val operationType: String,
    val transactionReference: String?
) : BaseViewModel() {
    /**
     * The state starts empty, with no method or card selected; init then fills in the submit
     * button's text and icon. Being protected, subclasses can write it directly.
     */
    protected val _uiState = MutableStateFlow(
        PaymentUiState(
            operationType = operationType, balance = "", paymentMethods = emptyList(), otherPaymentMethods = emptyList(),
            selectedMethodIndex = null, selectedMethod = null, cardsByMethod = emptyMap(), selectedCardByMethod = emptyMap(),
            amount = TextFieldValue(""),
            paymentDownTime = PaymentDownTime.NONE,
            amexCommission = null, showDepositLimit = null, showDepositBonus = null, showDepositLimitModal = false,
            withdrawalCommission = null, subChannels = null, otherMethodModal = false, subChannelModal = false,
            selectedSubChannel = null, saveForRecurring = false, showSubChannelList = false, fieldErrorRequested = null,
            suggestedAmountList = null, buttonLoading = false, pageLoading = false, successAnimation = false,
            fullScreenError = null, dialogAlert = null, depositLimitAlert = null,
            paymentCardState = PaymentCardState.NONE,
            snackBar = null, withdrawalPendingInfo = false, submitButtonText = null, submitButtonIcon = null,
            restrictionType = 0, contactNum = ""
        )
    )
    val uiStateFlow = _uiState.asStateFlow()

    // --- One-time events ---
    private val _events = MutableSharedFlow<PaymentAction>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * With no replay and one extra buffer slot that drops the oldest, tryEmit never fails. A
     * second action queued before the collector takes the first replaces it, and an action emitted
     * while nothing collects is lost.
     */
    val events = _events.asSharedFlow()

    /**
     * Holds the raw card list from fetchPaymentMethods, not the methods in the UI state;
     * SelectMethod filters it by cardType. It stays empty until the load succeeds and is left
     * unchanged on failure.
     */
    @JvmField
    var paymentMethods: List<CardsItem?> = emptyList()

    @JvmField
    var amount: Double = 0.0
    @JvmField
    var selectedChannel: String? = null

    init {
        // Only "deposit" and "withdrawal" get a button title, and only withdrawal gets an icon;
        // any other operation type leaves both null.
        val titleRes = when (operationType) {
            "deposit" -> R.string.deposit
            "withdrawal" -> R.string.withdrawal
            else -> null
        }
        val iconRes = when (operationType) {
            "deposit" -> null
            "withdrawal" -> R.drawable.ic_withdrawal
            else -> null
        }
        _uiState.update { it.copy(submitButtonText = titleRes, submitButtonIcon = iconRes) }
        // Both loads start in parallel, and their results arrive on the main thread some time
        // after construction.
        fetchPaymentMethods() // always call API to get cards
        loadBalance()
    }

    /** The load chain (PaymentsViewModelCallbacks): the balance, then the methods, then the cards; again once a withdrawal is answered. */
    fun loadBalance() {
        // subscribeOn puts the request on the IO pool, and observeOn delivers both the answer and
        // the error on the main thread. PaymentsViewModelCallbacks is passed 0 for the answer and
        // 3 for a failure.
        addDisposable(userProfileRepository.fetchHistory().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ PaymentsViewModelCallbacks(this, 0)(it) }, { PaymentsViewModelCallbacks(this, 3)(it) }))
    }

    /**
     * Each subclass builds the request for its operation type; the element type is left open.
     */
    abstract fun createOperationRequest(): Single<*>

    // The declared state under the names the payment screens' readers use.
    val mutableUiState get() = _uiState
    val mutableState get() = _uiState
    val mutableEvents get() = _events
    val navActions get() = events
    val uiState get() = uiStateFlow
    val state get() = uiStateFlow

    /** The account balance as loaded (the response value divided by 100). */
    @JvmField
    var balance: Double = 0.0

    /** Shows or hides the page's loading state. */
    fun setRefreshing(refreshing: Boolean) {
        // pageLoading is separate from buttonLoading, which setProcessing drives.
        _uiState.update { it.copy(pageLoading = refreshing) }
    }

    /**
     * Despite its name, this drives the submit button's progress, not the page loading state.
     */
    fun setLoading(loading: Boolean) = setProcessing(loading)

    /** Shows the alert with code [code] (AlertDialogFactory's codes). */
    fun showError(code: Int?) = selectStatus(code)

    fun showNoInternetError() = setPaymentError(ErrorType.NO_INTERNET)

    fun setErrorType(errorType: ErrorType?) = setPaymentError(errorType)

    fun selectMethod(event: SelectMethod) = onEvent(event)

    /** The operation type under the name the withdrawal screen reads. */
    val paymentType: String
        get() = operationType

    /** The selected card's id: the account a payout goes to. */
    val selectedChannelId: String?
        get() = getCardId()

    /**
     * Resolved from the state on every read; see getSubChannelId for the order of fallbacks.
     */
    val selectedProviderId: Int?
        get() = getSubChannelId()

    val selectedProviderName: String?
        get() = getSubChannelName()

    /** True while no card (account) is selected. */
    fun isChannelUnset(): Boolean = selectedChannelId.isNullOrEmpty()

    /** Shows or hides the submit button's progress. */
    fun setProcessing(processing: Boolean) {
        _uiState.update { it.copy(buttonLoading = processing) }
    }

    /** Shows the alert with code [resId] (AlertDialogFactory's codes). */
    fun setMessageResId(resId: Int) {
        // Sets dialogAlert directly, without the clearing step selectStatus does first, so
        // repeating the current code does not reach collectors.
        _uiState.update { it.copy(dialogAlert = resId) }
    }

    /**
     * Results land only in the paymentMethods field. The UI state's cardsByMethod changes on the
     * next SelectMethod, which rebuilds the list from this field. A failure keeps the previous
     * list and raises the error snackbar.
     */
    fun fetchPaymentMethods() {
        // The device language and the operation type are sent with the request.
        this.addDisposable(mobileApiRepository.getProfileTemplate(Locale.getDefault().language, operationType)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { cards ->
                    paymentMethods = (cards as CardsResponse).cards ?: emptyList()
                },
                {
                    showErrorSnackbar()
                }
            ))
    }

    /**
     * Resolution order: a real selected card (id not null and not the -1 placeholder) gives its
     * providerServiceId; otherwise a deposit_amex method gives its own; otherwise the explicitly
     * chosen sub-channel; otherwise the first sub-channel not in downtime, or null if there is
     * none. Example: with the placeholder selected, no sub-channel chosen, and sub-channels [down,
     * up], the second one's id is returned.
     */
    fun getSubChannelId(): Int? {
        val state = uiStateFlow.value
        val method = state.selectedMethod
        val cardId = state.selectedCardByMethod[method?.id]?.id
        if (cardId != null && cardId != -1) {
            return state.selectedCardByMethod[method?.id]?.providerServiceId
        } else if (method != null && method.flowId == "deposit_amex") {
            return method.providerServiceId
        }
        val selectedSubChannel = state.selectedSubChannel
        if (selectedSubChannel != null) {
            return selectedSubChannel.providerServiceId
        }
        return method?.subChannels?.firstOrNull { !it.downTime }?.providerServiceId
    }

    /**
     * -1 marks the placeholder that SelectMethod puts first in every card list, so choosing it
     * counts as no card and yields null.
     */
    fun getCardId(): String? {
        val state = uiStateFlow.value
        val selectedCardId = state.selectedCardByMethod[state.selectedMethod?.id]?.id
        return if (selectedCardId != null && selectedCardId != -1) {
            selectedCardId.toString()
        } else null
    }

    // helper to get sub channel name
    fun getSubChannelName(): String? {
        // Same fallback order as getSubChannelId; the two must stay in step so that the id and
        // name sent describe the same sub-channel.
        val state = uiStateFlow.value
        val method = state.selectedMethod
        val cardId = state.selectedCardByMethod[method?.id]?.id
        if (cardId != null && cardId != -1) {
            return state.selectedCardByMethod[method?.id]?.providerServiceName
        } else if (method != null && method.flowId == "deposit_amex") {
            return method.providerServiceName
        }
        val selectedSubChannel = state.selectedSubChannel
        if (selectedSubChannel != null) {
            return selectedSubChannel.providerServiceName
        }
        return method?.subChannels?.firstOrNull { !it.downTime }?.providerServiceName
    }

    /**
     * Picks a value from the limits of the selected card's sub-channel, falling back
     * to the limits of the selected payment method.
     */
    fun getLimit(selector: (Limits) -> Double?): Double? {
        val snap = uiStateFlow.value
        val methodId = snap.selectedMethod?.flowId
        if (methodId != "deposit_amex") {
            val selectedCard = snap.selectedCardByMethod[snap.selectedMethod?.id]
            val subChannelId = selectedCard?.providerServiceId
            // The method is looked up by flowId in the state's paymentMethods rather than taken
            // from selectedMethod, so its limits come from that list's entry.
            val method = snap.paymentMethods.firstOrNull { it.flowId == methodId }
            // Sub-channel limits win only for a real selected card whose providerServiceId matches
            // a sub-channel that has limits. Otherwise the method's own limits apply, or null when
            // neither exists. Example: a card with providerServiceId 7 and sub-channel 7 with min
            // 5 gives min 5 even if the method's min is 1.
            if (getCardId() != null && subChannelId != null && method != null) {
                val subChannel = method.subChannels?.firstOrNull {
                    it.providerServiceId == subChannelId
                }
                subChannel?.limits?.let { limits ->
                    return selector(limits)
                }
            }
            method?.limits?.let { limits ->
                return selector(limits)
            }
            return null
        }
        // For deposit_amex, the selected method's limits are used directly and any card is
        // ignored.
        val limits = snap.selectedMethod?.limits ?: return null
        return selector(limits)
    }

    /**
     * A real selected card always makes this false, since getCardId never returns the -1
     * placeholder. Without one, the result is true when every sub-channel of the selected method
     * is down. It is also true when no method is selected, or the method's sub-channel list is
     * null or empty.
     */
    fun isAllSubChannelsDowntime(): Boolean {
        if (getCardId() != null) {
            val cardId = getCardId()
            if (cardId == null || cardId.toInt() != -1) {
                return false
            }
        }
        return uiStateFlow.value.selectedMethod?.subChannels?.all { it.downTime } ?: true
    }

    /**
     * Validates the amount entered by the user. Returns the allowed range as text
     * if the amount is invalid or outside the range, otherwise returns null.
     *
     * The limits depend on the currently selected card.
     */
    fun validateAmount(amountStr: String?): String? {
        // Missing limits default to 0.0, so with no limits known only an amount of exactly 0
        // passes.
        val min = getLimit { it.min } ?: 0.0
        val max = getLimit { it.oneTime } ?: 0.0

        // --- Amount validation logic ---
        val amount = amountStr?.toDoubleOrNull()
        if (amount == null || amountStr == "." || amountStr.isNullOrEmpty() ||
            !Pattern.compile("^[0-9.]*$").matcher(amountStr).matches()
        ) {
            // All three failures return the same range text, with grouping and two decimals. With
            // min 1 and max 5000 it reads "1.00 ₾ - 5,000.00 ₾" in an English locale, since
            // DecimalFormat uses the default locale's symbols.
            return "${
                DecimalFormat("#,##0.00").format(min)
            } ₾ - ${DecimalFormat("#,##0.00").format(max)} ₾"
        } else if (amount < min) {
            return "${
                DecimalFormat("#,##0.00").format(min)
            } ₾ - ${DecimalFormat("#,##0.00").format(max)} ₾"
        } else if (amount > max) {
            return "${
                DecimalFormat("#,##0.00").format(min)
            } ₾ - ${DecimalFormat("#,##0.00").format(max)} ₾"
        }
        return null
    }

    /**
     * Sends the payment request to the backend. A selected card is linked first.
     */
    fun startPayment(amount: String, autoApprove: Boolean, phoneNumber: String?, subchannelId: Int, wallet_id: String?) {
        // Linking runs as its own request alongside createPayment. Nothing waits for it and its
        // result is ignored, so the payment proceeds whether or not the link succeeds.
        if (getCardId().isNotNullAndEmpty()) linkCard(getCardId())
        this.addDisposable(paymentApiRepository.createPayment(
            amount.toDouble(),
            Locale.getDefault().getLanguage(),
            autoApprove,
            subchannelId,
            wallet_id ?: "",
            phoneNumber)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { response ->
                    if ((response as ApiEnvelope).data?.url.isNullOrEmpty()) {
                        // An answer without a URL counts as success only for withdrawals, which
                        // navigate on with the response, sub-channel and wallet used. For any
                        // other operation type it shows the generic error.
                        if (operationType == "withdrawal") {
                            _events.tryEmit(PaymentAction.NavigateOnSuccess(response = response, subchannelId = subchannelId, wallet_id = wallet_id))
                        } else {
                            setPaymentError(ErrorType.GENERIC)
                        }
                    } else {
                        // A URL means the payment continues on an external page, which is sent as
                        // a Redirect action.
                        _events.tryEmit(PaymentAction.Redirect(depositUrl = response.data?.url))
                    }
                },
                {
                    // Any request failure, whatever its kind, becomes the generic full-screen
                    // error.
                    setPaymentError(ErrorType.GENERIC)
                }
            ))
    }

    /**
     * Links the given card to the current operation type on the server.
     */
    fun linkCard(s: String?) {
        // A null id is sent as "", and both success and failure are ignored.
        addDisposable(mobileApiRepository.linkPaymentMethod(s ?: "", operationType)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { },
                { }
            ))
    }

    /**
     * Sets the UI state for when the user has no cards enabled.
     */
    fun setShowNoCardsEnabled(show: Boolean) {
        // The ShowNoCardsEnabled event only ever opens this modal; closing it goes through this
        // setter with false.
        _uiState.update { it.copy(otherMethodModal = show) }
    }

    /**
     * Sets the UI state for machine status issues.
     */
    fun setShowMachineStatusIssue(show: Boolean) {
        _uiState.update { it.copy(subChannelModal = show) }
    }

    /**
     * Clears the snackbar state.
     */
    fun clearSnackbar() {
        _uiState.update { it.copy(snackBar = null) }
    }

    /**
     * Sets an error type for displaying UI modals.
     */
    fun setPaymentError(errorType: ErrorType?) {
        // A non-null value shows the full-screen error; the Retry event clears it.
        _uiState.update { it.copy(fullScreenError = errorType) }
    }

    /**
     * Sets a flag to indicate that an error snackbar should be shown.
     */
    fun showErrorSnackbar() {
        _uiState.update { it.copy(snackBar = SnackbarType.SNACKBAR_ERROR) }
    }

    /**
     * Processes UI events for the payment screen.
     */
    open fun onEvent(event: PaymentDepositEvent) {
        // Each branch changes state through update, so each one sees the latest state. NoOp and
        // unlisted events leave the state unchanged.
        when (event) {
            is SelectMethod -> {
                _uiState.update { currentUiState ->
                    val method = event.method

                    val methodId = method.flowId
                    // Cards come from the paymentMethods field, so if the card load has not
                    // finished, the list holds only the placeholder. deposit_amex keeps cards of
                    // type "amex"; every other method keeps those of type "other".
                    val newCards = paymentMethods.filter {
                        if (method.flowId == "deposit_amex") it?.cardType == "amex" else it?.cardType == "other"
                    }
                    // The placeholder, with id -1 and the generic card icon, always comes first;
                    // getCardId and the limit and sub-channel getters treat it as no card.
                    val newState = listOf(
                        CardsItem(
                            -1,
                            null,
                            "",
                            null,
                            "android.resource://com.belbetor/${R.drawable.ic_cards}",
                            null,
                            null,
                            false,
                            null,
                            -1,
                            null,
                            null
                        )
                    ).plus(newCards)
                    // Keep the card already chosen for this method, else the first real card
                    val alreadySelectedCard = currentUiState.selectedCardByMethod[method.id]
                        ?: newState.firstOrNull { !(it != null && it.id == -1) }
                    // Feeds showSubChannelList, which is also forced on for deposit_amex.
                    val hasDownSubChannel = method.subChannels?.any { it.downTime } == true
                    // The card list is rebuilt on every selection, while the chosen card per
                    // method is kept in the map, so returning to a method restores its card. When
                    // no real card exists, null is stored and the next selection tries again.
                    // Downtime takes precedence over expiry, so a card that is both down and
                    // expired shows DOWN_TIME.
                    currentUiState.copy(
                        selectedMethodIndex = event.index,
                        selectedMethod = method,
                        cardsByMethod = currentUiState.cardsByMethod + (method.id to newState),
                        selectedCardByMethod = currentUiState.selectedCardByMethod + (method.id to alreadySelectedCard),
                        paymentDownTime = getDownTimeState(method, alreadySelectedCard),
                        showSubChannelList = methodId == "deposit_amex" || hasDownSubChannel,
                        paymentCardState = alreadySelectedCard?.let { if (it.hasDownTime) PaymentCardState.DOWN_TIME else if (it.isExpired) PaymentCardState.EXPIRED else PaymentCardState.NONE } ?: PaymentCardState.NONE
                    )
                }
            }
            is SelectCard -> {
                // A card picked before any method is ignored. Picking the placeholder is stored
                // like any other card; after that, getCardId returns null and the getters fall
                // back to the method and sub-channel.
                _uiState.update { currentUiState ->
                    val selectedMethod = currentUiState.selectedMethod
                    if (selectedMethod != null) {
                        val usecase = event.card
                        currentUiState.copy(
                            selectedCardByMethod = currentUiState.selectedCardByMethod + (selectedMethod.id to usecase),
                            paymentDownTime = getDownTimeState(selectedMethod, usecase),
                            paymentCardState = if (usecase.hasDownTime) PaymentCardState.DOWN_TIME else if (usecase.isExpired) PaymentCardState.EXPIRED else PaymentCardState.NONE
                        )
                    } else {
                        currentUiState
                    }
                }
            }
            is AmountChanged -> {
                _uiState.update { currentUiState ->
                    currentUiState.copy(
                        amount = event.value,
                    )
                }
            }
            is PaymentDepositEvent.NavigateOnSuccess -> {
                // Only toggles the success animation; the navigation itself is the PaymentAction
                // that startPayment sends.
                _uiState.update { currentUiState ->
                    currentUiState.copy(
                        successAnimation = event.value,
                    )
                }
            }
            is PaymentDepositEvent.PaymentDepositLoading -> {
                _uiState.update { currentUiState ->
                    currentUiState.copy(
                        buttonLoading = event.value,
                    )
                }
            }
            is PaymentDepositEvent.SelectSubChannel -> {
                // The chosen sub-channel is shared across methods, not stored per method.
                // getSubChannelId uses it only when no real card is selected and the method is not
                // deposit_amex.
                _uiState.update { currentUiState ->
                    currentUiState.copy(
                        selectedSubChannel = event.subChannel
                    )
                }
            }
            is PaymentDepositEvent.NoOp -> {
            }
            is PaymentDepositEvent.ShowNoCardsEnabled -> {
                setShowNoCardsEnabled(true)
            }
            is PaymentDepositEvent.Retry -> {
                // Only the card list is reloaded; the balance is not.
                _uiState.update { it.copy(fullScreenError = null) }
                fetchPaymentMethods()
            }
            is PaymentDepositEvent.ClearStatus -> {
                _uiState.update { it.copy(dialogAlert = null) }
            }
            is PaymentDepositEvent.AmountFocusChanged -> {
                _uiState.update { currentUiState ->
                    currentUiState.copy(
                        isAmountFocused = event.value
                    )
                }
            }
            else -> {
            }
        }
    }

    /**
     * Emits a one-time action on the event flow.
     */
    fun sendAction(onAction: PaymentAction) {
        // With DROP_OLDEST, emit never suspends, so this acts like tryEmit but runs inside
        // viewModelScope.
        viewModelScope.launch {
            _events.emit(onAction)
        }
    }

    /**
     * Resets and then sets the selected payment status.
     */
    fun selectStatus(integer: Int?) {
        // The value is cleared before being set, because StateFlow ignores a write equal to the
        // current value; this lets the same code be shown twice. A collector slower than both
        // writes may still see no change.
        _uiState.update {
            it.copy(
                dialogAlert = null,
            )
        }
        _uiState.update {
            it.copy(
                dialogAlert = integer
            )
        }
    }

    companion object {
        @JvmStatic
        fun setGenericError(model: PaymentsViewModel) = showGenericError(model)

        @JvmStatic
        fun showGenericError(model: PaymentsViewModel) {
            model.setPaymentError(ErrorType.GENERIC)
        }

        @JvmStatic
        fun getDownTimeState(method: PaymentMethod, card: CardsItem?): PaymentDownTime {
            if (method.downTime) {
                return PaymentDownTime.FULL
            }
            if (card != null) {
                val subChannels = method.subChannels
                if (!subChannels.isNullOrEmpty()) {
                    val usecase = subChannels.firstOrNull {
                        it.providerServiceId == card.providerServiceId && it.downTime
                    }
                    if (usecase != null) return PaymentDownTime.SUB_CHANNEL
                }
            }
            return PaymentDownTime.NONE
        }
    }
}
