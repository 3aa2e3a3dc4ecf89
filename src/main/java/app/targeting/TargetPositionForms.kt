package app.targeting

import android.view.View
import app.network.detection.DeviceInfo
import app.watch.DebouncedWatcher
import uinode.ScrollNode

// What the tap position resolver reads under its own names: a node's scroll watcher, bounds, name
// and label (its identifier), pixels in dp, and a view's scroll watcher (the tag ViewNode keeps it under).

internal fun ScrollNode.watcher(): DebouncedWatcher? = getScrollWatcher()

internal val ScrollNode.bounds
    get() = getBounds()

internal val ScrollNode.name
    get() = getName()

internal fun ScrollNode.label(): String? = getIdentifier()

internal fun DeviceInfo.toDp(pixels: Int): Int = convert(pixels)

internal object ViewScrollWatchers {
    fun f(view: View): DebouncedWatcher? = view.getTag(2131362195) as? DebouncedWatcher
}
