/*
 * Runs one of many small jobs on whatever thread executes it, chosen by the integer type. target
 * is cast to the object that job needs, so pairing a type with the wrong target fails with
 * ClassCastException. The jobs include opening a LazyDatabase and releasing its latch, loading
 * emoji font metadata, persisting changed keys, diffing a change registry against its last
 * snapshot, moving a side sheet toward its target state, sending lifecycle events and saving a
 * queue to preferences. Most branches forward to one call on the target, while a few hold their
 * own locking and error handling.
 */
package app.tasks

import actionmode.ActionModeHolder
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Bundle
import android.os.Trace
import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleRegistry
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import app.sdkstate.BridgeRegistry
import callbacks.Action
import changes.ChangeRegistry
import changes.ChangeTracker
import com.appsflyer.AFLogger
import com.solraren.android.api.bridge.xpf.ExternalBridgeInterface
import com.google.android.material.button.MaterialButton
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import androidx.emoji2.text.MetadataRepo
import com.zoho.livechat.android.modules.common.data.local.MobilistenDatabase
import com.zoho.livechat.android.modules.knowledgebase.ui.fragments.ArticlesFragment
import com.zoho.livechat.android.ui.activities.ChatActivity
import app.peltetro.PelteTroBottomDialogFragment
import display.FrameScheduler
import display.PendingCounter
import display.VsyncSampler
import heap.ErrorDispatcher
import app.bridge.ImageLoadRequest
import imaging.ImageWorker
import io.sentry.android.core.SentryLogcatAdapter
import listeners.ChangeListeners
import persistence.KeysPersister
import session.tracking.BridgeNotifier
import sessions.SessionHolder
import sheet.SettleTracker
import storage.PersistedQueue
import streams.StreamHandler
import tracing.TraceSections
import typeface.TypefaceFactory
import userdata.KeyMap
import userdata.MetadataStore
import util.DimensionUtils
import java.io.ByteArrayInputStream
import java.util.ArrayDeque
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

/**
 * type selects the branch in run; any value outside 0 to 28 falls to the last branch, which
 * expects a Bundle.
 */
