/*
 * Collects unrelated static helpers. Some render screens and a button by driving the Compose
 * Composer by hand. Others turn views and scroll nodes into ScrollCaptureResult records, trim HTTP
 * request bodies and headers, build Bluetooth scan filters, do integer arithmetic with rounding,
 * make random UUID strings, walk navigation graphs, create Glide modules by reflection and peek
 * through ISO media boxes. In every composable helper, each start call on the composer (restart,
 * replaceable or node group) must meet its matching end call in the same order on every path, the
 * skip path included. Apart from that, the only shared state is the ClientModeModule singleton.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.helpers

import androidx.navigation.NavDestination
import okhttp3.Request
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraph
import app.util.withComposer
import kotlinx.coroutines.CoroutineScope
import android.app.Application
import android.bluetooth.le.ScanFilter
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.LayerDrawable
import android.os.ParcelUuid
import android.view.View
import org.altbeacon.beacon.BeaconParser
import org.altbeacon.beacon.Identifier
import org.altbeacon.beacon.Region
import app.overlay.ViewKind
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidViewsHandler
import backpress.BackPressedCallback
import bottomsheet.ModalSheets
import app.belvalix.buttons.ButtonContent
import buttons.ButtonRestarter
import callbacks.SheetRestarter
import app.belbetor.callbacks.ActionThunk
import theme.AppColors as Palette
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationSharedViewModel
import com.belbetor.features.bottomNavigation.profile.lorviVex.compose.screen.CrashGamesViewModel
import com.solraren.android.ComposeModule
import app.util.ViewChecks
import app.overlay.CaptureConfiguration
import app.overlay.ElementTransform
import app.overlay.ScrollCaptureResult
import app.runtime.Logger2
import com.solraren.android.analytics.internal.features.clientmode.ClientModeModule
import elements.ImageElement
import reporting.Reporter
import screenshot.BitmapScreenshot
import selectors.Selector
import selectors.ViewPath
import uinode.ScrollNode
import crashgames.CrashGamesActions
import crashgames.NavigationEffect
import api.model.game.ErrorType as FullScreenErrorType
import errorscreens.ErrorRestarter
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.runtime.Composer as M_2
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.math.RoundingMode
import java.math.RoundingMode.CEILING
import java.math.RoundingMode.DOWN
import java.math.RoundingMode.FLOOR
import java.math.RoundingMode.HALF_DOWN
import java.math.RoundingMode.HALF_EVEN
import java.math.RoundingMode.HALF_UP
import java.math.RoundingMode.UNNECESSARY
import java.math.RoundingMode.UP
import java.util.Locale
import java.util.UUID
import lambdas.ComposableContent
import readers.StateReader
import screens.ScreenRestarter
import sheets.DismissAction
import theme.ThemeType

abstract class AppHelpers {

    /**
     * This is the only member that needs an instance. Each subclass decides what to do with the
     * list state and the two Float values.
     */
    abstract fun onUpdate(lazyMessageState: androidx.compose.foundation.lazy.LazyListState, color: Float, borderColor: Float)

    companion object {

        // Renders the crash-games screen by calling the composer directly. It collects the
        // account, balance-visibility and UI state flows and remembers a page-count reader, pager
        // state, a navigation effect and the top-bar and refresh callbacks. It then emits a
        // full-size box with an optional themed background image, holding a column with the top
        // bar and a refresh box. The refresh box's content gets the error type, state, view model
        // and pager state.
        @JvmStatic
        fun CrashGamesScreen(
            viewModel: CrashGamesViewModel,
            sharedViewModel: BottomNavigationSharedViewModel,
            onNavigation: (Any) -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as M_2
            // This restart group is closed by endRestartGroup at the end of the function, on both
            // the composing path and the skip path.
            composerImpl.startRestartGroup(-1074180542)
            // Each parameter has a three-bit slot in the changed mask, starting at bit 1. A value
            // of 4, 32 or 256 marks viewModel, sharedViewModel or onNavigation as a different
            // instance since the last composition; 2, 16 or 128 marks it as the same. The caller's
            // own bits are or-ed in.
            val dirty = changed or (if (composerImpl.changedInstance(viewModel)) 4 else 2) or
                (if (composerImpl.changedInstance(sharedViewModel)) 32 else 16) or
                (if (composerImpl.changedInstance(onNavigation)) 256 else 128)
            // The mask 0x93 picks bit 0 plus the "same" bit of each of the three slots. The value
            // 146 (2 + 16 + 128) therefore means all three parameters are unchanged and no run is
            // forced. Only in that case, and only while the composer is skipping, does the body
            // get skipped.
            if (((dirty and 0x93) != 146) || !composerImpl.skipping) {
                val compactTopBar = viewModel.isCompactTopBar
                val accountFlow = sharedViewModel.accountState
                // The account state starts from the flow's current value, so the first frame
                // already shows it. Balance visibility starts as true until its flow emits.
                val accountState = withComposer(composerImpl) { accountFlow.collectAsState(accountFlow.value) }
                val isBalanceVisible = withComposer(composerImpl) { sharedViewModel.isBalanceVisible.collectAsState(true) }
                // uiState is collected with no initial value, which the library allows only for a
                // StateFlow, so its current value is used first.
                val state = withComposer(composerImpl) { viewModel.uiState.collectAsState() }
                composerImpl.startReplaceableGroup(-1074180500) // the slots after a child group get a group of their own (Compose 1.6.5, as f_2.BonusesScreen)
                // rememberedValue returns the next slot in order, or Composer.Empty on the first
                // composition. The reader is rebuilt when the state object changed or the slot is
                // empty, then written back. Every remember below follows this pattern, and the
                // reads must stay in the same order on every composition because slots are matched
                // by position.
                val stateChanged = composerImpl.changed(state)
                var pageCount = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (stateChanged || pageCount === empty) {
                    pageCount = StateReader(state, 2)
                    composerImpl.updateRememberedValue(pageCount)
                }
                composerImpl.endReplaceableGroup()
                // The pager starts on page 0 with no offset. It asks the remembered reader for its
                // page count each time it needs one, so the count follows the current state.
                val pagerState = withComposer(composerImpl) { rememberPagerState(0, 0f, pageCount as () -> Int) }
                composerImpl.startReplaceableGroup(-1074180490)
                // (dirty and 0x380) == 256 holds when onNavigation's slot (bits 7 to 9) reads
                // different. A new viewModel instance also rebuilds the effect.
                val navigationChanged = ((dirty and 0x380) == 256) or composerImpl.changedInstance(viewModel)
                var navigationEffect = composerImpl.rememberedValue()
                if (navigationChanged || navigationEffect === empty) {
                    navigationEffect = NavigationEffect(viewModel, onNavigation, null)
                    composerImpl.updateRememberedValue(navigationEffect)
                }
                composerImpl.endReplaceableGroup()
                // Keyed on Unit, the effect starts once, when the screen enters composition. A
                // later rebuild of navigationEffect does not restart it; the running coroutine
                // keeps the block it was started with.
                withComposer(composerImpl) { LaunchedEffect(Unit, navigationEffect as suspend CoroutineScope.() -> Unit) }
                // The error type is read from the state's current value here and handed to the
                // refresh box content further down.
                val errorType = state.value.errorType

                // Full-size box holding the optional seasonal background
                val fillMaxSize = Modifier.fillMaxSize()
                // The box aligns children to the top start and does not pass its minimum
                // constraints on to them (the false argument).
                val boxPolicy = withComposer(composerImpl) { rememberBoxMeasurePolicy(Alignment.TopStart, false) }
                val boxKeyHash = composerImpl.compoundKeyHash
                val boxLocalMap = composerImpl.currentCompositionLocalMap
                // materialize resolves any composed modifiers against this composer before the
                // modifier is stored on the node.
                val boxModifier = composerImpl.materialize(fillMaxSize)
                val nodeFactory = ComposeUiNode.Constructor
                // This layout node is emitted by hand. startReusableNode comes first, then
                // createNode on first insertion or useNode to reuse the existing node, then the
                // four Updater sets for measure policy, composition locals, key hash and modifier.
                // The node stays open until the matching endNode near the end, so everything
                // emitted in between becomes its child.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composerImpl).set(boxPolicy, setMeasurePolicy)
                val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composerImpl).set(boxLocalMap, setLocalMap)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                Updater<ComposeUiNode>(composerImpl).set(boxKeyHash, setCompositeKeyHash)
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composerImpl).set(boxModifier, setModifier)
                // Both branches open a replaceable group, each with its own key, and the shared
                // endReplaceableGroup below closes it. Switching theme therefore replaces the
                // group instead of reusing the image's slots.
                if (viewModel.theme == ThemeType.NEW_YEAR_THEME) {
                    composerImpl.startReplaceableGroup(55498072)
                    // The themed background fills the box at 60% opacity, cropped to cover. A null
                    // content description keeps it out of accessibility.
                    withComposer(composerImpl) { Image(
                        ComposeHelpers.painter(2131231701, 6, composerImpl),
                        null,
                        fillMaxSize.alpha(0.6f),
                        Alignment.Center,
                        ContentScale.Crop,
                    ) }
                } else {
                    composerImpl.startReplaceableGroup(52618234)
                }
                composerImpl.endReplaceableGroup()

                // Column with the top bar and the refreshable content
                val columnModifier = fillMaxSize.padding()
                // The column reuses the box's full-size modifier with padding() of zero on every
                // side, and stacks its children from the top, aligned to the start.
                val columnPolicy = withComposer(composerImpl) { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocalMap = composerImpl.currentCompositionLocalMap
                val materializedColumnModifier = composerImpl.materialize(columnModifier)
                // This node is emitted the same way as the box. It opens inside the box, so the
                // first of the two endNode calls closes it.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(columnLocalMap, setLocalMap)
                Updater<ComposeUiNode>(composerImpl).set(columnKeyHash, setCompositeKeyHash)
                Updater<ComposeUiNode>(composerImpl).set(materializedColumnModifier, setModifier)
                val title = state.value.title
                val balanceVisible = isBalanceVisible.value as Boolean
                val seasonalTheme = viewModel.theme
                // A balance answer is there only for a signed-in user.
                val accountActive = accountState.value != null
                // The four callbacks share one replaceable group and are read from consecutive
                // slots. Adding, removing or reordering one shifts the slots of the others.
                composerImpl.startReplaceableGroup(-1074180480)
                // The title callback is rebuilt when either the state object or the viewModel
                // instance changes, because it captures both.
                val titleCallbackChanged = composerImpl.changed(state) or composerImpl.changedInstance(viewModel)
                var titleCallback = composerImpl.rememberedValue()
                if (titleCallbackChanged || titleCallback === empty) {
                    titleCallback = ActionThunk(22, viewModel, state)
                    composerImpl.updateRememberedValue(titleCallback)
                }
                val firstAction = titleCallback as Function0<*>
                val secondActionChanged = composerImpl.changedInstance(viewModel)
                var secondAction = composerImpl.rememberedValue()
                if (secondActionChanged || secondAction === empty) {
                    // These actions capture only the viewModel, so a new viewModel instance is the
                    // only thing that rebuilds them.
                    secondAction = CrashGamesActions(viewModel, 1)
                    composerImpl.updateRememberedValue(secondAction)
                }
                val secondFunction = secondAction as Function0<*>
                val thirdActionChanged = composerImpl.changedInstance(viewModel)
                var thirdAction = composerImpl.rememberedValue()
                if (thirdActionChanged || thirdAction === empty) {
                    thirdAction = CrashGamesActions(viewModel, 2)
                    composerImpl.updateRememberedValue(thirdAction)
                }
                val thirdFunction = thirdAction as Function0<*>
                val fourthActionChanged = composerImpl.changedInstance(viewModel)
                var fourthAction = composerImpl.rememberedValue()
                if (fourthActionChanged || fourthAction === empty) {
                    fourthAction = CrashGamesActions(viewModel, 3)
                    composerImpl.updateRememberedValue(fourthAction)
                }
                composerImpl.endReplaceableGroup()
                // The top bar gets the title, balance visibility, compact flag, the four
                // remembered callbacks, the seasonal theme and whether an account is present.
                ComposeHelpers.CrashGamesTopBar(
                    title,
                    balanceVisible,
                    compactTopBar,
                    firstAction,
                    secondFunction,
                    thirdFunction,
                    fourthAction as Function0<*>,
                    seasonalTheme,
                    accountActive,
                    false,
                    composerImpl,
                    0,
                    512,
                )
                val isRefreshing = state.value.isRefreshing
                composerImpl.startReplaceableGroup(-1074180470)
                // Like the top-bar actions, the refresh callback depends only on the viewModel
                // instance.
                val refreshChanged = composerImpl.changedInstance(viewModel)
                var onRefresh = composerImpl.rememberedValue()
                if (refreshChanged || onRefresh === empty) {
                    onRefresh = CrashGamesActions(viewModel, 4)
                    composerImpl.updateRememberedValue(onRefresh)
                }
                composerImpl.endReplaceableGroup()
                // The refresh box is padded 8 dp from the top bar. Its content is a remembered
                // composable lambda keyed by a fixed number, which captures errorType, state,
                // viewModel and pagerState.
                ComposeHelpers.RefreshBox(
                    isRefreshing,
                    onRefresh as Function0<*>,
                    Modifier.padding(top = 8.dp),
                    null,
                    null,
                    null,
                    androidx.compose.runtime.internal.composableLambda(composerImpl, 1135945240, true, ComposableContent(5, errorType, state, viewModel, pagerState)),
                    composerImpl,
                    1573248,
                    56,
                )
                // The first endNode closes the column and the second closes the box. Both must
                // stay after all of their children.
                composerImpl.endNode()
                composerImpl.endNode()
            } else {
                // On the skip path, the composer jumps past the whole group without emitting
                // anything, and the previous nodes stay as they are.
                composerImpl.skipToGroupEnd()
            }
            // endRestartGroup returns null when nothing in the group read observable state.
            // Otherwise ScreenRestarter is registered with the original arguments and changed
            // value, so this group can run again on its own when invalidated.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ScreenRestarter(viewModel, sharedViewModel, onNavigation, changed, 11))
            }
        }

        // Shows the full-screen error that matches the error type's ordinal: ordinal 0 shows a
        // generic error screen and ordinal 1 a no-internet screen. Both get the button callback,
        // and any other ordinal throws.
        @JvmStatic
        fun FullScreenError(
            fullScreenErrorType: FullScreenErrorType,
            onErrorButtonClick: () -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as M_2
            composerImpl.startRestartGroup(1937042755)
            // The error type is compared by ordinal only when the caller's bits 1 and 2 are both
            // clear; otherwise the caller's changed value is used as is. onErrorButtonClick takes
            // the next slot, with 32 for changed and 16 for the same instance.
            val dirty = (
                if ((changed and 6) == 0) {
                    (if (composerImpl.changed(fullScreenErrorType.ordinal)) 4 else 2) or changed
                } else {
                    changed
                }
                ) or (if (composerImpl.changedInstance(onErrorButtonClick)) 32 else 16)
            // The mask 0x13 picks bits 0, 1 and 4. The value 18 (2 + 16) means both parameters are
            // unchanged and no run is forced.
            if (((dirty and 0x13) != 18) || !composerImpl.skipping) {
                when (fullScreenErrorType.ordinal) {
                    0 -> {
                        composerImpl.startReplaceableGroup(-739568910)
                        // (dirty shl 12) and 0x70000 moves the click handler's slot from bits 4–6
                        // to bits 16–18, which is the sixth parameter's slot under the same
                        // three-bit layout. The default mask 31 sets bits 0 to 4, one for each of
                        // the first five parameters, for which only null and zeros are passed.
                        ComposeHelpers.ErrorScreen(null, 0, 0, 0, null, onErrorButtonClick, composerImpl, (dirty shl 12) and 0x70000, 31)
                        composerImpl.endReplaceableGroup()
                    }
                    1 -> {
                        composerImpl.startReplaceableGroup(-739688849)
                        // (dirty shr 3) and 0xe moves the click handler's slot from bits 4–6 down
                        // to bits 1–3, the first parameter's slot.
                        ComposeHelpers.NoInternetScreen(onErrorButtonClick, composerImpl, (dirty shr 3) and 0xe)
                        composerImpl.endReplaceableGroup()
                    }
                    else -> {
                        // Any ordinal other than 0 or 1 opens and closes an empty replaceable
                        // group, then throws NoWhenBranchMatchedException.
                        composerImpl.startReplaceableGroup(1777252279)
                        composerImpl.endReplaceableGroup()
                        throw NoWhenBranchMatchedException()
                    }
                }
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // ErrorRestarter gets the original arguments and the caller's changed value, not
                // the computed dirty mask.
                scope.updateScope(ErrorRestarter(fullScreenErrorType, onErrorButtonClick, changed, 6))
            }
        }

        // Shows a modal bottom sheet that lists other payment methods. The sheet's content
        // captures the method list and the privacy-policy, dismiss and method-click callbacks, and
        // the sheet's dismiss request runs onDismiss through a remembered DismissAction.
        @JvmStatic
        fun PaymentOtherMethodsSheet(
            onDismiss: () -> Unit,
            paymentMethods: List<*>?,
            onOtherMethodClicked: (Any?) -> Unit,
            onPrivacyPolicyClicked: Function0<*>?,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as M_2
            composerImpl.startRestartGroup(1282932724)
            // Here the slots start at bit 4: onDismiss uses bits 4 to 6, paymentMethods 7 to 9,
            // onOtherMethodClicked 10 to 12 and onPrivacyPolicyClicked 13 to 15. The higher value
            // of each pair means a different instance.
            val dirty = changed or (if (composerImpl.changedInstance(onDismiss)) 32 else 16) or
                (if (composerImpl.changedInstance(paymentMethods)) 256 else 128) or
                (if (composerImpl.changedInstance(onOtherMethodClicked)) 2048 else 1024) or
                (if (composerImpl.changedInstance(onPrivacyPolicyClicked)) 16384 else 8192)
            // 0x2493 picks bits 0, 1, 4, 7, 10 and 13, and 9362 needs bits 1, 4, 7, 10 and 13 set.
            // Bit 1 can come only from the caller's changed value, because this function sets no
            // bit in that slot.
            if (((dirty and 0x2493) != 9362) || !composerImpl.skipping) {
                // DismissAction is rebuilt only when the onDismiss slot reads changed or the slot
                // is empty; the other parameters do not invalidate it. It is remembered before the
                // group's child groups (the sheet state's): remembered after them, it broke the
                // composition when the sheet opened.
                val dismissChanged = (dirty and 0x70) == 32
                var onDismissRequest = composerImpl.rememberedValue()
                if (dismissChanged || onDismissRequest === Composer.Empty) {
                    onDismissRequest = DismissAction(0, onDismiss)
                    composerImpl.updateRememberedValue(onDismissRequest)
                }
                // Passing true skips the partially expanded state, so the sheet opens fully and
                // goes straight to hidden when dismissed.
                val sheetState = withComposer(composerImpl) { androidx.compose.material3.rememberModalBottomSheetState(true) }
                // The string argument names the sheet. The content lambda is remembered under a
                // fixed key and captures all four parameters.
                ModalSheets.ModalSheet(
                    null,
                    sheetState,
                    onDismissRequest as Function0<*>,
                    null,
                    null,
                    0L,
                    0L,
                    0L,
                    0.0f,
                    0.0f,
                    "PaymentOtherMethodsModalSheet",
                    androidx.compose.runtime.internal.composableLambda(
                        composerImpl, -262508092, true,
                        ComposableContent(paymentMethods, onPrivacyPolicyClicked, onDismiss, onOtherMethodClicked, 9),
                    ),
                    composerImpl,
                    0,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // SheetRestarter gets the four original arguments and the caller's changed value,
                // for re-running this group when it is invalidated.
                scope.updateScope(SheetRestarter(onDismiss, paymentMethods, onOtherMethodClicked, onPrivacyPolicyClicked, changed, 7))
            }
        }

        // Unpacks two packed Long values into a Rect. In each Long, the high 32 bits hold one
        // Float's bits and the low 32 bits another. The first Long gives left and top, and the
        // second is added to them to get right and bottom. For example, first (10f, 20f) and
        // second (30f, 40f) give Rect(10, 20, 40, 60).
        @JvmStatic
        fun toRect(width: Long, height: Long): androidx.compose.ui.geometry.Rect {
            return androidx.compose.ui.geometry.Rect(
                Float.fromBits((width shr 32).toInt()),
                Float.fromBits((width and 0xFFFFFFFFL).toInt()),
                Float.fromBits((width shr 32).toInt()) + Float.fromBits((height shr 32).toInt()),
                Float.fromBits((width and 0xFFFFFFFFL).toInt()) + Float.fromBits((height and 0xFFFFFFFFL).toInt()),
            )
        }

        // Draws a full-width outlined button with a transparent background. ButtonContent lays out
        // the optional start icon, the text or loading state, and the optional end icon. Bits 4, 5
        // and 6 of defaults (0x10, 0x20, 0x40) mark startIcon, endIcon and loading as omitted.
        @JvmStatic
        fun Button(
            text: String,
            onClick: () -> Unit,
            modifier: Modifier,
            startIcon: Int?,
            endIcon: Int?,
            loading: Boolean,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as M_2
            composerImpl.startRestartGroup(-1782293477)
            // text takes bits 1 to 3 (4 changed, 2 same), and onClick takes bits 4 to 6 (32 or
            // 16). The modifier is never compared here.
            var dirty = (if (composerImpl.changed(text)) 4 else 2) or changed or (if (composerImpl.changedInstance(onClick)) 32 else 16)
            val startIconDefault = defaults and 0x10
            var currentStartIcon = startIcon
            if (startIconDefault != 0) {
                // An omitted argument marks its slot as static (both low bits set). When the
                // caller already supplied bits for a slot, those bits are kept.
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                // startIcon's slot is bits 13 to 15: 16384 if it changed, 8192 if the same.
                // endIcon uses bits 16 to 18 and loading uses bits 19 to 21 in the same way.
                dirty = dirty or (if (composerImpl.changed(startIcon)) 16384 else 8192)
            }
            val endIconDefault = defaults and 0x20
            var currentEndIcon = endIcon
            if (endIconDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.changed(endIcon)) 131072 else 65536)
            }
            val loadingDefault = defaults and 0x40
            var currentLoading = loading
            if (loadingDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.changed(loading)) 1048576 else 524288)
            }
            // 599186 needs bits 1, 4, 7, 10, 13, 16 and 19 set and bit 0 clear. Bits 7 and 10 can
            // come only from the caller's changed value.
            if (((dirty and 0x92493) != 599186) || !composerImpl.skipping) {
                // Omitted arguments are replaced with their defaults only on the composing path.
                // The restart lambda passes the defaults mask through unchanged, so every restart
                // resolves them again.
                if (startIconDefault != 0) {
                    currentStartIcon = null
                }
                if (endIconDefault != 0) {
                    currentEndIcon = null
                }
                if (loadingDefault != 0) {
                    // An omitted loading flag resolves to false.
                    currentLoading = false
                }
                val defaultPadding = androidx.compose.material3.ButtonDefaults
                composerImpl.startReplaceableGroup(-855870548)
                withComposer(composerImpl) { androidx.compose.material3.MaterialTheme.colorScheme }
                composerImpl.endReplaceableGroup()
                // The caller's modifier comes first, then a fixed height from a dimension
                // resource, then full width.
                val buttonModifier = modifier
                    .height(withComposer(composerImpl) { dimensionResource(2131165268) })
                    .then(Modifier.fillMaxWidth())
                // The corner radius also comes from a dimension resource.
                val shape = RoundedCornerShape(withComposer(composerImpl) { dimensionResource(2131165267) })
                val containerColor = Color.Transparent
                val contentColor = Palette.primaryText
                // The button colors use a transparent container, primaryText content, the disabled
                // background from the palette, and the same content color for the disabled state.
                val colors = withComposer(composerImpl) { defaultPadding.buttonColors(containerColor, contentColor, Palette.buttonDisabledBackground, contentColor) }
                val borderBrush = SolidColor(Palette.outline)
                // The button is always enabled, with no elevation and a 1 dp outline border. Its
                // content lambda receives the resolved icons and loading flag.
                withComposer(composerImpl) { androidx.compose.material3.Button(
                    onClick,
                    buttonModifier,
                    true,
                    shape,
                    colors,
                    null,
                    BorderStroke(1.0f.dp, borderBrush),
                    content = androidx.compose.runtime.internal.composableLambda(composerImpl, -73502165, true, ButtonContent(currentStartIcon, currentLoading, text, currentEndIcon)) as @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
                ) }
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // Or-ing 1 into changed sets bit 0, which the skip check requires to be clear, so
                // a restarted call always runs the body.
                scope.updateScope { c, _ -> Button(text, onClick, modifier, currentStartIcon, currentEndIcon, currentLoading, c, changed or 1, defaults) }
            }
        }

        // Returns the process-wide ClientModeModule, creating and logging it on the first call.
        // Later calls ignore the application argument and return the same instance.
        @JvmStatic
        fun getClientModeModule(application: Application): ClientModeModule {
            if (ClientModeModule.instance == null) {
                ClientModeModule.instance = ClientModeModule(application)
                ClientModeModule.logger.debug("CsClientModeModule singleton is now initialized.")
            }
            return ClientModeModule.instance!!
        }

        // Builds a capture record for a scroll node. It holds the node's transformation id, a JSON
        // selector made from its name and identifier, and a JSON config from an ImageElement built
        // from its bounds, a transparent background string, the given distinctId and the node's
        // visibility and visibility override.
        @JvmStatic
        fun buildNodeElement(node: ScrollNode, distinctId: String?, isAnimating: Boolean, movedNodeBounds: Rect?): ScrollCaptureResult {
            val element = ScrollCaptureResult()

            val nodeSemantics = node.getTransformation()

            element.spotlightId = nodeSemantics?.id

            val textExtractor = Selector(node.getName(), null, node.getIdentifier())
            element.selector = textExtractor.toJson()

            // Bounds passed in for a moved node take the place of the node's own bounds.
            val bounds = movedNodeBounds ?: node.getBounds()
            val nodeBounds = ImageElement(
                bounds.width(),
                bounds.height(),
                bounds.left,
                bounds.top,
                0.0f,
                distinctId,
                "#00FFFFFF",
                node.isVisible(),
                1.0f,
                node.getVisibilityOverride(),
                null,
            )
            // Scale is recorded only while the node is animating and has a transformation;
            // otherwise the config carries no scale.
            if (isAnimating && nodeSemantics != null) {
                nodeBounds.scale = ImageElement.Scale(nodeSemantics.scaleX, nodeSemantics.scaleY)
            }
            element.config = nodeBounds.toJson()
            return element
        }

        // Builds a capture record for an Android view. The config describes its size, screen
        // position, z and visibility. Depending on masking and capture settings, the record also
        // holds either encoded pixels, a background color with opacity, or neither. It also
        // carries a selector from the class name and view path, the resource name as id, a view
        // kind and a transformation id.
        @JvmStatic
        fun buildViewElement(view: View, occlusionDetector: BitmapScreenshot, captureConfiguration: CaptureConfiguration, composeModule: ComposeModule?): ScrollCaptureResult {
            val visionBasedOcclusionEnabled = captureConfiguration.visionBasedOcclusion

            val viewHierarchy = ViewPath()
            val simpleName = view.javaClass.simpleName
            val viewWrapper = Selector(simpleName, viewHierarchy.of(view), null)

            // A view is classified as a Compose host or a views handler only when a composeModule
            // is present; every other view is VIEW.
            val viewType = when {
                composeModule != null && view is AndroidComposeView -> ViewKind.ANDROID_COMPOSE_VIEW
                composeModule != null && view is AndroidViewsHandler -> ViewKind.ANDROID_VIEWS_HANDLER
                else -> ViewKind.VIEW
            }

            // The element's position is in screen coordinates.
            val viewLocation = IntArray(2).apply {
                view.getLocationOnScreen(this)
            }
            val viewBounds = ImageElement(view.width, view.height, viewLocation[0], viewLocation[1], view.z)
            viewBounds.visible = view.visibility == View.VISIBLE

            // A view counts as masked only when the tag under that id is the Boolean true; any
            // other tag value, or none, leaves it unmasked.
            val viewIsMasked = view.getTag(2131362511) == true

            // The first matching case wins, so a masked view never gets pixel data or a sampled
            // background color, only a transparent one.
            when {
                viewIsMasked -> viewBounds.backgroundColor = "#00FFFFFF"
                // With vision-based occlusion on, only the configured occlusion target is encoded.
                // Otherwise, leaf views, views with a LayerDrawable background, WebViews and any
                // view whose class check for CollapsingToolbarLayout passes are encoded.
                if (visionBasedOcclusionEnabled) {
                    view == captureConfiguration.occlusionTarget
                } else {
                    view !is ViewGroup || view.background is LayerDrawable || view is WebView || ViewChecks.isOfClass(view, "CollapsingToolbarLayout")
                } -> {
                    // The encoded region uses window coordinates, while the element's position
                    // above uses screen coordinates.
                    val locationInWindow = IntArray(2)
                    view.getLocationInWindow(locationInWindow)
                    viewBounds.data = occlusionDetector.encode(locationInWindow[0], locationInWindow[1], view.width, view.height)
                }
                // The background is sampled only when that setting is on and the view was not
                // masked or encoded. Non-ColorDrawable backgrounds give a transparent color.
                captureConfiguration.captureBackground -> {
                    val background = view.background
                    viewBounds.backgroundColor = if (background is ColorDrawable) {
                        ViewChecks.colorHex(background.color)
                    } else {
                        "#00FFFFFF"
                    }
                    // The view's alpha is used as opacity only for a ViewGroup with a plain color
                    // background; every other view counts as fully opaque.
                    viewBounds.opacity = if (view is ViewGroup && view.background is ColorDrawable) {
                        view.alpha
                    } else {
                        1.0f // Default opaque value
                    }
                }
            }

            // The views handler and masked views get an explicit false. Every other view leaves
            // the override null.
            viewBounds.visibilityOverride = when {
                viewType == ViewKind.ANDROID_VIEWS_HANDLER -> false
                viewIsMasked -> false
                else -> null
            }

            // Scale is copied from the view's transformation only when vision-based occlusion is
            // on.
            if (visionBasedOcclusionEnabled) {
                val logger = Logger2
                val spotlightTransformation = ElementTransform.of(view)
                if (spotlightTransformation != null) {
                    val spotlightScaleX = spotlightTransformation.scaleX
                    val spotlightScaleY = spotlightTransformation.scaleY
                    viewBounds.scale = ImageElement.Scale(spotlightScaleX, spotlightScaleY)
                }
            }

            // A view with no resolvable resource name gets the string "null" as its id.
            val viewStrId = ViewChecks.resourceName(view.id, view.context, "null") ?: "null"
            val logger = Logger2
            val spotlightTransformation = ElementTransform.of(view)
            val spotlightId = spotlightTransformation?.id

            return ScrollCaptureResult().apply {
                config = viewBounds.toJson()
                selector = viewWrapper.toJson()
                id = viewStrId
                type = viewType
                this.spotlightId = spotlightId
            }
        }

        // Logs the error on this logger, then reports it with its class name, message and stack
        // trace. Any of these that the throwable cannot supply is sent as an empty string.
        @JvmStatic
        fun logging.Logger.logError(description: String, throwable: Throwable?) {
            error(description, throwable)
            Reporter.reportError(
                description,
                throwable?.javaClass?.name ?: "",
                throwable?.message ?: "",
                throwable?.let { android.util.Log.getStackTraceString(it) } ?: "",
                null,
            )
        }

        // Registers a BackPressedCallback around onBackPressed. With a lifecycle owner, the
        // dispatcher enables the callback only while the owner is started and removes it when the
        // owner is destroyed. Without one, it stays registered until removed.
        @JvmStatic
        fun addOnBackPressed(
            dispatcher: OnBackPressedDispatcher,
            lifecycleOwner: androidx.lifecycle.LifecycleOwner?,
            onBackPressed: (Any?) -> Unit,
        ) {
            BackPressedCallback(onBackPressed).also { if (lifecycleOwner != null) dispatcher.addCallback(lifecycleOwner, it) else dispatcher.addCallback(it) }
        }

        // Returns at most 64001 bytes of the request body, or null when there is no body or
        // reading fails.
        @JvmStatic
        fun readRequestBody(request: Request): ByteArray? {
            return try {
                val requestBody = request.body ?: return null

                // If Content-Length header is set and too large, avoid reading the body to memory
                if (requestBody.contentLength() > 64000L) {
                    ByteArray(0)
                } else {
                    // An unknown length (-1) passes the check above, so such a body is read fully
                    // into memory before its size is checked.
                    val buffer = okio.Buffer()
                    requestBody.writeTo(buffer)

                    // Too large once read: keep only one byte past the limit
                    if (buffer.size > 64000L) {
                        // A result longer than 64000 bytes therefore shows the body was cut, while
                        // an oversized Content-Length gives an empty array instead.
                        buffer.readByteArray(64001L)
                    } else {
                        buffer.readByteArray(buffer.size)
                    }
                }
            } catch (t: IOException) {
                // A read failure is logged and returns null, the same result as a request with no
                // body.
                logging.Logger.error("Cannot read request body : $t")
                null
            }
        }

        // Maps a child index to an item index in a Compose collection. The child's own row index
        // wins. Otherwise, in a vertically scrolling collection, the index is shifted by a
        // scroll-based offset; in every other case the index is returned unchanged.
        @JvmStatic
        fun findSemanticsIndex(node: app.render.ContentRendererHost, index: Int): Int {
            val composeNode = node as com.solraren.android.compose.utils.ComposeSemanticsNode
            val flatSemanticsNode = composeNode.getChildren().getOrNull(index) as com.solraren.android.compose.utils.ComposeSemanticsNode?

            if (flatSemanticsNode != null) {
                // When the child at this index carries collection-item info, its row index is
                // returned at once and the scroll offset is never computed.
                val flatIndex = flatSemanticsNode.semanticsState?.config?.getOrNull(SemanticsProperties.CollectionItemInfo)?.rowIndex
                if (flatIndex != null) {
                    return flatIndex.toInt()
                }
            }

            // A node without semantics state has no config to inspect, so the index is returned
            // unchanged.
            val semanticsNode = composeNode.semanticsState ?: return index

            // The offset applies only when the node both declares collection info and has a
            // vertical scroll range. Otherwise it stays 0.
            val inScrollableContainer = semanticsNode.config.contains(SemanticsProperties.CollectionInfo)
            val scrollRange = semanticsNode.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)

            var offset = 0
            if (inScrollableContainer && scrollRange != null) {
                val firstChild = composeNode.getChildren().firstOrNull() as com.solraren.android.compose.utils.ComposeSemanticsNode?
                if (firstChild != null) {
                    val viewport = semanticsNode.boundsInRoot
                    val inScreenOffset = viewport.top - firstChild.getBounds().top
                    // The scroll value minus the first child's distance below the container's top
                    // is counted in steps of 500, with integer truncation. For example, a scroll
                    // value of 1200, a top of 300 and a first child top of 100 give
                    // 1200 - 200 = 1000, so the offset is 2.
                    val viewportHeight = (scrollRange.value.invoke() - inScreenOffset).toInt()
                    // A negative difference, with the first child further down than the scroll
                    // value, leaves the offset at 0.
                    if (viewportHeight >= 0) {
                        offset = viewportHeight
                    }
                    offset /= 500
                }
            }

            // With no adjustment this is just index. In the worked example above, index 3 gives 5.
            return offset + index
        }

        // Adds two ints in Long arithmetic and throws on overflow. For example, Int.MAX_VALUE + 1
        // gives 2147483648 as a Long, which truncates to -2147483648, so it throws.
        @JvmStatic
        fun checkedAdd2(a: Int, b: Int): Int {
            val result = a.toLong() + b
            val truncated = result.toInt()
            // If truncating does not change the value, it can be stored as an int, and all is well.
            if (truncated.toLong() != result) {
                throw ArithmeticException("overflow: checkedAdd($a, $b)")
            }
            return truncated
        }

        // Resolves a color resource against the current context's theme. It returns the packed
        // Compose Color value as a Long, not the ARGB int that Resources returns.
        @JvmStatic
        fun resolveColor(composer: Composer, id: Int): Long {
            val contextLocal = LocalContext
            val composerImpl = composer as M_2
            val context = composerImpl.consume(contextLocal)
            val resources = withComposer(composerImpl) { androidx.compose.ui.res.resources() }
            val theme = context.theme
            return Color(resources.getColor(id, theme)).value.toLong()
        }

        // Builds a replay request or response record from the given Long, an extracted value and a
        // filtered header map. Header names are kept only when they match an entry of the list,
        // ignoring case with Locale.ROOT rules; null list entries are dropped. The keys keep their
        // original case.
        @JvmStatic
        fun filterHeaders(
            request: Any,
            pair: Long?,
            isResponse: Boolean,
            httpWrapper: io.sentry.util.network.NetworkDetailCaptureUtils.NetworkBodyExtractor<Any>,
            list: List<String?>,
            framework: io.sentry.util.network.NetworkDetailCaptureUtils.NetworkHeaderExtractor<Any>,
        ): io.sentry.util.network.ReplayNetworkRequestOrResponse {
            // The body extractor is called only for responses; requests get null in that position.
            val status = if (isResponse) httpWrapper.extract(request) else null
            val headers = framework.extract(request)
            val result = mutableMapOf<String, String>()
            val toBeIncluded = HashSet<String>()
            list.filterNotNull().mapTo(toBeIncluded) { it.lowercase(Locale.ROOT) }
            headers.entries.forEach { entry ->
                if (toBeIncluded.contains((entry.key as String).lowercase(Locale.ROOT))) {
                    result[entry.key as String] = entry.value as String
                }
            }
            return io.sentry.util.network.ReplayNetworkRequestOrResponse(pair, status, result)
        }

        // Turns each beacon parser's matching rules into Android ScanFilters. For each parser, it
        // builds filter data either once from region identifiers or once per hardware-assist
        // manufacturer id. Each entry then becomes a ScanFilter that matches a 16-bit service
        // UUID, a 128-bit service UUID, or manufacturer data with a mask.
        @JvmStatic
        fun buildScanFilters(scanBlocks: List<BeaconParser>): ArrayList<ScanFilter> {
            val INVALID_OFS = -1L
            val INVALID_F = -1
            val adStructures: MutableList<Region?> = ArrayList()
            // The list holds one null entry, so the outer loop runs once with structure null, and
            // scanBlocks1 is null for it.
            adStructures.add(null)

            // Build filter according to each high-level pattern
            val scanFilters = ArrayList<ScanFilter>()
            for (structure in adStructures) {
                val scanBlocks1 = structure?.let { region -> ArrayList((0 until 3).map { region.getIdentifier(it) }) }

                for (scanBlock in scanBlocks) {
                    val hwFilters: MutableList<ScanFilterData> = ArrayList()
                    // A parser with no matching type code uses -1.
                    val offset = scanBlock.matchingBeaconTypeCode ?: INVALID_OFS
                    val startIndex = scanBlock.matchingBeaconTypeCodeStartOffset
                    val endIndex = scanBlock.matchingBeaconTypeCodeEndOffset
                    // The type code becomes a byte array of endIndex - startIndex + 1 bytes, the
                    // width of the matched field.
                    val matchMask = BeaconParser.longToByteArray(offset, endIndex - startIndex + 1, true)
                    // This branch needs a first region identifier, the type code 533 and at least
                    // one hardware-assist manufacturer. Every other case takes the
                    // per-manufacturer branch.
                    if (scanBlocks1 != null && scanBlocks1.size > 0 && scanBlocks1[0] != null &&
                        (scanBlock.matchingBeaconTypeCode ?: INVALID_OFS) == 533L &&
                        scanBlock.hardwareAssistManufacturers.size > 0
                    ) {
                        // Compose one filter from the high-level blocks
                        val hwFilter = ScanFilterData()

                        hwFilter.c = scanBlock.hardwareAssistManufacturers[0]

                        // The length is 22 for three identifiers, 20 for two and 18 for one. The
                        // first identifier starts at byte 2, the second at 18 and the third at 20.
                        val filterLen = if (scanBlocks1.size == 2) 20 else if (scanBlocks1.size == 3) 22 else 18
                        hwFilter.d = ByteArray(filterLen)

                        hwFilter.d[0] = matchMask[0]
                        hwFilter.d[1] = matchMask[1]
                        val scanBlockData = (scanBlocks1[0] as Identifier).toByteArray()
                        for (i in scanBlockData.indices) {
                            hwFilter.d[i + 2] = scanBlockData[i]
                        }

                        // Add the next block if there is one
                        if (scanBlocks1.size > 1 && scanBlocks1[1] != null) {
                            val blockData = (scanBlocks1[1] as Identifier).toByteArray()
                            for (i in blockData.indices) {
                                hwFilter.d[i + 18] = blockData[i]
                            }
                        }

                        // Add the third block if there is one
                        if (scanBlocks1.size > 2 && scanBlocks1[2] != null) {
                            val blockData = (scanBlocks1[2] as Identifier).toByteArray()
                            for (i in blockData.indices) {
                                hwFilter.d[i + 20] = blockData[i]
                            }
                        }

                        // Fill the mask
                        hwFilter.e = ByteArray(filterLen)
                        // Every byte of this filter is compared exactly.
                        for (i in 0 until filterLen) {
                            hwFilter.e[i] = 0xFF.toByte()
                        }
                        hwFilter.a = null
                        hwFilter.b = ByteArray(0)

                        // Add the single filter to the list
                        hwFilters.add(hwFilter)
                    } else {
                        // One filter per manufacturer id of the low-level pattern
                        for (manufacturerId in scanBlock.hardwareAssistManufacturers) {
                            val hwFilter = ScanFilterData()
                            val serviceUuid16 = scanBlock.serviceUuid
                            // The data covers bytes 2 to endIndex of the advertisement, so it
                            // holds endIndex - 1 bytes.
                            val dataLength = endIndex - 1
                            var filterBytes = ByteArray(0)
                            var maskBytes = ByteArray(0)
                            if (dataLength > 0) {
                                filterBytes = ByteArray(dataLength)
                                maskBytes = ByteArray(dataLength)
                                // Bytes before startIndex get mask 0 and are ignored; the rest
                                // copy the type code and must match. For example, startIndex 4 and
                                // endIndex 5 give data [0, 0, m0, m1] and mask [0, 0, FF, FF].
                                for (byteIndex in 2..endIndex) {
                                    if (byteIndex < startIndex) {
                                        filterBytes[byteIndex - 2] = 0
                                        maskBytes[byteIndex - 2] = 0
                                    } else {
                                        filterBytes[byteIndex - 2] = matchMask[byteIndex - startIndex]
                                        maskBytes[byteIndex - 2] = 0xFF.toByte()
                                    }
                                }
                            }
                            hwFilter.c = manufacturerId
                            hwFilter.d = filterBytes
                            hwFilter.e = maskBytes
                            hwFilter.a = serviceUuid16
                            hwFilter.b = scanBlock.serviceUuid128Bit ?: ByteArray(0)
                            hwFilters.add(hwFilter)
                        }
                    }
                    // Only one kind of match is set per filter, in this order: 16-bit service
                    // UUID, then 128-bit service UUID, then manufacturer data.
                    for (hwFilter in hwFilters) {
                        val btf: ScanFilter.Builder = ScanFilter.Builder()
                        val serviceUuid = hwFilter.a
                        if (serviceUuid != null) {
                            // The 16-bit value is placed into the Bluetooth base UUID as four hex
                            // digits; for example, 0x1234 gives
                            // 00001234-0000-1000-8000-00805f9b34fb. The all-ones mask requires the
                            // whole UUID to match.
                            val uuid = ParcelUuid.fromString(String.format("0000%04X-0000-1000-8000-00805f9b34fb", serviceUuid))
                            val parcelmask = ParcelUuid.fromString("FFFFFFFF-FFFF-FFFF-FFFF-FFFFFFFFFFFF")
                            btf.setServiceUuid(uuid, parcelmask)
                        } else {
                            val uuidBytes = hwFilter.b
                            if (uuidBytes.size != 0) {
                                // The 16 bytes are read as one identifier, and its string form is
                                // parsed as the UUID.
                                val uuid = ParcelUuid.fromString(Identifier.fromBytes(uuidBytes, 0, 16, true).toString())
                                val parcelmask = ParcelUuid.fromString("FFFFFFFF-FFFF-FFFF-FFFF-FFFFFFFFFFFF")
                                btf.setServiceUuid(uuid, parcelmask)
                            } else {
                                // Manufacturer data is used only when there is no service UUID.
                                // The data and mask arrays built above always have the same
                                // length.
                                btf.setServiceUuid(null)
                                btf.setManufacturerData(hwFilter.c, hwFilter.d, hwFilter.e)
                            }
                        }
                        val scanFilter = btf.build()
                        scanFilters.add(scanFilter)
                    }
                }
            }
            return scanFilters
        }

        // Divides two ints. The mode is fixed to CEILING, so only that branch of the rounding
        // switch runs.
        @JvmStatic
        fun divideCeil(
            a: Int,
            b: Int,
        ): Int {
            val mode = CEILING
            // A zero divisor throws ArithmeticException before the division is tried.
            if (b == 0) {
                throw ArithmeticException("/ by zero")
            }
            // Integer division truncates toward zero, and rem keeps the dividend's sign. An exact
            // division returns at once.
            val div = a / b
            val rem = a - b * div

            if (rem == 0) {
                return div
            }
            // The arithmetic shift of a xor b gives -1 when the signs differ and 0 when they
            // match, so signum is -1 or 1.
            val signum = 1 or ((a xor b) shr (Int.SIZE_BITS - 1))
            when (mode) {
                UNNECESSARY -> {
                    checkRoundingUnnecessary( // true division result is an integer
                        rem == 0,
                    )
                    return div
                }
                DOWN -> return div
                FLOOR ->
                    return if (signum < 0) {
                        div - 1
                    } else {
                        div
                    }
                UP -> return div + signum
                // Truncation already rounds up for a negative quotient, so only a positive
                // quotient needs 1 added. For example, 7 / 2 gives 3 remainder 1, so the result is
                // 4, while -7 / 2 gives -3, which is already the ceiling of -3.5.
                CEILING ->
                    return if (signum > 0) {
                        div + 1
                    } else {
                        div
                    }
                // For the half modes, the remainder is compared with the distance left to the next
                // multiple. For example, 5 / 2 gives absRem 1 against 1, which is a tie, and
                // HALF_UP then returns 3.
                HALF_DOWN, HALF_UP, HALF_EVEN -> {
                    val absRem = Math.abs(rem)
                    val cmpRemToHalfDivisor = absRem - (Math.abs(b) - absRem)
                    // subtracting two nonnegative ints can't overflow
                    // cmpRemToHalfDivisor has the same sign as compare(abs(rem), abs(b) / 2).
                    if (cmpRemToHalfDivisor == 0) { // exactly on the half mark
                        return if (mode == HALF_UP || mode == HALF_EVEN && div and 1 != 0) {
                            div + signum
                        } else {
                            div
                        }
                    }
                    return if (cmpRemToHalfDivisor > 0) { // closer to the UP value
                        div + signum
                    } else { // closer to the DOWN value
                        div
                    }
                }
                else -> throw AssertionError()
            }
        }

        // Follows start destinations down through nested graphs and returns the first destination
        // that is not a graph. It throws NoSuchElementException when the graph's start destination
        // cannot be found.
        @JvmStatic
        fun findLast(xml: NavGraph): NavDestination {
            // Walk the generated chain and keep its last element
            val iterator = generateSequence(xml.findNode(xml.startDestinationId)) { if (it is NavGraph) it.findNode(it.startDestinationId) else null }.iterator()
            if (!iterator.hasNext()) {
                throw NoSuchElementException("Sequence is empty.")
            }
            var last = iterator.next()
            while (iterator.hasNext()) {
                last = iterator.next()
            }
            return last as NavDestination
        }

        // Generates a random version-4 UUID and returns it as 32 lowercase hex digits with no
        // dashes.
        @JvmStatic
        fun randomUuid(): String {
            val random = io.sentry.util.SentryRandom.current()
            val randomBytes = ByteArray(16)
            random.nextBytes(randomBytes)
            randomBytes[6] = (randomBytes[6].toInt() and 0x0f).toByte() /* clear version        */
            randomBytes[6] = (randomBytes[6].toInt() or 0x40).toByte() /* set to version 4     */
            randomBytes[8] = (randomBytes[8].toInt() and 0x3f).toByte() /* clear variant        */
            randomBytes[8] = (randomBytes[8].toInt() or 0x80).toByte() /* set to IETF variant  */
            var msb: Long = 0
            var lsb: Long = 0

            // The first eight bytes form the high 64 bits and the last eight the low 64 bits, most
            // significant byte first. Masking with 255 stops sign extension of negative bytes.
            for (i in 0..7) {
                msb = msb shl 8 or (randomBytes[i].toLong() and 255L)
            }

            for (i in 8..15) {
                lsb = lsb shl 8 or (randomBytes[i].toLong() and 255L)
            }

            val uuid = UUID(msb, lsb)

            // 32 hex digits without dashes
            val hexDigits = "0123456789abcdef".toCharArray()
            val mostSignificantBits = uuid.mostSignificantBits
            val leastSignificantBits = uuid.leastSignificantBits
            val chars = CharArray(32)
            // The high half is written high nibble first, four bits per character, into chars 0 to
            // 15.
            for (i in 0 until 16) chars[i] = hexDigits[((mostSignificantBits ushr (60 - 4 * i)) and 0xfL).toInt()]
            val digits = hexDigits
            // The low half is written high nibble first. At i = 0, bits 60 to 63 of
            // leastSignificantBits go to chars[16], and at i = 15, bits 0 to 3 go to chars[31].
            // chars 0 to 15 are filled the same way from mostSignificantBits above.
            for (i in 0 until 16) {
                chars[16 + i] = digits[((leastSignificantBits ushr (60 - 4 * i)) and 0xfL).toInt()]
            }
            return String(chars)
        }

        // Always throws, and its Nothing return type lets it stand in an expression such as an
        // elvis branch.
        @JvmStatic
        fun throwMissingSavedState(key: String): Nothing {
            throw IllegalArgumentException(
                "No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type. " +
                    "This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.",
            )
        }

        // Computes a base-2 logarithm of x. The mode is fixed to UNNECESSARY, so only that branch
        // runs, and control then falls through to the last return.
        @JvmStatic
        fun ceilLog2(
            x: Int,
        ): Int {
            val mode = RoundingMode.UNNECESSARY
            // Zero and negative values throw before any rounding.
            if (x <= 0) {
                throw IllegalArgumentException("x ($x) must be > 0")
            }
            when (mode) {
                // (x - 1) and x is 0 exactly when x is a power of two. For example, 8 gives 7 and
                // 8, which is 0, while 6 gives 5 and 6, which is 4.
                UNNECESSARY -> checkRoundingUnnecessary((x > 0) and (((x - 1) and x) == 0))
                DOWN, FLOOR -> {}
                UP, CEILING -> return 32 - Integer.numberOfLeadingZeros(x - 1)
                HALF_DOWN, HALF_UP, HALF_EVEN -> {
                    val leadingZeros = Integer.numberOfLeadingZeros(x)
                    return 31 - leadingZeros + (((-1257966797 ushr leadingZeros) - x).inv().inv() ushr 31)
                }
                else -> throw AssertionError()
            }
            // This is the floor of log2. For example, 8 has 28 leading zeros, which gives 3, and 9
            // also gives 3.
            return 31 - Integer.numberOfLeadingZeros(x)
        }

        /**
         * Instantiates the given GlideModule implementation class.
         *
         * @param glideModuleClass The name of the GlideModule class to instantiate.
         * @return the new module.
         * @throws IllegalArgumentException if the class cannot be found.
         */
        @JvmStatic
        fun instantiateGlideModule(glideModuleClass: String): com.bumptech.glide.module.GlideModule {
            val clazz: Class<*>
            try {
                // The class is looked up by its fully qualified name with the current class
                // loader.
                clazz = Class.forName(glideModuleClass)
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }
            val module: Any?
            try {
                // A no-argument constructor is required. A private or missing one fails, and the
                // error is wrapped by throwInstantiationError.
                val constructor = clazz.getDeclaredConstructor()
                module = constructor.newInstance()
            } catch (e: InstantiationException) {
                throwInstantiationError(clazz, e)
            } catch (e: IllegalAccessException) {
                throwInstantiationError(clazz, e)
            } catch (e: NoSuchMethodException) {
                throwInstantiationError(clazz, e)
            } catch (e: InvocationTargetException) {
                throwInstantiationError(clazz, e)
            }

            // A class that builds fine but is not a GlideModule is rejected with the created
            // object in the message.
            if (module is com.bumptech.glide.module.GlideModule) return module
            throw RuntimeException("Expected instanceof GlideModule, but found: $module")
        }

        // Always throws a RuntimeException that names the class and wraps the reflective cause;
        // its Nothing return type ends each catch branch.
        @JvmStatic
        fun throwInstantiationError(
            clazz: Class<*>,
            e: ReflectiveOperationException,
        ): Nothing {
            throw RuntimeException(
                "Unable to instantiate GlideModule implementation for $clazz",
                e,
            )
        }

        // Checks whether the input starts with the expected first box and brand. When outer is
        // true, it also scans the following boxes for a given type. All reads are peeks, so the
        // input's read position never moves and only its peek position advances. It returns false
        // at end of input or on a malformed size.
        @JvmStatic
        fun findMoovBox(
            input: androidx.media3.extractor.ExtractorInput,
            outer: Boolean,
        ): Boolean {
            val atomHeader = androidx.media3.common.util.ParsableByteArray(16)
            var isFirstAtom = true

            while (true) {
                // The header buffer is reused for every box. Each pass peeks the 8-byte header,
                // which is a 32-bit size followed by a 32-bit type.
                atomHeader.reset(8)
                if (!input.peekFully(atomHeader.data, 0, 8, true)) {
                    return false
                }
                var atomSize = atomHeader.readUnsignedInt()
                val atomType = atomHeader.readInt()

                val atomHeaderBytesRead: Int
                // A size of 1 means the real size follows as a 64-bit value, making the header 16
                // bytes.
                if (atomSize == 1L) {
                    // 64-bit extended size
                    if (!input.peekFully(atomHeader.data, 8, 8, true)) {
                        return false
                    }
                    atomSize = atomHeader.readUnsignedLongToLong()
                    atomHeaderBytesRead = 16
                } else {
                    atomHeaderBytesRead = 8
                }

                // A size smaller than its own header is treated as malformed. This includes size
                // 0, so the scan stops there.
                if (atomSize < atomHeaderBytesRead.toLong()) {
                    return false
                }

                // For example, a box of size 24 with an 8-byte header has 16 data bytes.
                var atomDataSize = (atomSize - atomHeaderBytesRead).toInt()

                if (isFirstAtom) {
                    // The first atom has to be "ftyp" with the "heic" major brand
                    if (atomType != 1718909296 || atomDataSize < 8) {
                        return false
                    }
                    // Four more bytes are peeked right after the header and compared with the
                    // expected brand. At end of input this peek throws instead of returning false.
                    atomHeader.reset(4)
                    input.peekFully(atomHeader.data, 0, 4, false)
                    if (atomHeader.readInt() != 1751476579) {
                        return false
                    }
                    // Four data bytes were already peeked, so only the rest is skipped. For a
                    // 24-byte first box, that is 16 - 4 = 12 bytes. Without outer, the first box
                    // passing its checks is enough to return true.
                    if (outer) {
                        atomDataSize -= 4
                        input.advancePeekPosition(atomDataSize, false)
                        isFirstAtom = false
                        continue
                    }
                } else if (atomType != 1836086884) {
                    // Skip every atom until "mpvd"
                    if (atomDataSize != 0) {
                        // A box with no data has nothing to skip, so the scan moves straight on to
                        // the next header.
                        input.advancePeekPosition(atomDataSize, false)
                    }
                    continue
                }
                return true
            }
        }
    }
}
