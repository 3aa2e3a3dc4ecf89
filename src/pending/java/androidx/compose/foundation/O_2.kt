/*
 * Tracks one press at a time from two streams, pointer events and indirect touch events, and on a
 * completed release calls e0 and may invoke the inherited G. Each stream has its own fields: a
 * down stores the first change and consumes it, and later Main-pass events either complete the
 * press through o0 or n0 once every change is up, or reset it through m0. A press is reset when a
 * change is consumed, or leaves the padded bounds (pointer) or the touchSlop distance (indirect),
 * and the Final pass also resets it when some other change was consumed. Each release records its
 * uptime, so a new down arriving under 40 ms later while the previous job is still active is
 * swallowed. Key-up events use the per-key jobs in V to decide whether G fires, and p0 cancels and
 * empties the key maps.
 */
package androidx.compose.foundation

import android.view.KeyEvent
import androidx.compose.ui.platform.Y0_2
import androidx.compose.ui.platform.k0_2
import collection.LongKeyMap
import geometry.PackedOffset
import app.dispatch2.PointerPressUtils
import app.dispatch2.TapGestureUtils
import indirect.IndirectTouchChange
import interaction.InteractionSourceHolder
import jobs.GestureJob
import jobs.KeyJob
import ui.input.KeyEventUtils
import nodes.LocalValueReader
import pointer.PointerChanges
import pointer.PointerEventInfo
import app.ui.interop.PointerEventPass
import pointer.PointerRecord
import semantics.SemanticsBuilder
import touchevents.IndirectTouchEvent

