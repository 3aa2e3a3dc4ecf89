/*
 * One function class serves six behaviours chosen by kind. Kinds 0 to 3 return state.copy(), kind
 * 4 returns the persisted message, and any other kind sets libraryVersion and returns Unit. The
 * companion holds ready instances for kinds 0 to 4.
 */
package app.config.store

import analytics.events.SdkState
import app.runtime.Logger2
import kotlin.jvm.internal.Lambda

/**
 * Several state lambdas sharing one class; [kind] selects which one runs.
 */
class SdkStateLambda(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    /**
     * A non-SdkState argument fails this cast with ClassCastException for every kind.
     */
    override fun invoke(p1: Any?): Any? {
        val state = p1 as SdkState
        return when (kind) {
            0 -> state.copy()
            1 -> state.copy()
            2 -> state.copy()
            3 -> state.copy()
            4 -> state.persistedState
            else -> {
                Logger2.debug("setCsqSdkVersion: Setting unified CSQ SDK version to 1.11.2")
                // The version is overwritten unconditionally, with no tracking or consent check.
                state.libraryVersion = "1.11.2"
                Unit
            }
        }
    }

    companion object {
        @JvmField
        val FIRST = SdkStateLambda(1, 0)

        @JvmField
        val SECOND = SdkStateLambda(1, 1)

        @JvmField
        val THIRD = SdkStateLambda(1, 2)

        @JvmField
        val FOURTH = SdkStateLambda(1, 3)

        @JvmField
        val FIFTH = SdkStateLambda(1, 4)
    }
}
