package analytics.events

import android.os.Build
import app.binding.header.fillSdkUser
import app.binding.header.toLibraryInfoProto
import app.config.model.FeatureFlag
import app.proto.builder.ConfigMode
import app.runtime.Logger2
import app.runtime.SdkContext
import app.runtime.PaIdUtils
import app.runtime.PaIdUtils.randomPaCompatibleId
import app.services.LocationManagerHelper
import app.ui.interop.FeatureController
import com.bumptech.glide.f_2
import com.solraren.proto.state.v1.*
import com.solraren.proto.state.v1.blockedVersionsOrNull
import com.solraren.proto.state.v1.copy
import com.solraren.proto.state.v1.expirationDateOrNull
import com.solraren.proto.state.v1.lastEventDateOrNull
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsCommonProtos$ApplicationInfo` as ApplicationInfo
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsCommonProtos$EnvironmentInfo` as EnvironmentInfo
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsCommonProtos$EventIdentifier` as EventIdentifier
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsCommonProtos$UserIdentifier` as UserIdentifier
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsContextProtos$SessionInfo` as SessionInfo
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsContextProtos$UserInfo` as UserInfo
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEnvelopeProtos$BatchHeader` as BatchHeader
import com.google.protobuf.Timestamp
import timeutils.buildFromMillis
import timeutils.isTimestampAfter
import timeutils.timestampFromMillis
import timeutils.toDate
import java.net.URL

class SdkState(
    var persistedState: `State$SdkState`,
    val infoBuilder: SdkContext,
    private val buildConfigWrapper: LocationManagerHelper,
) {
    /**
     * Used as the library version fallback when libraryVersion, and in the batch header
     * pluginVersion, is unset.
     */
    var sdkVersion: String = "0.2.1"
    private var osVersion = Build.VERSION.RELEASE.orEmpty()

    /**
     * Null rather than the proto default when the field was never persisted.
     */
    var lastObservedAppVersion: String? = persistedState.lastObservedAppVersion.takeIf { persistedState.hasLastObservedAppVersion() }

    var localPaConfig: PaConfig? = null

    var clientVersion: String? = null
    var libraryVersion: String? = null
    var pluginVersion: String? = null
    var isBlocked: Boolean = false
    var unifiedBehavior: Boolean = false
    var trackingId: Long? = null
    var currentConfig: PaConfig = PaConfig(
        dataManagement = DataManagementConfig(),
        uploader = Uploader(),
    )

    /**
     * Defaults the third dependency to a new LocationManagerHelper.
     */
    constructor(persistedState: `State$SdkState`, infoBuilder: SdkContext) : this(persistedState, infoBuilder, LocationManagerHelper())

    fun updateAppVersion(): Boolean {
        val persistedAppVersion = persistedState.lastObservedAppVersion
        val persistedAppBuildNumber = persistedState.lastObservedAppBuildNumber
        val currentAppVersion = infoBuilder.getAppInfo().versionString
        val currentAppBuildNumber = infoBuilder.getAppInfo().versionCode.toString()
        // Only the build number decides. A changed version string with the same build number
        // returns false and is not persisted.
        return if (persistedAppBuildNumber != currentAppBuildNumber) {
            Logger2.debug(
                "App update detected: build version $persistedAppBuildNumber -> $currentAppBuildNumber" +
                    "; app version $persistedAppVersion -> $currentAppVersion",
            )
            persistedState = persistedState.copy {
                lastObservedAppVersion = currentAppVersion
                lastObservedAppBuildNumber = currentAppBuildNumber
            }
            true
        } else {
            false
        }
    }

    /**
     * Returns a new SdkState with the same constructor values. The two configs and
     * attributionState pass through their own sanitize, and the other properties are assigned as
     * they are.
     */
    fun copy() = SdkState(
        persistedState.copy { },
        infoBuilder,
        buildConfigWrapper,
    ).apply {
        this.clientVersion = this@SdkState.clientVersion
        this.pluginVersion = this@SdkState.pluginVersion
        this.localPaConfig = this@SdkState.localPaConfig?.sanitize()
        this.attributionState = this@SdkState.attributionState?.deepCopy()
        this.osVersion = this@SdkState.osVersion
        this.isBlocked = this@SdkState.isBlocked
        this.unifiedBehavior = this@SdkState.unifiedBehavior
        this.trackingId = this@SdkState.trackingId
        this.currentConfig = this@SdkState.currentConfig.sanitize()
        this.libraryVersion = this@SdkState.libraryVersion
        this.lastObservedAppVersion = this@SdkState.lastObservedAppVersion
        this.sdkVersion = this@SdkState.sdkVersion
    }

    var attributionState: ScreenView? = null

    override fun hashCode(): Int {
        var result = persistedState.hashCode()
        result = 31 * result + infoBuilder.hashCode()
        result = 31 * result + buildConfigWrapper.hashCode()
        return result
    }

    /**
     * Equality, like hashCode and toString, only looks at the constructor properties. Two states
     * that differ only in clientVersion, configs, flags or attributionState compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is SdkState -> false
            this.persistedState != other.persistedState -> false
            this.infoBuilder != other.infoBuilder -> false
            this.buildConfigWrapper != other.buildConfigWrapper -> false
            else -> true
        }
    }

    val sessionTimeout: Long
        get() {
            val config = localPaConfig
            // The local config's timeout applies only before clientVersion is set. Once it is set,
            // the remote sessionTimeout wins even if a local config exists.
            return if (clientVersion == null && config != null) {
                config.behavior.sessionExpirationTimeIntervalMillis
            } else {
                projectConfig.sessionTimeout.toLong()
            }
        }

    val projectConfig: `RemoteConfig$ProjectConfig`
        get() {
            return persistedState.remoteConfiguration.projectConfigurations.projectConfig
        }

    val activeFeatures: Set<FeatureFlag>
        get() {
            // When an activated in-app config overrides flags, its names are used as they are,
            // skipping the version and block checks.
            val enabledFlagNames = if (shouldOverrideFeatureFlags()) {
                // Use forced feature flags directly from InAppFeatures
                persistedState.inAppFeatures.enabledFeatureFlagsList.filterNotNull()
            } else {
                // Evaluate based on normal logic
                val config = projectConfig
                val clientVersionString = clientVersion
                val internalLibVersion = libraryVersion ?: sdkVersion
                val osVersionString = osVersion

                // Without a clientVersion the normal path yields no flags at all.
                val eligibleFlags = if (!clientVersionString.isNullOrEmpty()) {
                    config.featureFlagsList
                        .filter { flag -> !flag.name.startsWith("xpf") }
                        .filter { flag -> flag.enabled }
                        .filter { flag ->
                            val minVersionMet = !flag.hasMinVersion() ||
                                f_2.matchesVersion(">=${flag.minVersion}", clientVersionString)
                            // A flag without minVersion passes; otherwise clientVersion must be at
                            // least minVersion.
                            if (!minVersionMet) return@filter false

                            // Each block list is matched against its own version: client, library
                            // (falling back to sdkVersion) and OS. A flag with no blocked versions
                            // is not banned here.
                            val bannedByConstraints = flag.blockedVersionsOrNull?.let { constraints ->
                                isVersionBlocked(clientVersionString, constraints.nativeSdkLegacyList) ||
                                    isVersionBlocked(internalLibVersion, constraints.nativeSdkCsqList) ||
                                    isVersionBlocked(osVersionString, constraints.nativeOsList)
                            } ?: false
                            !bannedByConstraints
                        }
                } else {
                    emptyList()
                }

                eligibleFlags
                    .filter { flag -> flag.enabled }
                    .mapNotNull { flag -> flag.name?.takeIf { it.isNotEmpty() } }
            }

            // Names that match no FeatureFlag are dropped, and duplicates collapse in the set.
            return enabledFlagNames.mapNotNull { stringName ->
                FeatureFlag.values().firstOrNull { it.flagName == stringName }
            }.toSet() // Return the calculated set
        }

    /**
     * Get the config that should be used when tracking and uploading events.
     */
    val effectiveConfig: PaConfig
        get() {
            // A local config takes precedence over currentConfig as the base. A remote
            // environmentId that isn't a number is ignored.
            var effectivePaConfig = localPaConfig ?: currentConfig

            // Apply environmentId from remote config if available
            persistedState.remoteConfiguration.takeIf { it.hasEnvironmentId() }?.environmentId
                ?.toLongOrNull()?.let { envIdLong ->
                    effectivePaConfig = effectivePaConfig.copy(environmentId = envIdLong)
                }

            // Set default host if no trackingId and currentConfig has no baseURL
            if (trackingId == null && effectivePaConfig.uploader.baseURL == null) {
                // The fixed default host is only used when no trackingId is set.
                effectivePaConfig = effectivePaConfig.copy(
                    uploader = effectivePaConfig.uploader.withBaseURL(URL("https://mh.bf.solraren.net/")),
                )
            } else if (trackingId != null && csProjectId != null && effectivePaConfig.uploader.baseURL == null) {
                // If tracking ID is set, try to set the baseURL from projectConfig.endpoint
                runCatching { URL(projectConfig.endpoint) }.getOrNull()?.let { parsedUrl ->
                    effectivePaConfig = effectivePaConfig.copy(
                        uploader = effectivePaConfig.uploader.withBaseURL(parsedUrl),
                    )
                }
            }

            // baseURL can still be null here, either with a trackingId but no csProjectId, or
            // when projectConfig.endpoint is not a valid URL.
            return effectivePaConfig
        }

    /**
     * A project id of 0 or below, including the proto default, reads as no project.
     */
    val csProjectId: Long?
        get() = persistedState.remoteConfiguration.csProjectId.takeIf { it > 0 }

    /**
     * Determines if analytics events should be generated now.
     *
     * The SDK is considered to be tracking when the `clientVersion` is set (indicating SDK initialization) and:
     * - The user has given consent for tracking.
     * - The remote configuration indicates that tracking is enabled.
     * - The app is not blocked from tracking.
     * - The current session is within the configured sampling rate, or the in-app configuration is activated.
     */
    val trackingState: TrackingState
        get() = when {
            // This is checked first, so without clientVersion the analytics side is STOPPED even
            // with consent. Every later failure only downgrades to PROCESSING.
            clientVersion == null -> TrackingState.STOPPED

            !hasUserConsent() || !projectConfig.enabled -> TrackingState.PROCESSING
            isBlocked -> TrackingState.PROCESSING
            // Sampling needs dxaSampleValue strictly below sample: 0.25 against 0.3 tracks, 0.3
            // against 0.3 does not. An activated in-app config bypasses sampling.
            !(persistedState.dxaSampleValue < projectConfig.sample) && !isInAppActivated() -> TrackingState.PROCESSING

            else -> TrackingState.TRACKING
        }

    fun isInAppActivated(): Boolean {
        val inAppConfig = persistedState.remoteConfiguration.projectConfigurations.projectConfig.inAppConfig
        // In-app mode needs both the remote enabled flag and a matching activation key.
        return inAppConfig.enabled && persistedState.inAppFeatures.activationKey == inAppConfig.activationKey
    }

    val isTracking: Boolean
        get() {
            // Tracking if either side tracks, whereas isStopped needs both sides stopped.
            return trackingState == TrackingState.TRACKING || serviceState == TrackingState.TRACKING
        }

    val isStopped: Boolean
        get() {
            val isAnalyticsStopped = trackingState == TrackingState.STOPPED
            val isServiceStopped = serviceState == TrackingState.STOPPED
            return isAnalyticsStopped && isServiceStopped
        }

    fun shouldOverrideFeatureFlags() = isInAppActivated() && persistedState.inAppFeatures.overrideFeatureFlags

    val serviceState: TrackingState
        get() {
            // pluginVersion gates the service side the way clientVersion gates trackingState:
            // without it the service side is STOPPED.
            return if (pluginVersion == null) {
                TrackingState.STOPPED
            } else {
                // A missing environmentId keeps the service side in PROCESSING, as does a
                // trackingId while the remote project is disabled.
                if (!hasUserConsent() || isBlocked || effectiveConfig.environmentId == null
                    // If trackingId is set, then dxa must be enabled to track
                    || (trackingId != null && !projectConfig.enabled)
                ) {
                    TrackingState.PROCESSING
                } else {
                    TrackingState.TRACKING
                }
            }
        }

    /**
     * Builds a FeatureController from the tracking id presence, the effective config, the DXA endpoint and the
     * active feature flags.
     */
    fun buildSnapshot(): FeatureController {
        return FeatureController(
            enabled = trackingId != null,
            paConfig = effectiveConfig,
            endpoint = projectConfig.endpoint,
            enabledFeatureFlags = activeFeatures,
        )
    }

    /**
     * Builds a SdkUser out of SdkState state.
     * Returns null if the user should not be tracked.
     */
    fun buildBatch(): SdkUser? {
        val oneOfActiveTracking = trackingState == TrackingState.TRACKING || serviceState == TrackingState.TRACKING
        // Null unless a user exists, consent holds and at least one side tracks.
        if (!persistedState.hasUser() || !hasUserConsent() || !oneOfActiveTracking) {
            return null
        }

        // Create DxaProject and PaEnvironment based on the current state and configuration
        val sdkUser = persistedState.user

        val paId = sdkUser.javascriptCompatibleUserId
        val visitorId = sdkUser.visitorId.takeIf { sdkUser.hasVisitorId() }
        val identity = sdkUser.identity.takeIf { sdkUser.hasIdentity() }
        val customEventProperties = persistedState.customEventPropertiesMap

        // If TRACKING is not active, no dxa project is set
        val dxaProject = csProjectId?.takeIf { trackingState == TrackingState.TRACKING }?.let { currentDxaProjectId ->
            val currentScreenSession = if (persistedState.user.hasSession() && isSessionActive(System.currentTimeMillis())) {
                val attribution = attributionState
                ScreenSession(
                    persistedState.user.session.sessionNumber,
                    attribution?.interaction,
                )
            } else {
                null
            }
            // Only present when csProjectId is set and the analytics side tracks. The screen
            // session is attached only while the session is active.
            DxaProject(
                projectId = currentDxaProjectId,
                session = currentScreenSession,
            )
        }

        // Same here with serviceState
        val paEnvironment = effectiveConfig.environmentId?.takeIf { serviceState == TrackingState.TRACKING }
            ?.let { currentPaEnvId ->
                val currentSessionInfo = if (persistedState.user.hasSession() && isSessionActive(System.currentTimeMillis())) {
                    val attribution = attributionState
                    val session = persistedState.user.session
                    // Without attribution, the pageview falls back to the unattributed pageview id
                    // and the session start time.
                    val pvInfo = attribution?.pageview ?: PageviewInfo(
                        session.unattributedPageviewId,
                        session.time,
                        null,
                        null,
                        null,
                        emptyMap(),
                        emptyMap(),
                        null,
                    )

                    // expirationTime is in milliseconds: 12 s and 250_000_000 ns give 12_250.
                    SessionRecord(
                        time = session.time,
                        sessionId = session.sessionId,
                        unattributedScreenViewId = session.unattributedPageviewId,
                        lastPageviewInfo = pvInfo,
                        expirationDateInMilliseconds = session.expirationDate.seconds * 1000 +
                            session.expirationDate.nanos / 1_000_000,
                    )
                } else {
                    null
                }
                // Only present when an environmentId is set and the service side tracks.
                PaEnvironment(
                    environmentId = currentPaEnvId,
                    session = currentSessionInfo,
                )
            }

        val batchHeader = if (isTracking && persistedState.user.hasSession() && isSessionActive(System.currentTimeMillis())) {
            // Version priority is libraryVersion, then pluginVersion, then the built-in
            // sdkVersion.
            val libraryVersionValue = libraryVersion ?: pluginVersion ?: sdkVersion
            val sdkUser = persistedState.user
            BatchHeader.newBuilder().apply {
                if (sdkUser.hasSession()) {
                    val sdkSession = sdkUser.session
                    val sessionInfoProto = SessionInfo.newBuilder()
                        .apply {
                            idOf = EventIdentifier.newBuilder().apply {
                                withJavascriptCompatibleId(sdkSession.sessionId)
                            }.build()
                            sessionNumberOf = sdkSession.sessionNumber.toInt()
                            sessionStartTimeOf = sdkSession.time
                        }.build()
                    sessionInfo2 = sessionInfoProto
                }

                val userIdentifier = UserIdentifier.newBuilder().apply {
                    applyUserId(sdkUser.javascriptCompatibleUserId)
                    if (sdkUser.hasVisitorId()) {
                        this.visitorId = sdkUser.visitorId
                    }
                }.build()

                userInfo2 = UserInfo.newBuilder().apply {
                    idOf = userIdentifier
                    if (sdkUser.hasIdentity()) {
                        identityOf = sdkUser.identity
                    }
                }.build()

                environmentInfo2 = EnvironmentInfo.newBuilder().apply {
                    if (sdkUser.hasPaEnvironmentId()) {
                        withEnvironmentId(sdkUser.paEnvironmentId)
                    }
                    // The id is stored as a Long but written as an Int. Values from 0 to
                    // UInt.MAX_VALUE keep their low 32 bits, so 3_000_000_000 is written as
                    // -1_294_967_296. Negative or larger ids are left out of the header.
                    if (sdkUser.hasDxaProjectId() && sdkUser.dxaProjectId in 0..UInt.MAX_VALUE.toLong()) {
                        withDxaProjectId(sdkUser.dxaProjectId.toInt())
                    }
                }.build()

                baseLibrary2 = infoBuilder.sdkInfo.value.copy(version = libraryVersionValue).toLibraryInfoProto()

                val appInfo = infoBuilder.getAppInfo()
                applicationInfo2 = ApplicationInfo.newBuilder().apply {
                    name = appInfo.appName
                    bundleIdentifier = appInfo.packageName
                    versionString = appInfo.versionString
                    buildNumber = appInfo.versionCode.toInt()
                }.build()

                deviceInfo2 = infoBuilder.deviceInfo.value
            }.build()
        } else {
            null
        }

        return SdkUser(
            javascriptCompatibleUserId = paId,
            visitorId = visitorId,
            identity = identity,
            customEventProperties = customEventProperties,
            dxaProject = dxaProject,
            paEnvironment = paEnvironment,
            partialBatchHeader = batchHeader,
        )
    }

    /*
     * Determines if the user has provided consent for explicit opt in / opt out.
     * This method prioritizes explicit consent settings stored in the SDK state.
     */
    fun hasUserConsent(): Boolean {
        // An explicit consent setting wins over unifiedBehavior and any config.
        return when (persistedState.consentType) {
            ConfigMode.EXPLICIT_OPT_IN -> {
                Logger2.verbose("hasUserConsent: EXPLICIT_OPT_IN -> true")
                true // User explicitly granted consent
            }
            ConfigMode.EXPLICIT_OPT_OUT -> {
                Logger2.verbose("hasUserConsent: EXPLICIT_OPT_OUT -> false")
                false // User explicitly denied consent
            }
            else -> {
                // In legacy mode a local config counts as consent. Otherwise consent follows
                // optOutByDefault once clientVersion is set.
                if (unifiedBehavior) {
                    Logger2.verbose("hasUserConsent: UnifiedBehavior & no explicit consent -> false")
                    // Under unified behavior, no explicit consent means no consent.
                    false
                } else {
                    Logger2.verbose("hasUserConsent: Evaluating legacy consent behavior.")

                    // --- Non-unified behavior ---
                    // For non-unified behavior, we check local config and remote defaults.
                    when {
                        // If a custom local configuration exists (implies implicit opt-in)
                        localPaConfig != null -> {
                            Logger2.verbose("hasUserConsent: Legacy mode with localPaConfig -> true")
                            true
                        }

                        // If a clientVersion is set, consent follows the remote config defaults
                        clientVersion != null -> {
                            Logger2.verbose("hasUserConsent: Legacy mode with remote DXA config: optOutByDefault: ${projectConfig.optOutByDefault} -> ${!projectConfig.optOutByDefault}")
                            // opt in if the remote config does not explicitly opt out by default
                            !projectConfig.optOutByDefault
                        }

                        else -> {
                            Logger2.verbose("hasUserConsent: Legacy mode, no explicit consent, no applicable config -> false")
                            // Default to false if no explicit consent and no applicable
                            // remote/local config defaults are met for tracking initialization.
                            false
                        }
                    }
                }
            }
        }
    }

    fun resetIdentity(timestamp: Long, missingSession: Boolean) {
        // Does nothing unless a side is tracking.
        if (!isTracking) {
            Logger2.debug("ResetIdentity: Condition not met - service not running.")
            return
        }

        // If we had an identity then we need to clear our Paid + properties and create a new Paid.
        if (persistedState.hasUser() && persistedState.user.hasIdentity()) {
            // Order matters. The user is cleared first, updateFields then creates a new one, and
            // only then can extendOrCreateSession attach a session, since it returns early without
            // a user.
            Logger2.info("ResetIdentity: Clearing user and potentially event properties due to identity reset.")

            // Update the persisted state by removing the user object
            persistedState = persistedState.copy {
                clearUser()
                // Custom event properties are cleared only when the effective config asks for it.
                if (effectiveConfig.behavior.clearEventPropertiesOnNewUser) {
                    clearCustomEventProperties(getCustomEventProperties())
                    Logger2.info("ResetIdentity: Cleared custom event properties based on PA config.")
                }
            }

            // Trigger an update, which creates the new anonymous user when appropriate.
            updateFields(timestamp)
            Logger2.debug("ResetIdentity: New anonymous user created by updateFields.")
            extendOrCreateSession(timestamp)
            Logger2.debug("ResetIdentity: Session created/extended for new user.")
        } else {
            // missingSession only silences this log; the state is not changed either way.
            if (!missingSession) {
                Logger2.debug("ResetIdentity: No user with an existing identity to reset.")
            }
        }
    }

    fun isSessionActive(timestamp: Long): Boolean {
        return if (persistedState.hasUser() && persistedState.user.hasSession() && persistedState.user.session.hasExpirationDate()) {
            val sessionExpirationDate = persistedState.user.session.expirationDate.toDate()
            val currentTime = timestampFromMillis(timestamp).toDate()
            // The check is strictly after, so a session whose expiration equals the current time
            // counts as expired.
            sessionExpirationDate.after(currentTime).also { isActive ->
                Logger2.verbose("isSessionActive check: SessionExpTime=$sessionExpirationDate, Now=$currentTime, IsActive=$isActive")
            }
        } else {
            Logger2.verbose("isSessionActive: No user, no session, or session has no expirationDate. Returning false.")
            false
        }
    }

    fun expireSession(timestamp: Long) {
        if (!isSessionActive(timestamp)) {
            Logger2.debug("ExpireSession: No active session to expire.")
            return
        }
        // Setting it one second before timestamp makes isSessionActive(timestamp) false right
        // afterwards, given its strict after check.
        val expirationTimestamp = timestampFromMillis(
            timestamp - 1000L,
        ) // Set to 1 second ago

        persistedState = persistedState.copy {
            user = user.copy {
                session = session.copy {
                    expirationDate = expirationTimestamp
                }
            }
        }
        Logger2.info("ExpireSession: Session manually expired.")
        updateFields(timestamp)
    }

    fun extendOrCreateSession(timestamp: Long) {
        if (!persistedState.hasUser() || !isTracking) {
            Logger2.debug("ExtendOrCreateSession: No user or no service is tracking. Session not created/extended.")
            return
        }

        if (!isSessionActive(timestamp)) {
            // if proto session is not present, state will remain the same
            // if proto session is present and expired, it will be cleared
            Logger2.info("ExtendOrCreateSession: Session is not active or doesn't exist. Clearing old session data if any, then creating new.")
            // Clearing an expired session also resets attributionState below, so a new session
            // starts without the old attribution.
            persistedState = persistedState.copy {
                user = user.copy {
                    clearSession()
                }
            }
            attributionState = null
        } else {
            Logger2.debug("ExtendOrCreateSession: Session is active. Extending expiration.")
        }

        val sessionExpirationTimestamp = timestamp + sessionTimeout

        persistedState = persistedState.copy {
            user = user.copy {
                if (hasSession()) {
                    // Move expirationDate forward only
                    val newExpiration = timestampFromMillis(sessionExpirationTimestamp)
                    // Expiration only ever moves forward. With a 1_800_000 ms timeout and
                    // timestamp 1_000, an existing expiration below 1_801_000 becomes 1_801_000,
                    // and a later one is kept.
                    if (isTimestampAfter(newExpiration, session.expirationDateOrNull)) {
                        session = session.copy { expirationDate = newExpiration }
                    }

                    // Move lastEventDate forward only, falling back to the session start time
                    val newLastEvent = timestampFromMillis(timestamp)
                    // lastEventDate only moves forward too. When it is unset, the session start
                    // time is the lower bound, so an event timestamp before the start leaves it
                    // unset.
                    if (isTimestampAfter(newLastEvent, session.lastEventDateOrNull ?: session.time)) {
                        session = session.copy { lastEventDate = newLastEvent }
                    }
                }
            }
        }

        // Create a new session if the user has none
        if (!persistedState.hasUser() || !isTracking) {
            Logger2.debug("createSessionIfExpired: No user or no service is tracking. Session not created/extended.")
        } else if (persistedState.user.hasSession()) {
            Logger2.debug("createSessionIfExpired: user already has a session.")
        } else {
            // A new session numbers on from sessionCount (3 becomes 4). It gets fresh random ids
            // and zero screen views, and expires sessionTimeout after timestamp.
            persistedState = persistedState.copy {
                user = user.copy {
                    if (!hasSession()) {
                        val nextSessionNumber = sessionCount + 1L
                        sessionCount = nextSessionNumber
                        session = session.copy {
                            sessionNumber = nextSessionNumber
                            screenCount = 0L
                            sessionId = Long.randomPaCompatibleId()
                            unattributedPageviewId = Long.randomPaCompatibleId()
                            time = timestampFromMillis(timestamp)
                            expirationDate = timestampFromMillis(sessionTimeout + timestamp)
                        }
                    }
                }
            }
            val sessionId = persistedState.user.session.sessionId
            val sessionNumber = persistedState.user.session.sessionNumber
            Logger2.info("createSessionIfExpired: New session created. ID: $sessionId, Num: $sessionNumber")
        }

        // Runs whether or not a session was created or extended here.
        updateFields(timestamp)
    }

    fun updateFields(timestamp: Long) {
        // Without consent, or when everything is stopped, the persisted state is left untouched.
        if (!hasUserConsent() || isStopped) {
            // Without consent, or with both sides stopped, the persisted user is left as is and
            // only attribution is dropped.
            attributionState = null // Also clear attribution if no consent or stopped
            return
        }

        // If this point is reached, hasUserConsent() is true. Add/Update other fields as necessary.

        if (isTracking) {
            // A user is created only while a side tracks, and its expiration date is set to
            // timestamp.
            if (!persistedState.hasUser()) {
                persistedState = persistedState.copy {
                    user = user.copy {
                        fillSdkUser(this)
                        userExpirationDate = Timestamp.newBuilder().buildFromMillis(timestamp)
                    }
                }
            }

            // Add/Update dxaProjectId ONLY if dxaProjectId is available in the config
            csProjectId?.let { currentDxaProjectId ->
                persistedState = persistedState.copy {
                    user = user.copy {
                        // Regenerate the user if the project changed or the visitorId does not derive the current paId.
                        val visitorIdMatchesPaId = hasVisitorId() && PaIdUtils.derivePaId(visitorId) == javascriptCompatibleUserId
                        // && binds tighter than ||. The user is regenerated when a previously
                        // stored project differs from the current one, or when the visitorId is
                        // missing or no longer derives javascriptCompatibleUserId.
                        if (hasDxaProjectId() && dxaProjectId != currentDxaProjectId || !visitorIdMatchesPaId) {
                            fillSdkUser(this)
                        }
                        // The project id is always written, so a first assignment does not by
                        // itself regenerate the user.
                        dxaProjectId = currentDxaProjectId
                    }
                }
            }

            // Add/Update paEnvironmentId ONLY if paEnvironmentId is available in the config
            effectiveConfig.environmentId?.let { currentPaEnvId ->
                persistedState = persistedState.copy {
                    user = user.copy {
                        // Regenerate the user if the environment changed
                        if (hasPaEnvironmentId() && paEnvironmentId != currentPaEnvId) {
                            // Only a change from a stored environment regenerates the user; a
                            // first assignment just records the id.
                            fillSdkUser(this)
                        }
                        paEnvironmentId = currentPaEnvId
                    }
                }
            }
        }
    }

    /** A version is blocked when it equals an entry of the list or matches it as a pattern. */
    private fun isVersionBlocked(version: String, blockedVersions: List<String>): Boolean =
        blockedVersions.any { version == it || f_2.matchesVersion(it, version) }

    override fun toString(): String {
        return "SdkState(persistedState=$persistedState, infoBuilder=$infoBuilder, buildConfigWrapper=$buildConfigWrapper)"
    }
}
