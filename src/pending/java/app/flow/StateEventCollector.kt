/*
 * Routes each emitted value to one of several unrelated handlers chosen by the integer id, casting
 * target to the type that branch expects, so id and target must be paired by the caller. Id 0
 * feeds a producer channel and is the pairing FlowCollectLambda uses. Branches 1 to 6 and 8 ignore
 * the emitted value and act only as triggers. The others use it for a float update, the active
 * interaction list, cashback view tracking or session replay data.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow

import android.os.Build
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.E0_2
import bonusdata.Bonus
import bonusdata.BonusType
import bonuses.screen.BonusesUiState
import com.belbetor.api.retrofit.ApiClient
import com.belbetor.features.bottomNavigation.bonuses.screens.bonuses.BonusesViewModel
import config.ConfigDownloader
import connection.CompletedState
import connection.ConnectedState
import connection.ConnectingState
import connection.ConnectionRefused
import connection.ConnectionTimeout
import connection.DeviceNotFound
import connection.FailedState
import connection.IdleState
import connection.InterruptedState
import connection.ProgressState
import gesture.ClosedState
import gesture.MicrogestureAdapter
import input.ItemMenuHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.sentry.internal.debugmeta.c_2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import message.CharSequenceText
import message.MessageAction
import message.MessageModel
import message.PendingIcon
import message.ResourceIcon
import message.ResourceText
import replay.DispatchKind
import replay.SessionData
import replay.SessionReplayBridge
import clientmode.overlay.TelemetryEventCollector
import app.scroll2.BaseComposeScrollWatcher

/**
 * Flow collector whose behaviour is chosen by [id]; [target] is the object the
 * selected body works on.
 */
