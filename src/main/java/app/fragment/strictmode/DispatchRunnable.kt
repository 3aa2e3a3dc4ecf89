/*
 * Runs one of several unrelated deferred actions, chosen in run() by the integer type fixed at
 * construction, and casts the two untyped constructor arguments to whatever that branch expects.
 * Callers must pair each type code with matching argument types, because a mismatch only shows up
 * as a ClassCastException when run() executes. Type 0 is the strict-mode crash path posted by
 * FragmentStrictMode. Type 1 routes a command from the page's JavaScript bridge to the owning
 * VeldeRioFragment. The other codes show a popup, notify work listeners, start work, push
 * constraint state or cache the AudioManager.
 */
package app.fragment.strictmode

import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.PopupWindow
import app.async.AsyncCallback
import app.audio.AudioManagerUtils
import app.game.category.BrowserOptions
import app.base.locale.SingleUseValue
import app.rx.ErrorConsumer
import app.search.ErrorMapper
import app.velderio.bridge.AppEventMapping
import app.velderio.bridge.JavascriptBridge
import app.promos.ConsumerAdapter
import app.util.FeatureFlags
import app.webbridge2.BottomNavRoute
import app.observers.EvaluateResultCallback
import app.worker.WorkerWrapper
import com.belbetor.api.retrofit.MobileApiRepository
import com.belbetor.features.bottomNavigation.velderio.helpers.SportBookBaseCommand
import com.belbetor.features.bottomNavigation.velderio.helpers.SportBookResponseModels
import com.belbetor.features.webViews.webViewActivity.WebViewActivity
import com.google.gson.GsonBuilder
import com.zoho.salesiqembed.ZohoSalesIQ
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.sentry.android.core.SentryLogcatAdapter
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.ExecutionListener
import work.impl.ExecutionProcessor
import androidx.work.impl.StartStopToken
import androidx.work.impl.model.WorkGenerationalId
import work.runner.WorkStarter
import velderio.ui.SportBookActionMapping
import velderio.ui.VeldeRioFragment
import velderio.ui.VeldeRioObserver
import velderio.ui.VeldeRioWebViewRunnable

/**
 * Any type code other than 0 through 5, including negative ones, falls to the final branch, which
 * expects a Context and an AsyncCallback.
 */
