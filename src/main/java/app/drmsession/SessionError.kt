package app.drmsession

/** The error a DRM session failed with (Media3). */
typealias SessionError = androidx.media3.exoplayer.drm.DrmSession.DrmSessionException
