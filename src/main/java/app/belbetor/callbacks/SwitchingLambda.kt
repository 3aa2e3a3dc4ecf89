/*
 * Packs ten unrelated callbacks plus a fallback into one Function1 implementation: the constructor
 * stores a case number and four untyped values, and invoke casts those values and its single
 * argument to the types the chosen case needs. The cases cover payment amount entry, stepping a
 * scroll animation, adding a back-stack entry, starting a text input session, opening terms and
 * conditions, two delegated calls, keeping dates in preferences, picking an account setting,
 * filling the bonuses list, and stepping an animation group. Cases share no state with each other.
 * Anything that lasts between calls lives in the passed-in Ref objects, value holders, preferences
 * and view models. An instance stays on one case for its lifetime because caseIndex is a val.
 */
package app.belbetor.callbacks

import app.accountsettings.AccountSettingsUiState
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListScope
import androidx.fragment.app.FragmentActivity
import animations.AnimationFrame
import animations.AnimationGroup
import animations.AnimationScales
import animations.ChildAnimation
import bonuses.BonusItemContent
import bonuses.screen.BonusesScreenBase
import com.belbetor.features.bottomNavigation.bonuses.screens.bonuses.BonusesViewModel
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.compose.AccountSettingsViewModel
import com.belbetor.features.bottomNavigation.profile.payment.compose.screens.deposit.PaymentDepositViewModel
import com.belbetor.features.bottomNavigation.profile.payment.compose.screens.withdrawal.PaymentWithdrawalViewModel
import com.belbetor.features.bottomNavigation.profile.terms.screens.termsAndConditions.TermsAndConditionsViewModel
import com.zoho.livechat.android.modules.conversations.ui.fragments.PrechatFormFragment
import com.zoho.livechat.android.modules.messages.data.local.dao.MessagesDao_Impl
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import tasks.TaskScope
import androidx.sqlite.db.SupportSQLiteDatabase as DatabaseConnection
import app.account.checks.DepositChecks
import app.location.HeartBeatStore
import androidx.compose.runtime.DisposableEffectScope
import holders.IntValueHolder
import holders.MutableValueHolder
import holders.ValueHolder
import kotlin.jvm.internal.Ref
import lazylist.ListLambda
import app.messaging.util.MessagingUtils
import notifications.FinishedItemContent
import pager.DefaultPageState
import pager.PageState
import payment.state.AmountChanged
import payment.state.PaymentUiState
import prefs.EditablePreferences
import prefs.NamedKey
import routes.BackStackItem
import routes.Destination
import routing.RouteController
import scrolling.ScrollController
import scrolling.ScrollDeltas
import scrolling.ScrollTarget
import settingsitems.SettingsItem
import slots.SlotContent
import snackbar.SnackbarType
import app.terms.TermsAndConditionListData
import app.termsandconditions.TermsAndConditionsUiState
import textfield.KeyPressNode
import textfield.SessionDisposer
import textfield.TextFieldController
import app.textinput.ConsumerAdapter
import textinput.ImeSettings
import textinput.InputConnector
import textinput.InputSession
import app.textinput.Money
import app.textinput.copyWith
import textlayout.ResizeEventBuilder

