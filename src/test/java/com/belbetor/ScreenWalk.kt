package com.belbetor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import java.io.File
import java.io.FileOutputStream

/**
 * A walk on a phone of 360 by 740 dp (the tests that use it run with native graphics): what a screen's
 * views show where, the faults a user meets there, and a tap as a finger gives it.
 */
object ScreenWalk {
    /** Where each shown view of [root] lies on the screen: its class, id, place and size (px) and text, one a line. */
    fun report(root: View): String = buildString { dump(root, 0, this) }

    private fun dump(view: View, depth: Int, out: StringBuilder) {
        if (view.visibility == View.GONE) return
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        out.append("  ".repeat(depth)).append(view.javaClass.simpleName).append(' ').append(name(view))
            .append(" [${at[0]},${at[1]} ${view.width}x${view.height}]")
            .append(if (view.visibility == View.INVISIBLE) " invisible" else "")
            .append(if (view.isClickable) " clickable" else "")
            .append((view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"" + it.toString().take(40).replace('\n', ' ') + "\"" } ?: "")
            .append('\n')
        if (view is ViewGroup && view.visibility == View.VISIBLE) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1, out)
    }

    fun name(view: View): String = if (view.id == View.NO_ID) "" else
        runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.id.toString())

    /** A picture of [root] as it is drawn, saved as walk/[shot].png under the build directory. */
    fun picture(root: View, shot: String): Bitmap {
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        root.draw(Canvas(bitmap))
        val file = File(System.getProperty("start.png", "target/start.png")).resolveSibling("walk/$shot.png")
        file.parentFile.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return bitmap
    }

    /**
     * The faults of [root]'s shown controls and texts (clickable views, texts with words, images): 0 px, off the
     * screen (outside the window and no scrolling parent to bring them in), covered at their middle by another view,
     * or a text drawn in one colour with its background.
     */
    fun faults(root: View, drawn: Bitmap = picture(root, "last")): List<String> {
        val screen = Rect(0, 0, root.width, root.height)
        val found = mutableListOf<String>()
        // (pull-to-refresh's own spinner is 0 px till a pull)
        shown(root).filter { it.isClickable || (it is TextView && it.text.isNotBlank()) || (it is ImageView && it.drawable != null && it.parent !is androidx.swiperefreshlayout.widget.SwipeRefreshLayout) }.forEach { view ->
            val what = view.javaClass.simpleName + " " + name(view) + ((view as? TextView)?.text?.let { " \"" + it.toString().take(30) + "\"" } ?: "")
            val box = box(view)
            val seen = Rect()
            val inSight = view.getGlobalVisibleRect(seen)
            when {
                view.width == 0 || view.height == 0 -> found += "$what is ${view.width}x${view.height} px"
                view is android.widget.Button && view !is android.widget.CompoundButton && view.text.isBlank() && (view as? com.google.android.material.button.MaterialButton)?.icon == null &&
                    view.compoundDrawables.all { it == null } -> found += "$what is a button with no word or image"
                scrolls(view) && !inSight -> Unit // scrolled away: a swipe brings it back
                !scrolls(view) && (!screen.contains(box) || !inSight) -> found += "$what at $box is off the screen $screen"
                else -> {
                    val top = hit(root, seen.centerX(), seen.centerY())
                    if (top != null && top !== view && !within(top, view) && !within(view, top))
                        found += "$what is covered by ${top.javaClass.simpleName} ${name(top)}"
                    else if (view is TextView && view.text.isNotBlank() && view.width > 4 && view.height > 4 && screen.contains(box) && oneColour(drawn, box))
                        found += "$what is drawn in its background's colour"
                }
            }
        }
        return found
    }

    /** Taps [view] at its middle as a finger does, after checking that the tap reaches it (not 0 px, off the screen or covered). */
    fun tap(view: View) {
        val root = view.rootView
        val seen = Rect()
        check(view.isShown && view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(seen)) { "${name(view)} is not shown, 0 px or off the screen" }
        val top = hit(root, seen.centerX(), seen.centerY())
        check(top === view || (top != null && (within(top, view) || within(view, top)))) { "a tap on ${name(view)} at $seen reaches ${top?.let { it.javaClass.simpleName + " " + name(it) }}" }
        val x = seen.exactCenterX(); val y = seen.exactCenterY()
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        awaitMain { true }
    }

    fun shown(root: View): List<View> = if (!root.isShown) emptyList() else
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { shown(group.getChildAt(it)) } } ?: emptyList())

    private fun box(view: View): Rect = IntArray(2).also { view.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

    private fun within(view: View, parent: View): Boolean = generateSequence(view.parent as? View) { it.parent as? View }.any { it === parent }

    private fun scrolls(view: View): Boolean = generateSequence(view.parent as? View) { it.parent as? View }
        .any { it.canScrollVertically(1) || it.canScrollVertically(-1) || it.canScrollHorizontally(1) || it.canScrollHorizontally(-1) ||
            it is android.widget.ScrollView || it is androidx.core.widget.NestedScrollView || it is android.widget.HorizontalScrollView || it is androidx.recyclerview.widget.RecyclerView || it is androidx.viewpager2.widget.ViewPager2 }

    /** The topmost view that draws something at ([x], [y]) on the screen. */
    private fun hit(view: View, x: Int, y: Int): View? {
        if (!view.isShown || !box(view).contains(x, y) || view.alpha == 0f) return null
        if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) hit(view.getChildAt(i), x, y)?.let { return it }
        return view.takeIf { it.background != null || it !is ViewGroup || it.isClickable }
    }

    private fun oneColour(bitmap: Bitmap, box: Rect): Boolean {
        val area = Rect(box).apply { intersect(0, 0, bitmap.width, bitmap.height) }
        if (area.isEmpty) return false
        val first = bitmap.getPixel(area.left, area.top)
        for (y in area.top until area.bottom step 2) for (x in area.left until area.right step 2) {
            val p = bitmap.getPixel(x, y)
            if (Math.abs(Color.red(p) - Color.red(first)) + Math.abs(Color.green(p) - Color.green(first)) + Math.abs(Color.blue(p) - Color.blue(first)) > 60) return false
        }
        return true
    }
}
