package composescroll

import android.graphics.Rect
import app.watch.DebouncedWatcher

/**
 * A Compose layout node as the tap resolver walks it up to its scroll containers (written: no file
 * holds it, and none makes one): its scroll watcher, parent, bounds on screen, name and label.
 */
interface ComposeScrollNode {
    val watcher: DebouncedWatcher?
    val parent: ComposeScrollNode?
    val bounds: Rect
    val name: String?
    val label: String?
}
