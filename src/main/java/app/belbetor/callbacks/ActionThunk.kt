// nearestRange of LazyGridState is internal to the foundation module
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.belbetor.callbacks

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.ui.platform.UriHandler
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.FragmentNavigator
import app.activity.ActivityOptionsHelper
import app.analytics5.ServiceWrapper
import app.bounds.BoundsCalculator
import app.caption.CaptionFrame
import androidx.collection.MutableScatterSet
import androidx.collection.ScatterSet
import app.core.ComputedState
import app.core.DeferredAction
import app.core.IntState
import app.core.MutableIntState
import app.core.MutableState
import app.core.Recorder
import app.core.RecorderImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import app.counters.CounterHolder
import app.lorvivex.ui.CrashGamesUiState
import app.lorvivex.ui.OpenDeposit
import app.account.checks.DepositChecks
import app.descriptor.ElementKinds
import app.descriptor.SerialTypeParameter
import app.enums.EnumDescriptor
import app.enums.SerialDescriptorImpl
import app.enums.SerializerHolder
import app.errors.FormatException
import androidx.compose.ui.focus.FocusManager
import app.format.AlternativeNames
import app.format.FormatHandle
import app.formatchecks.FormatChecks
import games.GameItem
import androidx.compose.ui.geometry.Offset
import app.grid.GridContent
import app.grid.GridItemProvider
import app.lambdas.OpenOffer
import androidx.compose.ui.layout.LayoutCoordinates
import app.math.MathUtils
import app.navigation.NavEntry
import app.navigation.NavEntryHolder
import app.belvalix.viewmodel.OpenPaymentsEvent
import app.belvalix.viewmodel.BelvaLixUiState
import app.valtania.BelvaLixListModel
import app.poker2.PokerOpenPaymentsEvent
import app.poker2.PokerUiState
import app.runner.UnexpectedStateException
import androidx.compose.runtime.saveable.SaveableStateRegistry
import app.selection.SelectionItem
import app.slider.SliderContent
import app.slider.SliderItemProvider
import app.slider.SliderState
import app.strings.HashCombiner
import app.targeting.ReportScheduler
import app.text.DurationValue
import app.text.LinkRange
import app.text.StyledText
import app.text.UrlLink
import app.textfield.ObserverHolder
import app.textfield.PointerIconType
import app.textfield.TextTransformScope
import app.ui.button.CustomTitleAction
import app.ui.button.TitleAction
import app.ui.button.OpenChatAction
import app.ui.events.LabelEvent
import app.ui.events.LabelHolder
import app.ui.events.LabelValue
import app.util.AppUtils
import com.belbetor.features.bottomNavigation.home.privateOffers.PrivateOfferViewModel
import com.belbetor.features.bottomNavigation.belvaLix.compose.screen.BelvaLixViewModel
import com.belbetor.features.bottomNavigation.profile.lorviVex.compose.screen.CrashGamesViewModel
import com.belbetor.features.bottomNavigation.profile.payment.compose.screens.withdrawal.PaymentWithdrawalViewModel
import com.belbetor.features.bottomNavigation.profile.poker.compose.screen.PokerViewModel
import com.zoho.commons.OnInitCompleteListener
import com.zoho.livechat.android.listeners.InitListener
import com.zoho.livechat.android.modules.knowledgebase.ui.listeners.OpenResourceListener
import com.zoho.livechat.android.operation.SalesIQApplicationManager
import com.zoho.salesiqembed.ZohoSalesIQ
import kotlin.coroutines.jvm.internal.SuspendLambda
import android.util.Log
import java.util.Objects
import kotlin.jvm.internal.Ref
import payment.state.WithdrawAction
import ui.density.converter.PackedLong
import ui.density.converter.PackedLongResult

/**
 * Works as a no-argument function that, when invoked, picks one callback body by kind, casts first
 * and second to the types that body needs, and runs it against them. The two stored arguments
 * never change, but most bodies read live values through them (state.value, counters, back stacks,
 * selection ranges), so the result depends on when invoke is called, not when the thunk was built.
 * Bodies that only cause effects return Unit; others return a built object such as an item
 * provider, a descriptor, a name map, an Offset or styled text. Passing arguments that do not
 * match a kind fails with a ClassCastException at the first cast in its branch.
 */
