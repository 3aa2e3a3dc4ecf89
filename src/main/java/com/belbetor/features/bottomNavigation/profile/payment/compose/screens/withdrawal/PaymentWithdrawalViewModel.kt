/*
 * Drives the withdrawal screen on top of PaymentsViewModel, which is built with the "withdrawal"
 * type, and keeps all of its screen state in _uiState, read back through uiStateFlow. Method and
 * amount events recompute the commission and the field validation, and a submit starts an account
 * payment on an IO thread whose result goes to success or failure handlers. Pending withdrawals
 * are stored as Gson JSON under the "transaction_details" preference key. Adding one also starts a
 * poll, after a two-second delay, that reports to a success handler. Analytics events record the
 * amount, the elapsed time and the payment type.
 */
package com.belbetor.features.bottomNavigation.profile.payment.compose.screens.withdrawal

import app.account.AccountApi
import adapters.LambdaAdapter
import app.analytics5.ServiceWrapper
import handlers.ConsumerWrapper
import handlers.DepositSuccessHandler
import handlers.PaymentFailureHandler
import handlers.WithdrawalSuccessHandler
import polling.ErrorLogConsumer
import polling.TransactionPoller
import app.commission.Commission
import payment.state.AmountChanged
import payment.state.MessageDisplay
import payment.state.PaymentDepositEvent
import payment.state.ProcessingChanged
import payment.state.RestrictionNotice
import payment.state.SaveForRecurringChanged
import payment.state.SelectMethod
import payment.state.SubmitClicked
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.api.repository.BannerRepository
import com.belbetor.api.repository.PaymentApiRepository
import com.belbetor.api.retrofit.PaymentRepository
import com.belbetor.features.bottomNavigation.profile.payment.compose.PaymentsViewModel
import com.belbetor.features.bottomNavigation.profile.payment.compose.models.PendingTransactionItem
import com.belbetor.features.bottomNavigation.profile.payment.compose.models.PendingTransactionList
import app.messaging.PreferenceStorage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zoho.salesiqembed.ktx.isNotNullAndEmpty

import android.os.Bundle

import androidx.compose.ui.text.input.TextFieldValue

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.lang.reflect.Type
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.update

