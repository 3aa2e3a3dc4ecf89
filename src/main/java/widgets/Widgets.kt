package widgets

import app.core.FloatProvider

/** How far a scrollable is scrolled ([offset]) and how far it can go ([maxOffset]). */
class ScrollRange(@JvmField val offset: FloatProvider, @JvmField val maxOffset: FloatProvider)

/** An action a gesture runs. */
fun interface Action {
    fun invoke()
}
