/*
 * Packs many unrelated one-argument callbacks into one Function1 type: the kind code picks a
 * branch of invoke, and that branch casts the three captured values and the argument to the types
 * it expects. The branches cover scroll and fling frames, text-field key commands and highlight
 * drawing, menu building, border drawing, view-model handlers for opening games and paging
 * transaction history, and calls passed on to data-access helpers. State shared across calls lives
 * in the captured Ref holders and mutable state objects, which a branch updates so that the next
 * call, or the code that built the callback, sees the change. Each kind must be paired with
 * captured values in the exact order its branch casts them, or invoke throws on the first failing
 * cast.
 */
package app.belbetor.callbacks

import app.account.checks.DepositChecks
import adjust.SelectionRule
import android.app.RemoteAction
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import animation.AnimatedValue
import animation.AnimationEndState
import animation.AnimationRun
import animation.AnimationUpdates
import border.BorderSpec
import com.belbetor.api.repository.DefaultApiService
import app.account.response.AuthTokenResponse
import app.transactions.PageLoadState
import app.transactions.CachedSnapshot
import api.model.game.ErrorType
import app.api.errors.HttpStatusException
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationSharedViewModel
import com.belbetor.features.bottomNavigation.belvaLix.compose.screen.BelvaLixViewModel
import com.belbetor.features.bottomNavigation.profile.lorviVex.compose.screen.CrashGamesViewModel
import com.belbetor.features.bottomNavigation.profile.poker.compose.screen.PokerViewModel
import com.belbetor.features.bottomNavigation.profile.transactionHistory.compose.screens.transactionHistory.TransactionHistoryViewModel
import com.zoho.livechat.android.modules.conversations.ui.fragments.PrechatFormFragment
import com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.dao.ArticlesDao_Impl
import com.zoho.livechat.android.modules.knowledgebase.domain.entities.ArticleAction
import com.zoho.livechat.android.modules.messages.data.local.dao.MessagesDao_Impl
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import composables.LambdaContent
import contextmenu.ClassificationItem
import contextmenu.MenuItems
import contextmenu.MenuKeys
import contextmenu.MenuSeparator
import contextmenu.MenuState
import contextmenu.TextMenuItem
import corners.CornerMath
import app.lorvivex.ui.CrashGamesUiState
import app.lorvivex.ui.OpenGame as OpenCrashGame
import app.lorvivex.ui.OpenLogin
import disposables.DisposeAction
import draw.DrawArea
import draw.canvas
import draw.drawContext
import draw.drawRectDefaults
import draw.drawRoundRectDefaults
import draw.size
import draw.FillStyle
import draw.StrokeStyle
import drawing.DrawingSupport
import app.base.locale.SingleUseValue
import games.GameItem
import handlers.ClickHandler
import app.transactionHistory.QuickFilter
import app.transactions.TransactionQuickFilter
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import icons.MenuIcon
import input.CommitText
import input.EditProcessor
import input.EditValue
import input.InputSession
import input.OffsetMap
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import menu.MenuBuilder
import menu.MenuDivider
import menuscope.MenuScope
import model.NavigationTab
import app.model2.PaymentMethod as PaymentOption
import model.TextSource
import androidx.navigation.NavBackStackEntry as StackEntry
import navigation.FragmentNavigatorAccess
import observers.StateObserver
import app.valtania.BelvaLixListModel as P2pGame
import app.belvalix.viewmodel.OpenGame as OpenP2pGame
import app.belvalix.viewmodel.BelvaLixUiState
import pointer.PointerChange
import app.poker2.ViewGame
import app.poker2.PokerUiState
import saveable.EntryDisposer
import saveable.RegistryEntry
import saveable.SaveableHolder
import scrolling.FlingAnimation
import scrolling.LabelContent
import scrolling.ScrollAnimator
import scrolling.ScrollOwner
import scrolling.ScrollReceiver
import scrolling.ScrollSession
import selection.CopyTask
import selection.CutTask
import selection.PasteTask
import selection.PreparedSelection
import selection.SelectionAction
import selection.SelectionGesture
import selection.SelectionManager
import shapes.Box
import shapes.RoundBox
import state.MutableValue
import suspension.ResumeCallback
import tasks.CancellableTask
import tasks.TaskScope
import text.AnnotatedRange
import text.Range
import text.SpanFormat
import androidx.compose.ui.text.TextPainter
import textfield.DeleteRule
import textfield.EditorState
import textfield.KeyCommand
import textfield.KeyInput
import textfield.UndoHistory
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import transforms.ClipTransform
import transforms.clipRect
import triggers.ActionTrigger
import wallet.AddOptionEvent
import wallet.OptionSelectedEvent
import wallet.WalletScreenArgs