class DispatchRunnable(private val type: Int, private val first: Any, private val second: Any) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val fragmentName = first as String
                val violation = second as FragmentViolation

                // Logs the violation as the throwable and then throws it, so the thread that runs
                // this dies with the FragmentViolation; when the runnable is posted, that is the
                // host handler's thread.
                SentryLogcatAdapter.d("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $fragmentName", violation)
                throw violation
            }
            1 -> {
                val bridge = first as JavascriptBridge
                val command = second as SportBookBaseCommand

                // The callback is cast to VeldeRioFragment only inside the branches that use it,
                // so an action that reaches no branch never needs that type.
                val callback = bridge.callback.callback
                val commandAction = command.action

                // The action's ordinal is translated through AppEventMapping.switchMap before
                // matching; a null action becomes -1, which matches no branch and does nothing.
                when (if (commandAction == null) -1 else AppEventMapping.switchMap[commandAction.ordinal]) {
                    1 -> { // Login
                        val veldeRioFragment = callback as VeldeRioFragment
                        val webView = veldeRioFragment.veldeRioBridge!!
                        val token = veldeRioFragment.pendingMessage
                        // Splices pendingMessage into a postMessage call so the page receives a
                        // login action carrying that token. veldeRioBridge must already be set, or
                        // the !! throws.
                        webView.webView.evaluateJavascript(" window.postMessage({ action: 'login', payload: { token: '${token}'}});", EvaluateResultCallback(1))
                        Unit
                    }
                    3, 4 -> { // LinkShared
                        // Gson gives null for null rawData, and a missing data or url also ends as
                        // null, so favoritesData always receives a SingleUseValue, possibly
                        // wrapping null.
                        val linkShared = GsonBuilder().create().fromJson(command.rawData, SportBookResponseModels.LinkShared::class.java)
                        val veldeRioFragment = callback as VeldeRioFragment
                        val viewModel = veldeRioFragment.viewModel
                        val eventGroupId = linkShared?.data?.url
                        viewModel.favoritesData.value = SingleUseValue(eventGroupId)
                    }
                    6 -> { // BalanceChanged
                        val balanceChanged = GsonBuilder().create().fromJson(command.rawData, SportBookResponseModels.BalanceChanged::class.java)
                        val veldeRioFragment = callback as VeldeRioFragment
                        veldeRioFragment.refreshData()
                    }
                    17 -> { // OpenPromotion
                        val openPromotion = GsonBuilder().create().fromJson(command.rawData, SportBookResponseModels.OpenPromotion::class.java)
                        val veldeRioFragment = callback as VeldeRioFragment
                        val promoUrl = openPromotion?.data?.url
                        // The promotion opens only when the payload carries a URL; without one the
                        // command is dropped.
                        if (promoUrl != null) {
                            val context = veldeRioFragment.requireContext()
                            val intent = WebViewActivity.createWebViewIntent(promoUrl, context, BrowserOptions.PROMOTIONS, true)
                            veldeRioFragment.startActivity(intent)
                        }
                    }
                    2 -> { // ErrorOccurred
                        val errorOccurred = GsonBuilder().create().fromJson(command.rawData, SportBookResponseModels.ErrorOccurred::class.java)
                    }
                    5 -> { // LanguageChanged
                        val languageChanged = GsonBuilder().create().fromJson(command.rawData, SportBookResponseModels.LanguageChanged::class.java)
                    }
                    14 -> { // LocationChanged
                        val locationChanged = GsonBuilder().create().fromJson(command.rawData, SportBookResponseModels.LocationChanged::class.java)
                    }
                    15 -> { // DidNavigate
                        val didNavigate = GsonBuilder().create().fromJson(command.rawData, SportBookResponseModels.DidNavigate::class.java)
                        val veldeRioFragment = callback as VeldeRioFragment
                        val url = didNavigate?.data?.url

                        // isOnRootPage is set only for tabType 0 (URL contains the HOME route) or
                        // 1 (URL contains the LIVE route), case-sensitively, and other tab types
                        // leave it unchanged. Example: tabType 1 with a URL containing the LIVE
                        // route gives true, and a null URL gives false.
                        val screenType = veldeRioFragment.tabType

                        if (screenType != 0) {
                            if (screenType == 1) {
                                veldeRioFragment.sharedViewModel.isOnRootPage = url?.contains(BottomNavRoute.LIVE.route, ignoreCase = false) == true
                            }
                        } else {
                            veldeRioFragment.sharedViewModel.isOnRootPage = url?.contains(BottomNavRoute.HOME.route, ignoreCase = false) == true
                        }

                        // With the flag on and tab 1, a HOME URL carrying ?activeSportId schedules
                        // VeldeRioWebViewRunnable mode 0 on the main looper. In every other case
                        // the same URL match schedules mode 1 after 500 ms, but only when settings
                        // hold a non-empty get_sport_book_dynamic_rout_url.
                        if (FeatureFlags.isEnabled() && veldeRioFragment.tabType == 1) {
                            // perform action after 300ms
                            val navUrl = didNavigate?.data?.url
                            if (navUrl != null && navUrl.contains(BottomNavRoute.HOME.route + "?activeSportId", ignoreCase = false)) {
                                    Handler(Looper.getMainLooper()).postDelayed(VeldeRioWebViewRunnable(veldeRioFragment, 0), 300)
                            }
                        } else {
                            val navUrl = didNavigate?.data?.url
                            if (navUrl != null && navUrl.contains(BottomNavRoute.HOME.route + "?activeSportId", ignoreCase = false)) {
                                val storage = veldeRioFragment.settingsStorage
                                val  rUrl = storage.preferences.getString("get_sport_book_dynamic_rout_url", null)
                                if (!rUrl.isNullOrEmpty()) {
                                    Handler(Looper.getMainLooper()).postDelayed(VeldeRioWebViewRunnable(veldeRioFragment, 1), 500)
                                }
                            }
                        }
                        didNavigate?.data?.canGoBack
                    }
                    16 -> { // NavBarCount
                        val navBarCount = GsonBuilder().create().fromJson(command.rawData, SportBookResponseModels.NavBarCount::class.java)
                    }
                    7, 8, 9, 10, 11, 12, 13 -> {
                        val secondAction = command.action
                        val veldeRioFragment = callback as VeldeRioFragment
                        // A second lookup through SportBookActionMapping.switchMap picks the
                        // fragment action; a null action maps to -1, and it does nothing, as does
                        // any value outside 1 to 5.
                        when (if (secondAction != null) SportBookActionMapping.switchMap[secondAction.ordinal] else -1) {
                            1 -> { /* refreshData */ veldeRioFragment.refreshData(); Unit }
                            2 -> { /* openPayments */ veldeRioFragment.openPayments(); Unit }
                            3 -> { /* refreshData */ veldeRioFragment.refreshData(); Unit }
                            // ZohoSalesIQ is presented only while the fragment is added and has a
                            // view, so a command that arrives after detachment is ignored.
                            4 -> { /* presentZohoWidget */ if (veldeRioFragment.isAdded && veldeRioFragment.view != null) ZohoSalesIQ.present(); Unit }
                            5 -> {
                                val viewModel = veldeRioFragment.viewModel
                                // The request runs on the io scheduler, since subscribeOn applies
                                // upstream whatever its position. Results go on the main thread to
                                // VeldeRioObserver(viewModel, 4), and errors only print their
                                // stack trace.
                                val disposable = viewModel.mobileApi.getCashbackOffers()
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(ConsumerAdapter(14, VeldeRioObserver(viewModel, 4)), ErrorConsumer(22, ErrorMapper(8, { error: Throwable -> error.printStackTrace() })))
                                viewModel.addDisposable(disposable)
                                Unit
                            }
                            else -> Unit
                        }
                    }
                    else -> Unit
                }
                Unit
            }
            2 -> {
                val anchor = first as View
                val popupWindow = second as PopupWindow
                // Shows the popup below the anchor, offset 12 pixels down, only while the anchor
                // is attached, because a detached anchor has no window to show it in.
                if (anchor.isAttachedToWindow) {
                    popupWindow.showAsDropDown(anchor, 0, 12, 8388611)
                }
            }
            3 -> {
                val processor = first as ExecutionProcessor
                val workSpecId = second as WorkGenerationalId
                // Each listener is told this work id finished with no reschedule requested.
                // Iterating inside processor.lock serializes the loop with any other code that
                // locks on it.
                synchronized(processor.lock) {
                    for (listener in processor.listeners as ArrayList<ExecutionListener>) {
                        listener.onExecuted(workSpecId, false)
                    }
                }
            }
            4 -> {
                val parent = first as WorkerWrapper
                val tracker = second as StartStopToken
                (parent.workStarter as WorkStarter).startWork(tracker, 3)
            }
            5 -> {
                val workerInstances = first as List<*>
                val receiver = second as ConstraintTracker<*>
                // Every element must be a ConstraintListener, and each one receives the tracker's
                // current state.
                for (constraint in workerInstances) {
                    (constraint as ConstraintListener<Any?>).onConstraintChanged(receiver.state)
                }
            }
            else -> {
                val context = first as Context
                val callback = second as AsyncCallback
                // The AudioManager is stored in AudioManagerUtils before onDone is called, so the
                // callback can rely on the field being set.
                val system = context.getSystemService(Context.AUDIO_SERVICE)
                AudioManagerUtils.audioManager = system as AudioManager
                callback.onDone()
            }
        }
    }
}
