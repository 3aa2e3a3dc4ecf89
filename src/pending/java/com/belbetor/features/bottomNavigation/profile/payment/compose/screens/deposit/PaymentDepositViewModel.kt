package com.belbetor.features.bottomNavigation.profile.payment.compose.screens.deposit

import androidx.lifecycle.viewModelScope
import com.belbetor.api.repository.AuthRepository
import com.belbetor.api.retrofit.MobileApiRepository
import com.belbetor.api.repository.PaymentApiRepository
import com.belbetor.api.retrofit.AuthRepositoryImpl
import com.belbetor.api.retrofit.MobileApiRepositoryImpl
import com.belbetor.api.retrofit.PaymentApiRepositoryImpl
import com.belbetor.api.retrofit.StaticRepository
import com.belbetor.features.bottomNavigation.profile.payment.compose.PaymentsViewModel
import com.google.firebase.messaging.t_2
import depositcallbacks.DepositCallbacks
import depositcallbacks.DepositCoroutine
import depositdata.DepositData
import java.util.Locale
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import limits.UserLimitsRequest
import paymentresult.PaymentResultCallback
import payment.state.DepositLimit as AmountAboveLimit
import payment.state.AmountChanged
import paymentscreen.AmountOptionSelected
import app.commission.Commission as CommissionBreakdown
import paymentscreen.CommissionRate
import paymentscreen.ConfirmationRequested
import paymentscreen.ContinueClicked
import payment.state.PaymentMethodLimit as InvalidAmount
import payment.state.RestrictionNotice
import payment.state.SaveForRecurringChanged as OptionToggled
import paymentscreen.PaymentClicked
import payment.state.PaymentDepositEvent as PaymentEvent
import payment.state.SelectMethod as PaymentMethodSelected
import paymentscreen.ServicePaymentClicked
import payment.state.SubmitClicked
import rxlambdas.ErrorLogger
import rxlambdas.ResultCombiner
import app.account.AccountApi

