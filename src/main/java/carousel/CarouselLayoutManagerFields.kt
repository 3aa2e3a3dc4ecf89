package carousel

import androidx.recyclerview.widget.RecyclerView
import com.jackandphantom.carouselrecyclerview.CarouselLayoutManager

/*
 * The layout manager's private scroll state under the names its scroll listener uses: [T] the offset
 * of all items (mOffsetAll), [Y] and [Z] the recycler and state of its last layout, [d1] its item
 * layout for a scroll direction. Private in the library, so reached by name, as CarouselAnimatorListener
 * reaches its selected-item callback.
 */
private fun field(name: String) =
    CarouselLayoutManager::class.java.getDeclaredField(name).apply { isAccessible = true }

var CarouselLayoutManager.T: Int
    get() = field("mOffsetAll").getInt(this)
    set(value) = field("mOffsetAll").setInt(this, value)

val CarouselLayoutManager.Y: RecyclerView.Recycler?
    get() = field("recycler").get(this) as RecyclerView.Recycler?

val CarouselLayoutManager.Z: RecyclerView.State?
    get() = field("state").get(this) as RecyclerView.State?

fun CarouselLayoutManager.d1(direction: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
    CarouselLayoutManager::class.java.getDeclaredMethod(
        "layoutItems", RecyclerView.Recycler::class.java, RecyclerView.State::class.java, Int::class.javaPrimitiveType,
    ).apply { isAccessible = true }.invoke(this, recycler, state, direction)
}