class ActionThunk(val kind: Int, val first: Any?, val second: Any?) : () -> Any? {
    // 0: withdrawal reset (PaymentWithdrawalViewModel, FocusManager)
    // 1: action click (TitleAction, Function0)
    // 2: item click (Function1<Int>, Int?)
    // 3: int state callback (Function1<Int>, IntState)
    // 4: dismiss offer (Function0, Context)
    // 5: private offer button click (PrivateOfferViewModel, Context)
    // 6: game click (Function1<BelvaLixListModel>, BelvaLixListModel)
    // 7: grid item provider (ComputedState, LazyGridState)
    // 8: slider item provider (ComputedState, SliderState)
    // 9: nav entries handled (NavEntryHolder, Fragment)
    // 10: p2p show payments deposit check (BelvaLixViewModel, MutableState)
    // 11: game click (Function1<GameItem>, GameItem)
    // 12: selection callback (Function1, SelectionItem)
    // 13: poker show payments deposit check (PokerViewModel, MutableState)
    // 14: text transforms (ObserverHolder, StyledText)
    // 15: open URL intent (LinkRange, UriHandler)
    // 16: enum descriptor (SerializerHolder, String)
    // 17: element name mapping (SerialTypeParameter, FormatHandle)
    // 18: ref assign (Ref.ObjectRef, () -> Any?)
    // 19: measure (BoundsCalculator, () -> LayoutCoordinates)
    // 20: dispatch event (LabelHolder, LabelEvent)
    // 21: text classification action (Context, TextClassification)
    // 22: crash game show payments deposit check (CrashGamesViewModel, MutableState)
    // 23: saveable state holder (SaveableStateRegistry)
    // 24: handle position (ReportScheduler, MutableState<PackedLong>)
    // 25: coroutine launch (CoroutineScope, SuspendLambda)
    // 26: SalesIQ init (InitListener, OnInitCompleteListener)
    // 27: open knowledge base (String, OpenResourceListener)
    constructor(scope: CoroutineScope, function: Function1<*, *>) : this(25, scope, function as SuspendLambda)
    // 28: run when counter is zero (CounterHolder, DeferredAction) / other: record set elements (MutableScatterSet, Recorder)
    constructor(entry: NavEntry, holder: NavEntryHolder, navigator: FragmentNavigator, fragment: Fragment) : this(9, holder, fragment)
    /**
     * The holder argument is not stored: only the link range and URI handler are kept, and the
     * thunk runs the kind 15 branch that opens URL links.
     */
    constructor(holder: ObserverHolder, link: LinkRange, uriHandler: UriHandler) : this(15, link, uriHandler)

