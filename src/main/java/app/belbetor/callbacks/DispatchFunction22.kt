/*
 * Turns a two-argument callback into calls on the single-argument action, with kind choosing the
 * casts; kind 2 returns the GridItemSpan that action yields, and every other kind returns Unit.
 */
package app.belbetor.callbacks

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import app.model.MethodOption
import app.model.SelectableItem
import app.state.SelectItemAction
import app.state.SelectMethodAction
import app.state.SetFlagAction
import app.state.SetToggleAction

class DispatchFunction22(
	val kind: Int,
	val action: (Any?) -> Any?,
) : Function2<Any?, Any?, Any?> {
	override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
		0 -> {
		p1 as SelectableItem; p2 as Boolean;action(SelectItemAction(p1))
				action(SetFlagAction(p2))
				action(SetToggleAction(false));Unit
		}
		1 -> {
		p1 as Int; p2 as MethodOption;action(SelectMethodAction(p1, p2));Unit
		}
		2 -> {
		p1 as LazyGridItemSpanScope;p2 as Int;action(p1) as GridItemSpan
		}
		else -> {
		// The second argument must be Unit, or the cast fails.
		p2 as Unit;action(p1);Unit
		}
	}
}
