package app.sdk

import app.sdk.user.UserManager
import sdk.init.SdkCore

/** The running core SDK's parts that the public user calls reach. */
object SdkRuntime {
    /** The user's state in the core; throws while the core is not up, which the callers log as an SDK not initialized. */
    val userManager: UserManager
        get() = UserManager(SdkCore.instance!!.stateRepository)
}
