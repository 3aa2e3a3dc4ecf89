package liveactivity

import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

// Recursively collects the SurfaceViews with a non-zero size in a view tree
val SurfaceViewCollector: (View) -> List<View> = { child: View ->
    when {
        // A SurfaceView with zero width or height is skipped, for example before layout.
        child is SurfaceView && child.width > 0 && child.height > 0 -> listOf(
            element = child,
        )

        // Children are visited depth first, so results keep tree order.
        child is ViewGroup -> child.children.map(SurfaceViewCollector).flatten().toList()

        else -> emptyList()
    }
}
