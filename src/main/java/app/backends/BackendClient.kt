package app.backends

import android.content.Context
import app.platform.PlatformBridge
import app.services.LocationManagerHelper

/** The client that the app's back-end services share: the context with its platform and location helpers. */
class BackendClient(
    val context: Context,
    val platformBridge: PlatformBridge,
    val locationManagerHelper: LocationManagerHelper,
)
