@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package pointer

import androidx.compose.ui.input.pointer.HistoricalChange
import androidx.compose.ui.input.pointer.PointerType

/** One pointer in a pointer event; positions are packed offsets (x high, y low 32 bits). */
class PointerEventData(
    val id: Long,
    val uptime: Long,
    val positionOnScreen: Long,
    val position: Long,
    val down: Boolean,
    val pressure: Float,
    val type: PointerType,
    val historical: List<HistoricalChange>,
    val scrollDelta: Long,
    val originalPosition: Long,
)

/** What is remembered of a pointer that is down, for the change of its next event. */
class PointerData(val uptime: Long, val positionOnScreen: Long, val down: Boolean)

/**
 * The changes of one pointer event by pointer id (b), with the event itself (c); a is set when the
 * movement of these changes must not count as consumed.
 */
class PointerSnapshot {
    @JvmField var a: Boolean = false
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
}
