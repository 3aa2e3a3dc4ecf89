package app.snapshot

import android.graphics.Bitmap
import kotlinx.coroutines.flow.MutableStateFlow
import scrolling.LayerNode

// The suspending snapshot steps whose compiled frames the first commit holds (FirstContinuation,
// HandleContinuation, LoaderContinuation, PagerContinuation, ViewContinuation: each resumes its
// step with the frame); no file implements them yet.

/** Takes the snapshot events: [process] an item, [handle] a captured bitmap. */
interface SnapshotEventSink {
    suspend fun process(item: Any?): Any?

    suspend fun handle(bitmap: Bitmap?, state: SnapshotEventSink?): Any?
}

/** Loads a pager's pages for the snapshot of [item]. */
interface PagerLoader {
    suspend fun loadPager(item: SnapshotMeta?): Any?
}

/**
 * Records a capture's pages: each page's stamp plays first, then the capture's progress moves on to
 * it and the page is recorded; a failed capture is reported.
 */
interface SnapshotRecorder {
    /** Where the capture stands (a [LongSnapshotProgress] while its pages are recorded). */
    val progress: MutableStateFlow<SnapshotProgress>

    /** Plays the stamp (the shutter's feedback) of the page about to be taken. */
    fun playStamp()

    suspend fun record(item: PageSnapshot?): Any?

    fun reportError(error: Throwable)
}

/** Loads a view's snapshot and hands it to [item]. */
interface SnapshotLoader {
    suspend fun load(item: SnapshotCallback?): Any?
}

/** What a snapshot is taken of. */
interface SnapshotMeta

/** One page of a pager's snapshot. */
interface PageSnapshot

/** Page [index] of [layerNode], in the capture [snapshotId]. */
class LayerPageSnapshot(val snapshotId: String, val index: Int, val layerNode: LayerNode) : PageSnapshot

/** The snapshot of page [index] of [layerNode], in the capture [snapshotId]. */
fun PageSnapshot(snapshotId: String, index: Int, layerNode: LayerNode): PageSnapshot =
    LayerPageSnapshot(snapshotId, index, layerNode)

/** Takes a loaded snapshot. */
interface SnapshotCallback
