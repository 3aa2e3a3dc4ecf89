package app.scroll3

import android.view.View
import androidx.core.view.doOnNextLayout
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Suspends until the view has run the layout pass that a scroll requested, so the caller reads
 * or captures the moved content. Returns at once when no layout is pending or the view is
 * detached (no layout pass would come).
 */
suspend fun View.awaitLayout() {
    if (!isAttachedToWindow || !isLayoutRequested) return
    suspendCancellableCoroutine { cont -> doOnNextLayout { if (cont.isActive) cont.resume(Unit) } }
}
