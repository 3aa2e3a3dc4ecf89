/*
 * Ends the replay with a stop outcome whenever the configuration's current state marks the app as
 * blocked, and otherwise yields none.
 */
package checks

import build.BuildInformation
import config.Configuration2
import rules.Outcome
import rules.ReplayRule
import rules.StopOutcome

/** kind 7: the replay stops for an app that the configuration blocks. */
class ConfigBuildRule(
    private val kind: Int,
    private val configuration: Configuration2,
    private val buildInformation: BuildInformation,
) : ReplayRule {
    /**
     * The state is read anew on each call, so a block set later still applies.
     */
    override fun evaluate(): Outcome? =
        if (configuration.stateManager.currentState().isBlocked) {
            StopOutcome("App " + buildInformation.packageName + " is blocked")
        } else {
            null
        }
}