// Single callback class whose behaviour is selected by caseIndex.
class SwitchingLambda(
    val caseIndex: Int,
    val receiver: Any?,
    val viewModel: Any?,
    val state: Any?,
    val extra: Any?
) : Function1<Any?, Any?> {
    /**
     * The return value depends on the case: most cases return Unit, case 3 returns a new
     * SessionDisposer, case 7 returns null, and cases 5 and 6 return whatever the delegated call
     * returns. Any caseIndex outside 0 to 9 runs the else branch. Each case casts its inputs at
     * its top, so values of the wrong type throw ClassCastException there.
     */
    override fun invoke(input: Any?): Any? {
        when (caseIndex) {
            0 ->             {
                val rng: PageState = receiver as DefaultPageState
                val payVm = viewModel as PaymentDepositViewModel
                val st = state as PaymentUiState
                val wdVm = extra as PaymentWithdrawalViewModel
                // The input must be a Double, and the text sent is Double.toString of it. So 12.5
                // becomes "12.5", and a whole number keeps its fraction, so 10.0 becomes "10.0".
                val raw = input as Double
                // Page 0 sends the amount to the deposit view model, any other page to withdrawal.
                if ((rng.position.currentPage as IntValueHolder).intValue() == 0) {
                    // Both branches build the same event: st.amount is updated through
                    // Money.copyWith with the new text and a range whose two ends both equal the
                    // text length. For "12.5" that range is (4, 4).
                    payVm.onEvent(
                        AmountChanged(
                            Money.copyWith(
                                st.amount,
                                raw.toString(),
                                ResizeEventBuilder.range(raw.toString().length, raw.toString().length),
                                4
                            )
                        )
                    )
                } else {
                    wdVm.onEvent(
                        AmountChanged(
                            Money.copyWith(
                                st.amount,
                                raw.toString(),
                                ResizeEventBuilder.range(raw.toString().length, raw.toString().length),
                                4
                            )
                        )
                    )
                }
                return Unit
            }

            1 -> {
                val previous = receiver as Ref.FloatRef
                val inertia = viewModel as ScrollController
                val target = state as ScrollTarget
                val fling = extra as StopCheck
                val frame = input as AnimationFrame
                // The delta is the animated value minus what has been consumed so far. For
                // example, an animated value of 30 with previous at 20 gives a delta of 10.
                val event = (frame.animatedValue.value as Number).toFloat() - previous.element
                if (!ScrollDeltas.isNegligible(event)) {
                    // Part of the delta was not consumed: stop the animation.
                    if (!ScrollDeltas.isNegligible(event - inertia.scrollBy(target, event))) {
                        frame.cancel()
                        return Unit
                    }
                    // Previous only advances once the whole delta has been taken, so the next
                    // frame's delta is measured from the last fully consumed position.
                    previous.element += event
                }
                // The stop check runs on every frame that was not cancelled, including frames
                // whose delta was negligible, and it always receives the running total rather than
                // the last delta.
                if (fling.invoke(previous.element) as Boolean) {
                    frame.cancel()
                }
                return Unit
            }

            2 -> {
                val flag = receiver as Ref.BooleanRef
                val nav = viewModel as RouteController
                val args = state as Destination
                val parent = extra as Bundle
                val result = input as BackStackItem
                // The flag is set before addToBackStack runs, so it is already true even if that
                // call throws.
                flag.element = true
                nav.addToBackStack(args, parent, result, emptyList())
                return Unit
            }

            3 -> {
                val chain = receiver as TextFieldController
                val hand = viewModel as InputConnector
                val cond = state as Money
                val job = extra as ImeSettings
                val scope = input as DisposableEffectScope
                // A session is only started while the controller has focus. Without focus, the
                // effect does nothing except return a disposer.
                if (chain.hasFocus()) {
                    val key = chain.editBuffer
                    val arg = chain.onValueChange
                    val restart = chain.onImeAction
                    // The binding starts empty and is filled only after the session exists. During
                    // startInput, the callback built from it can still see no session.
                    val binding = Ref.ObjectRef<Any?>()
                    val rebind = ActionFunction(key, arg, binding, 8)
                    val gate = hand.platform
                    gate.startInput(cond, job, rebind, restart)
                    val link = InputSession(hand, gate)
                    // The same session object is stored in the connector's current session, in the
                    // binding and on the controller, in that order.
                    hand.currentSession.set(link)
                    binding.element = link
                    chain.session = link
                }
                // A disposer is returned in both cases, whether or not a session was started.
                return SessionDisposer()
            }

            4 -> {
                val context = receiver as Context
                val tncVm = viewModel as TermsAndConditionsViewModel
                val openPolicy = state as (Any?) -> Any?
                val uiState = extra as MutableValueHolder<*>
                val policyId = input as Int
                // The service name is the connectivity service, which is why the cast to
                // ConnectivityManager holds. Null capabilities, for example with no active
                // network, count as offline.
                val connectivity = context.getSystemService("connectivity") as ConnectivityManager
                val capabilities = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork())
                // Only transport types 0, 1 and 3 are accepted. A network with any other transport
                // takes the snackbar branch.
                if (capabilities != null && (capabilities.hasTransport(0) || capabilities.hasTransport(1) || capabilities.hasTransport(3))) {
                    val list = (uiState.value as TermsAndConditionsUiState).termsAndConditionsList
                    // A missing list ends the call silently, without showing a snackbar.
                    if (list == null) {
                        return Unit
                    }
                    // The match is by id. If ids repeat, only the first entry is used, and no
                    // match ends the call.
                    val match = list.firstOrNull { obj -> (obj as TermsAndConditionListData).id == policyId }
                    val item = (match as TermsAndConditionListData?) ?: return Unit
                    val categories = item.categories
                    // An item with null or empty categories opens its description text through
                    // openPolicy, or does nothing if the description is null. Otherwise its
                    // categories go to setTerms with true.
                    if (categories == null || categories.isEmpty()) {
                        val body = item.description
                        if (body == null) {
                            return Unit
                        }
                        openPolicy.invoke(body)
                        return Unit
                    } else {
                        tncVm.setTerms(categories, true)
                        return Unit
                    }
                } else {
                    // No usable network: put an error snackbar into the UI state.
                    val msg = SnackbarType.SNACKBAR_ERROR
                    val holder = tncVm.state
                    // The compare-and-set loop re-reads and retries until no other writer has
                    // changed the state in between. The list is kept and only the message is
                    // replaced.
                    do {
                        val current = holder.value
                        val copy = TermsAndConditionsUiState(
                            msg,
                            current.termsAndConditionsList
                        )
                    } while (!holder.compareAndSet(current, copy))
                    return Unit
                }
            }

            5 -> return PrechatFormFragment.t(
                receiver as PrechatFormFragment,
                viewModel as FragmentActivity,
                state as Message,
                extra as ArrayList<String>,
                input as Boolean
            )

            6 -> return MessagesDao_Impl.d(
                receiver as MessagesDao_Impl,
                viewModel as String,
                state as List<String>,
                extra as Function2<Any?, Any?, Any?>,
                input as DatabaseConnection
            )

            7 -> {
                val repo = receiver as HeartBeatStore
                val today = viewModel as String
                val userId = state as String
                val baseKey = extra as NamedKey
                val prefs = input as EditablePreferences
                val zero = 0L
                // The stored date equals today when today was already recorded. A missing date
                // reads as the empty default and so takes the else branch.
                if ((EditablePreferences.getOrDefault(prefs, HeartBeatStore.DATE_KEY, "") as String) == today) {
                    val existing = repo.findDateKey(prefs, today)
                    // Nothing changes when no key holds today or when the key's name already
                    // equals userId. Otherwise today is removed there and added to baseKey's set.
                    if (existing != null && existing.name != userId) {
                        synchronized(repo) {
                            repo.removeDate(prefs, today)
                            // A new HashSet is built from the stored set, or from an empty one,
                            // before today is added, and that copy is written back.
                            val restored = HashSet<Any?>(
                                EditablePreferences.getOrDefault(prefs, baseKey, HashSet<Any?>()) as Collection<*>
                            )
                            restored.add(today)
                            prefs.set(baseKey, restored)
                        }
                    }
                } else {
                    val countKey = HeartBeatStore.COUNT_KEY
                    var count = EditablePreferences.getOrDefault(prefs, countKey, zero) as Long
                    // The limit check uses the count from before the lock. With a stored count of
                    // 29, 29 + 1 equals 30, so the oldest date is evicted first.
                    if (count + 1L == 30L) {
                        // The limit is reached: drop the oldest stored date.
                        synchronized(repo) {
                            // The count is read again inside the lock, and the decrement is based
                            // on this fresh value.
                            val previousCount = EditablePreferences.getOrDefault(prefs, countKey, zero) as Long
                            var previousKeyName = ""
                            var previousUsers: Set<*> = HashSet<Any?>()
                            var previousDate: String? = null

                            // Every set-valued entry is scanned to find the smallest date by
                            // string order. Its key name and its set are remembered for the
                            // eviction.
                            for ((namedKey, value) in prefs.asMap()) {
                                if (value is Set<*>) {
                                    for (date in value as Set<String>) {
                                        // Dates compare as strings, so "oldest" means
                                        // lexicographically smallest. On a tie, the first one seen
                                        // is kept.
                                        if (previousDate != null && previousDate <= date) {
                                            continue
                                        }
                                        previousKeyName = (namedKey as NamedKey).name
                                        previousDate = date
                                        previousUsers = value
                                    }
                                }
                            }

                            // The oldest date is removed from a copy of its set, and the copy is
                            // stored under a key rebuilt from the remembered name.
                            val newUsers = HashSet<Any?>(previousUsers)
                            newUsers.remove(previousDate)
                            prefs.set(MessagingUtils.createNamedKey(previousKeyName), newUsers)
                            count = previousCount - 1L
                            prefs.put(HeartBeatStore.COUNT_KEY, count)
                        }
                    }
                    val restored = HashSet<Any?>(
                        EditablePreferences.getOrDefault(prefs, baseKey, HashSet<Any?>()) as Collection<*>
                    )
                    restored.add(today)
                    prefs.set(baseKey, restored)
                    // On the normal path the count grows by one, for example from 5 to 6. The date
                    // key is then set to today, so later calls on the same day take the first
                    // branch.
                    prefs.put(HeartBeatStore.COUNT_KEY, count + 1L)
                    prefs.put(HeartBeatStore.DATE_KEY, today)
                }

                // Unlike the other cases, this one returns null.
                return null
            }

            8 -> {
                val type = receiver as SettingsItem
                val vm = viewModel as AccountSettingsViewModel
                val select = state as (Any?) -> Any?
                val uiState = extra as MutableValueHolder<*>
                val index = input as Int
                // Item types 2 and 7 are gated on restrictions, type 8 always shows a restriction,
                // and every other type goes straight to select.
                val mode = type.itemType
                when (mode) {
                    2, 7 -> {
                        // These items first check the user's restriction status.
                        val restrictionCodes = DepositChecks.codes
                        val restriction = (uiState.value as AccountSettingsUiState).userRestrictions
                        // Null restrictions are checked as 0. Any nonzero status shows the
                        // restriction instead of calling select.
                        if (DepositChecks.restrictionStatus(restriction ?: 0) != 0) {
                            vm.showRestriction((uiState.value as AccountSettingsUiState).userRestrictions)
                        } else {
                            select.invoke(type.itemType)
                        }
                        return Unit
                    }

                    8 -> {
                        // This uses the fixed code -110, regardless of what the UI state holds.
                        vm.showRestriction(-110)
                        return Unit
                    }

                    else -> {
                        select.invoke(mode)
                        return Unit
                    }
                }
            }

            9 -> {
                val bonuses = receiver as List<Any?>
                val redeemed = viewModel as List<Any?>
                val vm = state as BonusesViewModel
                val context = extra as Context
                val lazyScope = input as LazyListScope
                // The "empty" item is added only when both lists are empty.
                if (bonuses.isEmpty() && redeemed.isEmpty()) {
                    lazyScope.item(
                        "empty",
                        null,
                        BonusesScreenBase.emptyStateLambda
                    )
                }
                // Bonus rows are always registered, with a count equal to the list size, so an
                // empty list adds zero rows.
                lazyScope.items(
                    bonuses.size,
                    KeyPressNode(8, ConsumerAdapter(17), bonuses),
                    ListLambda(3, bonuses),
                    SlotContent(true, 802480018, BonusItemContent(bonuses, vm, context))
                )
                // The "finished_header" item and the redeemed rows appear only when redeemed has
                // entries.
                if (!redeemed.isEmpty()) {
                    lazyScope.item(
                        "finished_header",
                        null,
                        BonusesScreenBase.errorLambda
                    )
                    lazyScope.items(
                        redeemed.size,
                        KeyPressNode(9, ConsumerAdapter(18), redeemed),
                        ListLambda(4, redeemed),
                        SlotContent(true, 802480018, FinishedItemContent(1, redeemed))
                    )
                }
                return Unit
            }

            else -> {
                val smash = receiver as MutableValueHolder<*>
                val eal = viewModel as AnimationGroup
                val ref = state as Ref.FloatRef
                val drawer = extra as TaskScope
                val worker = input as Long
                val spring = smash.value as ValueHolder<*>?
                val interrupts = if (spring != null) (spring.value as Number).toLong() else worker
                val startTime = eal.startTime
                val children = eal.animations
                // Restart all children when starting fresh or when the duration scale changed.
                if (startTime == Long.MIN_VALUE || ref.element != AnimationScales.durationScale(drawer.coroutineContext)) {
                    // On restart, startTime is set from the input time rather than from
                    // interrupts, and every child is flagged so it takes a new start offset.
                    eal.startTime = worker
                    val content = children.content
                    val size = children.size
                    for (i in 0 until size) {
                        (content[i] as ChildAnimation).resetStart = true
                    }
                    ref.element = AnimationScales.durationScale(drawer.coroutineContext)
                }
                val animator = ref.element
                // With a scale of 0, every child jumps to its target. resetStart stays set, so the
                // children restart from their offsets once the scale is nonzero again.
                if (animator == 0.0f) {
                    // Zero duration scale: jump straight to the targets.
                    val content = children.content
                    val size = children.size
                    for (j in 0 until size) {
                        val animation = content[j] as ChildAnimation
                        val target = animation.spec.target
                        animation.valueState.setValue(target)
                        animation.resetStart = true
                    }
                } else {
                    // Elapsed time is divided by the scale. With interrupts at 16,000,000,
                    // startTime at 0 and a scale of 2.0, playTime is 8,000,000.
                    val playTime = ((interrupts - eal.startTime) / animator).toLong()
                    val content = children.content
                    val size = children.size
                    var advance = true
                    for (k in 0 until size) {
                        val animation = content[k] as ChildAnimation
                        // Finished children are skipped and keep their last value. Unfinished ones
                        // are marked inactive and then updated.
                        if (!animation.finished) {
                            animation.playState.active.setValue(false)
                            if (animation.resetStart) {
                                animation.resetStart = false
                                // The first frame after a reset sets the offset to the current
                                // playTime, so that child's own time starts at 0.
                                animation.startOffset = playTime
                            }
                            val instant = playTime - animation.startOffset
                            val payload = animation.spec.valueAt(instant)
                            animation.valueState.setValue(payload)
                            animation.finished = animation.spec.isFinishedAt(instant)
                        }
                        if (!animation.finished) {
                            advance = false
                        }
                    }
                    // The group stays running while any child is unfinished. It reports false only
                    // once all children are finished.
                    eal.running.setValue(!advance)
                }
                return Unit
            }
        }
    }
}
