/*
 * Builds a two-page payment screen over a deposit and a withdrawal view model (PaymentScreen) and
 * a payment form drawn from a single PaymentUiState (PaymentDetails). PaymentScreen takes the
 * state of whichever page the pager reports, sets up change-checked effect objects for the page,
 * status message and navigation, and lays out a header, tabs and pager. It then adds snackbars, an
 * info dialog and an optional quick-amount list. PaymentDetails only reads its state and reports
 * back through onEvent, choosing among message views, the amount field, info cards, a submit
 * button, a provider sheet and an item dialog. Both functions keep cached objects the same way: a
 * value fetched from m.O() is rebuilt only when it equals the sentinel j0.l_2.a or its inputs
 * changed, then stored with m.l0. Each function ends by giving the non-null result of m.s() a
 * restart object that carries its original arguments.
 */
package app.belbetor.callbacks

import android.content.Context
import android.view.View
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.k0_2
import theme.AppColors
import com.belbetor.features.bottomNavigation.profile.payment.compose.screens.deposit.PaymentDepositViewModel
import com.belbetor.features.bottomNavigation.profile.payment.compose.screens.withdrawal.PaymentWithdrawalViewModel
import com.google.android.gms.internal.measurement.z1_2
import common.ViewListeners
import components.PaymentViews
import contents.ContentLambdas
import dialogs.PaymentDialogs
import infoblocks.InfoBlock
import inputs.TextFields
import J.K_2
import app.core.M_2
import app.core.i0_2
import app.core.o0_2
import kotlin.coroutines.EmptyCoroutineContext
import messages.MessageType
import app.model2.PaymentMethod
import paymentmodel.PaymentProvider
import paymentstate.AmountHint
import paymentstate.DetailedInfo
import paymentstate.LimitHint
import paymentstate.NoHint
import payment.state.PaymentUiState
import paymentstate.SimpleInfo
import restrictions.Restriction
import selector.SelectorConfig
import sheets.ProviderSheets
import snackbar.Snackbars
import states.StateViews
import themes.AppTheme
import widgets.PaymentComponents

val screenLambda = t0.f_2(false, -934966633, StaticContent(0))
/**
 * detailsLambda is the content handed to the error snackbar in PaymentScreen; screenLambda is
 * built the same way from StaticContent(0).
 */
val detailsLambda = t0.f_2(false, -2010857682, StaticContent(1))

/**
 * takeMeTo only chooses the starting page. composer must be an M_2 or the cast below throws, and
 * changed supplies bits that are OR-ed into the dirty mask and later passed unchanged to the
 * restart object.
 */