// ViewModel for the deposit screen.
class PaymentDepositViewModel(
    userProfileRepository: AccountApi,
    mobileApiRepository: MobileApiRepository,
    paymentApiRepository: PaymentApiRepository,
    authRepository: AuthRepository,
    val staticRepository: StaticRepository,
    paymentServiceId: String?,
    val userLocaleStorage: t_2
) : PaymentsViewModel(mobileApiRepository, userProfileRepository, paymentApiRepository, "deposit", paymentServiceId) {

    /**
     * Both limits are kept at 100 times the scale of the entered amount, and checkAmountLimit
     * divides them by 100. Null and -1.0 both mean the limit is not set.
     */
    var minBalanceValue: Double? = null
    var maxAllowedBalance: Double? = null

    init {
        val sessionRequest = Rh.f_2((authRepository as AuthRepositoryImpl).getSession().h(Xh.f_2.b), 0)
        val accountRequest =
            Rh.f_2((this.paymentApiRepository as PaymentApiRepositoryImpl).getAccountInfo().h(Xh.f_2.b), 0)
        val combined = Hh.i_2.c(sessionRequest, accountRequest, ResultCombiner(5))
        val mainThread = Ih.b_2.a()
        val observer = Ph.b_2(DepositCallbacks(this, 4), DepositCallbacks(this, 5))
        // A NullPointerException passes through unchanged. Any other Throwable becomes the cause
        // of a new NullPointerException, so subscription failures here always surface as
        // NullPointerException.
        try {
            combined.a(Sh.a_2(observer, mainThread))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            je.c_2.R(e)
            val wrapped = NullPointerException("subscribeActual failed")
            wrapped.initCause(e)
            throw wrapped
        }
        addDisposable(observer)
        loadPaymentSettings()

        val depositRequest = (this.mobileApiRepository as MobileApiRepositoryImpl).getDepositData()
            .h(Xh.f_2.b)
            .e(Ih.b_2.a())
        val depositObserver = Ph.c_2(DepositCallbacks(this, 3), ErrorLogger(14))
        depositRequest.f(depositObserver)
        addDisposable(depositObserver)
    }

    /**
     * A commission is computed only for method code "deposit_amex", and every other method clears
     * it. A missing percent counts as 0. An unparseable amount yields just the rate. For example,
     * amount 200 at 3 percent gives fee 6 and net 194.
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
     * yields AmountAboveLimit("450").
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
                val min = if (minBalance != null && minBalance != -1.0) minBalance / 100 else -1.0
                var max = if (maxBalance != null && maxBalance != -1.0) maxBalance / 100 else -1.0
                // With both values known the allowed amount is their difference
                val hasLimit = if (min == -1.0 || max == -1.0) {
                    // With only the minimum known there is no upper bound, and with only the
                    // maximum known it is used as is.
                    max != -1.0
                } else {
                    max -= min
                    true
                }
                if (hasLimit && value > max) {
                    // Whole limits are shown without decimals, and others with two. Locale.US
                    // keeps the decimal separator a dot, so 450.5 shows as "450.50".
                    limitText = if (max % 1.0 == 0.0) {
                        max.toInt().toString()
                    } else {
                        String.format(Locale.US, "%.2f", max)
                    }
                }
            }
            if (limitText != null) {
                mutableState.update { it.copy(fieldErrorRequested = AmountAboveLimit(limitText)) }
            } else {
                val error = validateAmount(trimmed)
                if (error != null) {
                    mutableState.update { it.copy(fieldErrorRequested = InvalidAmount(error)) }
                } else {
                    mutableState.update { it.copy(fieldErrorRequested = noError) }
                }
            }
        }
    }

    override fun onEvent(event: PaymentEvent) {
        // The base class handles the event first, so the branches below see the state it leaves.
        super.onEvent(event)
        when (event) {
            is AmountChanged -> {
                val amountText = event.value.text
                updateCommission()
                checkAmountLimit(amountText)
            }
            is PaymentMethodSelected, is AmountOptionSelected -> {
                updateCommission()
                checkAmountLimit(state.value.amount.text)
            }
            is SubmitClicked -> {
                // The confirmation request goes back through onEvent and returns without setting
                // loading or submitting.
                if (needsConfirmation()) {
                    onEvent(ConfirmationRequested(true))
                    return
                }
                setLoading(true)
                submitPayment()
            }
            is OptionToggled -> {
                mutableState.update { it.copy(saveForRecurring = event.enabled) }
                // This submits immediately with the new option state and skips the confirmation
                // check.
                submitPayment()
            }
            is ServicePaymentClicked -> requestPayment(true, event.serviceId)
            is PaymentClicked -> requestPayment(false, null)
            is ContinueClicked -> {
                val serviceId = state.value.selectedServiceId
                // A selectedServiceId of 0 takes the coroutine path instead of loading static
                // data.
                if (serviceId != 0) {
                    val staticDataRequest = staticRepository.getStaticData()
                        .e(Ih.b_2.a())
                        .h(Xh.f_2.b)
                    val observer = Ph.c_2(DepositCallbacks(this, 7), ErrorLogger(12))
                    staticDataRequest.f(observer)
                    addDisposable(observer)
                    // requestedServiceId is set right away, before the static data arrives.
                    mutableState.update { it.copy(requestedServiceId = serviceId) }
                } else {
                    viewModelScope.launch(block = DepositCoroutine(this, null))
                }
            }
            else -> Unit
        }
    }

    override fun loadPaymentServices(): Hh.b_2<*> {
        // The flag reads false when it was never stored, and then services are fetched by
        // operation type.
        if (userLocaleStorage.a.getBoolean("user_limit_flag", false)) {
            val paymentApi = paymentApiRepository as PaymentApiRepositoryImpl
            val limitsRequest = paymentApi.getUserLimits(UserLimitsRequest(paymentApi.getUserId()))
                .h(Xh.f_2.b)
                .e(Ih.b_2.a())
            val handled = Rh.d_2(limitsRequest, ErrorLogger(10), 0)
            val mapped = handled.c(DepositCallbacks(this, 6))
            return Rh.d_2(mapped, ErrorLogger(11), 3)
        }
        return mobileApiRepository.getPaymentServices(operationType)
            .h(Xh.f_2.b)
            .e(Ih.b_2.a())
    }

    fun loadPaymentSettings() {
        val settingsRequest = (mobileApiRepository as MobileApiRepositoryImpl).getPaymentSettings()
            .h(Xh.f_2.b)
            .e(Ih.b_2.a())
        val observer = Ph.c_2(DepositCallbacks(this, 8), ErrorLogger(15))
        settingsRequest.f(observer)
        addDisposable(observer)
    }

    fun submitPayment() {
        val amountText = state.value.amount.text
        val serviceName = getSubChannelName()
        // -1 stands in when no service id is available.
        val serviceId = getSubChannelId() ?: -1
        val serviceCode = getCardId()
        startPayment(amountText, state.value.saveForRecurring, serviceName, serviceId, serviceCode)
    }

    fun requestPayment(isServicePayment: Boolean, serviceId: Int?) {
        val paymentRequest = (mobileApiRepository as MobileApiRepositoryImpl).createPayment(isServicePayment, serviceId)
            .h(Xh.f_2.b)
            .e(Ih.b_2.a())
        val observer = Ph.c_2(PaymentResultCallback(7, this, serviceId), ErrorLogger(13))
        paymentRequest.f(observer)
        addDisposable(observer)
    }

    fun setDepositData(depositData: DepositData) {
        mutableState.update { it.copy(depositData = depositData) }
    }
}