/**
 * One-argument callback whose behaviour is chosen by [kind]; [first], [second] and [third]
 * hold the values it captured.
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
class ActionFunction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Builds kind 1 with the animator, task and session stored as first, second and third, the
     * order branch 1 casts them in.
     */
    constructor(animator: ScrollAnimator, owner: ScrollOwner, task: CancellableTask, session: ScrollSession) :
        this(animator, task, session, 1)

    /**
     * Builds kind 29, which is handled by the else branch. The source is stored first and onText
     * second because that branch reads first as the TextSource and second as the text callback.
     */
    constructor(onText: Function1<*, *>, source: TextSource, onDone: Function0<*>) : this(source, onText, onDone, 29)

    /**
     * Builds kind 2 with the previous-value holder, the receiver and the velocity holder in the
     * slots branch 2 reads.
     */
    constructor(previous: Ref.FloatRef, receiver: ScrollReceiver, velocity: Ref.FloatRef, animation: FlingAnimation) :
        this(previous, receiver, velocity, 2)

    /**
     * Most branches return Unit, but kinds 7, 17 to 23 and 27 return a computed value. A kind with
     * no branch of its own falls to the else branch, so its slots must hold what that branch
     * casts.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val onBonus = first as WalletScreenArgs
                val onOption = second as Function1<Any?, Any?>
                val isLoading = third as MutableValue

                val monastery = p1 as PaymentOption
                // In a withdrawal flow the option with id -1 opens the add-option path instead of
                // being selected. For example, a withdrawal with id -1 emits AddOptionEvent(true),
                // while a withdrawal with id 7, or any other type with id -1, emits
                // OptionSelectedEvent.
                if (onBonus.type == "withdrawal" && monastery.id == -1) {
                    onOption.invoke(AddOptionEvent(true))
                } else {
                    onOption.invoke(OptionSelectedEvent(monastery))
                }
                // The loading flag is cleared after either event, so it resets whichever path was
                // taken.
                isLoading.value = false
                return Unit
            }
            1 -> {
                val animator = first as ScrollAnimator
                val task = second as CancellableTask
                val session = third as ScrollSession
                val f = p1 as Float

                // The frame value f is in the animator's direction. sign maps it to scroll space
                // (-1 unless reverseDirection is set) and is applied again to the result, so
                // consumed can be compared with f directly.
                val sign = if (animator.reverseDirection) 1f else -1f
                val delta = sign * f
                val logic = animator.logic
                // The float becomes an offset through the animator's logic. reverseIfNeeded is
                // applied before performScroll and again to its result, so both conversions use
                // the same orientation.
                val offset = logic.reverseIfNeeded(logic.toOffset(delta))
                val sessionLogic = session.logic
                val consumed = logic.toFloat(
                    logic.reverseIfNeeded(sessionLogic.performScroll(sessionLogic.scrollScope, offset, 1))
                ) * sign
                // Any shortfall stops the animation. With f = 10 and only 4 consumed, the task is
                // cancelled with a message giving both values.
                if (Math.abs(consumed) < Math.abs(f)) {
                    val cause = CancellationException("Scroll animation cancelled because scroll was not consumed ($consumed < $f)")
                    // Throwable.initCause may be called only once, so this fixes the cause as null
                    // before the exception reaches the task.
                    cause.initCause(null)
                    task.cancel(cause)
                }
                return Unit
            }
            2 -> {
                val previous = first as Ref.FloatRef
                val receiver = second as ScrollReceiver
                val velocity = third as Ref.FloatRef
                val run = p1 as AnimationRun

                // Each frame scrolls by the change since the last frame, not by the absolute
                // value. Frames at 100 and then 130, with previous at 100, scroll by 30.
                val delta = (run.valueState.value as Number).toFloat() - previous.element
                val consumed = receiver.scrollBy(delta)
                // previous is written after scrollBy, so the next frame measures from this frame's
                // value. velocity gets the latest frame's velocity, converted from the animation's
                // vector form.
                previous.element = (run.valueState.value as Number).toFloat()
                velocity.element = (run.animation.fromVector.invoke(run.velocityVector) as Number).toFloat()

                // Stop when the receiver no longer takes the scroll
                if (Math.abs(delta - consumed) > 0.5f) {
                    // Half a pixel of slack absorbs rounding. Consuming 29.8 of 30 continues the
                    // run, while consuming 20 of 30 cancels it.
                    run.cancel()
                }
                return Unit
            }
            27 -> {
                val holderData = first as SaveableHolder
                val key = second
                val entry = third as RegistryEntry?

                val stateMap = holderData.registries
                // Two entries may not share a key within one holder. A second registration throws
                // before either map is changed.
                if (stateMap.contains(key)) {
                    throw IllegalArgumentException("Key $key was used multiple times ")
                }
                // Any state saved earlier under this key is dropped once a live entry takes the
                // key, and the new entry is stored in its place.
                holderData.savedStates.remove(key)
                stateMap.set(key, entry)
                return EntryDisposer(holderData, key, entry)
            }
            28 -> {
                // tabId takes precedence when both ids are set. bottomNavigationId is checked only
                // when tabId is null, and nothing is posted when both are null.
                val tabId = first as Int?
                val bottomNavigationId = second as Int?
                val viewModel = third as BottomNavigationSharedViewModel
                val tabs = p1 as List<*>?
                if (tabId != null) {
                    // tabs must be non-null whenever an id is set, because of the !!. When no tab
                    // matches, nothing is posted.
                    val tab = tabs!!.firstOrNull { (it as NavigationTab).destination().id() == tabId } as NavigationTab?
                    if (tab != null) {
                        viewModel.favoritesState.setValue(SingleUseValue(tab.toGame()))
                    }
                } else if (bottomNavigationId != null) {
                    // This lookup posts the same kind of value as the one above. Only the compared
                    // field differs: the navigation id here instead of the destination id.
                    val tab = tabs!!.firstOrNull { (it as NavigationTab).navigationId() == bottomNavigationId } as NavigationTab?
                    if (tab != null) {
                        viewModel.favoritesState.setValue(SingleUseValue(tab.toGame()))
                    }
                }
                return Unit
            }
            3 -> {
                val navigator = first as FragmentNavigator
                val fragment = second as Fragment
                val viewInstanceKey = third as StackEntry?

                val lifecycleOwner = p1 as LifecycleOwner?
                val pendingOps = FragmentNavigatorAccess.pendingOps(navigator)

                // A pending operation for this fragment already takes care of its view lifecycle
                val hasKey = pendingOps.any { (it as Pair<*, *>).first == fragment.tag }
                // A null owner, or a pending operation whose pair has this fragment's tag as its
                // first element, skips the whole block.
                if (lifecycleOwner != null && !hasKey) {
                    // Fragment.getViewLifecycleOwner throws IllegalStateException when the
                    // fragment has no view, so this line relies on the view existing whenever a
                    // non-null owner arrives.
                    val fragmentLifecycle = fragment.viewLifecycleOwner.lifecycle
                    // The observer is added only when the view lifecycle is CREATED, STARTED or
                    // RESUMED. An INITIALIZED or DESTROYED view lifecycle is skipped.
                    if (fragmentLifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        // The back stack entry must be non-null on this path.
                        // viewObserver(navigator) supplies the observer for that entry.
                        val lifecycleObserver = FragmentNavigatorAccess.viewObserver(navigator).invoke(viewInstanceKey!!) as LifecycleObserver
                        fragmentLifecycle.addObserver(lifecycleObserver)
                    }
                }
                return Unit
            }
            4 -> {
                // checkGameAccess reads the restriction type from the current BelvaLixUiState, and
                // any nonzero result counts as restricted. gameState must therefore hold that UI
                // state type.
                val viewModel = first as BelvaLixViewModel
                val game = second as P2pGame?
                val gameState = third as MutableValue

                // A restricted account does not open the game; the error is cleared instead.
                if (DepositChecks.checkGameAccess((gameState.value as BelvaLixUiState).restrictionType) != 0) {
                    viewModel.clearError()
                } else {
                    // game must be non-null when access is allowed, because of the !!.
                    viewModel.onEvent(OpenP2pGame(game!!))
                }
                return Unit
            }
            5 -> {
                // Uses the same access gate as kind 4, with PokerUiState supplying the restriction
                // type and ViewGame carrying the game. game must be non-null on the open path.
                val viewModel = first as PokerViewModel
                val game = second as GameItem?
                val gameState = third as MutableValue

                // A restricted account does not open the game; the restriction dialog shows instead.
                if (DepositChecks.checkGameAccess((gameState.value as PokerUiState).restrictionType) != 0) {
                    viewModel.loadSavedFlags()
                } else {
                    viewModel.onEvent(ViewGame(game!!))
                }
                return Unit
            }
            6 -> {
                // Draws one highlight behind the text, then the text itself. The highlight is
                // chosen in this order: a non-collapsed previewRange, else a non-collapsed
                // deletionRange, else a non-collapsed selection in the edit value.
                val paragraph = first as EditorState
                val style = second as EditValue
                val direction = third as OffsetMap

                val drawScope = p1 as DrawArea
                val drawCursor = paragraph.layoutHolder()
                // Without a layout nothing is drawn, not even the text.
                if (drawCursor != null) {
                    val canvas = drawScope.drawContext().canvas()
                    val textSelectionRange = (paragraph.previewRange.value as Range).packed
                    val compositionRange = (paragraph.deletionRange.value as Range).packed
                    val paragraphIntrinsics = drawCursor.result
                    // The paint object comes from the editor state and is reused, so each branch
                    // sets its colour before drawing with it.
                    val cursorBrush = paragraph.highlightPaint
                    val cursorWidth = paragraph.selectionColor
                    if (!Range.isCollapsed(textSelectionRange)) {
                        cursorBrush.color = cursorWidth
                        // Offsets pass through OffsetMap.toTransformed before reaching the layout,
                        // because the layout holds the transformed text. A range whose two ends
                        // map to the same offset draws nothing.
                        val start = direction.toTransformed(Range.min(textSelectionRange))
                        val end = direction.toTransformed(Range.max(textSelectionRange))
                        if (start != end) {
                            canvas.drawPath(paragraphIntrinsics.getPathForRange(start, end), cursorBrush)
                        }
                    } else if (!Range.isCollapsed(compositionRange)) {
                        // Text colour at a fifth of its alpha; 16 marks an unspecified colour
                        val color = paragraphIntrinsics.layoutInput.style.color.takeOrElse { Color.Black }
                        // A fully opaque text colour gives a highlight alpha of 0.2, and a colour
                        // at alpha 0.5 gives 0.1.
                        cursorBrush.color = color.copy(alpha = color.alpha * 0.2f)
                        val start = direction.toTransformed(Range.min(compositionRange))
                        val end = direction.toTransformed(Range.max(compositionRange))
                        if (start != end) {
                            canvas.drawPath(paragraphIntrinsics.getPathForRange(start, end), cursorBrush)
                        }
                    } else if (!Range.isCollapsed(style.selection)) {
                        cursorBrush.color = cursorWidth
                        val selection = style.selection
                        val start = direction.toTransformed(Range.min(selection))
                        val end = direction.toTransformed(Range.max(selection))
                        if (start != end) {
                            canvas.drawPath(paragraphIntrinsics.getPathForRange(start, end), cursorBrush)
                        }
                    }
                    // The text is painted last, so it sits on top of whichever highlight was
                    // drawn.
                    TextPainter.paint(canvas, paragraphIntrinsics)
                }
                return Unit
            }
            7 -> {
                // Transforms one annotated range of a sequence. didConsume carries, from the
                // previous call, whether that range equalled previousEvent.
                val didConsume = first as Ref.BooleanRef
                val previousEvent = second as AnnotatedRange
                val keyDown = third as SpanFormat?

                val startSeconds = p1 as AnnotatedRange
                val cantBeSold = when {
                    didConsume.element -> {
                        val nativeKeyEvent = startSeconds.item
                        val eventType = startSeconds.end
                        val keyCode = startSeconds.start
                        // A range is replaced only when the flag is set, its item is a SpanFormat
                        // and its bounds match previousEvent. The replacement keeps the bounds and
                        // swaps in keyDown, or a default SpanFormat when keyDown is null.
                        if (nativeKeyEvent is SpanFormat && keyCode == previousEvent.start && eventType == previousEvent.end) {
                            val intValue = keyDown ?: SpanFormat(
                                0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535
                            )
                            AnnotatedRange(intValue, keyCode, eventType)
                        } else {
                            startSeconds
                        }
                    }
                    else -> startSeconds
                }
                // The flag is set after the decision, so it affects the next call. For ranges [P,
                // S], where P equals previousEvent and S is a SpanFormat with P's bounds, P comes
                // back unchanged and S comes back carrying keyDown's format.
                didConsume.element = previousEvent == startSeconds
                return cantBeSold
            }
            8 -> {
                // The processor turns the command list into a new value. That value goes first to
                // the open input session, if listener holds one, and then to the callback.
                val times = first as EditProcessor
                val cantBeSold2 = second as Function1<Any?, Any?>
                val listener = third as Ref.ObjectRef<*>
                val lastEncounter = p1 as List<*>?
                val convertedBaseState = listener.element as InputSession?
                val convertedState = times.process(lastEncounter)
                if (convertedBaseState != null) {
                    convertedBaseState.update(null, convertedState)
                }
                // The callback runs even when no input session is open.
                cantBeSold2.invoke(convertedState)
                return Unit
            }
            9 -> {
                // Movement branches change only the prepared state. The clipboard, delete,
                // newline, tab, undo and redo branches act through inputHandler, and only 44 and
                // 45 write didConsume.
                val anElse = first as KeyCommand
                val inputHandler = second as KeyInput
                val didConsume = third as Ref.BooleanRef
                val state = p1 as PreparedSelection
                // Branches follow the order of the key commands
                when (anElse.ordinal) {
                    0 -> {
                        // Horizontal moves and jumps clear cachedX, while the line moves in 10,
                        // 11, 29 and 30 leave it as it is. With empty text, nothing else happens.
                        state.selectionState.cachedX = null
                        if (state.text.plainText.length > 0) {
                            if (Range.isCollapsed(state.selection)) {
                                state.moveCursorLeft()
                            } else if (state.isLtr()) {
                                val start = Range.min(state.selection)
                                state.setSelection(start, start)
                            } else {
                                val end = Range.max(state.selection)
                                state.setSelection(end, end)
                            }
                        }
                    }
                    1 -> {
                        state.selectionState.cachedX = null
                        if (state.text.plainText.length > 0) {
                            if (Range.isCollapsed(state.selection)) {
                                state.moveCursorRight()
                            } else if (state.isLtr()) {
                                val end = Range.max(state.selection)
                                state.setSelection(end, end)
                            } else {
                                val start = Range.min(state.selection)
                                state.setSelection(start, start)
                            }
                        }
                    }
                    2 -> state.moveCursorRightByWord()
                    3 -> state.moveCursorLeftByWord()
                    4 -> state.moveCursorNextParagraph()
                    5 -> state.moveCursorPrevParagraph()
                    6 -> state.moveCursorToLineStart()
                    7 -> state.moveCursorToLineEnd()
                    8 -> state.moveCursorToLineLeftSide()
                    9 -> state.moveCursorToLineRightSide()
                    10 -> {
                        if (state.text.plainText.length > 0) {
                            val layout = state.layout
                            if (layout != null) {
                                // lineOffset with -1 or 1 gives the offset one line away in that
                                // direction. Without a layout, or with empty text, the selection
                                // stays as it is.
                                val offset = state.lineOffset(layout, -1)
                                state.setSelection(offset, offset)
                            }
                        }
                    }
                    11 -> {
                        if (state.text.plainText.length > 0) {
                            val layout = state.layout
                            if (layout != null) {
                                val offset = state.lineOffset(layout, 1)
                                state.setSelection(offset, offset)
                            }
                        }
                    }
                    // Ordinals 12 and 48 are accepted but change nothing. Any ordinal above 48
                    // throws NoWhenBranchMatchedException.
                    12, 48 -> {}
                    13 -> {
                        if (state.text.plainText.length > 0) {
                            val holder = state.layoutHolder
                            if (holder != null) {
                                // Page moves use the layout holder rather than the layout. Like
                                // the line moves, they need non-empty text.
                                val offset = state.pageOffset(holder, -1)
                                state.setSelection(offset, offset)
                            }
                        }
                    }
                    14 -> {
                        if (state.text.plainText.length > 0) {
                            val holder = state.layoutHolder
                            if (holder != null) {
                                val offset = state.pageOffset(holder, 1)
                                state.setSelection(offset, offset)
                            }
                        }
                    }
                    15 -> {
                        state.selectionState.cachedX = null
                        if (state.text.plainText.length > 0) {
                            state.setSelection(0, 0)
                        }
                    }
                    16 -> state.moveCursorToEnd()
                    17 -> inputHandler.selectionManager.copy(false)
                    18 -> inputHandler.selectionManager.paste()
                    19 -> inputHandler.selectionManager.cut()
                    20 -> {
                        // Each delete command passes its own DeleteRule. A null result means there
                        // is nothing to apply, so no commands are sent.
                        val nextState = state.deleteIfSelectedOr(DeleteRule(1))
                        if (nextState != null) {
                            inputHandler.applyCommands(nextState)
                        }
                    }
                    21 -> {
                        val nextState = state.deleteIfSelectedOr(DeleteRule(2))
                        if (nextState != null) {
                            inputHandler.applyCommands(nextState)
                        }
                    }
                    22 -> {
                        val nextState = state.deleteIfSelectedOr(DeleteRule(3))
                        if (nextState != null) {
                            inputHandler.applyCommands(nextState)
                        }
                    }
                    23 -> {
                        val nextState = state.deleteIfSelectedOr(DeleteRule(4))
                        if (nextState != null) {
                            inputHandler.applyCommands(nextState)
                        }
                    }
                    24 -> {
                        val nextState = state.deleteIfSelectedOr(DeleteRule(5))
                        if (nextState != null) {
                            inputHandler.applyCommands(nextState)
                        }
                    }
                    25 -> {
                        val nextState = state.deleteIfSelectedOr(DeleteRule(6))
                        if (nextState != null) {
                            inputHandler.applyCommands(nextState)
                        }
                    }
                    26 -> {
                        state.selectionState.cachedX = null
                        val text = state.text
                        if (text.plainText.length > 0) {
                            // Select all spans from 0 to the text length. Empty text leaves the
                            // selection unchanged.
                            state.setSelection(0, text.plainText.length)
                        }
                    }
                    27 -> {
                        // Ordinals 27 to 42 repeat the plain moves and then call selectMovement on
                        // the moved state.
                        state.moveCursorLeft()
                        state.selectMovement()
                    }
                    28 -> {
                        state.moveCursorRight()
                        state.selectMovement()
                    }
                    // Unlike ordinal 10, this branch calls selectMovement even when the text is
                    // empty or there is no layout.
                    29 -> {
                        if (state.text.plainText.length > 0) {
                            val layout = state.layout
                            if (layout != null) {
                                val offset = state.lineOffset(layout, -1)
                                state.setSelection(offset, offset)
                            }
                        }
                        state.selectMovement()
                    }
                    30 -> {
                        if (state.text.plainText.length > 0) {
                            val layout = state.layout
                            if (layout != null) {
                                val offset = state.lineOffset(layout, 1)
                                state.setSelection(offset, offset)
                            }
                        }
                        state.selectMovement()
                    }
                    31 -> {
                        if (state.text.plainText.length > 0) {
                            val holder = state.layoutHolder
                            if (holder != null) {
                                val offset = state.pageOffset(holder, -1)
                                state.setSelection(offset, offset)
                            }
                        }
                        state.selectMovement()
                    }
                    32 -> {
                        if (state.text.plainText.length > 0) {
                            val holder = state.layoutHolder
                            if (holder != null) {
                                val offset = state.pageOffset(holder, 1)
                                state.setSelection(offset, offset)
                            }
                        }
                        state.selectMovement()
                    }
                    33 -> {
                        state.selectionState.cachedX = null
                        if (state.text.plainText.length > 0) {
                            state.setSelection(0, 0)
                        }
                        state.selectMovement()
                    }
                    34 -> {
                        state.moveCursorToEnd()
                        state.selectMovement()
                    }
                    35 -> {
                        state.moveCursorLeftByWord()
                        state.selectMovement()
                    }
                    36 -> {
                        state.moveCursorRightByWord()
                        state.selectMovement()
                    }
                    37 -> {
                        state.moveCursorNextParagraph()
                        state.selectMovement()
                    }
                    38 -> {
                        state.moveCursorPrevParagraph()
                        state.selectMovement()
                    }
                    39 -> {
                        state.moveCursorToLineStart()
                        state.selectMovement()
                    }
                    40 -> {
                        state.moveCursorToLineEnd()
                        state.selectMovement()
                    }
                    41 -> {
                        state.moveCursorToLineLeftSide()
                        state.selectMovement()
                    }
                    42 -> {
                        state.moveCursorToLineRightSide()
                        state.selectMovement()
                    }
                    43 -> {
                        state.selectionState.cachedX = null
                        if (state.text.plainText.length > 0) {
                            // Low 32 bits of the packed selection
                            val end = (state.selection and 0xffffffffL).toInt()
                            // The selection collapses to the offset taken from the low half, and
                            // the offset in the high half is dropped.
                            state.setSelection(end, end)
                        }
                    }
                    44 -> {
                        // A multi-line field inserts a newline through CommitText. A single-line
                        // field runs the IME action instead and stores in didConsume whether it
                        // was handled.
                        if (!inputHandler.singleLine) {
                            inputHandler.applyCommands(listOf(CommitText("\n", 1)))
                        } else {
                            val runner = inputHandler.keyboardActionRunner
                            val imeAction = inputHandler.imeAction
                            didConsume.element = runner.perform(imeAction)
                        }
                    }
                    45 -> {
                        // Tab likewise inserts a tab only in multi-line fields. In single-line
                        // fields didConsume becomes false, so the key is reported as unhandled.
                        if (!inputHandler.singleLine) {
                            inputHandler.applyCommands(listOf(CommitText("\t", 1)))
                        } else {
                            didConsume.element = false
                        }
                    }
                    46 -> {
                        // Undo first records the current text and selection. It then needs at
                        // least two undo entries: the top entry moves onto the redo stack,
                        // storedLength shrinks by that entry's text length, and the entry below it
                        // becomes the new value.
                        val query = inputHandler.undoHistory
                        if (query != null) {
                            query.record(EditValue.copyOf(state.originalValue, state.text, state.selection, 4))
                        }
                        val query1 = inputHandler.undoHistory
                        if (query1 != null) {
                            val top = query1.undoStack
                            val previous = top?.next
                            val undoGroup: EditValue?
                            if (top != null && previous != null) {
                                query1.undoStack = previous
                                // A top entry with 12 characters and a storedLength of 40 leaves
                                // storedLength at 28.
                                query1.storedLength -= top.value.text.plainText.length
                                val undone = top.value
                                val redoGroup = query1.redoStack
                                query1.redoStack = UndoHistory.Entry(redoGroup, undone)
                                undoGroup = previous.value
                            } else {
                                undoGroup = null
                            }
                            if (undoGroup != null) {
                                // Only a successful pop reaches onValueChange. With fewer than two
                                // entries, nothing changes beyond the record.
                                inputHandler.onValueChange.invoke(undoGroup)
                            }
                        }
                    }
                    47 -> {
                        // Redo records nothing. It moves the top redo entry back onto the undo
                        // stack, adds that entry's text length to storedLength and emits it.
                        val undoGroup = inputHandler.undoHistory
                        if (undoGroup != null) {
                            val top = undoGroup.redoStack
                            val redoGroup: EditValue?
                            if (top != null) {
                                undoGroup.redoStack = top.next
                                val redone = top.value
                                val undoStack = undoGroup.undoStack
                                undoGroup.undoStack = UndoHistory.Entry(undoStack, redone)
                                val storedLength = undoGroup.storedLength
                                // A storedLength of 28 and a redone entry of 12 characters give
                                // 40, reversing the undo example above.
                                undoGroup.storedLength = redone.text.plainText.length + storedLength
                                redoGroup = top.value
                            } else {
                                redoGroup = null
                            }
                            if (redoGroup != null) {
                                inputHandler.onValueChange.invoke(redoGroup)
                            }
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            10 -> {
                // Fills the MenuBuilder from the items in their order. Item types other than the
                // three handled here are skipped.
                val output = first as MenuItems
                val tailTouchP = second as Context?
                val menuState = third as MenuState?
                val list = p1 as MenuBuilder

                val entries = output.items
                val size = entries.size
                for (index in 0 until size) {
                    val htmlElement = entries[index]
                    if (htmlElement is TextMenuItem) {
                        val label = LabelContent(15, htmlElement)
                        // An iconAttr of 0 means the item gets no icon.
                        val icon = if (htmlElement.iconAttr == 0) {
                            null
                        } else {
                            LambdaContent(true, -1930700965, MenuIcon(1, htmlElement))
                        }
                        MenuBuilder.addItem(list, label, icon, ActionHandler(20, htmlElement, menuState), 6)
                    } else if (htmlElement is ClassificationItem) {
                        // Classification items are added only when a Context was supplied.
                        if (tailTouchP != null) {
                            val actionIndex = htmlElement.actionIndex
                            val classification = htmlElement.classification
                            // A negative actionIndex uses the classification's own label and icon,
                            // with a handler built from the context. Otherwise the RemoteAction at
                            // that index supplies the label, icon and trigger.
                            if (actionIndex < 0) {
                                val label = LabelContent(16, classification)
                                val drawable = classification.icon
                                val icon = if (drawable != null) {
                                    LambdaContent(true, -1123224187, MenuIcon(2, drawable))
                                } else {
                                    null
                                }
                                MenuBuilder.addItem(list, label, icon, ActionHandler(21, tailTouchP, classification), 6)
                            } else {
                                // actionIndex must lie within classification.actions here, or the
                                // array lookup throws.
                                val accessibilityAction: RemoteAction = classification.actions[actionIndex]
                                val isSeparator = actionIndex == 0
                                val label = LabelContent(17, accessibilityAction)
                                // The action at index 0 always gets an icon. Later actions get one
                                // only when RemoteAction.shouldShowIcon returns true.
                                val icon = if (!isSeparator && !accessibilityAction.shouldShowIcon()) {
                                    null
                                } else {
                                    LambdaContent(true, -1261173016, MenuIcon(3, accessibilityAction))
                                }
                                MenuBuilder.addItem(list, label, icon, ActionTrigger(27, accessibilityAction), 6)
                            }
                        }
                    } else if (htmlElement is MenuSeparator) {
                        // A separator adds the shared MenuDivider entry directly, without going
                        // through addItem.
                        list.entries.add(MenuDivider.INSTANCE)
                    }
                }
                return Unit
            }
            11 -> {
                // Uses the same access gate as kinds 4 and 5, with CrashGamesUiState supplying the
                // restriction type. game must be non-null on the open path.
                val viewModel = first as CrashGamesViewModel
                val game = second as GameItem?
                val gameState = third as MutableValue

                // A restricted account is sent to login instead of opening the game.
                if (DepositChecks.checkGameAccess((gameState.value as CrashGamesUiState).restrictionType) != 0) {
                    viewModel.handleEvent(OpenLogin)
                } else {
                    viewModel.handleEvent(OpenCrashGame(game!!))
                }
                return Unit
            }
            12 -> {
                val scope = first as CoroutineScope
                val viewModel = second as TransactionHistoryViewModel
                val repository = third as PagerState?
                val selectedModuleTab = p1 as Int

                // The page scroll runs in a coroutine on scope, so the paging reset below does not
                // wait for the animation. A null PagerState makes that coroutine fail, not this
                // call.
                scope.launch { repository!!.animateScrollToPage(selectedModuleTab) }
                val uiState = viewModel.uiState
                // CachedSnapshot ordinal 0 selects the general list and 1 the game list; any other
                // ordinal throws.
                val ordinal = TransactionHistoryViewModel.categoryOf(selectedModuleTab).ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw NoWhenBranchMatchedException()
                    }
                    // A category is reloaded from page 0 only when its list is empty. A tab that
                    // already holds rows keeps them and keeps its paging position.
                    if (uiState.value.gameTransactions.isEmpty()) {
                        val cursor = viewModel.pagingFor(CachedSnapshot.GAME)
                        cursor.page = 0
                        cursor.isLoading = false
                        cursor.hasMore = true
                        // For example, a tab in the game category with no rows gets page 0,
                        // isLoading false and hasMore true, and then loadPage(GAME, false) runs.
                        viewModel.loadPage(CachedSnapshot.GAME, false)
                    }
                } else if (uiState.value.generalTransactions.isEmpty()) {
                    val cursor = viewModel.pagingFor(CachedSnapshot.GENERAL)
                    cursor.page = 0
                    cursor.isLoading = false
                    cursor.hasMore = true
                    viewModel.loadPage(CachedSnapshot.GENERAL, false)
                }
                return Unit
            }
            13 -> {
                // The boolean state is set to false first. Then a QuickFilter with the pager's
                // current page and the chosen type goes to the view model.
                val model = first as TransactionHistoryViewModel
                val repository = second as PagerState
                val currentDateFromManager = third as MutableState<Boolean>
                val selectedDate = p1 as TransactionQuickFilter

                currentDateFromManager.value = false
                val tabIndex = repository.currentPage
                val filter = QuickFilter()
                filter.tab = tabIndex
                filter.quickFilterTrType = selectedDate
                model.onEvent(filter)
                return Unit
            }
            14 -> {
                val callback = first as PageLoadState
                val viewModel = second as TransactionHistoryViewModel
                val tab = third as CachedSnapshot
                val t = p1 as Throwable

                // Both the tab's page state and the view model's loading flag are cleared before
                // the error is reported, so neither stays true after a failed load.
                callback.isLoading = false
                viewModel.setLoading(false)

                // An unknown host reports NO_INTERNET. An HttpStatusException with status 400
                // reports a null error type. Other statuses and every other failure report GENERIC.
                viewModel.updateState(tab, false, when (t) {
                    is UnknownHostException -> ErrorType.NO_INTERNET
                    is HttpStatusException -> {
                        if (t.statusCode != 400) {
                            ErrorType.GENERIC
                        } else null
                    }
                    else -> ErrorType.GENERIC
                })
                return Unit
            }
            15 -> {
                // Starts a drag selection at the pointer's position using the gesture's selection
                // manager.
                val offerScope = first as SelectionGesture
                val adjustment = second as SelectionRule?
                val isFloating = third as Ref.BooleanRef
                val change = p1 as PointerChange

                val position = change.position
                val manager = offerScope.manager
                var started = false
                // A disabled manager, empty text, or an editor without a layout leaves the change
                // unconsumed and the flag untouched.
                if (manager.isEnabled() && manager.currentValue().text.plainText.length != 0) {
                    val editorState = manager.editorState
                    if (editorState != null && editorState.layoutHolder() != null) {
                        offerScope.updateSelection(manager.currentValue(), position, false, adjustment)
                        started = true
                    }
                }
                if (started) {
                    // The change is consumed and isFloating is set only when updateSelection
                    // actually ran.
                    change.consume()
                    isFloating.element = true
                }
                return Unit
            }
            16 -> {
                val manager = first as SelectionManager
                val scope = second as TaskScope
                val context = third as Context
                val menuScope = p1 as MenuScope

                // Builds the text toolbar menu between two additions of the same separator. Each
                // item's task, action and click handler are created whether or not the item is
                // shown; its condition decides only whether it is added.
                val items = menuScope.items
                val separator = MenuSeparator.INSTANCE
                items.add(separator)

                val canCut = !Range.isCollapsed(manager.currentValue().selection) && manager.isEditable() &&
                    manager.clipboard != null
                val cutTask = CutTask(manager, null)
                val cutAction = ActionHandler(scope, cutTask)
                val cutResources = context.resources
                val onCut = ClickHandler(8, cutAction, null)
                if (canCut) {
                    val label = cutResources.getString(android.R.string.cut)
                    items.add(TextMenuItem(MenuKeys.CUT, label, android.R.attr.actionModeCutDrawable, onCut))
                }

                val canCopy = !Range.isCollapsed(manager.currentValue().selection) && manager.clipboard != null
                val copyTask = CopyTask(manager, null)
                val copyAction = ActionHandler(scope, copyTask)
                val copyResources = context.resources
                val onCopy = ClickHandler(8, copyAction, null)
                if (canCopy) {
                    val label = copyResources.getString(android.R.string.copy)
                    items.add(TextMenuItem(MenuKeys.COPY, label, android.R.attr.actionModeCopyDrawable, onCopy))
                }

                val canPaste = manager.isEditable() && (manager.canPaste.value as Boolean) && manager.clipboard != null
                val pasteTask = PasteTask(manager, null)
                val pasteAction = ActionHandler(scope, pasteTask)
                val pasteResources = context.resources
                val onPaste = ClickHandler(8, pasteAction, null)
                if (canPaste) {
                    val label = pasteResources.getString(android.R.string.paste)
                    items.add(TextMenuItem(MenuKeys.PASTE, label, android.R.attr.actionModePasteDrawable, onPaste))
                }

                // Select All is hidden when the selection is as long as the text. With text length
                // 5, a selection 0..5 hides it and a selection 1..3 shows it.
                val canSelectAll = Range.length(manager.currentValue().selection) != manager.currentValue().text.plainText.length
                val beforeSelectAll = SelectionAction(manager, 0)
                val selectAllAction = SelectionAction(manager, 1)
                val selectAllResources = context.resources
                // Only Select All passes a second action to its ClickHandler: the SelectionAction
                // held in beforeSelectAll.
                val onSelectAll = ClickHandler(8, selectAllAction, beforeSelectAll)
                if (canSelectAll) {
                    val label = selectAllResources.getString(android.R.string.selectAll)
                    items.add(TextMenuItem(MenuKeys.SELECT_ALL, label, android.R.attr.actionModeSelectAllDrawable, onSelectAll))
                }

                val canAutofill = manager.isEditable() && Range.isCollapsed(manager.currentValue().selection)
                val autofillAction = SelectionAction(manager, 2)
                val autofillResources = context.resources
                val onAutofill = ClickHandler(8, autofillAction, null)
                // Autofill is offered only for a collapsed selection in an editable field, and it
                // has no icon attribute.
                if (canAutofill) {
                    val label = autofillResources.getString(android.R.string.autofill)
                    items.add(TextMenuItem(MenuKeys.AUTOFILL, label, 0, onAutofill))
                }
                // The closing separator is the same instance that was added at the start.
                items.add(separator)
                return Unit
            }
            17 -> {
                val impl = first as DefaultApiService
                val aid = second as String
                val accountId = third as String
                val perspective = p1 as AuthTokenResponse

                // Returns whatever mapGameRetriever produces from the service, the two captured
                // strings and the token response.
                return DefaultApiService.mapGameRetriever(impl, aid, accountId, perspective)
            }
            18 -> {
                // Passes the three captured values and the argument, in slot order, to
                // PrechatFormFragment.B and returns its result. The casts accept null in every
                // slot.
                val view = first as PrechatFormFragment?
                val replyMessage = second as Message?
                val fieldIdList = third as ArrayList<*>?
                val isConfirmationRequested = p1 as Boolean?

                return PrechatFormFragment.B(view, replyMessage, fieldIdList, isConfirmationRequested)
            }
            19 -> {
                // Passes the captured DAO, id and action, with the ResumeCallback argument last,
                // to ArticlesDao_Impl.c and returns its result.
                val dao = first as ArticlesDao_Impl?
                val id = second as String?
                val actionRaw = third as ArticleAction?
                val params = p1 as ResumeCallback?

                return ArticlesDao_Impl.c(dao, id, actionRaw, params)
            }
            20 -> {
                // Passes the captured DAO, id and list, with the ResumeCallback argument last, to
                // MessagesDao_Impl.b and returns its result.
                val dao = first as MessagesDao_Impl?
                val id = second as String?
                val ids = third as List<*>?
                val params = p1 as ResumeCallback?

                return MessagesDao_Impl.b(dao, id, ids, params)
            }
            21 -> {
                // Passes the captured DAO and two strings, with the ResumeCallback argument last,
                // to MessagesDao_Impl.a and returns its result.
                val dao = first as MessagesDao_Impl?
                val id = second as String?
                val appName = third as String?
                val params = p1 as ResumeCallback?

                return MessagesDao_Impl.a(dao, id, appName, params)
            }
            22 -> {
                // Passes the captured DAO and two pairs, with the ResumeCallback argument last, to
                // MessagesDao_Impl.e and returns its result.
                val dao = first as MessagesDao_Impl?
                val key = second as Pair<*, *>?
                val params = third as Pair<*, *>?
                val dontAnimate = p1 as ResumeCallback?

                return MessagesDao_Impl.e(dao, key, params, dontAnimate)
            }
            23 -> {
                // The LiveData is observed for the owner's lifecycle through a StateObserver over
                // state. The returned DisposeAction holds the same LiveData and observer.
                @Suppress("UNCHECKED_CAST") val lifecycle = first as LiveData<Any?>
                val lifecycleOwner = second as LifecycleOwner
                val state = third as MutableValue?
                val observer = StateObserver(state)
                lifecycle.observe(lifecycleOwner, observer)
                return DisposeAction(6, lifecycle, observer)
            }
            24 -> {
                // Handles one frame of an animated value whose current value is checked against
                // AnimatedValue.clamp.
                val scrollState = first as AnimatedValue
                val value = second as AnimationEndState
                val shouldContinue = third as Ref.BooleanRef
                val floatRef = p1 as AnimationRun

                // AnimationUpdates.update is called with the run and the internal state before the
                // clamp is checked.
                AnimationUpdates.update(floatRef, scrollState.internalState)
                val current = floatRef.valueState
                val f5 = AnimatedValue.clamp(scrollState, current.value)
                // When clamping changes the value, the clamped value goes to both states, the run
                // is cancelled and shouldContinue is set. For example, if clamp turns 104 into
                // 100, both states read 100.
                if (f5 != current.value) {
                    scrollState.internalState.valueState.value = f5
                    value.valueState.value = f5
                    floatRef.cancel()
                    shouldContinue.element = true
                }
                return Unit
            }
            25 -> {
                // Draws a border around a rounded box with the brush, choosing one of three ways
                // by stroke width and corner radius.
                val border = first as BorderSpec
                val box = second as RoundBox
                val brush = third as Brush?
                val drawArea = p1 as DrawArea

                val widthProvider = border.widthProvider
                // The width provider must be set, and a negative width is treated as 0.
                var strokeWidth = (widthProvider!!.invoke() as Number).toFloat()
                if (strokeWidth < 0f) {
                    strokeWidth = 0f
                }
                val two = 2f
                val halfStroke = strokeWidth / two
                val doubleStroke = two * strokeWidth
                val minSide = Math.min(Math.abs(box.width()), Math.abs(box.height()))
                // Offsets and sizes are packed as two floats in one Long: x or width in the high
                // 32 bits, and y or height in the low 32 bits.
                val top = box.top
                val left = box.left
                // A 100 by 60 box with stroke 40 gives doubleStroke 80, which exceeds 60, so the
                // whole shape is filled.
                val fillsShape = doubleStroke > minSide
                val cornerRadius = box.cornerRadius
                val stroke = StrokeStyle(strokeWidth, 0f, 0, 0, null, 30)
                if (fillsShape) {
                    // The stroke covers the whole shape, so the shape is filled
                    val topLeft = (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                    val width = box.width()
                    val height = box.height()
                    DrawArea.drawRoundRectDefaults(
                        drawArea, brush, topLeft,
                        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL),
                        cornerRadius, 0f, null, null, 0, 240
                    )
                } else if (Float.fromBits((cornerRadius shr 32).toInt()) < halfStroke) {
                    // Corner radius below half the stroke: draw the filled shape inside an inset clip
                    val insetLeft = left + strokeWidth
                    val insetTop = top + strokeWidth
                    val insetRight = box.right - strokeWidth
                    val insetBottom = box.bottom - strokeWidth
                    val context = drawArea.drawContext()
                    val previousSize = context.size()
                    // The canvas state is saved before clipping, and the finally block passes the
                    // earlier size to DrawingSupport.restoreSize even if drawing throws.
                    context.canvas().save()
                    try {
                        (context.transform as ClipTransform).clipRect(insetLeft, insetTop, insetRight, insetBottom, 0)
                        val topLeft = (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                        val width = box.width()
                        val height = box.height()
                        DrawArea.drawRoundRectDefaults(
                            drawArea, brush, topLeft,
                            (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL),
                            cornerRadius, 0f, null, null, 0, 240
                        )
                    } finally {
                        DrawingSupport.restoreSize(context, previousSize)
                    }
                } else {
                    // Otherwise the stroke is centred on an outline inset by half its width. For a
                    // box from 0 to 100 with stroke 4, the outline starts at 2,2 with size 96 by
                    // 96, and its corner radius goes through CornerMath.shrink with 2.
                    val topLeft = ((left + halfStroke).toRawBits().toLong() shl 32) or
                        ((top + halfStroke).toRawBits().toLong() and 0xffffffffL)
                    val width = box.width() - strokeWidth
                    val height = box.height() - strokeWidth
                    DrawArea.drawRoundRectDefaults(
                        drawArea, brush, topLeft,
                        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL),
                        CornerMath.shrink(halfStroke, cornerRadius), 0f, stroke, null, 0, 208
                    )
                }
                return Unit
            }
            26 -> {
                // Works like kind 25 for a plain rectangle, with only two cases: filled, or
                // stroked inside the bounds.
                val shapeBorder = first as BorderSpec
                val shapeConfig = second as Box
                val top = shapeConfig.top
                val bottom = shapeConfig.bottom
                val left = shapeConfig.left
                val right = shapeConfig.right
                val brush = third as Brush?
                val drawArea = p1 as DrawArea

                val widthProvider = shapeBorder.widthProvider
                var strokeWidth = (widthProvider!!.invoke() as Number).toFloat()
                if (strokeWidth < 0f) {
                    strokeWidth = 0f
                }
                val two = 2f
                // A stroke wider than the shape fills it instead
                val fillsShape = strokeWidth * two > Math.min(Math.abs(right - left), Math.abs(bottom - top))
                // A 50 by 20 rectangle with stroke 4 is stroked at 2,2 with size 46 by 16. With
                // stroke 12, 24 exceeds 20, so the rectangle's own bounds are filled.
                val topLeft = if (fillsShape) {
                    shapeConfig.topLeft()
                } else {
                    val halfStroke = strokeWidth / two
                    ((left + halfStroke).toRawBits().toLong() shl 32) or
                        ((halfStroke + top).toRawBits().toLong() and 0xffffffffL)
                }
                val size = if (fillsShape) {
                    shapeConfig.size()
                } else {
                    ((right - left - strokeWidth).toRawBits().toLong() shl 32) or
                        ((bottom - top - strokeWidth).toRawBits().toLong() and 0xffffffffL)
                }
                DrawArea.drawRectDefaults(
                    drawArea, brush, topLeft, size, 0f,
                    if (fillsShape) FillStyle.INSTANCE else StrokeStyle(strokeWidth, 0f, 0, 0, null, 30),
                    null, 0, 104
                )
                return Unit
            }
            else -> {
                // Reached by kind 29 and by any kind without a branch above. The text from the
                // source, or an empty string when it is null, goes to the text callback, and the
                // completion callback runs afterwards.
                val onMarkdownRender = second as Function1<Any?, Any?>
                val dataParsedByMarkdown = first as TextSource
                val weightedOffsetProvider = third as Function0<*>

                val id = dataParsedByMarkdown.text()
                onMarkdownRender.invoke(id ?: "")
                weightedOffsetProvider.invoke()
                return Unit
            }
        }
    }
}
