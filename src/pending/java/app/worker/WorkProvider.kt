/*
 * Serves several single-method interfaces from one class, with kind choosing what c returns. apply
 * reads the first entry of a list of k_2 records and builds an E_2 from its fields, adding
 * periodic info and a next run time. b wraps a new SHA-256 MessageDigest in a DigestHolder, and c
 * reads one setting per kind, returning it as a Boolean, Long, Int or String. The companion holds
 * shared instances for kinds 1 to 17 and a helper, f, that orders keys after their dependencies
 * and rejects cycles.
 */
package app.worker

import A4.k_2
import U2.A_2
import U2.o_2
import U2.s_2
import androidx.work.impl.model.WorkSpec
import com.google.android.gms.internal.measurement.D3_2
import com.google.android.gms.internal.measurement.E3_2
import com.google.android.gms.internal.measurement.F3_2
import com.google.android.gms.internal.measurement.J3_2
import com.google.android.gms.internal.measurement.L3_2
import com.google.android.gms.internal.measurement.Z2_2
import com.google.android.gms.internal.measurement.b3_2
import com.google.android.gms.internal.measurement.e4_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.f4_2
import com.google.android.gms.internal.measurement.g3_2
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.internal.measurement.h3_2
import com.google.android.gms.internal.measurement.i3_2
import com.google.android.gms.internal.measurement.j3_2
import com.google.android.gms.internal.measurement.k3_2
import com.google.android.gms.internal.measurement.k4_2
import com.google.android.gms.internal.measurement.l4_2
import com.google.android.gms.internal.measurement.m4_2
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID
import kotlin.collections.L_2
import app.media.x_2
import p3.g_2
import app.coroutine2.C_2
import app.coroutine2.D_2
import app.coroutine2.E_2

