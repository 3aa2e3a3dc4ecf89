/*
 * Acts as one function object whose behaviour is picked by caseId: invoke casts captured to the
 * type the chosen case expects and reads m as that case's argument. The cases are unrelated. They
 * cover recomposer shutdown, recording watched objects for a snapshot flow, pruning daily date
 * records in preferences, string forms that guard against self-reference, font value resolution,
 * fragment navigation with analytics, view-model updates from responses and errors, payment
 * actions, session read tracking and recovery from a corrupt data store. The only state is the two
 * constructor values, so each call depends only on them and m. Pairing a caseId with a captured
 * object of another type fails on the first cast with ClassCastException.
 */
package app.core

import android.os.Bundle
import androidx.compose.runtime.Recomposer
import app.api.errors.HttpStatusException as SingularApiException
import app.api.errors.ResponseStatusException as SingularAuthException
import com.belbetor.commonUi.alerts.AlertDialogViewModel
import com.belbetor.commonUi.downtime.DowntimeViewModel
import com.belbetor.commonUi.dalmeVia.LegalPupUpViewModel
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.compose.AccountSettingFragment
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.compose.screens.accountSecurity.AccountSecurityFragment
import com.belbetor.features.bottomNavigation.profile.payment.compose.PaymentsFragment
import com.belbetor.features.otp.OtpViewModel
import com.zoho.livechat.android.modules.common.ui.result.callbacks.ZohoSalesIQResultCallback
import com.zoho.salesiq.core.modules.conversations.models.SalesIQConversationAttributes
import com.zoho.salesiqembed.ZohoSalesIQ
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import app.alertdialog.AlertDialogBundleData
import app.alertdialog.AlertDialogFragment
import app.alertdialog.description
import snackbar.SnackbarType
import app.analytics5.ServiceWrapper
import app.auth.SalesIQResultListener
import app.base.locale.SingleUseValue
import app.collection.ReadCounts
import app.collection.WatchSet
import androidx.datastore.core.CorruptionException
import app.font.ResolveRequest
import app.font.ValueResolver
import app.game.category.BrowserOptions
import app.input.InputNode
import app.location.HeartBeatStore
import app.model.ContactUsData
import app.model2.DowntimeResponseModel
import androidx.navigation.fragment.NavHostFragment
import app.observers.SessionStore
import app.payments.ui.ActionPaymentsFragmentToPaymentOperationWebViewFragment as ActionPaymentsToWebView
import payment.state.BackAction
import payment.state.ChatAction
import payment.state.DepositAction
import payment.state.DepositLimitAction
import payment.state.OpenWebView
import payment.state.PaymentAction
import payment.state.WithdrawAction
import prefs.EditablePreferences
import prefs.NamedKey
import app.sessiondata.SessionData
import app.sessiondata.SessionDataStoreHolder

/**
 * Runs one of several callbacks, chosen by [caseId], against the [captured] object.
 */
