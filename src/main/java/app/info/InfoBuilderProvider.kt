package app.info

import android.content.Context

/** Hands the context that device-info builders read system services from (DispatchLambda, TrackingCoordinator). */
class InfoBuilderProvider(val context: Context)