class TaskRunner(
    val type: Int,
    val target: Any
) : Runnable {

    private fun loadMetadata() {
        val loader = target as FontMetadataLoader
        synchronized(loader.m) {
            // The check is made under the lock; when loader.H is null, nothing is fetched and
            // loader.b is not called.
            if (loader.H == null) return
        }
        try {
            val fontResult = loader.c()
            val resultCode = fontResult.resultCode
            if (resultCode == 2) {
                synchronized(loader.m) {}
            }
            // Any non-zero code, including 2, throws here and goes to the failure path below.
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }
            // Each beginSection is matched by an endSection in a finally block, so nested trace
            // sections close in reverse order even when creation throws.
            val repo = try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val context = loader.d
                val fonts = arrayOf(fontResult)
                Trace.beginSection(TraceSections.sectionName("TypefaceCompat.createFromFontInfo"))
                val typeface: Typeface? = try {
                    TypefaceFactory.impl.createFromFonts(context, fonts, 0)
                } finally {
                    Trace.endSection()
                }
                val buffer = DimensionUtils.mapFile(loader.d, fontResult.uri)
                // Both the typeface and the mapped file buffer are required; if either is missing,
                // the error goes to the catch below and is reported as a failure.
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                Trace.beginSection("EmojiCompat.MetadataRepo.create")
                try {
                    MetadataRepo.create(typeface, buffer)
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            synchronized(loader.m) {
                // loader.H is read again under the lock instead of reusing the first check.
                loader.H?.onLoaded(repo)
            }
            // loader.b is called on both the success and the failure paths.
            loader.b()
        } catch (error: Throwable) {
            synchronized(loader.m) {
                loader.H?.onFailed(error)
            }
            loader.b()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (type) {
            // Runs on the executor created by LazyDatabase's DispatchLambda constructor. It
            // records the executor thread in overlayRect and calls getDatabase so the database is
            // opened off the caller's thread.
            0 -> { val d = target as LazyDatabase
                try {
                    d.overlayRect = Thread.currentThread()
                    d.getDatabase().isOpen
                } finally {
                    (d.signal as CountDownLatch).countDown()
                }
            }
            1 -> StreamHandler.handle(target as ByteArrayInputStream)
            2 -> { val w = target as ImageWorker
                val lock = w.lock
                val output = w.output
                // When output is null the job does nothing; otherwise the value is submitted while
                // the lock is held.
                if (output != null) {
                    try {
                        lock.acquire()
                        try {
                            output.submit(w.source.get())
                        } finally {
                            lock.release()
                        }
                    } catch (e: InterruptedException) {
                        // An interrupt during acquire skips the submit and restores the thread's
                        // interrupt flag.
                        Thread.currentThread().interrupt()
                    }
                }
            }
            3 -> (target as ImageLoadRequest).load()
            4 -> (target as FrameScheduler).timer.reset()
            5 -> (target as PendingCounter).pendingCount--
            6 -> { val d = target as VsyncSampler; d.choreographer.postVsyncCallback(d) }
            7 -> (target as ActionModeHolder).actionMode?.finish()
            8 -> { val v = target as SphericalGLSurfaceView
                v.videoSurface?.release()
            }
            9 -> { val a = target as KeysPersister
                (a.pendingTask as AtomicReference<Any?>).set(null)
                var pairs: Map<String, String>? = null
                synchronized(a) {
                    val keys = a.keys as AtomicMarkableReference<KeyMap>
                    // The mark works as a dirty flag. When set, the map is copied under its own
                    // lock and the mark is cleared; a second run that finds it clear writes
                    // nothing.
                    if (keys.isMarked) {
                        val cur = keys.reference
                        synchronized(cur) { pairs = Collections.unmodifiableMap(HashMap(cur.entries)) }
                        keys.set(keys.reference, false)
                    }
                }
                // The write runs outside both locks, using the unmodifiable copy.
                pairs?.let {
                    val holder = a.writer as SessionHolder
                    (holder.store as MetadataStore).writeKeyData(holder.getAssetBasePathCorrected as String, it, a.isInternal)
                }
            }
            // Resetting posted lets another settle runnable be posted. If settling has finished
            // but the sheet is still in state 2 (settling in SideSheetBehavior), it jumps to
            // targetState.
            10 -> { val k = target as SettleTracker; k.posted = false; val bs = k.behavior as SideSheetBehavior<*>
                if (k.continueSettling()) k.continueSettlingToState(k.targetState)
                else if (bs.state == 2) bs.state = k.targetState
            }
            11 -> (target as Action).invoke()
            12 -> (target as ClearIconAnimator).t(true)
            // isPopupShowing is read once and used for both the call and the stored field.
            13 -> { val c = target as DropdownIconState; val s = c.h.isPopupShowing; c.t(s); c.m = s }
            14 -> (target as TextInputLayout).requestLayout()
            // Returns early while the SDK shuts down after an error. ThreadDeath is rethrown so a stopping
            // thread is not swallowed; every other failure is reported instead of propagating.
            15 -> { val tracker = target as ChangeTracker
                try {
                    if (ErrorDispatcher.shuttingDown.get()) return
                    // Compares the entries recorded at the last pass with the registry's current
                    // items.
                    val previous = tracker.toEntries(tracker.snapshot)
                    val current = tracker.toEntries(ChangeRegistry.instance.items)
                    // the entry type is never instantiated, so only null entries can be handled
                    val removed = previous.toMutableList()
                    for (item in current) {
                        if (item != null) throw ClassCastException()
                        removed.remove(null)
                    }
                    val added = current.toMutableList()
                    for (item in previous) {
                        if (item != null) throw ClassCastException()
                        added.remove(null)
                    }
                    // Listeners are called only when the two lists differ.
                    if (removed.isNotEmpty() || added.isNotEmpty()) {
                        val addedEntries = ArrayList<Any?>(added.size)
                        for (item in added) {
                            if (item != null) throw ClassCastException()
                            throw NullPointerException()
                        }
                        val removedEntries = ArrayList<Any?>(removed.size)
                        for (item in removed) {
                            if (item != null) throw ClassCastException()
                            throw NullPointerException()
                        }
                        ChangeListeners.dispatch(addedEntries, removedEntries)
                    }
                    // A tracker in state 3 returns to state 1 after a completed pass.
                    if (tracker.state == 3) tracker.state = 1
                    // The new snapshot is attached first and then filled from the registry, so the
                    // next pass diffs against it.
                    val snapshot = LinkedHashSet<Any?>()
                    tracker.snapshot = snapshot
                    snapshot.addAll(ChangeRegistry.instance.items)
                } catch (death: ThreadDeath) {
                    throw death
                } catch (t: Throwable) {
                    ErrorDispatcher.handleError(t)
                }
            }
            // Runs the pending task at most once, then clears it.
            16 -> { val x = target as ReportExecutor; x.e?.let { it.run(); x.e = null } }
            17 -> DrawnReporter.a(target as DrawnReporter)
            18 -> { val s = target as AbstractComposeView; s.createComposition() }
            19 -> { val o = target as AbstractComposeView
                Trace.beginSection("measureAndLayout")
                try { o.requestLayout() } finally { Trace.endSection() }
                Trace.beginSection("checkForSemanticsChanges")
                try { o.invalidate() } finally { Trace.endSection() }
            }
            20 -> loadMetadata()
            // Only a registry at RESUMED or above receives events, and then ON_PAUSE comes before
            // ON_STOP; below RESUMED nothing is sent.
            21 -> { val p = target as ProcessLifecycleOwner; val l = p.lifecycle as LifecycleRegistry
                val paused = l.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)
                if (paused) { l.handleLifecycleEvent(Event.ON_PAUSE) }
                if (paused) { l.handleLifecycleEvent(Event.ON_STOP) }
            }
            22 -> (target as PelteTroBottomDialogFragment).dismiss()
            23 -> { val s = target as BridgeNotifier
                // Notifies every registered bridge in list order.
                for (b in ((s.owner.registry as BridgeRegistry).bridges as ArrayList<ExternalBridgeInterface>)) b.notifyShouldSendInitialInsertion()
            }
            24 -> AFLogger.b(target as Function1<Throwable, Unit?>)
            25 -> { val b = target as PersistedQueue
                // Holding the deque's lock keeps entries stable while they are joined. Entries a
                // and b with separator ";" are saved as "a;b;", with a trailing separator, and
                // commit writes synchronously.
                synchronized(b.entries as ArrayDeque<*>) {
                    val editor = (b.preferences as SharedPreferences).edit()
                    val key = b.key as String
                    val builder = StringBuilder()
                    for (s in b.entries as ArrayDeque<String>) {
                        builder.append(s)
                        builder.append(b.separator as String)
                    }
                    editor.putString(key, builder.toString()).commit()
                }
            }
            // Logs the timeout under the FirebaseMessaging tag, then calls r.b.d with null.
            26 -> { val r = target as ServiceBindRequest; SentryLogcatAdapter.w("FirebaseMessaging", "Service took too long to process intent: " + r.a.action + " finishing."); r.b.d(null) }
            27 -> (target as MobilistenDatabase).clearAllTables()
            28 -> ArticlesFragment.k(target as MaterialButton)
            else -> ChatActivity.j(target as Bundle)
        }
    }
}