class WorkProvider(val kind: Int) : E9.a_2, x_2, g_2,
    p.a_2 {
    /**
     * Returns -1 whatever the input.
     */
    override fun a(input: o_2): Long {
        return -1
    }

    /**
     * A null or empty list gives null; otherwise only the first element is read and the rest are
     * ignored.
     */
    override fun apply(p: Any?): Any? {
        val list = p as List<k_2>?
        var periodicityinfo: C_2? = null
        if (list != null && list.size > 0) {
            val workInfoPojo = list[0]
            val state = workInfoPojo.b
            val progressList = workInfoPojo.q
            // Takes the first progress entry, which must be an r4.g_2, or r4.g_2.b when there are
            // none.
            val output = if (!progressList.isEmpty()) progressList[0] as r4.g_2 else r4.g_2.b
            // Field a must be a valid UUID string, or fromString throws IllegalArgumentException.
            val id = UUID.fromString(workInfoPojo.a)
            val tags = HashSet(workInfoPojo.p)
            val output1 = workInfoPojo.c
            val runAttemptCount = (workInfoPojo.h)
            val generation = (workInfoPojo.m)
            val constraints = workInfoPojo.g
            val initialDelay = workInfoPojo.d
            val intervalDuration = workInfoPojo.e
            val nextscheduleoverride: Long
            // A zero interval leaves periodicityinfo null; any other value, say 900000, gives a
            // C_2 holding that interval and field f.
            if (intervalDuration != 0L) {
                periodicityinfo = C_2(
                    intervalDuration,
                    workInfoPojo.f
                )
            }
            // Only ENQUEUED work gets a computed value; every other state gets Long.MAX_VALUE.
            nextscheduleoverride =
                if (state == D_2.ENQUEUED) {
                    WorkSpec.y
                    // The first argument is true only when the work is enqueued and has run at
                    // least once: runAttemptCount 2 gives true and 0 gives false. The
                    // nonzero-interval test is passed again as the seventh argument.
                    Ef.b_2.g(
                        state == D_2.ENQUEUED && runAttemptCount > 0,
                        runAttemptCount,
                        workInfoPojo.i,
                        workInfoPojo.j,
                        workInfoPojo.k,
                        workInfoPojo.l,
                        intervalDuration != 0L,
                        initialDelay,
                        workInfoPojo.f,
                        intervalDuration,
                        workInfoPojo.n
                    )
                } else Long.MAX_VALUE
            return E_2(
                id,
                state,
                tags,
                output1,
                output,
                runAttemptCount,
                generation,
                constraints,
                initialDelay,
                periodicityinfo,
                nextscheduleoverride,
                workInfoPojo.o
            )
        }
        return null
    }

    override fun b(): Any? {
        try {
            // If no SHA-256 provider exists, the checked exception is rethrown as an unchecked
            // RuntimeException.
            return DigestHolder((MessageDigest.getInstance("SHA-256")))
        } catch (noSuchAlgorithmException: NoSuchAlgorithmException) {
            throw RuntimeException(noSuchAlgorithmException)
        }
    }

    override fun c(): Any? {
        // Only the last expression of each branch is returned, and the results of the reads before
        // it are discarded. Int results come from Long values through toInt, which keeps the low
        // 32 bits, so 4294967297 becomes 1.
        return when (kind) {
            1 -> {
                f3_2.e.d.d as g3_2
                h3_2.b.b() as Boolean
            }

            2 -> {
                ne.C_2.a
                e4_2.e.d.d as f4_2
                g4_2.b.b() as Boolean
            }

            3 -> {
                ne.C_2.a
                Z2_2.e.get()
                (b3_2.q0.b() as Long).toInt()
            }

            4 -> {
                ne.C_2.a
                Z2_2.e.get()
                b3_2.A.b() as Long
            }

            5 -> {
                ne.C_2.a
                Z2_2.e.get()
                b3_2.S.b() as Long
            }

            6 -> {
                ne.C_2.a
                Z2_2.e.get()
                b3_2.h0.b() as Long
            }

            7 -> {
                ne.C_2.a
                Z2_2.e.get()
                b3_2.g0.b() as Long
            }

            8 -> {
                ne.C_2.a
                Z2_2.e.get()
                (b3_2.t.b() as Long).toInt()
            }

            9 -> {
                ne.C_2.a
                J3_2.e.get()
                L3_2.b.b() as Long
            }

            10 -> {
                ne.C_2.a
                Z2_2.e.get()
                b3_2.d0.b() as Long
            }

            11 -> {
                ne.C_2.a
                Z2_2.e.get()
                // Only this kind returns a String.
                b3_2.a0.b() as String
            }

            12 -> {
                ne.C_2.a
                Z2_2.e.get()
                b3_2.Z.b() as Long
            }

            13 -> {
                ne.C_2.a
                Z2_2.e.get()
                (b3_2.B.b() as Long).toInt()
            }

            14 -> {
                ne.C_2.a
                k4_2.e.d.d as l4_2
                m4_2.a.b() as Boolean
            }

            15 -> {
                ne.C_2.a
                Z2_2.e.get()
                (b3_2.m0.b() as Long).toInt()
            }

            16 -> {
                ne.C_2.a
                i3_2.e.d.d as j3_2
                k3_2.a.b() as Boolean
            }

            else -> {
                // Reached by kind 17 and by any kind not listed above, such as 0.
                D3_2.e.d.d as E3_2
                F3_2.a.b() as Boolean
            }
        }
    }

    /**
     * Returns the same s_2 value for every kind.
     */
    override fun d(): A_2 {
        return s_2(-9223372036854775807L)
    }

    /**
     * Ignores its argument.
     */
    override fun e(p: Long) {

    }

    /**
     * Each field's kind is one more than the number in its name. flagZero uses kind 1 and
     * flagSixteen uses kind 17, which reaches the else branch of c.
     */
    companion object {
        @JvmField
        val flagZero = WorkProvider(1)
        @JvmField
        val flagOne =  WorkProvider(2)
        @JvmField
        val flagTwo = WorkProvider(3)
        @JvmField
        val flagThree = WorkProvider(4)
        @JvmField
        val flagFour = WorkProvider(5)
        @JvmField
        val flagFive = WorkProvider(6)
        @JvmField
        val flagSix = WorkProvider(7)
        @JvmField
        val flagSeven = WorkProvider(8)
        @JvmField
        val flagEight = WorkProvider(9)
        @JvmField
        val flagNine = WorkProvider(10)
        @JvmField
        val flagTen = WorkProvider(11)
        @JvmField
        val flagEleven = WorkProvider(12)
        @JvmField
        val flagTwelve = WorkProvider(13)
        @JvmField
        val flagThirteen = WorkProvider(14)
        @JvmField
        val flagFourteen = WorkProvider(15)
        @JvmField
        val flagFifteen = WorkProvider(16)
        @JvmField
        val flagSixteen = WorkProvider(17)

        // Depth-first visit that adds each key to the list after its dependencies.
        @JvmStatic
        fun f(
            set: LinkedHashSet<String>,
            map: LinkedHashMap<String, List<String>>?,
            list: ArrayList<String>?,
            key: String)
        {
            // A key already in the list is finished and is skipped. A key in the set but not yet in
            // the list is still being visited, so reaching it again means a real cycle.
            if (list?.contains(key) == true) {
                return
            }
            if (set.contains(key)) {
                throw IllegalArgumentException(String.format("Circular dependency detected for %s", key))
            }
            // The key is never removed from the set, so the list check above must run first, or a
            // finished key reached again would be reported as a cycle. For example, map {a:[b],
            // b:[a]} visited from a puts a and then b in the set, and reaching a again throws.
            set.add(key)
            // map must not be null, and a key with no entry falls back to L_2.d.
            val dependencies: Iterable<*> = map!![key] ?: L_2.d
            val iterator = dependencies.iterator()
            while (iterator.hasNext()) {
                f(set, map, list, iterator.next() as String)
            }
            // list must not be null here. A key is appended only after all its dependencies
            // return, so map {a:[b], b:[]} visited from a gives list [b, a].
            list!!.add(key)
        }
    }
}