class PaymentWithdrawalViewModel(
    userProfileRepository: AccountApi,
    mobileApiRepository: BannerRepository,
    paymentApiRepository: PaymentApiRepository,
    private val fireBaseAnalytics: ServiceWrapper,
    private val userLocaleStorage: PreferenceStorage,
) : PaymentsViewModel(
    mobileApiRepository,
    userProfileRepository,
    paymentApiRepository,
    "withdrawal",
    null,
) {

    /**
     * Holds only the polling subscription, so clearDisposables can cancel it without clearing what
     * was registered through addDisposable.
     */
    private val compositeDisposable = CompositeDisposable()
    private val localStorage = ApiServiceLocator.getLocalStorage()
    /**
     * The TypeToken captures the full generic type so Gson can rebuild a PendingTransactionList
     * from JSON.
     */
    private val pendingListType: Type = object : TypeToken<PendingTransactionList>() {}.type
    private var selectedIndex: Int = 0

    /**
     * Turns off the success animation, then logs "withdraw". A null amount is sent as "UNKNOWN",
     * and the time is the milliseconds since startTime.
     */
    fun logWithdrawal(amount: Double?, startTime: Long) {
        _uiState.update { it.copy(successAnimation = false) }
        val duration = System.currentTimeMillis() - startTime
        val amountText = amount?.toString() ?: "UNKNOWN"
        val time = duration.toString()
        val bundle = Bundle()
        bundle.putString("amount", amountText)
        bundle.putString("time", time)
        bundle.putString("paymentType", paymentType)
        bundle.putBoolean("newCard", false)
        fireBaseAnalytics.logEvent("withdraw", bundle)
    }

    override fun onEvent(event: PaymentDepositEvent) {
        // The base class handles the event first; the withdrawal-specific fields are recomputed
        // after it.
        super.onEvent(event)
        when (event) {
            is SelectMethod, is AmountChanged -> {
                val current = uiStateFlow.value
                val selected = current.selectedMethod
                // The selected method is read before the update, while the amount is read inside
                // it. No selection or no entry for the method gives an empty list.
                val cards = current.cardsByMethod[selected?.id] ?: emptyList()
                _uiState.update { state ->
                    val amountValue = state.amount.text
                    state.copy(
                        withdrawalCommission = if (cards.size == 1 && cards.firstOrNull()?.id == -1) {
                            null
                        } else {
                            // Commission is the method's percentage of the entered amount.
                            val rate = selected?.commissionFee ?: 0.0
                            val base = amountValue.toDoubleOrNull() ?: 0.0
                            val fee = rate * base / 100
                            Commission(base + fee, fee, base)
                        }
                    )
                }
                // Blank input resets the field to the default notice. Otherwise a non-null range
                // from validateAmount is shown as a field hint.
                if (event is AmountChanged) {
                    val text = event.value.text.trim()
                    if (text.isEmpty()) {
                        _uiState.update { it.copy(fieldErrorRequested = RestrictionNotice.Default) }
                    } else {
                        val range = validateAmount(text)
                        _uiState.update {
                            it.copy(
                                fieldErrorRequested = if (range != null) MessageDisplay.FieldHint(
                                    range
                                ) else RestrictionNotice.Default
                            )
                        }
                    }
                }
                // After a method pick, when a channel id is set, the submit button switches to a
                // fixed text resource and loses its icon.
                if (event is SelectMethod && selectedChannelId.isNotNullAndEmpty()) {
                    _uiState.update { it.copy(submitButtonText = 2132018328, submitButtonIcon = null) }
                }
            }

            is SubmitClicked -> {
                // With no channel chosen, no request is sent; the event goes back through onEvent
                // as ProcessingChanged(true).
                if (isChannelUnset()) {
                    onEvent(ProcessingChanged(true))
                } else {
                    setProcessing(true)
                    // This is null when the amount text is not a number; the provider id falls
                    // back to -1 when none is selected.
                    val amountValue = uiStateFlow.value.amount.text.toDoubleOrNull()
                    val methodId = selectedChannelId
                    val providerId = selectedProviderId ?: -1
                    val providerName = selectedProviderName
                    linkCard(methodId)
                    val startTime = System.currentTimeMillis()
                    // The request is subscribed on the IO scheduler and its results are delivered
                    // on the main thread. The success and failure handlers both get the start time
                    // so they can measure how long the request took.
                    val disposable = (paymentApiRepository as PaymentRepository).initiateAccountPayment(
                        methodId.orEmpty(),
                        amountValue,
                        Locale.getDefault().language,
                        providerId,
                        providerName.orEmpty(),
                    ).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                            ConsumerWrapper(
                                1,
                                DepositSuccessHandler(
                                    this,
                                    providerId,
                                    amountValue,
                                    methodId,
                                    providerName,
                                    startTime
                                )
                            ),
                            ConsumerWrapper(2, PaymentFailureHandler(this, amountValue, methodId, startTime, 1))
                        )
                    addDisposable(disposable)
                }
            }

            is SaveForRecurringChanged -> {
                _uiState.update { it.copy(saveForRecurring = event.enabled) }
                // -1 when no sub-channel is selected. The amount becomes "0.03" only for id 1079;
                // every other id, including 1030, gets "0.01".
                val id = uiStateFlow.value.selectedSubChannel?.providerServiceId ?: -1
                val amount = when (id) {
                    1030 -> "0.01"
                    1079 -> "0.03"
                    else -> "0.01"
                }
                val name = uiStateFlow.value.selectedSubChannel?.providerServiceName.orEmpty()
                // saveForRecurring is read back after the update above, so it already holds
                // event.enabled.
                startPayment(
                    amount,
                    uiStateFlow.value.saveForRecurring,
                    null,
                    id,
                    name,
                )
            }

            else -> {}
        }

    }

    /**
     * firstOrError keeps only the first emission of createPayment and fails if the stream
     * completes without emitting anything.
     */
    override fun createOperationRequest(): Single<*> =
        mobileApiRepository.createPayment(paymentType, Locale.getDefault().language, amount, null, null).firstOrError()

    fun resetState() {
        _uiState.update { it.copy(withdrawalPendingInfo = false) }
    }

    /**
     * Drops every stored pending item whose id matches. Empty or unparsable JSON leaves storage
     * untouched. If items remain, their JSON is passed to d under the same key; once none remain,
     * an empty string is passed instead.
     */
    fun removePendingTransaction(transactionId: String) {
        val localStorage = userLocaleStorage
        val existingJson = localStorage.a.getString("transaction_details", "") ?: ""
        if (existingJson.length == 0) return

        val list = try {
            Gson().fromJson(existingJson, pendingListType) as PendingTransactionList
        } catch (e: Exception) {
            return
        }
        list.items.removeAll { it.transactionId == transactionId }

        if (list.items.isNotEmpty()) {
            val json = Gson().toJson(list)
            localStorage.d("transaction_details", json ?: "")
        } else {
            localStorage.d("transaction_details", "")
        }
    }

    fun addPendingTransaction(
        providerId: Int,
        providerName: String?,
        transactionId: String?,
        state: String?,
        startTimeMillis: Long,
        amountGel: Double?
    ) {
        // Falls back to -1 when no user id is stored.
        val profileId = localStorage.userId ?: -1
        val transaction = PendingTransactionItem(
            profileId,
            providerId,
            providerName.orEmpty(),
            transactionId.orEmpty()
        )
        val localStorage = userLocaleStorage
        val existingJson = localStorage.a.getString("transaction_details", "") ?: ""
        // Missing or unreadable JSON starts a new list, so a corrupt entry is replaced rather than
        // causing a failure.
        val transactionList = if (existingJson.length > 0) {
            try {
                Gson().fromJson(existingJson, pendingListType) as PendingTransactionList
            } catch (e: Exception) {
                PendingTransactionList()
            }
        } else {
            PendingTransactionList()
        }

        // A transaction id that is already stored is not added again; the list is written back
        // unchanged.
        val hasDuplicate = transactionList.items.any { it.transactionId == transactionId }

        if (!hasDuplicate) {
            transactionList.items.add(transaction)
        }

        val json = Gson().toJson(transactionList)
        localStorage.d("transaction_details", json ?: "")
        setMessageResId(-118)

        // Cancels any earlier poll kept in compositeDisposable before a new one starts.
        clearDisposables()
        // A mutable counter starting at 0, passed to the success handler so that handler can keep
        // its value between calls.
        val pollCount = Ref.IntRef()
        // The timer emits one item after two seconds, which TransactionPoller turns into a Single;
        // the result is handled on the main thread.
        val disposable = Observable.timer(2, TimeUnit.SECONDS)
            .map(ConsumerWrapper(4, ErrorLogConsumer(7)))
            .flatMapSingle(LambdaAdapter(28, TransactionPoller(this, providerId, providerName, transactionId)))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                LambdaAdapter(
                    29,
                    WithdrawalSuccessHandler(this, amountGel, state, startTimeMillis, pollCount)
                ),
                ConsumerWrapper(0, PaymentFailureHandler(this, amountGel, state, startTimeMillis, 0))
            )
        // The same subscription goes into both containers: the local one lets clearDisposables
        // cancel it, and addDisposable registers it with the base class.
        compositeDisposable.add(disposable)
        addDisposable(disposable)
    }

    fun clearDisposables() = compositeDisposable.clear()

    /**
     * Clears the amount field by replacing it with an empty TextFieldValue.
     */
    fun clearError() {
        _uiState.update { it.copy(amount = TextFieldValue("")) }
    }

    /**
     * Builds the same bundle as logWithdrawal under the name "withdrawFailed", but does not change
     * the UI state.
     */
    fun logWithdrawalFailed(amount: Double?, startTime: Long) {
        val duration = System.currentTimeMillis() - startTime
        val amountText = amount?.toString() ?: "UNKNOWN"
        val time = duration.toString()
        val bundle = Bundle()
        bundle.putString("amount", amountText)
        bundle.putString("time", time)
        bundle.putString("paymentType", paymentType)
        bundle.putBoolean("newCard", false)
        fireBaseAnalytics.logEvent("withdrawFailed", bundle)
    }
}
