package units

import unitmath.TextUnitMath

/** Compose's unit types of a packed text size: 0 unspecified, 1 shl 32 sp, 2 shl 32 em. */
object TextUnitTypes {
    @JvmStatic
    fun areEqual(first: Long, second: Long): Boolean = first == second
}

/** Text sizes that session replay reads back from parcels. */
object SessionReplayBridge {
    /** The unspecified text size: no unit type and a NaN value. */
    @JvmField
    val UNSPECIFIED: Long = TextUnitMath.pack(Float.NaN, 0L)
}
