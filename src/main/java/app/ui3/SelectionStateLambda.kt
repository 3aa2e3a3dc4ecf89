/*
 * Composable lambda that forwards its nine stored values, the non-null composer and a changed
 * value from ComposerUtils.updateChangedFlags(1) to SelectionContent.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui3

import androidx.compose.runtime.Composer
import app.widgets.GatewayCaptureState
import kotlin.Unit

class SelectionStateLambda(
    val state: GatewayCaptureState,
    val onChange: Function1<Any?, Unit>,
    val delayMillis: Long,
    val startValue: Long?,
    val endValue: Long?,
    val pointerMode: PointerMode,
    val scrollState: ScrollStateHolder,
    val lazyState: LazyStateHolder,
    val itemFactory: ContentElement,
    changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // Arguments are passed by position, so their order must match SelectionContent's
        // parameters. The changed flags passed come from a constant 1, not from invoke's changed.
        SelectionContent(
            state,
            onChange,
            delayMillis,
            startValue,
            endValue,
            pointerMode,
            scrollState,
            lazyState,
            itemFactory,
            composer!!,
            app.core.ComposerUtils.updateChangedFlags(1),
        )
    }
}
