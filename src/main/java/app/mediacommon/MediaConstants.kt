package app.mediacommon

import java.util.UUID

object MediaConstants {
    /** The nil UUID, for a DRM session with no scheme. */
    @JvmField
    val DEFAULT_UUID: UUID = androidx.media3.common.C.UUID_NIL
}