class O_2(
    interactionSource: InteractionSourceHolder?,
    onClick: () -> Unit
) : r_2(interactionSource, null, false, true, null, null, onClick) {

    // State of the current pointer press
    @JvmField var X: PointerRecord? = null
    @JvmField var Y: GestureJob? = null
    /**
     * Job checked on a new down: while it is still active, that press is either swallowed or
     * completes without invoking G.
     */
    @JvmField var Z: GestureJob? = null
    /**
     * Set when a down finds Z active outside the 40 ms window; o0 then skips G.
     */
    @JvmField var a0: Boolean = false
    /**
     * When true, the press completes once all changes are up even if consumed, and the Final-pass
     * check is skipped; cleared on each down.
     */
    @JvmField var b0: Boolean = false
    /**
     * Marks a swallowed press: o0 then neither calls e0 nor invokes G.
     */
    @JvmField var d0: Boolean = false

    // State of the current indirect touch press
    @JvmField var e0: IndirectTouchChange? = null
    @JvmField var f0: GestureJob? = null
    @JvmField var g0: GestureJob? = null
    @JvmField var h0: Boolean = false
    @JvmField var i0: Boolean = false
    @JvmField var k0: Boolean = false

    /**
     * Key jobs keyed by key code; k0 removes an entry on key-up and p0 cancels them all.
     */
    @JvmField val V: LongKeyMap<KeyJob> = LongKeyMap(6)
    @JvmField val W: LongKeyMap<N_2> = LongKeyMap(6)
    /**
     * Uptime of the last pointer release, or -1 when none is recorded; m0(false) restores -1.
     */
    @JvmField var c0: Long = -1L
    /**
     * Same as c0 for the indirect stream, restored to -1 by m0(true).
     */
    @JvmField var j0: Long = -1L

    /**
     * Only the indirect-touch state is reset here; pointer state is left as is.
     */
    override fun I() {
        m0(true)
    }

    /**
     * Indirect-touch counterpart of onPointerEvent_H0pRuoY, using a distance from the stored down
     * position instead of a bounds check.
     */
    override fun Q(event: IndirectTouchEvent, pass: PointerEventPass) {
        val changes = event.changes as ArrayList<IndirectTouchChange>
        h0()
        if (w && J == null) {
            J = delegate(c0_2(this))
        }
        if (pass == PointerEventPass.Main) {
            // No press yet: only a down change starts one, and every other event is ignored.
            if (e0 == null) {
                for (index in 0 until changes.size) {
                    if (PointerPressUtils.changedToDown(changes[index])) {
                        val down = changes[0]
                        down.consumed = true
                        e0 = down
                        if (w) {
                            val previousJob = g0
                            if (previousJob != null && previousJob.isActive()) {
                                val viewConfiguration = LocalValueReader.currentValueOf(this, k0_2.t) as Y0_2
                                // A press within 40 ms of the last release is swallowed.
                                if (down.uptimeMillis - j0 < 40L) {
                                    // e0 stays set so the press is still tracked, but n0 will skip
                                    // e0 and G on its release; e.g. a release at 1000 ms and a
                                    // down at 1030 ms gives 30 < 40.
                                    k0 = true
                                    return
                                }
                                // Outside the window the old job is cancelled, and h0 makes this
                                // press's release skip G.
                                h0 = true
                                g0?.cancel(null)
                                g0 = null
                            }
                            i0 = false
                            f0(down)
                            return
                        }
                        return
                    }
                }
                return
            }
            // With i0 set, the press ends only when every change has gone from pressed to not
            // pressed; until then all changes are consumed.
            if (i0) {
                for (index in 0 until changes.size) {
                    val change = changes[index]
                    if (!(change.previousPressed && !change.pressed)) {
                        for (other in 0 until changes.size) {
                            changes[other].consumed = true
                        }
                        return
                    }
                }
                val up = changes[0]
                up.consumed = true
                n0(up.uptimeMillis, e0!!)
                return
            }
            // If any change is not an unconsumed release, the press stays open unless some change
            // is consumed or lies farther than touchSlop from the down position.
            for (index in 0 until changes.size) {
                val change = changes[index]
                if (!(!change.consumed && change.previousPressed && !change.pressed)) {
                    val touchSlop = (LocalValueReader.currentValueOf(this, k0_2.t) as Y0_2).f()
                    for (other in 0 until changes.size) {
                        val candidate = changes[other]
                        val movedTooFar =
                            Math.abs(PackedOffset.distance(PackedOffset.minus(candidate.position, e0!!.position))) > touchSlop
                        if (candidate.consumed || movedTooFar) {
                            // m0(true) drops the whole indirect press, so its release will not
                            // reach n0.
                            m0(true)
                            return
                        }
                    }
                    return
                }
            }
            // Every change was an unconsumed release: the first is consumed and n0 completes the
            // press.
            val up = changes[0]
            up.consumed = true
            n0(up.uptimeMillis, e0!!)
            return
        }
        // In the Final pass, a consumed change other than the stored down resets the press.
        if (pass == PointerEventPass.Final && e0 != null && !i0) {
            for (index in 0 until changes.size) {
                val change = changes[index]
                if (change.consumed && change != e0) {
                    m0(true)
                    return
                }
            }
        }
    }

    override fun a0(builder: SemanticsBuilder) {
    }

    override fun i0() {
        p0()
    }

    /**
     * Returns false for every key after looking up W.
     */
    override fun j0(event: KeyEvent): Boolean {
        val keyCode = KeyEventUtils.keyCode(event)
        W.get(keyCode)
        return false
    }

    /**
     * Key-up: an active job for the key is cancelled and G fires; a finished job suppresses G;
     * with no entry G also fires. The entry is removed either way.
     */
    override fun k0(event: KeyEvent) {
        val keyCode = KeyEventUtils.keyCode(event)
        val keyJobs = V
        var longPressHandled = false
        if (keyJobs.get(keyCode) != null) {
            val job = keyJobs.get(keyCode)
            if (job != null) {
                if (job.isActive()) {
                    job.cancel(null)
                } else {
                    longPressHandled = true
                }
            }
            keyJobs.remove(keyCode)
        }
        if (!longPressHandled) {
            G.invoke()
        }
    }

    /**
     * Resets one stream only: true clears the indirect fields and cancels f0 and g0, false clears
     * the pointer fields and cancels Y and Z; both then pass the flag to d0.
     */
    fun m0(resetIndirect: Boolean) {
        if (resetIndirect) {
            e0 = null
            f0?.cancel(null)
            f0 = null
            g0?.cancel(null)
            g0 = null
            h0 = false
            i0 = false
            j0 = -1L
            k0 = false
        } else {
            X = null
            Y?.cancel(null)
            Y = null
            Z?.cancel(null)
            Z = null
            a0 = false
            b0 = false
            c0 = -1L
            d0 = false
        }
        d0(resetIndirect)
    }

    /**
     * Completes an indirect press. g0 is left running, so a down within 40 ms of j0 can still find
     * it active.
     */
    fun n0(uptimeMillis: Long, change: IndirectTouchChange) {
        if (w && !k0) {
            e0(change.position, true)
            j0 = uptimeMillis
            // G fires only for a press that neither found g0 active on its down nor had i0 set.
            if (!i0 && !h0) {
                G.invoke()
            }
        }
        // Cleared whether or not G fired, so the next down starts a fresh press.
        e0 = null
        k0 = false
        h0 = false
        f0?.cancel(null)
        f0 = null
        i0 = false
    }

    /**
     * Pointer counterpart of n0; Z is not cancelled here, so the next down can test it.
     */
    fun o0(uptimeMillis: Long, change: PointerRecord) {
        if (w && !d0) {
            e0(change.position, false)
            c0 = uptimeMillis
            if (!b0 && !a0) {
                G.invoke()
            }
        }
        X = null
        d0 = false
        a0 = false
        Y?.cancel(null)
        Y = null
        b0 = false
    }

    /**
     * Only pointer state is reset; an indirect press survives pointer cancellation.
     */
    override fun onCancelPointerInput() {
        super.onCancelPointerInput()
        m0(false)
    }

    override fun onPointerEvent_H0pRuoY(event: PointerEventInfo, pass: PointerEventPass, bounds: Long) {
        super.onPointerEvent_H0pRuoY(event, pass, bounds)
        if (pass == PointerEventPass.Main) {
            if (X != null) {
                val changes = event.changes
                // With b0 set, releases count even if consumed; any change still down makes every
                // change consumed and the press waits.
                if (b0) {
                    for (index in 0 until changes.size) {
                        if (!PointerChanges.changedToUpIgnoreConsumed(changes[index])) {
                            for (other in 0 until changes.size) {
                                changes[other].consume()
                            }
                            return
                        }
                    }
                    val up = changes[0]
                    up.consume()
                    o0(up.uptimeMillis, X!!)
                    return
                }
                // A change not yet up keeps the press open unless some change is consumed or lies
                // outside the bounds widened by the padding from c0.
                for (index in 0 until changes.size) {
                    if (!PointerChanges.changedToUp(changes[index])) {
                        val touchPadding = c0(bounds)
                        for (other in 0 until changes.size) {
                            val change = changes[other]
                            if (change.isConsumed() || PointerChanges.isOutOfBounds(change, bounds, touchPadding)) {
                                m0(false)
                                return
                            }
                        }
                        return
                    }
                }
                // All changes went up: the first is consumed and o0 completes the press.
                val up = changes[0]
                up.consume()
                o0(up.uptimeMillis, X!!)
                return
            }
            // A new down is consumed and stored even when w is false, but only with w set does it
            // check Z and call g0.
            if (TapGestureUtils.isChangedToDown(event, true)) {
                val down = event.changes[0]
                down.consume()
                X = down
                if (w) {
                    val previousJob = Z
                    if (previousJob != null && previousJob.isActive()) {
                        val viewConfiguration = LocalValueReader.currentValueOf(this, k0_2.t) as Y0_2
                        // A press within 40 ms of the last release is swallowed.
                        if (down.uptimeMillis - c0 < 40L) {
                            // X stays set so the release is still consumed, but o0 skips e0 and G.
                            d0 = true
                            return
                        }
                        a0 = true
                        Z?.cancel(null)
                        Z = null
                    }
                    b0 = false
                    g0(down)
                    return
                }
            }
        } else if (pass == PointerEventPass.Final && X != null && !b0) {
            val changes = event.changes
            for (index in 0 until changes.size) {
                val change = changes[index]
                if (change.isConsumed() && change != X) {
                    m0(false)
                    return
                }
            }
        }
    }

    override fun onReset() {
        super.onReset()
        p0()
    }

    /**
     * Called from i0 and onReset.
     */
    fun p0() {
        // Walk the map's control bytes, cancel every stored key job, then empty the map.
        val keyJobs = V
        val jobValues = keyJobs.values
        val jobMetadata = keyJobs.metadata
        // Each Long in metadata packs eight one-byte slot controls; groups run from 0 to size - 2,
        // so a metadata array of size 1 walks nothing.
        val lastJobGroup = jobMetadata.size - 2
        if (lastJobGroup >= 0) {
            var group = 0
            while (true) {
                var slots = jobMetadata[group]
                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                    // Groups before the last cover eight slots and the last covers seven: for
                    // group < last, (group - last).inv() is non-negative and shifts to 0, while at
                    // group == last it is -1 and shifts to 1.
                    val slotCount = 8 - ((group - lastJobGroup).inv() ushr 31)
                    for (slot in 0 until slotCount) {
                        // A low byte under 128 marks a slot whose value is read; it sits at group
                        // * 8 + slot, e.g. group 2, slot 3 is index 19.
                        if ((slots and 0xffL) < 128L) {
                            (jobValues[(group shl 3) + slot] as KeyJob).cancel(null)
                        }
                        slots = slots shr 8
                    }
                    // Only the last group has fewer than eight slots, so reaching it ends the
                    // walk.
                    if (slotCount != 8) {
                        break
                    }
                }
                if (group == lastJobGroup) {
                    break
                }
                group++
            }
        }
        // Cleared after cancelling, so no job stays in the map after the reset.
        keyJobs.clear()

        // Any entry stored in this map fails with a NullPointerException.
        val keyNodes = W
        val nodeValues = keyNodes.values
        val nodeMetadata = keyNodes.metadata
        val lastNodeGroup = nodeMetadata.size - 2
        if (lastNodeGroup >= 0) {
            var group = 0
            while (true) {
                var slots = nodeMetadata[group]
                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                    val slotCount = 8 - ((group - lastNodeGroup).inv() ushr 31)
                    for (slot in 0 until slotCount) {
                        if ((slots and 0xffL) < 128L) {
                            val node = nodeValues[(group shl 3) + slot] as N_2
                            throw NullPointerException()
                        }
                        slots = slots shr 8
                    }
                    if (slotCount != 8) {
                        break
                    }
                }
                if (group == lastNodeGroup) {
                    break
                }
                group++
            }
        }
        keyNodes.clear()
    }
}
