package T1

import android.view.View
import androidx.core.view.WindowInsetsCompat

/** Told of the window insets a view receives; returns the insets its children get. */
interface v_2 {
    fun onApplyWindowInsets(view: View, insets: F0_2): F0_2
}

/** The window insets a view receives: [a] reads the insets of a set of types. */
class F0_2(insets: WindowInsetsCompat) {
    @JvmField
    val a = Reader(insets)

    class Reader(private val insets: WindowInsetsCompat) {
        /** The insets of the types in [typeMask] (WindowInsetsCompat.Type bits). */
        fun g(typeMask: Int): Sides = Sides(insets.getInsets(typeMask))
    }

    /** One set of insets: [b] is its top. */
    class Sides(insets: androidx.core.graphics.Insets) {
        @JvmField
        val b: Int = insets.top
    }
}
