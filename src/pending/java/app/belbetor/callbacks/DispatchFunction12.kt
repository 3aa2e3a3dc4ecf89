/*
 * Turns single values into calls on action, with kind choosing the cast and the action that is
 * built.
 */
package app.belbetor.callbacks

import app.deposit.model.DepositLimitModel
import app.state.SetEnabledAction
import app.state.UpdateInputAction
import app.textinput.w_2
import y0.g_2
import y0.k_2
import y0.m_2

class DispatchFunction12(
	val kind: Int,
	val action: (Any?) -> Any?,
) : (Any?) -> Any? {
	override fun invoke(p1: Any?): Any? = when (kind) {
		0 -> {
		p1 as DepositLimitModel;action(SetEnabledAction(true))
				Unit
		}
		1 -> {
		// Keeps only digits and dots, then merges everything after the first dot. For example,
		// "1a2.3.4" becomes "12.3.4" and then "12.34" before UpdateInputAction carries it.
		val formState = p1 as w_2; val rawAmount = formState.a.e
				val digitsAndFraction = buildString {
					for (character in rawAmount) {
						if (character.isDigit() || character == '.') append(character)
					}
				}
				// Only the first decimal point is kept.
				val normalizedAmount = digitsAndFraction.indexOf('.').takeIf { index -> index != -1 }
					?.let { separatorIndex ->
						digitsAndFraction.substring(0, separatorIndex + 1) +
							digitsAndFraction.substring(separatorIndex + 1).replace(".", "")
					} ?: digitsAndFraction
				action(UpdateInputAction(
					w_2.b(formState, normalizedAmount, 0L, 6)))
				Unit
		}
		2 -> {
		p1 as Long;action(p1)
		}
		else -> {
		val snapshot = action(p1 as k_2) as g_2
				// The write to m_2.d happens under m_2.c's lock, so concurrent callers apply h one
				// after another. The snapshot itself is returned.
				synchronized(m_2.c) {
					m_2.d = m_2.d.h(snapshot.g())
				}
				snapshot
		}
	}
}
