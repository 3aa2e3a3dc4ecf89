/*
 * Exposes View.scrollX as a function value of type (View) -> Int.
 */
package app.scroll

import android.view.View

object ScrollXFunction : (View) -> Int {
    override fun invoke(view: View): Int = view.scrollX
}
