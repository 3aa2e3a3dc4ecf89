/*
 * Runs the deposit screen on top of PaymentsViewModel. Construction starts three Rx requests, each
 * registered with addDisposable and delivered on the main thread to PaymentDepositActionHandler:
 * the zipped fetchUserAccount and fetchNotifications answers, the free spins from
 * loadPaymentSettings, and the account limits. Screen input reaches onEvent, which keeps
 * amexCommission and the amount error in mutableState current. On submission it either raises the
 * deposit-limit confirmation or starts a payment.
 */
package com.belbetor.features.bottomNavigation.profile.payment.compose.screens.deposit

import androidx.lifecycle.viewModelScope
import com.belbetor.api.repository.ApiRepository
import com.belbetor.api.retrofit.MobileApiRepository
import com.belbetor.api.repository.PaymentApiRepository
import com.belbetor.api.retrofit.PaymentRepository
import com.belbetor.api.retrofit.ApiServiceProvider
import com.belbetor.features.bottomNavigation.profile.payment.compose.PaymentsViewModel
import app.messaging.PreferenceStorage
import app.viewmodel.payment.PaymentDepositActionHandler
import app.viewmodel.payment.PaymentDepositEventCollector
import kotlinx.coroutines.launch
import app.model2.DepositBonusResponseModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import kotlinx.coroutines.flow.update
import api.request2.FinancialLimitsRequest as UserLimitsRequest
import payment.state.DepositAction
import payment.state.DepositLimit
import payment.state.AmountChanged
import payment.state.AmountOptionSelected
import app.commission.Commission as CommissionBreakdown
import app.commission.CommissionRate
import payment.state.ConfirmationRequested
import payment.state.ContinueClicked
import payment.state.PaymentMethodLimit
import payment.state.RestrictionNotice
import payment.state.SaveForRecurringChanged
import payment.state.PaymentClicked
import payment.state.PaymentDepositEvent as PaymentEvent
import payment.state.SelectMethod as PaymentMethodSelected
import payment.state.ServicePaymentClicked
import paymentresult.PaymentResultCallback
import payment.state.SubmitClicked
import responseMapping.SimpleCallback
import app.belbetor.callbacks.DispatchFunction2
import app.account.AccountApi

