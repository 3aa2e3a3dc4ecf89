/*
 * Performs one of four global actions picked by kind when a posted message is accepted: automatic
 * recording mode, user opt-in, explicit user opt-out, or disabling default session replay masking
 * in the preferences store. Only the opt-in and opt-out branches catch exceptions, and they log
 * failures instead of throwing.
 */
package app.analytics.optin

import app.config.store.Registry
import app.debuglog.DebugLog
import app.pool.PostMessage
import app.pool.PostMessageAction
import app.recording2.RecordingConfigurator
import app.recording2.RecordingMode
import app.sdk.SdkRuntime
import app.sdk.user.OptOutUpdate
import app.sdk.user.UserManager
import app.preferences.PreferenceKey2
import app.preferences.PreferencesStore

/**
 * Action chosen by [kind]: 0 switches recording to automatic mode, 1 opts the user in,
 * 2 opts the user out, any other value turns off default session replay masking.
 */
class SdkOptInConsumer(@JvmField val kind: Int) : PostMessageAction {

    constructor(configurator: RecordingConfigurator) : this(0)

    override fun accept(t: Any?) {
        // A non-null argument that is not a PostMessage fails here with ClassCastException before
        // any branch runs, while null passes.
        t as PostMessage?
        when (kind) {
            0 -> {
                Registry.recordingMode = RecordingMode.AUTO
            }
            1 -> {
                val logger = OptInLog.logger
                try {
                    val userManager = SdkRuntime.userManager
                    UserManager.optIn(userManager)
                    // Success is judged by reading the user id back after opt-in, and both a null
                    // and an empty id take the failure log.
                    val userId = SdkRuntime.userManager.currentUserId()
                    if (!userId.isNullOrEmpty()) {
                        logger.info("Opt-in successful. User ID: $userId")
                    } else {
                        logger.info("Opt-in failed. User ID is null")
                    }
                } catch (e: Exception) {
                    logger.error("Failed to optIn. SDK was not initialized properly")
                }
            }
            2 -> {
                val logger = OptInLog.logger
                try {
                    val userManager = SdkRuntime.userManager
                    // The same timestamp is passed as the update time and inside OptOutUpdate, so
                    // both record one instant.
                    val currentTimeMillis = System.currentTimeMillis()
                    DebugLog.debug("Setting user to explicitly opted out")
                    userManager.updateOptOut(currentTimeMillis, OptOutUpdate(currentTimeMillis, 8))
                    logger.info("Opting out")
                } catch (e: Exception) {
                    logger.error("Failed to optOut. SDK was not initialized properly")
                }
            }
            else -> (Registry.configHolder.store as PreferencesStore)
                .putBoolean(PreferenceKey2.SESSION_REPLAY_DEFAULT_MASKING, false)
        }
    }
}
