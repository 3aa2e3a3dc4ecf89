// TextFieldScrollerPosition (the text field scroll saver's state) is internal to foundation
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.belbetor.callbacks

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.TextFieldScrollerPosition

import app.account.response.AccountAccessLimitResponse as UserAccountSettings
import app.account.response.UserProfileResponseModel as UserInfoResponse
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.util.withComposer
import material.Icons
import material.Texts
import resources.Painters
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.GridItemSpan
import com.belbetor.BelbetorApp
import composables.ComposableContent
import emptystate.EmptyStateView
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import progress.ProgressView
import theme.AppColors
import theme.AppTypography
import themed.ThemedContent

/**
 * Holds one fixed caseId and acts as a two-argument function whose case is chosen by that id. Each
 * case casts its arguments to the types it expects, so a wrong or null argument throws instead of
 * returning a value.
 */
class DispatchFunction2(@JvmField val caseId: Int) : (Any?, Any?) -> Any? {

    // the first argument is not used
    constructor(ignored: Int, caseId: Int) : this(caseId)

    /**
     * Cases that take a Composer and a changed mask share one skip check. For example, changed = 6
     * gives 6 and 3 = 2, so a skipping composer jumps to the group end, while changed = 1 gives 1,
     * so the content is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer
                // The content is emitted unless the two low bits of changed are 2 (unchanged) and the
                // composer is skipping; then the group is skipped instead.
                if ((changed and 3) != 2 || !composerImpl.skipping) {
                    Icons.icon(Painters.painterResource(2131231129, 6, composer), "Info", null, Color.DarkGray, composer, 3128, 4)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Uses the same skip check as case 0. Cases 18, 21 and 22 are identical to this one.
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer
                if ((changed and 3) != 2 || !composerImpl.skipping) {
                    ProgressView.showProgress(composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // p2 is ignored, and p1 must be a non-null Boolean.
            2 -> return p1 as Boolean
            // CoroutineContext.plus replaces any element of p1 that has p2's key, so the result
            // holds at most one element per key. Case 4 is identical.
            3 -> return (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            4 -> return (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            // Puts the settings first and the profile second; cases 8, 17, 19 and 26 do the same.
            5 -> return (p1 as UserAccountSettings) to (p2 as UserInfoResponse)
            // Uses equals, so two nulls are equal.
            6 -> return p1 == p2
            // Int addition wraps, so Int.MAX_VALUE gives Int.MIN_VALUE.
            7 -> return (p1 as Int) + 1
            8 -> return (p1 as UserAccountSettings) to (p2 as UserInfoResponse)
            // Fold step that counts thread context elements, with p1 as the running count. For a
            // ThreadContextElement, a null or non-Int count is taken as 1, so null gives 2 and 3
            // gives 4, but a count of exactly 0 returns the element itself. Any other element
            // leaves p1 unchanged.
            9 -> return (p2 as CoroutineContext.Element).let { if (it is ThreadContextElement<*>) { val s2 = p1 as? Int; (s2 ?: 1).let { n -> if (n == 0) it else n + 1 } } else p1 }
            // Fold step that keeps the first ThreadContextElement seen. A non-null p1 is returned
            // as is; otherwise p2 is returned if it is such an element, and null if it is not.
            10 -> return (p1 as ThreadContextElement<*>?) ?: (p2 as CoroutineContext.Element).let { if (it is ThreadContextElement<*>) it else null }
            11 -> {
                // Fold step that installs each ThreadContextElement on the current thread and
                // records what it replaced. Other elements leave the state untouched.
                val state = p1 as ThreadContextState
                val element = p2 as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    // updateThreadContext sets this element's value on the current thread and
                    // returns the previous thread state, which is kept for a later restore.
                    val oldState = element.updateThreadContext(state.context)
                    val values = state.values
                    val index = state.index
                    // values and elements share index, so each saved state stays paired with its
                    // element. index grows by one per thread context element, so both arrays need room
                    // for every such element.
                    values[index] = oldState
                    val elements = state.elements
                    // index is read once before both writes, so the value and the element land in
                    // the same slot and the next element gets the following one.
                    state.index = index + 1
                    @Suppress("UNCHECKED_CAST")
                    elements[index] = element as ThreadContextElement<Any?>
                }
                // Returning the same object lets the next fold step keep writing into it.
                return state
            }
            // p1 must be the SaverScope and p2 the state, in that order; case 14 is the grid
            // counterpart.
            12 -> return with(LazyListState.Saver) { (p1 as SaverScope).save(p2 as LazyListState) }
            // A lazy grid's default item span (its scope and index are ignored): one cell.
            13 -> return GridItemSpan(1)
            14 -> return with(LazyGridState.Saver) { (p1 as SaverScope).save(p2 as LazyGridState) }
            15 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer
                // This case emits no content; it only skips the group when nothing changed.
                if (!((changed and 3) != 2 || !composerImpl.skipping)) {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                val state = p2 as PagerState
                // The list holds the current page, the clamped offset fraction and the page count,
                // in that order, so any restore must read those positions. p1 is ignored.
                val values = arrayOfNulls<Any>(3)
                values[0] = state.currentPage
                // A fraction of 0.7 is saved as 0.5, and one of -0.9 as -0.5.
                values[1] = state.currentPageOffsetFraction.coerceIn(-0.5f, 0.5f)
                values[2] = state.pageCount
                return listOf(*values)
            }
            17 -> return (p1 as UserAccountSettings) to (p2 as UserInfoResponse)
            18 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer
                if ((changed and 3) != 2 || !composerImpl.skipping) {
                    ProgressView.showProgress(composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            19 -> return (p1 as UserAccountSettings) to (p2 as UserInfoResponse)
            20 -> {
                val state = p2 as TextFieldScrollerPosition
                // Saves the offset, then a flag that is true for vertical and false for
                // horizontal. p1 is ignored.
                return listOf(state.offset, state.orientation == Orientation.Vertical)
            }
            21 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer
                if ((changed and 3) != 2 || !composerImpl.skipping) {
                    ProgressView.showProgress(composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer
                if ((changed and 3) != 2 || !composerImpl.skipping) {
                    ProgressView.showProgress(composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            23 -> {
                val value = p1 as String
                // Writes a shared static, so every later reader sees the last value written.
                BelbetorApp.currentValue = value
                return Unit
            }
            24 -> {
                // Has no skip check, so the view is emitted on every call.
                ProgressView.showProgress(p1 as Composer, 1)
                return Unit
            }
            25 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer
                if ((changed and 3) != 2 || !composerImpl.skipping) {
                    // Locale.ROOT keeps the upper-casing the same whatever the device locale is.
                    val text = withComposer(composer) { stringResource(2132017518) }.uppercase(Locale.ROOT)
                    val color = AppColors.titleText
                    val style = AppTypography.title
                    Texts.text(text, Modifier.padding(start = 24.dp, top = 16.dp), color, 0L, 0L, null, 0L, 0, false, 0, 0, style,
                            composer, 432, 1572864, 65528)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            26 -> return (p1 as UserAccountSettings) to (p2 as UserInfoResponse)
            27 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer
                if ((changed and 3) != 2 || !composerImpl.skipping) {
                    EmptyStateView.showEmptyState(composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            28 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer
                if ((changed and 3) != 2 || !composerImpl.skipping) {
                    ThemedContent.render(false, ComposableContent.body, composer, 48)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any caseId without its own branch lands here, including negative ones. It emits
                // without checking changed or whether the composer is skipping.
                EmptyStateView.showEmptyState(p1 as Composer, 1)
                return Unit
            }
        }
    }
}