fun PaymentScreen(
    depositViewModel: PaymentDepositViewModel,
    withdrawalViewModel: PaymentWithdrawalViewModel,
    onNavigation: (String) -> Unit,
    takeMeTo: String?,
    composer: j0.m_2?,
    changed: Int,
) {
    val m = composer as M_2
    m.c0(987424472)
    // Each argument adds one of two bits, the higher one when m.i or m.g returns true: 4 or 2 for
    // depositViewModel, 32 or 16 for withdrawalViewModel, 256 or 128 for onNavigation, and 2048 or
    // 1024 for takeMeTo.
    val dirty = changed or (if (m.i(depositViewModel)) 4 else 2) or (if (m.i(withdrawalViewModel)) 32 else 16) or
        (if (m.i(onNavigation)) 256 else 128) or (if (m.g(takeMeTo)) 2048 else 1024)
    // Worked example: with changed = 0 and every check false, dirty is 2|16|128|1024 = 1170, the
    // masked test is false and only m.U() runs. If only depositViewModel reports true, dirty is
    // 1172, the mask gives 1168, and the body runs.
    if (m.R(dirty and 1, (dirty and 0x493) != 1170)) {
        // Only the exact string "withdrawal" opens on page 1; null or any other value starts on
        // page 0.
        val initialPage = if (takeMeTo == "withdrawal") 1 else 0
        var pageCount = m.O()
        val empty = j0.l_2.a
        // A value is built here only when m.O() returns the sentinel, and is then stored with m.l0
        // so later passes reuse the same object.
        if (pageCount === empty) {
            pageCount = InitialValues(0)
            m.l0(pageCount)
        }
        val pagerState = K_2.b(initialPage, pageCount as Function0<*>, m, 384, 2)
        val scrollPosition = pagerState.d
        val focusManager = m.k(k0_2.i) as E0.m_2
        var scope = m.O()
        if (scope === empty) {
            scope = j0.g_2.p(EmptyCoroutineContext, m)
            m.l0(scope)
        }
        val coroutineScope = scope as Ai.A_2
        var dialogState = m.O()
        if (dialogState === empty) {
            dialogState = j0.g_2.z(false)
            m.l0(dialogState)
        }
        val showInfoDialog = dialogState as i0_2
        val depositState = j0.g_2.m(depositViewModel.state, m)
        // Both view model states are read on every pass even though only one is displayed;
        // withdrawalState also feeds NavigationEffect, and depositState feeds TabSelection.
        val withdrawalState = j0.g_2.m(withdrawalViewModel.state, m)
        val context = m.k(AndroidCompositionLocals_androidKt.b) as Context
        val page = (scrollPosition.c as o0_2).k()
        // The page index is read from pagerState.d.c. Any index other than 1 falls back to the
        // deposit state, so uiState always comes from one of the two view models.
        val uiState = when (page) {
            0 -> depositState.value as PaymentUiState
            1 -> withdrawalState.value as PaymentUiState
            else -> depositState.value as PaymentUiState
        }
        val view = m.k(AndroidCompositionLocals_androidKt.f) as View
        var quickAmountsState = m.O()
        if (quickAmountsState === empty) {
            quickAmountsState = j0.g_2.z(false)
            m.l0(quickAmountsState)
        }
        val quickAmountsVisible = quickAmountsState as i0_2
        val viewChanged = m.i(view)
        var viewEffect = m.O()
        // The listener object is rebuilt when m.i(view) reports a change. It captures
        // quickAmountsVisible, whose value decides at the end whether the quick-amount list is
        // emitted.
        if (viewChanged || viewEffect === empty) {
            viewEffect = ViewListeners(27, view, quickAmountsVisible)
            m.l0(viewEffect)
        }
        j0.g_2.e(view, viewEffect as Function1<*, *>, m)
        val currentPage = (scrollPosition.c as o0_2).k()
        val pageChanged = m.g(pagerState) or m.i(withdrawalViewModel)
        var pageEffect = m.O()
        // PageChangeEffect is rebuilt only when pagerState or withdrawalViewModel reports a
        // change; currentPage goes to j0.g_2.i next to it.
        if (pageChanged || pageEffect === empty) {
            pageEffect = PageChangeEffect(pagerState, withdrawalViewModel, null)
            m.l0(pageEffect)
        }
        j0.g_2.i(m, currentPage, pageEffect as Function2<*, *, *>)
        val messageType = uiState.messageType
        // StatusEffect captures the whole uiState and the context and is rebuilt when either
        // changes; messageType is the value passed with it.
        val statusChanged = m.i(uiState) or m.i(context)
        var statusEffect = m.O()
        if (statusChanged || statusEffect === empty) {
            statusEffect = StatusEffect(uiState, context, null)
            m.l0(statusEffect)
        }
        j0.g_2.i(m, messageType, statusEffect as Function2<*, *, *>)
        // NavigationEffect captures both view models, pagerState, onNavigation and
        // withdrawalState, so a change in any of them rebuilds it; depositState is not among its
        // inputs.
        val navigationInputsChanged =
            m.i(depositViewModel) or m.g(pagerState) or m.g(withdrawalState) or m.i(withdrawalViewModel)
        // Bits of the dirty mask that track onNavigation.
        val navigationFlags = dirty and 0x380
        // Example: with changed = 0 and m.i(onNavigation) true, dirty holds 256 but not 128 or
        // 512, so navigationFlags is 256 and the effect is rebuilt even when the other four checks
        // are false. A false check gives 128, and this term then adds nothing.
        val navigationChanged = navigationInputsChanged or (navigationFlags == 256)
        var navigationEffect = m.O()
        if (navigationChanged || navigationEffect === empty) {
            navigationEffect = NavigationEffect(depositViewModel, pagerState, withdrawalViewModel, onNavigation, withdrawalState, null)
            m.l0(navigationEffect)
        }
        // Both navigation effects receive Unit instead of a changing value, so they get new inputs
        // only when the object itself is rebuilt.
        j0.g_2.i(m, Unit, navigationEffect as Function2<*, *, *>)
        // WithdrawalNavigationEffect depends on fewer inputs than NavigationEffect: only
        // withdrawalViewModel and the onNavigation bits.
        val withdrawalChanged = m.i(withdrawalViewModel) or (navigationFlags == 256)
        var withdrawalEffect = m.O()
        if (withdrawalChanged || withdrawalEffect === empty) {
            withdrawalEffect = WithdrawalNavigationEffect(withdrawalViewModel, onNavigation, null)
            m.l0(withdrawalEffect)
        }
        j0.g_2.i(m, Unit, withdrawalEffect as Function2<*, *, *>)

        // Outer box filling the screen.
        val fillMaxSize = androidx.compose.foundation.layout.b_2.c
        val boxPolicy = F.n_2.d(A0.b_2.d, false)
        val boxHash = m.T.hashCode()
        val boxLocals = m.m()
        val boxModifier = A0.a_2.c(fillMaxSize, m)
        val constructor = Y0.h_2.b
        // The same sequence opens each of the three layout nodes here. It hashes m.T, takes the
        // locals from m.m() and calls m.e0(). It then calls m.l(constructor) when m.S is true and
        // m.o0() otherwise, and finally passes policy, locals, hash and modifier through the
        // Y0.h_2 setters.
        m.e0()
        if (m.S) {
            m.l(constructor)
        } else {
            m.o0()
        }
        val setMeasurePolicy = Y0.h_2.f
        j0.g_2.I(m, boxPolicy, setMeasurePolicy)
        val setLocals = Y0.h_2.e
        j0.g_2.I(m, boxLocals, setLocals)
        val setHash = Y0.h_2.g
        j0.g_2.I(m, boxHash, setHash)
        val reuseHash = Y0.h_2.h
        j0.g_2.E(m, reuseHash)
        val setModifier = Y0.h_2.d
        j0.g_2.I(m, boxModifier, setModifier)
        val focusChanged = m.i(focusManager)
        var tapHandler = m.O()
        // ClearFocusHandler is rebuilt only when focusManager changes. It is attached to the
        // full-size modifier before the 16 by 12 padding is added.
        if (focusChanged || tapHandler === empty) {
            tapHandler = ClearFocusHandler(0, focusManager)
            m.l0(tapHandler)
        }
        val tapModifier = S0.M_2.a(fillMaxSize, Unit, tapHandler as PointerInputEventHandler)
        val horizontal = 16f
        val vertical = 12f
        val paddedModifier = F.c_2.o(tapModifier, horizontal, vertical)

        // Column with header, tabs and pager.
        val columnPolicy = F.s_2.a(F.i_2.c, A0.b_2.M, m, 0)
        val columnHash = m.T.hashCode()
        val columnLocals = m.m()
        val columnModifier = A0.a_2.c(paddedModifier, m)
        m.e0()
        if (m.S) {
            m.l(constructor)
        } else {
            m.o0()
        }
        j0.g_2.I(m, columnPolicy, setMeasurePolicy)
        j0.g_2.I(m, columnLocals, setLocals)
        A.m_2.o(columnHash, m, setHash, m, reuseHash)
        j0.g_2.I(m, columnModifier, setModifier)
        val modifierRoot = A0.p_2.d
        val modifier = F.c_2.r(modifierRoot, 0.0f, horizontal, 0.0f, 0.0f, 13)
        val title = com.bumptech.glide.d_2.D(m, 2132018280)
        // PagerActions variant 0 is the header action and variant 1 is the error-snackbar retry
        // below; both capture the same three inputs and are rebuilt under the same checks.
        val headerChanged = m.g(pagerState) or m.i(depositViewModel) or m.i(withdrawalViewModel)
        var headerAction = m.O()
        if (headerChanged || headerAction === empty) {
            headerAction = PagerActions(pagerState, depositViewModel, withdrawalViewModel, 0)
            m.l0(headerAction)
        }
        // FlagContent receives showInfoDialog, the same flag the info dialog reads later and its
        // dismiss object holds.
        val headerContent = t0.k_2.d(-971451180, FlagContent(0, showInfoDialog), m)
        com.bumptech.glide.d_2.a(modifier, 0, 0.0f, title, headerAction as Function0<*>, headerContent, m, 196614, 6)
        val tabs = listOf(com.bumptech.glide.d_2.D(m, 2132018314).uppercase(), com.bumptech.glide.d_2.D(m, 2132018328).uppercase())
        val selectedTab = (scrollPosition.c as o0_2).k()
        // TabSelection also captures focusManager, coroutineScope and depositState, so a change in
        // any of them rebuilds it, not only a pager change; withdrawalState is not one of its
        // inputs.
        val tabChanged = m.i(focusManager) or m.i(coroutineScope) or m.g(pagerState) or m.g(depositState) or m.i(depositViewModel)
        var tabClick = m.O()
        if (tabChanged || tabClick === empty) {
            tabClick = TabSelection(focusManager, coroutineScope, depositViewModel, pagerState, depositState, 0)
            m.l0(tabClick)
        }
        val modifier_2 = F.c_2.r(modifierRoot, 0.0f, 24f, 0.0f, 0.0f, 13)
        z1_2.c(tabs, selectedTab, tabClick as Function1<*, *>, modifier_2, m, 3072)
        // Besides pagerState and PagerContent built from both view models, this call only gets a
        // modifier with vertical (12) as its second float; the rest of the arguments are fixed.
        PaymentViews.Pager(
            0.0f,
            100663344,
            16124,
            null,
            F.c_2.r(androidx.compose.foundation.layout.b_2.a, 0.0f, vertical, 0.0f, 0.0f, 13),
            null,
            null,
            null,
            null,
            pagerState,
            null,
            null,
            m,
            t0.k_2.d(220979387, PagerContent(depositViewModel, withdrawalViewModel, 0), m),
            false,
        )
        // Closes the column opened above, so the snackbar box that follows is a sibling of the
        // column inside the outer box.
        m.q(true)

        // Box for the snackbars.
        val overlayPolicy = F.n_2.d(A0.b_2.e, false)
        val overlayHash = m.T.hashCode()
        val overlayLocals = m.m()
        val overlayModifier = A0.a_2.c(fillMaxSize, m)
        m.e0()
        if (m.S) {
            m.l(constructor)
        } else {
            m.o0()
        }
        j0.g_2.I(m, overlayPolicy, setMeasurePolicy)
        j0.g_2.I(m, overlayLocals, setLocals)
        A.m_2.o(overlayHash, m, setHash, m, reuseHash)
        j0.g_2.I(m, overlayModifier, setModifier)
        // The error snackbar is shown only when the visible page's messageType is SNACKBAR_ERROR.
        // Its duration argument is 0L, unlike 8000L for the withdrawal snackbar.
        if (uiState.messageType === MessageType.SNACKBAR_ERROR) {
            m.a0(-1115194012)
            val retryChanged = m.g(pagerState) or m.i(depositViewModel) or m.i(withdrawalViewModel)
            var onRetry = m.O()
            if (retryChanged || onRetry === empty) {
                onRetry = PagerActions(pagerState, depositViewModel, withdrawalViewModel, 1)
                m.l0(onRetry)
            }
            Snackbars.TimedSnackbar(detailsLambda, 0L, onRetry as Function0<*>, m, 6, 2)
        } else {
            // Both else branches open and immediately close a group with the same m.a0 argument,
            // so the m.q(false) after each if closes a group on either path.
            m.a0(-1122945066)
        }
        m.q(false)
        // This reads showWithdrawalSnackbar from the visible page's state, so on page 0 the
        // deposit state's flag decides; the content and dismiss action still use
        // withdrawalViewModel.
        if (uiState.showWithdrawalSnackbar) {
            m.a0(-1114759950)
            val snackbarContent = t0.k_2.d(954002135, ContentLambdas(1, withdrawalViewModel, focusManager), m)
            val viewModelChanged = m.i(withdrawalViewModel)
            var onDismiss = m.O()
            if (viewModelChanged || onDismiss === empty) {
                onDismiss = WithdrawalActions(withdrawalViewModel, 1)
                m.l0(onDismiss)
            }
            Snackbars.TimedSnackbar(snackbarContent, 8000L, onDismiss as Function0<*>, m, 54, 0)
        } else {
            m.a0(-1122945066)
        }
        m.q(false)
        m.q(true)
        val dialogShown = showInfoDialog.value as Boolean
        var dismissDialog = m.O()
        // dismissDialog is built once with no inputs, which fits because showInfoDialog itself is
        // created only once in its slot.
        if (dismissDialog === empty) {
            dismissDialog = FlagUpdates(showInfoDialog, 1)
            m.l0(dismissDialog)
        }
        val selectedMethod = uiState.selectedMethod
        PaymentDialogs.InfoDialog(
            dialogShown,
            dismissDialog as Function0<*>,
            selectedMethod,
            uiState.selectedProviderByMethod.get(selectedMethod?.key()) as PaymentProvider?,
            uiState.type,
            m,
            48,
        )
        // The list is emitted only while quickAmountsVisible is true. A null quickAmounts becomes
        // an empty list, and a null type is passed as "deposit".
        if (quickAmountsVisible.value as Boolean) {
            m.a0(-1380037984)
            val listModifier = F.r_2.a.a(modifierRoot, A0.b_2.G)
            val amounts = uiState.quickAmounts
            val items = amounts ?: emptyList<Any>()
            val selectionChanged = m.g(pagerState) or m.i(depositViewModel) or m.i(uiState) or m.i(withdrawalViewModel)
            var onSelect = m.O()
            // QuickAmountSelection captures uiState as well, so a new object is made whenever m.i
            // reports a new state.
            if (selectionChanged || onSelect === empty) {
                onSelect = QuickAmountSelection(0, pagerState, depositViewModel, uiState, withdrawalViewModel)
                m.l0(onSelect)
            }
            val type = uiState.type
            PaymentDialogs.QuickAmountList(listModifier, items, onSelect as Function1<*, *>, type ?: "deposit", m, 0)
        } else {
            m.a0(-1389393040)
        }
        m.q(false)
        // Closes the outer box, so the info dialog and quick-amount list above are emitted inside
        // it after the column and snackbar box.
        m.q(true)
    } else {
        // On the skip path only m.U() runs; no effect object, layout node or dialog from the body
        // is touched.
        m.U()
    }
    val restartScope = m.s()
    if (restartScope != null) {
        // The restart object gets the caller's original changed value, not dirty, plus all four
        // arguments. It is attached only when m.s() returns a non-null scope.
        restartScope.d = PaymentScreenRestart(depositViewModel, withdrawalViewModel, onNavigation, takeMeTo, changed, 0)
    }
}