class StateEventCollector(
    val id: Int,
    val target: Any,
) : FlowCollector<Any?> {

    /**
     * Each emission runs exactly one branch, and the else branch handles every id not listed
     * above.
     */
    override suspend fun emit(value: Any?) {
        when (id) {
            // send suspends until DebounceLambda's select loop receives the value, because that
            // channel has capacity 0.
            0 -> {
                // Nulls are sent through the channel as the NULL marker.
                (target as ProducerScope<Any>).send(value ?: NULL)
            }
            1 -> {
                val downloader = target as ConfigDownloader
                // Attaching happens only while the activity reference still resolves. A missing or
                // cleared reference makes the emission do nothing.
                val activity = downloader.activityRef?.get()
                if (activity != null) {
                    ConfigDownloader.logger.log("preDrawFlow")
                    downloader.attachToDecorView(activity)
                }
            }
            2 -> (target as BaseComposeScrollWatcher).reset()
            3 -> {
                val collector = target as TelemetryEventCollector
                // This branch reads the collector's current state, not the emitted value, so each
                // emission shows whatever state holds at that moment. IdleState and any state not
                // matched below show nothing.
                val state = collector.state.value
                if (state !is IdleState) {
                    if (state is FailedState) {
                        val controller = collector.messageController
                        if (controller != null) {
                            val showMessage = controller.showMessage
                            if (showMessage != null) {
                                val reason = state.reason
                                // The title depends on the failure reason, with a fallback for any
                                // other reason. The positive action only dismisses the message.
                                val title = ResourceText(
                                    when (reason) {
                                        is ConnectionRefused -> 2132017494
                                        is ConnectionTimeout -> 2132017493
                                        is DeviceNotFound -> 2132017492
                                        else -> 2132017490
                                    }
                                )
                                val message = ResourceText(2132017481)
                                val action = MessageAction(2132017489) { controller.dismiss() }
                                val icon = ResourceIcon(2131230933)
                                showMessage(
                                    MessageModel(
                                        title = title,
                                        message = message,
                                        icon = icon,
                                        positiveAction = action,
                                    )
                                )
                            }
                        }
                    } else if (state is ConnectedState) {
                        val controller = collector.messageController
                        if (controller != null) {
                            val context = controller.contextSource.getContext()
                            // Without a context the message is null, so only the title and icon
                            // are shown.
                            val message = if (context != null) {
                                val text = context.getString(2132017488, state.screenName)
                                // The screen name at the end of the text is shown in bold.
                                val styled = SpannableString(text)
                                // The span covers the last screenName.length characters, which
                                // places it on the name only when the formatted text ends with it.
                                // For example, a 20-character text with a 5-character name gives a
                                // span from 15 to 20.
                                styled.setSpan(StyleSpan(1), text.length - state.screenName.length, text.length, 33)
                                CharSequenceText(styled)
                            } else {
                                null
                            }
                            controller.showMessage?.invoke(
                                MessageModel(
                                    title = ResourceText(2132017498),
                                    message = message,
                                    icon = ResourceIcon(2131230934),
                                )
                            )
                            val banner = controller.banner
                            if (banner != null) {
                                // The banner is dismissed 1.5 s later through its view; if the
                                // view is null, no dismissal is scheduled.
                                banner.view?.postDelayed({ banner.dismiss() }, 1500L)
                            }
                        }
                    } else if (state is ConnectingState) {
                        val controller = collector.messageController
                        if (controller != null) {
                            controller.showMessage?.invoke(
                                MessageModel(
                                    title = ResourceText(2132017500),
                                    message = ResourceText(2132017499),
                                    icon = PendingIcon,
                                )
                            )
                        }
                    } else if (state is InterruptedState) {
                        // The prompt appears only when there is a task to resume or cancel and a
                        // controller to show it.
                        val task = collector.resumableTask
                        if (task != null) {
                            val controller = collector.messageController
                            if (controller != null) {
                                val onResume = { task.resume() }
                                val onCancel = { task.cancel() }
                                controller.showMessage?.invoke(
                                    MessageModel(
                                        title = ResourceText(2132017482),
                                        message = ResourceText(2132017481),
                                        negativeAction = MessageAction(2132017483) {
                                            // The negative action dismisses the message before
                                            // cancelling the task, while the positive action only
                                            // resumes it.
                                            controller.dismiss()
                                            onCancel()
                                        },
                                        positiveAction = MessageAction(2132017480) { onResume() },
                                    )
                                )
                            }
                        }
                    } else if (state is ProgressState) {
                        // Progress passes the reported percent with true; completion passes 100
                        // with false.
                        collector.updateProgress(state.percent, true)
                    } else if (state is CompletedState) {
                        collector.updateProgress(100, false)
                    }
                }
            }
            4 -> {
                val holder = target as ItemMenuHolder
                // The View overload of startStylusHandwriting is called only on API 34 or higher,
                // so older devices do nothing here.
                if (Build.VERSION.SDK_INT >= 34) {
                    holder.inputMethodManager().startStylusHandwriting(holder.view as View)
                }
            }
            5 -> (target as c_2).u()
            6 -> (target as TextFieldDecoratorModifierNode).setAutofillHighlightOn(false)
            // The emitted value must be a Number and is passed on as a Float.
            7 -> (target as E0_2).i.t((value as Number).toFloat())
            8 -> {
                val adapter = target as MicrogestureAdapter
                // Submission happens only while the tracker is not in ClosedState.
                if (adapter.tracker.state() !is ClosedState) {
                    MicrogestureAdapter.submit(adapter, true)
                }
            }
            9 -> {
                // Keeps the list of currently active interactions up to date.
                val interaction = value as Interaction
                val interactions = target as SnapshotStateList<Interaction>
                // Exit, Unfocus, Release and Cancel remove the interaction that started them, not
                // themselves. Any other interaction type leaves the list unchanged.
                when (interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                }
            }
            10 -> {
                val visibleKeys = value as Set<String>
                val model = target as BonusesViewModel
                // A null bonus list is treated as empty, so nothing is reported.
                val bonuses = (model.state.flow.value as BonusesUiState).bonuses ?: emptyList()
                // Cashback bonuses that became visible and were not reported before.
                val newlyVisible = ArrayList<Bonus>()
                for (bonus in bonuses) {
                    // The add call comes last, so an id is recorded only for cashback bonuses
                    // whose "active:" key is visible. A bonus counts as new only when add returns
                    // true.
                    if (bonus.type == BonusType.CASHBACK &&
                        visibleKeys.contains("active:" + bonus.id) &&
                        model.trackedCashbackIds.add(bonus.id)
                    ) {
                        newlyVisible.add(bonus)
                    }
                }
                for (bonus in newlyVisible) {
                    // Each newly visible bonus triggers one request. Its disposable is registered
                    // with the view model, and both subscribe callbacks are empty.
                    val disposable = (model.api as ApiClient).markCashbackViewed(bonus.id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({}, {})
                    model.addDisposable(disposable)
                }
            }
            else -> {
                // The emitted value must be SessionData and is stored before any reset or
                // dispatch.
                val data = value as SessionData
                val bridge = target as SessionReplayBridge
                bridge.sessionData = data
                // The pending flag is cleared before reset runs, so a requested reset happens once
                // per request.
                if (bridge.resetPending) {
                    bridge.resetPending = false
                    bridge.reset()
                }
                // Dispatch runs on every emission, with the data source's name and the GENERAL
                // kind.
                SessionReplayBridge.dispatch(bridge, data.source.name, DispatchKind.GENERAL)
            }
        }
    }
}
