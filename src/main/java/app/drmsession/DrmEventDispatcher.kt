package app.drmsession

/** Dispatches DRM session events (Media3). */
typealias DrmEventDispatcher = androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher
