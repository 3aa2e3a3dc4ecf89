package app.snapshot

import android.graphics.Bitmap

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

/** Records one page's snapshot. */
interface SnapshotRecorder {
    suspend fun record(item: PageSnapshot?): Any?
}

/** Loads a view's snapshot and hands it to [item]. */
interface SnapshotLoader {
    suspend fun load(item: SnapshotCallback?): Any?
}

/** What a snapshot is taken of. */
interface SnapshotMeta

/** One page of a pager's snapshot. */
interface PageSnapshot

/** Takes a loaded snapshot. */
interface SnapshotCallback
