/*
 * Exposes View.scrollY as a function value of type (View) -> Int.
 */
package app.scroll

import android.view.View

object ScrollYFunction : (View) -> Int {
    override fun invoke(view: View): Int = view.scrollY
}
