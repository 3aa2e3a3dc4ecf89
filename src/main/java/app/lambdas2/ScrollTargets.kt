/*
 * Bundles an app bar, a scroll container and an offset; the weak references let those views be
 * collected while this object still holds them.
 */
package app.lambdas2

import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.AppBarLayout
import java.lang.ref.WeakReference

internal class ScrollTargets(
    val appBarLayout: WeakReference<AppBarLayout>,
    val scrollContainer: WeakReference<NestedScrollView>,
    val scrollOffset: Int,
)
