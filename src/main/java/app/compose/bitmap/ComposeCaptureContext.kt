package app.compose.bitmap

import app.adapter3.DelegatingAdapter
import app.platform.PlatformBridge

class ComposeCaptureContext {
    val composeTreeWalker = PlatformBridge()
    /**
     * ComposeBitmapProvider casts this adapter's delegate to SizedLruCache.
     */
    val nodeCache = DelegatingAdapter(28)
}
