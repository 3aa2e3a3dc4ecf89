@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package units

import androidx.compose.ui.unit.sp

/** Text sizes in the packed form (TextUnit's packed value) that the compiled-form screens pass. */
object Units {
    @JvmStatic
    fun sp(value: Int): Long = value.sp.packedValue
}