// ViewModel for the deposit screen.
class PaymentDepositViewModel(
    userProfileRepository: AccountApi,
    mobileApiRepository: MobileApiRepository,
    paymentApiRepository: PaymentApiRepository,
    authRepository: ApiRepository,
    val staticRepository: ApiServiceProvider,
    paymentServiceId: String?,
    val userLocaleStorage: PreferenceStorage
) : PaymentsViewModel(mobileApiRepository, userProfileRepository, paymentApiRepository, "deposit", paymentServiceId) {

    /**
     * These are raw limit values that checkAmountLimit divides by 100. Null and -1.0 both mean
     * "not set".
     */
    var minBalanceValue: Double? = null
    var maxAllowedBalance: Double? = null

    init {
        // The account's access limit and the user info, one answer each, paired
        val sessionRequest = authRepository.fetchUserAccount().subscribeOn(Schedulers.io()).firstOrError()
        val accountRequest = userProfileRepository.fetchNotifications().subscribeOn(Schedulers.io()).firstOrError()
        // zip emits only after both Singles succeed. If either fails, or its Observable completes
        // empty (firstOrError), the error handler runs once and the pairing step is skipped.
        val combined = Single.zip(sessionRequest as Single<Any>, accountRequest as Single<Any>) { session, account -> DispatchFunction2(5)(session, account) as Pair<*, *> }
        val mainThread = AndroidSchedulers.mainThread()
        // Each source subscribes on an io thread, so both calls run at once. observeOn after the
        // zip moves both handlers to the main thread.
        val observer = combined.observeOn(mainThread).subscribe({ PaymentDepositActionHandler(this, 4)(it) }, { PaymentDepositActionHandler(this, 5)(it) })
        addDisposable(observer)
        // This starts without waiting for the pair above, so these answers can arrive in any
        // order.
        loadPaymentSettings()

        val depositRequest = this.mobileApiRepository.getAccountLimits()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val depositObserver = depositRequest.subscribe({ PaymentDepositActionHandler(this, 3)(it) }, { SimpleCallback(14)(it) })
        addDisposable(depositObserver)
    }

    /**
     * The commission is null for any flow but deposit_amex, including a null method through the
     * safe call. With an unparseable amount it is only the CommissionRate percentage. Otherwise it
     * is amount, fee and net, e.g. 200 at 2.5% gives fee 5 and net 195. A missing fee counts as
     * 0%.
     */
    fun updateCommission() {
        mutableState.update { current ->
            val method = current.selectedMethod
            val amountText = current.amount.text
            val commission = if (method?.flowId != "deposit_amex") {
                null
            } else {
                val percent = method.commissionFee ?: 0.0
                val amount = amountText.toDoubleOrNull()
                if (amount == null) {
                    CommissionRate(percent)
                } else {
                    val fee = amount * percent / 100
                    CommissionBreakdown(amount, fee, amount - fee)
                }
            }
            current.copy(amexCommission = commission)
        }
    }

    /**
     * A blank input clears the error. An above-limit error takes precedence over validateAmount.
     * An unparseable value skips the limit check and goes straight to validateAmount. For example,
     * min 5000 and max 50000 become 50 and 500, so the allowed amount is 450. An input of 460 then
     * yields DepositLimit("450").
     */
    fun checkAmountLimit(amount: String) {
        val trimmed = amount.trim()
        val noError = RestrictionNotice.Default
        if (trimmed.length == 0) {
            mutableState.update { it.copy(fieldErrorRequested = noError) }
        } else {
            val minBalance = minBalanceValue
            val maxBalance = maxAllowedBalance
            val value = trimmed.toDoubleOrNull()
            var limitText: String? = null
            if (value != null) {
                // When only the max is known, it alone is the limit: max 20000 gives 200, so an
                // input of 250 yields DepositLimit("200"). When only the min is known, hasLimit is
                // false and validateAmount decides.
                val min = if (minBalance != null && minBalance != -1.0) minBalance / 100 else -1.0
                var max = if (maxBalance != null && maxBalance != -1.0) maxBalance / 100 else -1.0
                // With both values known the allowed amount is their difference
                val hasLimit = if (min == -1.0 || max == -1.0) {
                    max != -1.0
                } else {
                    max -= min
                    true
                }
                if (hasLimit && value > max) {
                    // Whole limits print without decimals. Others use two decimals in Locale.US,
                    // so 12345 gives "123.45" with a dot whatever the device locale.
                    limitText = if (max % 1.0 == 0.0) {
                        max.toInt().toString()
                    } else {
                        String.format(Locale.US, "%.2f", max)
                    }
                }
            }
            if (limitText != null) {
                mutableState.update { it.copy(fieldErrorRequested = DepositLimit(limitText)) }
            } else {
                // This is reached for unparseable text, for amounts within the limit and when
                // there is no limit. A non-null message from validateAmount becomes a
                // PaymentMethodLimit error.
                val error = validateAmount(trimmed)
                if (error != null) {
                    mutableState.update { it.copy(fieldErrorRequested = PaymentMethodLimit(error)) }
                } else {
                    mutableState.update { it.copy(fieldErrorRequested = noError) }
                }
            }
        }
    }

    override fun onEvent(event: PaymentEvent) {
        // super.onEvent runs first for every event, so branches below that read state.value see
        // whatever it wrote.
        super.onEvent(event)
        when (event) {
            is AmountChanged -> {
                val amountText = event.value.text
                updateCommission()
                checkAmountLimit(amountText)
            }
            is PaymentMethodSelected, is AmountOptionSelected -> {
                updateCommission()
                // A new method or preset amount changes the commission and the limits, so both are
                // redone with the amount text now in state.
                checkAmountLimit(state.value.amount.text)
            }
            is ConfirmationRequested -> mutableState.update { it.copy(showDepositLimitModal = event.value) }
            is SubmitClicked -> {
                if (needsConfirmation()) {
                    // The event re-enters onEvent as ConfirmationRequested(true), which sets
                    // showDepositLimitModal; loading and submission do not start.
                    onEvent(ConfirmationRequested(true))
                    return
                }
                setLoading(true)
                submitPayment()
            }
            is SaveForRecurringChanged -> {
                mutableState.update { it.copy(saveForRecurring = event.enabled) }
                // This submits again right away, without the confirmation check or setLoading.
                submitPayment()
            }
            is ServicePaymentClicked -> requestPayment(true, event.serviceId)
            is PaymentClicked -> requestPayment(false, null)
            is ContinueClicked -> {
                // A null from getSubChannelId counts as 0, so it takes the collector path below.
                val serviceId = getSubChannelId() ?: 0
                if (serviceId != 0) {
                    val staticDataRequest = staticRepository.fetchStaticContent()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                    val observer = staticDataRequest.subscribe({ PaymentDepositActionHandler(this, 7)(it) }, { SimpleCallback(12)(it) })
                    addDisposable(observer)
                } else {
                    // This runs in viewModelScope, so the collection is cancelled when the view
                    // model is cleared.
                    viewModelScope.launch { PaymentDepositEventCollector(this@PaymentDepositViewModel).collect() }
                }
            }
            else -> Unit
        }
    }

    /**
     * When user_limit_flag reads true (false when absent), this fetches the user limits and lets
     * PaymentDepositActionHandler with 6 map them to an Observable whose first item is the result.
     * Otherwise it creates a payment for operationType in the device language, e.g. "en".
     */
    override fun createOperationRequest(): Single<*> {
        if (userLocaleStorage.a.getBoolean("user_limit_flag", false)) {
            val paymentApi = paymentApiRepository as PaymentRepository
            val limitsRequest = paymentApi.getUserLimits(UserLimitsRequest(paymentApi.getUserId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // doOnError only observes errors. A limits failure runs SimpleCallback 10 and then 11
            // further down, and the returned Single still fails.
            val handled = limitsRequest.doOnError { SimpleCallback(10)(it) }
            val mapped = handled.flatMap { PaymentDepositActionHandler(this, 6)(it) as Observable<*> }
            return mapped.doOnError { SimpleCallback(11)(it) }.firstOrError()
        }
        return mobileApiRepository.createPayment(operationType, Locale.getDefault().language, null, null, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .firstOrError()
    }

    fun loadPaymentSettings() {
        val settingsRequest = mobileApiRepository.getFreeSpins()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observer = settingsRequest.subscribe({ PaymentDepositActionHandler(this, 8)(it) }, { SimpleCallback(15)(it) })
        addDisposable(observer)
    }

    /**
     * Gathers the amount, recurring flag, channel name, channel id (-1 when missing) and card id
     * from the current state for startPayment. onEvent calls it for SubmitClicked after the
     * confirmation check and for SaveForRecurringChanged.
     */
    fun submitPayment() {
        val amountText = state.value.amount.text
        val serviceName = getSubChannelName()
        val serviceId = getSubChannelId() ?: -1
        val serviceCode = getCardId()
        startPayment(amountText, state.value.saveForRecurring, serviceName, serviceId, serviceCode)
    }

    /** Starts the payment through the given service, or through the selected channel. */
    fun requestPayment(isServicePayment: Boolean, serviceId: Int?) {
        // A service payment with a null serviceId falls back to the selected channel, and then to
        // -1. An unparseable amount is sent as null and a missing card id as an empty string.
        val channelId = if (isServicePayment && serviceId != null) serviceId else getSubChannelId() ?: -1
        val paymentRequest = paymentApiRepository.createPayment(state.value.amount.text.toDoubleOrNull(), Locale.getDefault().language, state.value.saveForRecurring, channelId, getCardId() ?: "", getSubChannelName())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // The callback receives the event's serviceId, possibly null, not the resolved channelId.
        addDisposable(paymentRequest.subscribe({ PaymentResultCallback(7, this, serviceId)(it) }, { SimpleCallback(13)(it) }))
    }

    /** A deposit above what the deposit limit still leaves asks for the limit's confirmation first. */
    fun needsConfirmation(): Boolean {
        // No active limit or an unparseable amount needs no confirmation. An amount equal to the
        // limit also passes, so with 100 left, 100 proceeds and 100.01 asks.
        val left = state.value.showDepositLimit?.activeLimit ?: return false
        val amount = state.value.amount.text.toDoubleOrNull() ?: return false
        return amount > left
    }

    fun setDepositData(depositData: DepositBonusResponseModel) {
        // Applies the model through PaymentDepositActionHandler with 3, the same one that receives
        // the account limits answer in init.
        PaymentDepositActionHandler(this, 3)(depositData)
    }
}