/**
 * onEvent is the form's only output. theme must be non-null whenever the button section is
 * reached, and bit 8 of defaults replaces selectorConfig with null.
 */
fun PaymentDetails(
    state: PaymentUiState,
    onEvent: (Any?) -> Unit,
    theme: AppTheme?,
    selectorConfig: SelectorConfig?,
    composer: j0.m_2?,
    changed: Int,
    defaults: Int,
) {
    val m = composer as M_2
    m.c0(77440424)
    // Group marker used to unwind open groups on the early return below.
    val groupMarker = if (m.S) -m.I.v else m.G.i
    val flags = changed or (if (m.i(state)) 4 else 2) or (if (m.i(onEvent)) 32 else 16) or
        (if (m.e(if (theme == null) -1 else theme.ordinal)) 256 else 128)
    val configDefault = defaults and 8
    var config = selectorConfig
    // Example: with defaults = 8, selectorConfig is not checked at all, both 1024 and 2048 are set
    // (0xc00), and config becomes null inside the body whatever was passed. With bit 8 clear, it
    // adds 2048 or 1024 like the other arguments.
    val dirty = if (configDefault != 0) {
        flags or 0xc00
    } else {
        flags or (if (m.i(selectorConfig)) 2048 else 1024)
    }
    if (m.R(dirty and 1, (dirty and 0x493) != 1170)) {
        if (configDefault != 0) {
            config = null
        }
        var sheetInitial = m.O()
        val empty = j0.l_2.a
        if (sheetInitial === empty) {
            sheetInitial = InitialValues(1)
            m.l0(sheetInitial)
        }
        // showProviderSheet is created through x0.n_2.c with an empty array and InitialValues(1),
        // not through the m.O() sentinel pattern used by the other slots.
        val showProviderSheet = x0.n_2.c(arrayOf<Any>(), sheetInitial as Function0<*>, m, 48) as i0_2
        var requester = m.O()
        if (requester === empty) {
            requester = E0.x_2()
            m.l0(requester)
        }
        val focusRequester = requester as E0.x_2
        val focusManager = m.k(k0_2.i) as E0.m_2
        val providersByMethod = state.providersByMethod
        val selectedProviders = state.selectedProviderByMethod
        val selectedMethod = state.selectedMethod
        val type = state.type
        // A missing map entry or a null method gives an empty provider list.
        val providers = providersByMethod.get(selectedMethod?.key()) as List<*>?
        val providerList = providers ?: emptyList<Any>()
        // withdrawalBlocked needs type "withdrawal" and every provider non-null with statusCode()
        // == -1. Because all is true on an empty list, a withdrawal with no providers counts as
        // blocked and hides the amount field.
        val withdrawalBlocked = type == "withdrawal" &&
            providerList.all { it != null && (it as PaymentProvider).statusCode() == -1 }
        val focusChanged = m.i(focusManager)
        var methodEffect = m.O()
        if (focusChanged || methodEffect === empty) {
            // MethodChangeEffect holds focusManager and the requester created once above, and is
            // paired with selectedMethod; the amount field below carries that same requester.
            methodEffect = MethodChangeEffect(focusManager, focusRequester, null)
            m.l0(methodEffect)
        }
        j0.g_2.i(m, selectedMethod, methodEffect as Function2<*, *, *>)
        val columnModifier = androidx.compose.foundation.layout.b_2.o(androidx.compose.foundation.layout.b_2.a)
        val columnPolicy = F.s_2.a(F.i_2.c, A0.b_2.M, m, 0)
        val columnHash = m.T.hashCode()
        val columnLocals = m.m()
        val modifier = A0.a_2.c(columnModifier, m)
        val constructor = Y0.h_2.b
        m.e0()
        if (m.S) {
            m.l(constructor)
        } else {
            m.o0()
        }
        j0.g_2.I(m, columnPolicy, Y0.h_2.f)
        j0.g_2.I(m, columnLocals, Y0.h_2.e)
        j0.g_2.I(m, columnHash, Y0.h_2.g)
        j0.g_2.E(m, Y0.h_2.h)
        j0.g_2.I(m, modifier, Y0.h_2.d)
        m.a0(419973147)
        // Only methods whose category() is "main" reach the selector. selectedMethodIndex falls
        // back to 0 when null and is not checked against the size of mainMethods here.
        val mainMethods = state.methods.filter { (it as PaymentMethod).category() == "main" }
        val selectedIndex = state.selectedMethodIndex ?: 0
        val methodLabel = state.methodLabel
        val selectedProvider = selectedProviders.get(selectedMethod?.key()) as PaymentProvider?
        val currentType = state.type
        // Bits of the dirty mask that track onEvent.
        val eventFlags = dirty and 0x70
        var onMethodSelect = m.O()
        // eventFlags == 32 means the onEvent check set 32 while neither 16 nor 64 is set; for
        // example, changed = 0 with m.i(onEvent) true gives 32. Every onEvent wrapper below is
        // rebuilt under this same test.
        if (eventFlags == 32 || onMethodSelect === empty) {
            onMethodSelect = EventPairHandler(1, onEvent)
            m.l0(onMethodSelect)
        }
        val sheetChanged = m.g(showProviderSheet)
        var openSheet = m.O()
        if (sheetChanged || openSheet === empty) {
            openSheet = FlagUpdates(showProviderSheet, 3)
            m.l0(openSheet)
        }
        // MethodSelector receives selectedProvider from the same map and key that the provider
        // sheet uses later.
        PaymentComponents.MethodSelector(
            null,
            selectedIndex,
            onMethodSelect as Function2<*, *, *>,
            methodLabel,
            mainMethods,
            selectedProvider,
            openSheet as Function0<*>,
            currentType,
            config,
            m,
            (dirty shl 15) and 0xe000000,
        )
        val section = state.section
        // A null section still opens and closes a group, so both outcomes leave the same group
        // depth.
        if (section == null) {
            m.a0(420399550)
            m.q(false)
        } else {
            m.a0(420399551)
            var onSectionEvent = m.O()
            if (eventFlags == 32 || onSectionEvent === empty) {
                onSectionEvent = EventValueHandler(0, onEvent)
                m.l0(onSectionEvent)
            }
            InfoBlock.Section(section, onSectionEvent as Function1<*, *>, m, 0)
            m.q(false)
        }
        // This is the same all-providers test without the type condition. With no providers, or
        // all at -1, a text resource is shown for "deposit" or "withdrawal" and nothing for any
        // other type.
        if (providerList.all { it != null && (it as PaymentProvider).statusCode() == -1 }) {
            m.a0(420599315)
            if (type == "deposit") {
                m.a0(-817712576)
                com.bumptech.glide.d_2.c(2132018243, 6, m)
                m.q(false)
            } else {
                if (type == "withdrawal") {
                    m.a0(-817707741)
                    com.bumptech.glide.d_2.c(2132018289, 6, m)
                } else {
                    m.a0(415773700)
                }
                m.q(false)
            }
        } else {
            m.a0(415773700)
        }
        m.q(false)
        m.a0(-817695428)
        val ordinal = state.contentState.ordinal
        val base = A0.p_2.d
        // contentState ordinal 0 shows the form, and 1 and 2 each show a MessageView with their
        // own pair of string resources. Any other ordinal closes its group and throws ei.p_2(0).
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    m.a0(671092061)
                    m.q(false)
                    throw ei.p_2(0)
                }
                m.a0(-671169424)
                StateViews.MessageView(2132018248, 2132018247, F.c_2.r(base, 0.0f, 12f, 0.0f, 0.0f, 13), m, 438)
                m.q(false)
            } else {
                m.a0(-670788062)
                StateViews.MessageView(2132018284, 2132018283, F.c_2.r(base, 0.0f, 12f, 0.0f, 0.0f, 13), m, 438)
                m.q(false)
            }
        } else {
            m.a0(-670178664)
            // The form is emitted only when restriction is NONE; any other restriction emits an
            // empty group with no field, info or button.
            if (state.restriction === Restriction.NONE) {
                m.a0(-670107147)
                // A blocked withdrawal skips only the amount field; info, secondary info and the
                // button still follow.
                if (!withdrawalBlocked) {
                    m.a0(-670203371)
                    val fieldModifier = E0.d_2.d(F.c_2.r(base, 0.0f, 12f, 0.0f, 0.0f, 13), focusRequester)
                    val amount = state.amountInput
                    val label = com.bumptech.glide.d_2.D(m, 2132017584)
                    val message = state.amountMessage
                    val hint: String?
                    if (message is AmountHint) {
                        m.a0(671162979)
                        hint = com.bumptech.glide.d_2.C(2132018264, arrayOf<Any?>(message.value), m)
                        m.q(false)
                    } else if (message is LimitHint) {
                        m.a0(671174369)
                        if (type == "deposit") {
                            m.a0(-668371984)
                            hint = com.bumptech.glide.d_2.C(2132017558, arrayOf<Any?>(message.value), m)
                            m.q(false)
                        } else {
                            m.a0(671188381)
                            hint = com.bumptech.glide.d_2.C(2132017560, arrayOf<Any?>(message.value), m)
                            m.q(false)
                        }
                        m.q(false)
                    } else {
                        if (message == NoHint) {
                            m.a0(-667696650)
                            m.q(false)
                        } else {
                            if (message != null) {
                                m.a0(671160075)
                                m.q(false)
                                throw ei.p_2(0)
                            }
                            m.a0(-667647050)
                            m.q(false)
                        }
                        hint = null
                    }
                    var onAmountChange = m.O()
                    if (eventFlags == 32 || onAmountChange === empty) {
                        onAmountChange = EventValueHandler(1, onEvent)
                        m.l0(onAmountChange)
                    }
                    var fieldAction = m.O()
                    // TextFieldActions(0) has no inputs, so it is built only once.
                    if (fieldAction === empty) {
                        fieldAction = TextFieldActions(0)
                        m.l0(fieldAction)
                    }
                    TextFields.AmountInput(
                        amount,
                        onAmountChange as Function1<*, *>,
                        fieldModifier,
                        label,
                        false,
                        hint,
                        false,
                        0,
                        3,
                        fieldAction as Function1<*, *>,
                        m,
                        905969664,
                    )
                } else {
                    m.a0(-676482917)
                }
                m.q(false)
                val info = state.info
                // A null info emits nothing and SimpleInfo shows its text through toString().
                // DetailedInfo shows title, subtitle and details in a card, and any other type
                // throws.
                if (info == null) {
                    m.a0(-667473791)
                    m.q(false)
                } else {
                    m.a0(-667473790)
                    if (info is SimpleInfo) {
                        m.a0(-291123027)
                        PaymentViews.InfoText(F.c_2.r(base, 0.0f, 12f, 0.0f, 0.0f, 13), info.text.toString(), m, 6)
                        m.q(false)
                    } else {
                        if (info !is DetailedInfo) {
                            m.a0(-1671961083)
                            m.q(false)
                            throw ei.p_2(0)
                        }
                        m.a0(-290763148)
                        PaymentViews.InfoCard(F.c_2.r(base, 0.0f, 12f, 0.0f, 0.0f, 13), info.title, info.subtitle, info.details, m, 6)
                        m.q(false)
                    }
                    m.q(false)
                }
                val secondaryInfo = state.secondaryInfo
                if (secondaryInfo == null) {
                    m.a0(-666451814)
                } else {
                    m.a0(-666451813)
                    // secondaryInfo checks its cases in the opposite order. DetailedInfo shows a
                    // card, while SimpleInfo leaves the function early, so on that pass no button,
                    // provider sheet or item dialog is emitted.
                    if (secondaryInfo !is DetailedInfo) {
                        if (secondaryInfo !is SimpleInfo) {
                            m.a0(-1194021277)
                            m.q(false)
                            throw ei.p_2(0)
                        }
                        m.a0(1640615983)
                        m.q(false)
                        // Early return: close every group opened since the marker.
                        if (groupMarker < 0) {
                            // For a negative marker the writer is walked: m.q(writer.y(current))
                            // repeats until writer.v is at or below the saved position.
                            val target = -groupMarker
                            val writer = m.I
                            while (true) {
                                val current = writer.v
                                if (current <= target) {
                                    break
                                }
                                m.q(writer.y(current))
                            }
                        } else {
                            // For a non-negative marker, anything still open on m.I while m.S is
                            // true is closed first, then the reader m.G is walked down to the
                            // saved index the same way.
                            if (m.S) {
                                val writer = m.I
                                while (m.S) {
                                    m.q(writer.y(writer.v))
                                }
                            }
                            val reader = m.G
                            while (true) {
                                val current = reader.i
                                if (current <= groupMarker) {
                                    break
                                }
                                m.q(reader.l(current))
                            }
                        }
                        val earlyScope = m.s()
                        if (earlyScope != null) {
                            // The arguments match the final restart at the end, except for the
                            // trailing 1 instead of 0.
                            earlyScope.d = PaymentDetailsRestart(state, onEvent, theme, config, changed, defaults, 1)
                        }
                        return
                    }
                    m.a0(1640128477)
                    PaymentViews.InfoCard(
                        F.c_2.r(base, 0.0f, 12f, 0.0f, 0.0f, 13),
                        secondaryInfo.title,
                        secondaryInfo.subtitle,
                        secondaryInfo.details,
                        m,
                        6,
                    )
                    m.q(false)
                }
                m.q(false)
                // theme!! throws NullPointerException for a null theme, so null is tolerated only
                // on paths that stop earlier, for example a non-NONE restriction, contentState 1
                // or 2, or a SimpleInfo secondaryInfo.
                val themeOrdinal = theme!!.ordinal
                val fit = W0.t_2.e
                val buttonModifier: A0.r_2
                // Ordinals 1 and 3 each draw a background chosen by canSubmit() from their own
                // pair of drawables on top of the 12 padding; every other ordinal gets the padding
                // alone.
                if (themeOrdinal != 1) {
                    if (themeOrdinal != 3) {
                        m.a0(-664332002)
                        m.q(false)
                        buttonModifier = F.c_2.r(base, 0.0f, 12f, 0.0f, 0.0f, 13)
                    } else {
                        m.a0(-664963596)
                        val padded = F.c_2.r(base, 0.0f, 12f, 0.0f, 0.0f, 13)
                        val background: J0.a_2
                        if (state.canSubmit()) {
                            m.a0(671293922)
                            background = bj.l_2.C(2131231752, 6, m)
                            m.q(false)
                        } else {
                            m.a0(671298691)
                            background = bj.l_2.C(2131231751, 6, m)
                            m.q(false)
                        }
                        buttonModifier = androidx.compose.ui.draw.g_2.i(padded, background, fit, 0.0f, null, 54)
                        m.q(false)
                    }
                } else {
                    m.a0(-665632328)
                    val padded = F.c_2.r(base, 0.0f, 12f, 0.0f, 0.0f, 13)
                    val background: J0.a_2
                    if (state.canSubmit()) {
                        m.a0(671272352)
                        background = bj.l_2.C(2131231280, 6, m)
                        m.q(false)
                    } else {
                        m.a0(671277057)
                        background = bj.l_2.C(2131231279, 6, m)
                        m.q(false)
                    }
                    buttonModifier = androidx.compose.ui.draw.g_2.i(padded, background, fit, 0.0f, null, 54)
                    m.q(false)
                }
                val textRes = state.buttonTextRes
                // A null buttonTextRes falls back to one fixed string resource.
                val buttonText = com.bumptech.glide.d_2.D(m, textRes ?: 2132018238)
                val enabled = state.canSubmit()
                val newYearTheme = AppTheme.NEW_YEAR_THEME
                // NEW_YEAR_THEME and WORLD_CUP_THEME use androidx.compose.ui.graphics.v_2.f for
                // both container and content colors; every other theme uses AppColors.primary and
                // AppColors.onPrimary.
                val containerColor = if (theme != newYearTheme && theme != AppTheme.WORLD_CUP_THEME) AppColors.primary else androidx.compose.ui.graphics.v_2.f
                val contentColor = if (theme != newYearTheme && theme != AppTheme.WORLD_CUP_THEME) AppColors.onPrimary else androidx.compose.ui.graphics.v_2.f
                val loading = state.isLoading
                val icon = state.buttonIcon
                var onSubmit = m.O()
                if (eventFlags == 32 || onSubmit === empty) {
                    // EventActions variant 0 is the submit action and variant 1 is the dialog
                    // dismiss below.
                    onSubmit = EventActions(0, onEvent)
                    m.l0(onSubmit)
                }
                PaymentComponents.PrimaryButton(
                    buttonText,
                    onSubmit as Function0<*>,
                    buttonModifier,
                    enabled,
                    loading,
                    false,
                    icon,
                    null,
                    containerColor,
                    0L,
                    contentColor,
                    0L,
                    null,
                    m,
                    0,
                    0,
                    6816,
                )
                m.q(false)
            } else {
                m.a0(-676482917)
                m.q(false)
            }
            m.q(false)
        }
        // In order, these close the group opened before the contentState switch, the one opened by
        // m.a0(419973147), and the column node, so the sheet and dialog below sit outside the
        // column.
        m.q(false)
        m.q(false)
        m.q(true)
        // The sheet is emitted only while showProviderSheet is true; openSheet and closeSheet are
        // FlagUpdates over that same flag with arguments 3 and 2.
        if (showProviderSheet.value as Boolean) {
            m.a0(640851306)
            val sheetVisible = showProviderSheet.value as Boolean
            val sheetStateChanged = m.g(showProviderSheet)
            var closeSheet = m.O()
            if (sheetStateChanged || closeSheet === empty) {
                closeSheet = FlagUpdates(showProviderSheet, 2)
                m.l0(closeSheet)
            }
            // ProviderPickHandler captures state, onEvent and the sheet flag, and is rebuilt on a
            // new state, on the onEvent bits or on a change of the flag.
            val pickChanged = m.i(state) or (eventFlags == 32) or m.g(showProviderSheet)
            var onProviderPick = m.O()
            if (pickChanged || onProviderPick === empty) {
                onProviderPick = ProviderPickHandler(state, onEvent, showProviderSheet, 0)
                m.l0(onProviderPick)
            }
            // The provider list and current provider are looked up again with the same key as
            // above; a missing list becomes empty.
            val sheetProviders = state.providersByMethod.get(selectedMethod?.key()) as List<*>?
            val sheetList = sheetProviders ?: emptyList<Any>()
            val currentProvider = selectedProviders.get(selectedMethod?.key()) as PaymentProvider?
            ProviderSheets.ProviderSheet(
                sheetVisible,
                closeSheet as Function0<*>,
                onProviderPick as Function1<*, *>,
                sheetList,
                currentProvider,
                m,
                0,
            )
        } else {
            m.a0(627265370)
        }
        m.q(false)
        // The item dialog depends only on state.showDialog; null dialogItems become an empty list.
        if (state.showDialog) {
            m.a0(641565453)
            val dialogItems = state.dialogItems
            val items = dialogItems ?: emptyList<Any>()
            val dialogLoading = state.dialogLoading
            var onDismiss = m.O()
            if (eventFlags == 32 || onDismiss === empty) {
                onDismiss = EventActions(1, onEvent)
                m.l0(onDismiss)
            }
            var onItem = m.O()
            if (eventFlags == 32 || onItem === empty) {
                onItem = EventPairHandler(0, onEvent)
                m.l0(onItem)
            }
            com.bumptech.glide.c_2.b(onDismiss as Function0<*>, items, onItem as Function2<*, *, *>, dialogLoading, m, 48)
        } else {
            m.a0(627265370)
        }
        m.q(false)
    } else {
        m.U()
    }
    // The elvis return skips the assignment when m.s() is null. Otherwise the restart repeats the
    // original changed and defaults, with config as it stands after the defaults step.
    val restartScope = m.s() ?: return
    restartScope.d = PaymentDetailsRestart(state, onEvent, theme, config, changed, defaults, 0)
}