class CallbackHandler(
    val caseId: Int,
    val captured: Any?,
) : (Any?) -> Any? {

    /**
     * The result is Unit for side-effect cases, null for case 2, and a real value for cases 3 to
     * 6, 14 and the last branch. Every caseId above 16, or below 0, falls into the last branch.
     */
    override fun invoke(m: Any?): Any? = when (caseId) {
        0 -> {
            val recomposer = captured as Recomposer
            // m is the reason the effect job completed and may be null.
            val cause = m as Throwable?
            val effectCancelled = CancellationException("Recomposer effect job completed")
            effectCancelled.initCause(cause)
            // The recomposer's own shutdown moves its state on and cancels its runner job under
            // its lock.
            recomposer.cancel()
            Unit
        }
        1 -> {
            // Case 1 records m as an object read while the manager's one subscription is active.
            // Storage starts as a single field and grows into a set.
            val manager = captured as SingleSubscriptionFlowManager
            // Throws NullPointerException when no subscription is set, so this must only run while
            // one exists.
            val subscription = manager.subscription!!
            if (manager.subscription != subscription) {
                Check.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
            }
            val watchSet = manager.workingWatchSet
            val soleWatchedObject = manager.workingSoleWatchedObject
            // There are three states: nothing watched, one object in workingSoleWatchedObject, or
            // several in workingWatchSet. The two fields are never both non-null. For example,
            // reading a stores a in the slot, then b builds the set {a, b} and clears the slot,
            // and c is added to that set.
            if (watchSet == null) {
                if (soleWatchedObject == null) {
                    manager.workingSoleWatchedObject = m
                } else {
                    // A second watched object switches from the single slot to a set.
                    val newWatchSet = WatchSet()
                    newWatchSet.add(soleWatchedObject)
                    newWatchSet.add(m)
                    manager.workingWatchSet = newWatchSet
                    manager.workingSoleWatchedObject = null
                }
            } else {
                if (soleWatchedObject != null) {
                    Check.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null")
                }
                watchSet.add(m)
            }
            Unit
        }
        2 -> {
            val store = captured as HeartBeatStore
            val emitRecord = m as EditablePreferences
            val countKey = HeartBeatStore.COUNT_KEY
            var emitCalls = 0L
            // Keeps only the entries that contain today's date and counts them.
            for (entry in emitRecord.asMap().entries) {
                // Only Set-valued entries count as date records. Other entries, including the
                // count key, are skipped here, so the count is rebuilt from scratch rather than
                // incremented.
                if (entry.value is Set<*>) {
                    val prefKey = entry.key as NamedKey
                    val dates = entry.value as Set<*>
                    val today = store.formatDate(System.currentTimeMillis())
                    if (dates.contains(today)) {
                        // A matching record is trimmed to today's date alone, e.g. {yesterday,
                        // today} becomes {today}.
                        emitRecord.set(prefKey, java.util.Set.of(today))
                        emitCalls += 1L
                        continue
                    }
                    // A record without today's date is dropped entirely.
                    emitRecord.remove(prefKey)
                }
            }
            // With no surviving records the count key is removed rather than stored as zero. Three
            // kept records store 3.
            if (emitCalls == 0L) {
                emitRecord.remove(countKey)
            } else {
                emitRecord.set(countKey, emitCalls)
            }
            // The preferences are changed in place through emitRecord, so the callback itself
            // returns null.
            null
        }
        3 -> {
            // Case 3 formats one element for a collection's string form. An element that is the
            // collection itself prints a placeholder instead of recursing without end, and a null
            // element prints as null.
            val collection = captured as AbstractCollection<*>
            if (m === collection) "(this Collection)" else m.toString()
        }
        4 -> {
            val map = captured as AbstractMap<*, *>
            // Case 4 does the same for a map entry, checking key and value separately, so a map
            // holding itself as a value prints key=(this Map).
            val entry = m as Map.Entry<*, *>
            val key = entry.key
            val sb = StringBuilder().append(if (key === map) "(this Map)" else key.toString()).append('=')
            val value = entry.value
            sb.append(if (value !== map) value.toString() else "(this Map)").toString()
        }
        // Case 5 only checks the captured type and renders the projection with its own toString.
        5 -> { captured as TypeReference; (m as KTypeProjection).toString() }
        6 -> {
            val resolver = captured as ValueResolver
            val request = m as ResolveRequest
            val weight = request.weight
            val style = request.style
            val synthesis = request.synthesis
            val cacheKey = request.cacheKey
            // Case 6 resolves the same weight, style, synthesis and cache key with the first field
            // set to null, and returns the resolved value.
            resolver.resolve(ResolveRequest(null, weight, style, synthesis, cacheKey)).value
        }
        7 -> {
            val fragment = captured as AccountSettingFragment
            // Case 7 maps a settings item number to a navigation destination. Only items 1 and 7
            // log an analytics event before navigating, and any number not listed does nothing.
            when (m as Int) {
                1 -> {
                    val context = fragment.requireContext()
                    ServiceWrapper(context, 21).logEvent("account_settings_password_change", null)
                    NavHostFragment.findNavController(fragment).navigate(2131361867, null, null, null)
                }
                2 -> NavHostFragment.findNavController(fragment).navigate(2131361865, null, null, null)
                3 -> NavHostFragment.findNavController(fragment).navigate(2131361866, null, null, null)
                4 -> NavHostFragment.findNavController(fragment).navigate(2131361864, null, null, null)
                7 -> {
                    val context = fragment.requireContext()
                    ServiceWrapper(context, 21).logEvent("account_settings_account_deactivate", null)
                    NavHostFragment.findNavController(fragment).navigate(2131361868, null, null, null)
                }
            }
            Unit
        }
        8 -> {
            val fragment = captured as AccountSecurityFragment
            val bundle = m as Bundle
            // Case 8 passes m on as the destination's argument bundle.
            NavHostFragment.findNavController(fragment).navigate(2131361913, bundle, null, null)
            Unit
        }
        9 -> {
            val viewModel = captured as OtpViewModel
            val error = m as Throwable
            // Matching is on the exact runtime class, so a subclass of either status exception or
            // of UnknownHostException falls to the else branch and sets error code -100.
            when (error.javaClass) {
                SingularAuthException::class.java -> viewModel.handleCodeEvent((error as SingularAuthException).statusCode)
                SingularApiException::class.java -> viewModel.handleCodeEvent((error as SingularApiException).statusCode)
                // A host lookup failure shows an error snackbar instead of setting an error code.
                UnknownHostException::class.java -> viewModel._messageEvent.setValue(SingleUseValue(SnackbarType.SNACKBAR_ERROR))
                else -> viewModel.errorCode.setValue(-100)
            }
            // Loading is cleared on every path, after the error is reported.
            viewModel.setLoading(false)
            Unit
        }
        10 -> {
            val dialog = captured as AlertDialogFragment
            // The string template turns a null number into the text null.
            val phoneNumber = "${m as String?}"
            val arguments = dialog.arguments
            val bundleData = if (arguments != null) {
                arguments.getParcelable<AlertDialogBundleData>("ALERT_DIALOG_BUNDLE_DATA")
            } else {
                null
            }
            // The description resource comes from the dialog's bundle. When the bundle or the
            // description is missing, a fixed string resource is used as the country name instead.
            val countryNameRes = bundleData?.description
            val context = dialog.context
            // If the dialog has no context, countryName is null and is formatted as such.
            val countryName = context?.getString(countryNameRes ?: 2132017547)
            dialog.binding.itemBinding.description.text =
                dialog.getString(2132017238, countryName, phoneNumber)
            Unit
        }
        11 -> {
            val vm = captured as AlertDialogViewModel
            // Case 11 shows a one-number list as that number alone, and an empty list as an empty
            // string.
            val response = (m as ContactUsData).data
            // The text joins at most the first two with a comma, as in "a, b".
            vm.dialogState.setValue(response.phoneList.take(2).joinToString(", "))
            Unit
        }
        12 -> {
            val viewModel = captured as DowntimeViewModel
            val downtimeInfo = m as DowntimeResponseModel
            // Case 12 publishes the details of an active downtime. An inactive one only sets the
            // retry event.
            if (downtimeInfo.active) {
                viewModel.downtimeInfo.setValue(downtimeInfo)
            } else {
                viewModel.retryEvent.setValue(true)
            }
            Unit
        }
        13 -> {
            val viewModel = captured as LegalPupUpViewModel
            val error = m as Throwable
            // Case 13 forwards the error message, which may be null.
            viewModel.acceptData.setValue(error.message)
            Unit
        }
        14 -> {
            val handler = (captured as InputNode).handler
            // Case 14 returns the handler's result, or true when the node has no handler.
            if (handler != null) handler.handle(m) else true
        }
        15 -> {
            val fragment = captured as PaymentsFragment
            // Case 15 turns a payment screen action into navigation, a web page, a back press or a
            // chat. Any other action type is ignored.
            when (val action = m as PaymentAction) {
                is OpenWebView -> {
                    // A URL containing incognito, in any letter case, is never loaded itself. A
                    // fixed site page for the device language opens in incognito mode instead.
                    if (action.url.contains("incognito", true)) {
                        val defaultUrl = (
                            "https://www.velderio.example/" +
                            Locale.getDefault().language
                        )
                        val requireContext = fragment.requireContext()
                        fragment.startActivity(
                            com.belbetor.features.webViews.webViewActivity.WebViewActivity.createWebViewIntent(
                                defaultUrl, requireContext, BrowserOptions.INCOGNITO, true
                            )
                        )
                    } else {
                        // Any other URL goes to the in-app web view destination with the payment
                        // details. A missing provider service id is passed as -1.
                        val action1 = ActionPaymentsToWebView(
                            action.url,
                            action.method,
                            action.providerServiceId ?: -1,
                            action.amount,
                            action.transactionId,
                            action.isNewCard
                        )
                        NavHostFragment.findNavController(fragment).navigate(action1)
                    }
                }
                is BackAction -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                is DepositAction -> NavHostFragment.findNavController(fragment).navigate(2131362171, null, null, null)
                is DepositLimitAction -> {
                    // The deposit limit page is a fixed address with the device language code
                    // appended, such as en.
                    val defaultUrl = (
                        "https://www.velderio.example/mobile/" +
                        Locale.getDefault().language
                    )
                    val requireContext = fragment.requireContext()
                    fragment.startActivity(
                        com.belbetor.features.webViews.webViewActivity.WebViewActivity.createWebViewIntent(
                            defaultUrl, requireContext, BrowserOptions.DEPOSIT_LIMIT, true
                        )
                    )
                }
                is WithdrawAction -> NavHostFragment.findNavController(fragment).navigate(2131363955, null, null, null)
                is ChatAction -> ZohoSalesIQ.Chat.startWithTrigger(
                    "withdrawal-fail",
                    null as String?,
                    null as SalesIQConversationAttributes?,
                    SalesIQResultListener(3) as ZohoSalesIQResultCallback<Any?>
                )
                else -> {}
            }
            Unit
        }
        16 -> {
            val store = captured as SessionStore
            // Holding store.lock makes the check for read counts, their creation and the recording
            // of m one step.
            synchronized(store.lock) {
                // Both current and owner must already be set, or this throws NullPointerException
                // while the lock is held.
                val session = store.current!!
                val owner = session.owner!!
                val token = session.token
                var reads = session.reads
                if (reads == null) {
                    // First read for this owner: create and register its read counts.
                    reads = ReadCounts()
                    session.reads = reads
                    session.ownerReads.set(owner, reads)
                }
                // m is recorded against the session's token and owner, using the read counts found
                // or just created.
                session.recordRead(m, token, owner, reads)
            }
            Unit
        }
        else -> {
            // The last branch treats a corrupt session data store: it logs a warning and returns a
            // fresh SessionData. Its first value comes from the holder's generator and the other
            // two are null.
            val holder = captured as SessionDataStoreHolder
            val exception = m as CorruptionException
            io.sentry.android.core.SentryLogcatAdapter.w("FirebaseSessions", "CorruptionException in session data DataStore", exception)
            SessionData(holder.generator.generate(null), null, null)
        }
    }
}
