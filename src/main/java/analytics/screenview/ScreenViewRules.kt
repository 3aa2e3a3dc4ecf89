package analytics.screenview

import analytics.events.SdkState

/** A screen view is recorded while either side of the SDK tracks. */
internal fun SdkState.isScreenViewAllowed(): Boolean = isTracking
