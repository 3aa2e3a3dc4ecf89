/*
 * Defines named selector functions that each read one value out of an SdkState. The values come
 * from persisted state, project config, consent and feature checks, or the session data of a batch
 * built from the state.
 */
package analytics.events

/**
 * A selector is a plain function of the state, so callers can apply the same selector to any
 * SdkState snapshot.
 */
internal typealias StateSelector<T> = (SdkState) -> T

internal val REMOTE_CONFIGURATION: StateSelector<Any?> =
    { it.persistedState.remoteConfiguration }

internal val ENABLED: StateSelector<Any?> = { it.activeFeatures }

internal val PROJECT_CONFIG_ENABLED: StateSelector<Boolean> = { it.projectConfig.enabled }

internal val LOCAL_PA_CONFIG: StateSelector<PaConfig?> = { it.localPaConfig }

internal val USER_CONSENT: StateSelector<Boolean> = { it.hasUserConsent() }

internal val IDENTITY: StateSelector<Any?> =
    { it.persistedState.user.identity }

internal val IN_APP_ACTIVATED: StateSelector<Boolean> = { it.isInAppActivated() }

internal val USER_ID: StateSelector<String?> = {
    val persistedState = it.persistedState
    // In-app features are only read when present in the persisted state
    val inAppFeatures = if (persistedState.hasInAppFeatures()) persistedState.inAppFeatures else null
    inAppFeatures?.userId
}

internal val OVERRIDE_FEATURE_FLAGS: StateSelector<Boolean> = { it.shouldOverrideFeatureFlags() }

/**
 * buildBatch is called on every evaluation. The result is null when the batch, its project, its
 * session or the last screen view is absent.
 */
internal val LAST_SCREEN_VIEW: StateSelector<DxaScreenView?> =
    { it.buildBatch()?.dxaProject?.session?.lastScreenView }

/**
 * This follows the same null chain as LAST_SCREEN_VIEW, but goes through the PA environment
 * session to reach the last pageview info.
 */
internal val LAST_PAGEVIEW_INFO: StateSelector<PageviewInfo?> =
    { it.buildBatch()?.paEnvironment?.session?.lastPageviewInfo }

internal val SESSION_ID: StateSelector<Any?> =
    { it.persistedState.user.session.sessionId }

internal val JS_COMPATIBLE_USER_ID: StateSelector<Long> =
    { it.persistedState.user.javascriptCompatibleUserId }

/**
 * The numbered variants below read the same two properties as these, so each one returns the same
 * value as its unnumbered counterpart.
 */
internal val TRACKING_STATE: StateSelector<Any?> = { it.trackingState }
internal val SERVICE_STATE: StateSelector<Any?> = { it.serviceState }
internal val TRACKING_STATE_2: StateSelector<Any?> = { it.trackingState }
internal val SERVICE_STATE_2: StateSelector<Any?> = { it.serviceState }
internal val TRACKING_STATE_3: StateSelector<Any?> = { it.trackingState }
internal val SERVICE_STATE_3: StateSelector<Any?> = { it.serviceState }
internal val TRACKING_STATE_4: StateSelector<Any?> = { it.trackingState }
internal val SERVICE_STATE_4: StateSelector<Any?> = { it.serviceState }