    /**
     * Every kind that has no branch of its own falls into the final else branch, which records set
     * elements, so any value outside the listed kinds is handled as set recording and must be
     * given a MutableScatterSet and a Recorder.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Steps run in this order: state reset, error clear, focus clear (the true argument
            // forces it), and only then the withdraw action, so the action is sent after the
            // screen state has already been cleared.
            0 -> {
                val viewModel = first as PaymentWithdrawalViewModel
                val focusHandle = second as FocusManager
                viewModel.resetState()
                viewModel.clearError()
                focusHandle.clearFocus(true)
                viewModel.sendAction(WithdrawAction)
                Unit
            }
            1 -> {
                val action = first as TitleAction
                val onPresented = second as Function0<*>
                // Only CustomTitleAction and OpenChatAction are accepted; any other TitleAction
                // throws UnexpectedStateException, so adding a new action type needs a branch
                // here.
                when (action) {
                    is CustomTitleAction -> action.onClick.invoke()
                    // The onPresented callback runs only for the chat action, and only after the
                    // chat UI has been asked to present; custom actions never call it.
                    OpenChatAction -> {
                        ZohoSalesIQ.present()
                        onPresented.invoke()
                    }
                    else -> throw UnexpectedStateException(0)
                }
                Unit
            }
            2 -> {
                val callback = first as Function1<Any?, Any?>
                // A null position is sent to the callback as 0, so the callback cannot tell a
                // missing position from the first item.
                val position = second as Int?
                callback.invoke(position ?: 0)
                Unit
            }
            // The IntState is cast on to MutableIntState before its value is read, so an IntState
            // of any other kind fails here with a ClassCastException.
            3 -> {
                (first as Function1<Any?, Any?>).invoke(((second as IntState) as MutableIntState).intValue)
                Unit
            }
            4 -> {
                val onDismiss = first as Function0<*>
                val context = second as Context
                onDismiss.invoke()
                // The dismiss callback runs first and the analytics event is logged afterwards
                // with no parameters; if the callback throws, nothing is logged.
                ServiceWrapper(context, 21).logEvent("private_offer_popup_dismissed", null)
                Unit
            }
            5 -> {
                val viewModel = first as PrivateOfferViewModel
                val context = second as Context
                // The offer is opened with a null argument before the click event is logged, in
                // the same order as the dismiss branch.
                viewModel.onEvent(OpenOffer(null))
                ServiceWrapper(context, 21).logEvent("private_offer_popup_button_clicked", null)
                Unit
            }
            6 -> {
                (first as Function1<Any?, Any?>).invoke(second as BelvaLixListModel)
                Unit
            }
            7 -> {
                val contentState = first as ComputedState
                val gridState = second as LazyGridState
                val content = contentState.value as GridContent
                // The key map is built from the grid's nearest visible range together with the
                // current content, which is read from the computed state at invoke time, so each
                // call reflects the latest content and scroll position.
                val keyMap = CaptionFrame(gridState.nearestRange, content)
                GridItemProvider(gridState, content, keyMap)
            }
            8 -> {
                val contentState = first as ComputedState
                val sliderState = second as SliderState
                val content = contentState.value as SliderContent
                // Same as the grid branch, but the nearest range comes from the slider's scroll
                // position state, whose current value is read here.
                val keyMap = CaptionFrame(sliderState.scrollPosition.nearestRangeState.value, content)
                SliderItemProvider(sliderState, content, keyMap)
            }
            9 -> {
                val holder = first as NavEntryHolder
                val fragment = second as Fragment
                // Each entry on the navigator's current back stack is passed to onEntryHandled in
                // stack order; an empty back stack leaves the holder untouched.
                for (entry in holder.navigatorState.backStack.value as Iterable<NavEntry>) {
                    if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                        Objects.toString(entry)
                        Objects.toString(fragment)
                    }
                    // Entries are handled one by one with no filtering, so the fragment argument
                    // only feeds the verbose logging check above.
                    holder.onEntryHandled(entry)
                }
                Unit
            }
            10 -> {
                val viewModel = first as BelvaLixViewModel
                val state = second as MutableState<*>
                val restrictedCodes = DepositChecks.restrictedCodes
                // Any non-zero restriction level for the current UI state blocks payments and
                // clears the error instead; only level 0 opens the payments screen.
                if (DepositChecks.restrictionLevel((state.value as BelvaLixUiState).restrictionType) != 0) viewModel.clearError()
                else viewModel.onEvent(OpenPaymentsEvent)
                Unit
            }
            11 -> {
                (first as Function1<Any?, Any?>).invoke(second as GameItem)
                Unit
            }
            12 -> {
                (first as Function1<Any?, Any?>).invoke((second as SelectionItem).value)
                Unit
            }
            13 -> {
                val viewModel = first as PokerViewModel
                val state = second as MutableState<*>
                val restrictedCodes = DepositChecks.restrictedCodes
                // Same rule as the other payment checks: a non-zero restriction level reloads
                // saved flags, and level 0 sends the poker payments event.
                if (DepositChecks.restrictionLevel((state.value as PokerUiState).restrictionType) != 0) viewModel.loadSavedFlags()
                else viewModel.onEvent(PokerOpenPaymentsEvent)
                Unit
            }
            14 -> {
                val holder = first as ObserverHolder?
                var result = second as StyledText?
                if (holder != null) {
                    val transforms = holder.transforms
                    // With no transforms, the holder's current styled text is used as is;
                    // otherwise a scope is seeded with that text and every transform edits the
                    // scope in turn.
                    val updated: StyledText? = if (transforms.isEmpty()) holder.styledText else {
                        val scope = TextTransformScope(holder.styledText)
                        val size = transforms.size
                        // Transforms run in list index order, so a later transform sees the
                        // changes made by earlier ones.
                        for (index in 0 until size) {
                            (transforms.get(index) as Function1<Any?, Any?>).invoke(scope)
                        }
                        scope.styledText
                    }
                    // The result is written back to the holder even when it is null, so a null
                    // result clears the holder's stored text.
                    holder.styledText = updated
                    // The passed-in text is returned unless the transforms produced a non-null
                    // text; when the holder is null, the passed-in text is returned unchanged.
                    if (updated != null) result = updated
                }
                result
            }
            15 -> {
                val linkRange = first as LinkRange
                val uriHandler = second as UriHandler
                val link = linkRange.link
                // Only UrlLink values are opened; any other link type makes this branch a no-op
                // that returns Unit.
                if (link is UrlLink) {
                    // A link that cannot be opened is ignored
                    try {
                        val url = link.url
                        // A missing activity is rewrapped as IllegalArgumentException so that the
                        // outer catch drops it together with any IllegalArgumentException thrown
                        // by openUri itself.
                        try {
                            uriHandler.openUri(url)
                        } catch (error: ActivityNotFoundException) {
                            throw IllegalArgumentException(HashCombiner.joinWithSuffix('.', "Can't open ", url), error)
                        }
                    } catch (ignored: IllegalArgumentException) {
                    }
                }
                Unit
            }
            16 -> {
                val holder = first as SerializerHolder
                val serialName = second as String
                // A descriptor already present on the holder is returned as is; otherwise one is
                // built from the enum values under the given serial name.
                var descriptor: SerialDescriptorImpl? = holder.descriptor as EnumDescriptor?
                if (descriptor == null) {
                    val values = holder.values as Array<Enum<*>>
                    // The element count passed in equals the number of enum constants, and the
                    // constants are added in declaration order, so element index n matches the nth
                    // constant.
                    descriptor = EnumDescriptor(serialName, values.size)
                    for (value in values) {
                        // Each element is added under the constant's name, with false passed as
                        // the second argument for every one of them.
                        descriptor.addElement(value.name, false)
                    }
                }
                descriptor
            }
            17 -> {
                val descriptor = first as SerialTypeParameter
                val format = second as FormatHandle
                // The map keeps insertion order, so names appear in element index order and then
                // in the order listed in each annotation.
                val namesMap = LinkedHashMap<String, Int>()
                val settings = format.settings
                // The descriptor is checked against the format before any names are collected, so
                // a failing check stops the branch before the map is built.
                FormatChecks.verify(descriptor, format)
                val count = descriptor.elementsCount()
                for (index in 0 until count) {
                    val annotations = descriptor.elementAnnotations(index)
                    val matching = ArrayList<AlternativeNames>()
                    for (annotation in annotations) {
                        if (annotation is AlternativeNames) matching.add(annotation)
                    }
                    // Only the first AlternativeNames annotation on an element is used; any
                    // further ones on the same element are ignored.
                    val alternative = matching.firstOrNull()
                    if (alternative != null) {
                        val names = alternative.names()
                        if (names != null) {
                            for (name in names) {
                                val elementKind = if (descriptor.kind() == ElementKinds.ENUM) "enum value" else "property"
                                // A name that is already taken by any element throws. For example,
                                // if element 0 lists a and b and element 2 lists b, the error
                                // names elements 0 and 2, calling them enum values when the
                                // descriptor kind is ENUM and properties otherwise.
                                if (namesMap.containsKey(name)) {
                                    throw FormatException("The suggested name '$name' for $elementKind ${descriptor.elementName(index)} is already one of the names for $elementKind ${descriptor.elementName(namesMap.getValue(name))} in $descriptor")
                                }
                                namesMap.put(name, index)
                            }
                        }
                    }
                }
                // When no element has alternative names, a shared empty map is returned instead of
                // the empty LinkedHashMap.
                if (namesMap.isEmpty()) emptyMap<String, Int>() else namesMap
            }
            28 -> {
                val lifecycleHolder = first as CounterHolder
                val action = second as DeferredAction
                // The counter is read once, and the action runs only if it is exactly 0 at that
                // moment; any other value skips the action.
                if (lifecycleHolder.counter.get() == 0) action.invoke()
                Unit
            }
            27 -> ZohoSalesIQ.KnowledgeBase.b(first as String, second as OpenResourceListener)
            26 -> SalesIQApplicationManager.d(first as InitListener, second as OnInitCompleteListener)
            25 -> {
                val scope = first as CoroutineScope
                val block = second as SuspendLambda
                // UNDISPATCHED start runs the block at once on the calling thread until its first
                // suspension, instead of waiting for the scope's dispatcher.
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = block as suspend CoroutineScope.() -> Unit)
                Unit
            }
            24 -> {
                val manager = first as ReportScheduler
                // The packed size is read from the state at invoke time; its high 32 bits are used
                // below as the width allowance.
                val size = ((second as MutableState<*>).value as PackedLong).packed
                val dragPosition = manager.currentDragPosition()
                // Fallback when no position can be computed
                var result = 0x7fc00000_7fc00000L
                // Every missing piece (drag position, empty text, no dragged handle, no editor
                // state, layout or field text) leaves the fallback value in place.
                if (dragPosition != null) {
                    val position = dragPosition.packedValue
                    val text = manager.currentText()
                    if (text != null && text.text.length != 0) {
                        val handle = manager.draggingHandle.value as PointerIconType?
                        if (handle != null) {
                            // The cursor and start handles take the high 32 bits of the packed
                            // selection range, and the end handle takes the low 32 bits; with
                            // start 3 in the high half and 7 in the low half, the start handle
                            // uses 3 and the end handle uses 7.
                            val boundary = when (handle) {
                                PointerIconType.CURSOR, PointerIconType.SELECTION_START -> {
                                    val range = manager.selectionRange().range
                                    val code = DurationValue.code
                                    range shr 32
                                }
                                PointerIconType.SELECTION_END -> {
                                    val range = manager.selectionRange().range
                                    val code = DurationValue.code
                                    range and 0xffffffffL
                                }
                                else -> throw UnexpectedStateException(0)
                            }
                            // The boundary is an offset in the transformed text and is mapped back
                            // through the offset mapping below.
                            val offsetInText = boundary.toInt()
                            val editorState = manager.editorState
                            if (editorState != null) {
                                val layoutProxy = editorState.layoutResult()
                                if (layoutProxy != null) {
                                    val currentState = manager.editorState
                                    if (currentState != null) {
                                        val fieldText = currentState.textDelegate.text
                                        if (fieldText != null) {
                                            // The mapped offset is clamped to the field text
                                            // length, so with a mapped value of 12 and a text of
                                            // length 10, line lookup uses 10.
                                            val offset = MathUtils.clampInt(manager.offsetMapping.mapOffset(offsetInText), 0, fieldText.text.length)
                                            // The x coordinate is the float stored in the high 32
                                            // bits of the drag position after conversion to layout
                                            // coordinates.
                                            val x = Float.fromBits((layoutProxy.toLayoutPosition(position) shr 32).toInt())
                                            val layout = layoutProxy.layout
                                            val lines = layout.lines
                                            val line = lines.lineForOffset(offset)
                                            val left = layout.lineLeft(line)
                                            val right = layout.lineRight(line)
                                            // The x value is clamped between the line's left and
                                            // right edges, using min and max so that right-to-left
                                            // lines, where left exceeds right, are handled too.
                                            val clampedX = MathUtils.clampFloat(x, Math.min(left, right), Math.max(left, right))
                                            // A position is produced when the size is zero or the
                                            // clamp moved x by no more than half of the high 32
                                            // bits of size read as an integer; for a width of 20,
                                            // a shift of 10 passes and a shift of 11 leaves the
                                            // fallback.
                                            if (PackedLong.isEqual(size, 0L) || !(Math.abs(x - clampedX) > (size shr 32).toInt() / 2)) {
                                                val top = lines.lineTop(line)
                                                val centerY = (lines.lineBottom(line) - top) / 2 + top
                                                // The clamped x bits go in the high 32 bits and the
                                                // vertical center of the line in the low 32 bits;
                                                // for a line with top 40 and bottom 60, the center
                                                // is 50.
                                                result = (clampedX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xFFFFFFFF)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The packed value becomes an Offset, either the computed handle position or the
                // fallback.
                Offset(result)
            }
            // The holder is created over the given registry with an empty map of restored states;
            // second is not used by this kind.
            23 -> LazySaveableStateHolder(first as SaveableStateRegistry, emptyMap())
            22 -> {
                val viewModel = first as CrashGamesViewModel
                val state = second as MutableState<*>
                val restrictedCodes = DepositChecks.restrictedCodes
                if (DepositChecks.restrictionLevel((state.value as CrashGamesUiState).restrictionType) != 0) viewModel.refresh()
                else viewModel.handleEvent(OpenDeposit)
                Unit
            }
            21 -> {
                val context = first as Context
                val classification = second as TextClassification
                val text = classification.text
                // The request code is the hash of the classified text, or 0 when there is no text,
                // so two classifications with equal text share a request code.
                val pendingIntent = PendingIntent.getActivity(context, text?.hashCode() ?: 0, classification.intent, 201326592)
                // From API 34, the intent is sent with options built from a basic ActivityOptions,
                // and a cancelled intent is only logged; below that, send is called without
                // options and a CanceledException is not caught here.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent.send(ActivityOptionsHelper.configure(ActivityOptions.makeBasic()).toBundle())
                    } catch (error: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $error")
                    }
                } else pendingIntent.send()
                Unit
            }
            // The holder must be a LabelValue; its handler receives the event directly and its
            // result is discarded.
            20 -> {
                ((first as LabelHolder) as LabelValue).handler.invoke(second as LabelEvent)
                Unit
            }
            19 -> {
                val calculator = first as BoundsCalculator
                val coordinates = second as Function0<*>
                // The coordinates are produced lazily when the thunk is invoked, measured by the
                // calculator, rounded to a packed pair and wrapped in a result object.
                PackedLongResult(AppUtils.roundFloatPair(calculator.measure(coordinates.invoke() as LayoutCoordinates)))
            }
            18 -> {
                val ref = first as Ref.ObjectRef<Any?>
                val producer = second as Function0<*>
                // The producer runs on every invoke, and its latest result overwrites the
                // reference's element.
                ref.element = producer.invoke()
                Unit
            }
            else -> {
                // The recorder must be a RecorderImpl, since each occupied element is recorded
                // through that cast.
                val set: ScatterSet<*> = first as MutableScatterSet<*>
                val recorder = second as Recorder
                val elements = set.elements
                val metadata = set.metadata
                // Each metadata word covers eight slots; last is the index of the final word
                // scanned, and a metadata array shorter than two words skips scanning entirely.
                val last = metadata.size - 2
                // Scans the control bytes eight slots at a time and records every occupied slot
                if (last >= 0) {
                    var group = 0
                    while (true) {
                        // The word is copied so it can be shifted one control byte at a time
                        // without changing the set's metadata.
                        var word = metadata[group]
                        // When the mask test over the whole word equals the constant, the group is
                        // skipped without checking its eight slots one by one.
                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                            // Groups before last scan all 8 slots, while the group equal to last
                            // scans 7: for group 0 and last 1, group minus last is negative and
                            // count is 8; for group 1, it is 0, and count becomes 7.
                            val count = 8 - ((group - last).inv() ushr 31)
                            for (index in 0 until count) {
                                // A low control byte below 128 marks an occupied slot whose
                                // element is recorded; any byte of 128 or above is passed over.
                                if ((word and 0xffL) < 128L) {
                                    // The slot index is the group times eight plus the position in
                                    // the group, so group 2, position 3 reads element 19.
                                    val element = elements[(group shl 3) + index]
                                    (recorder as RecorderImpl).record(element)
                                }
                                // The shift brings the next slot's control byte into the low 8
                                // bits for the next loop step.
                                word = word shr 8
                            }
                            // A group that scanned fewer than 8 slots is the final group, so the
                            // loop stops there.
                            if (count != 8) break
                        }
                        // The loop also ends after the word at index last, so every word from 0 to
                        // last is visited at most once.
                        if (group == last) break
                        group++
                    }
                }
                Unit
            }
        }
    }
}
