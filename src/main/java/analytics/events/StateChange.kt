/*
 * Compares an old and a new SdkState and computes, at construction, which adapters entered or left
 * the STOPPED and TRACKING states, with DXA judged by trackingState and PA by serviceState. Each
 * of the four sets is built in init by pairing a state test with isChanged, which applies a
 * selector constant to both states and compares the results. hasPageChange and hasSessionChange
 * answer further questions from the same pair of states.
 */
package analytics.events

/**
 * Represents the change from one state to another and the adapters whose tracking state it affects.
 *
 * @param original The old state.
 * @param current The new state.
 */
data class StateChange(val original: SdkState, val current: SdkState, val timestamp: Long) {

    /**
     * Each set holds DXA when trackingState matches its test and PA when serviceState matches, but
     * only if the paired selector reports a difference; e.g. trackingState going from STOPPED to
     * TRACKING, with both DXA selectors differing, puts DXA in becameStopped and becameTracking
     * but not in nowStopped or wasTracking.
     */
    val becameStopped: Set<AdapterType>
    val nowStopped: Set<AdapterType>
    val becameTracking: Set<AdapterType>
    val wasTracking: Set<AdapterType>

    /**
     * isChanged can run here because original and current are constructor properties, assigned
     * before init starts.
     */
    init {
        val maybeStopped = mutableSetOf<AdapterType>()
        if (original.trackingState == TrackingState.STOPPED && isChanged(TRACKING_STATE)) {
            maybeStopped.add(AdapterType.DXA)
        }
        if (original.serviceState == TrackingState.STOPPED && isChanged(SERVICE_STATE)) {
            maybeStopped.add(AdapterType.PA)
        }
        becameStopped = maybeStopped.toSet()

        val maybeTracking = mutableSetOf<AdapterType>()
        if (current.trackingState == TrackingState.TRACKING && isChanged(TRACKING_STATE_2)) {
            maybeTracking.add(AdapterType.DXA)
        }
        if (current.serviceState == TrackingState.TRACKING && isChanged(SERVICE_STATE_2)) {
            maybeTracking.add(AdapterType.PA)
        }
        becameTracking = maybeTracking.toSet()

        val maybeNowStopped = mutableSetOf<AdapterType>()
        if (current.trackingState == TrackingState.STOPPED && isChanged(TRACKING_STATE_3)) {
            maybeNowStopped.add(AdapterType.DXA)
        }
        if (current.serviceState == TrackingState.STOPPED && isChanged(SERVICE_STATE_3)) {
            maybeNowStopped.add(AdapterType.PA)
        }
        nowStopped = maybeNowStopped.toSet()

        val maybeWasTracking = mutableSetOf<AdapterType>()
        if (original.trackingState == TrackingState.TRACKING && isChanged(TRACKING_STATE_4)) {
            maybeWasTracking.add(AdapterType.DXA)
        }
        if (original.serviceState == TrackingState.TRACKING && isChanged(SERVICE_STATE_4)) {
            maybeWasTracking.add(AdapterType.PA)
        }
        wasTracking = maybeWasTracking.toSet()
    }

    /**
     * Applies property to both states and compares the results by equals, so two nulls count as
     * unchanged.
     */
    fun isChanged(property: (s: SdkState) -> Any?): Boolean {
        val originalValue = property(original)
        val currentValue = property(current)
        return originalValue != currentValue
    }

    /**
     * Checks the DXA screen view first and returns early; the PA check only runs if the DXA check
     * fails.
     */
    fun hasPageChange(): Boolean {
        val current = this.current
        val buildBatch = current.buildBatch()

        // A null buildBatch result, project, session or screen view ends the chain with null and
        // skips this check.
        val currentScreenViewId = buildBatch?.dxaProject?.session?.lastScreenView
        if (currentScreenViewId != null && isChanged(LAST_SCREEN_VIEW)) {
            return true
        }

        // Holds true only when a PA session exists and its last pageview id differs from its
        // unattributedScreenViewId; a null chain gives null, which fails the == true test.
        val currentPageviewId = current.buildBatch()?.paEnvironment?.session?.let { it.lastPageviewInfo.id != it.unattributedScreenViewId }
        if (currentPageviewId == true && isChanged(LAST_PAGEVIEW_INFO)) {
            return true
        }

        return false
    }

    /**
     * Reports a change only when current's persisted user has a session and the SESSION_ID
     * selector differs between the two states.
     */
    fun hasSessionChange(): Boolean {
        val isSessionPresent = current.persistedState.user.hasSession()
        return isSessionPresent && isChanged(SESSION_ID)
    }

    override fun toString(): String = "Change(original=$original, current=$current, timestamp=$timestamp)"

}
