/*
 * Decides whether the launcher opens its next screen, using an integrity verdict and whether USB
 * debugging is on. checkAdbAndLaunch records the ADB setting first and then asks the integrity
 * client for a verdict. A successful verdict passes its risk level to handleRiskLevel, while a
 * missing client or a failed request passes HIGH. handleRiskLevel always finishes the launcher and
 * starts the next activity only when the adjusted level is not BLOCKING.
 */
package app.security

import android.content.Intent
import android.provider.Settings
import com.belbetor.LauncherActivity
import integrity.IntegrityClient
import integrity.IntegrityClientImpl
import integrity.IntegrityRequest
import tasks.MainExecutors
import verdict.VerdictOptOut

class AdbSecurityGate(
    private val callback: LaunchCallback
) {

    /**
     * checkAdbAndLaunch sets this before any verdict arrives. If handleRiskLevel runs earlier, it
     * sees false.
     */
    private var adbEnabled = false

    fun handleRiskLevel(
        riskLevel: SecurityRiskLevel
    ) {
        // With ADB enabled, anything below BLOCKING is raised to BLOCKING
        val adjusted =
            if (adbEnabled &&
                riskLevel.severity < SecurityRiskLevel.BLOCKING.severity
            ) SecurityRiskLevel.BLOCKING
            else riskLevel

        val launchData = callback

        (launchData.e as LauncherActivity).apply {
            // Example: with ADB on, any level whose severity is below BLOCKING's becomes BLOCKING,
            // so nothing starts and the launcher just closes.
            if (SecurityRiskLevel.BLOCKING != adjusted) {
                startActivity(launchData.i as Intent)
            }
            finish()
        }
    }

    fun checkAdbAndLaunch(
        activity: LauncherActivity,
        client: IntegrityClient?
    ) {
        // A missing setting defaults to 0, so only a stored value of 1 counts as enabled.
        val adbEnabledState = Settings.Secure.getInt(
            activity.contentResolver,
            Settings.Global.ADB_ENABLED,
            0
        ) == 1

        adbEnabled = adbEnabledState

        // Without a client no verdict is possible, so the launch is decided as if the risk were
        // HIGH.
        if (client == null) {
            handleRiskLevel(
                SecurityRiskLevel.HIGH
            )
        } else {

            // Throws before any request is sent if no default opt-out exists.
            val optOut = VerdictOptOut.DEFAULT
                ?: throw NullPointerException("Null verdictOptOut")
            val request = IntegrityRequest(null, optOut)

            (client as IntegrityClientImpl).requestVerdict(request).apply {
                // The success handler runs on the main executor, where the activity is started and
                // the launcher is finished.
                addOnSuccess(MainExecutors.MAIN) {
                    handleRiskLevel(it.riskLevel)
                }
                addOnFailure {
                    handleRiskLevel(SecurityRiskLevel.HIGH)
                }
            }
        }

    }


}
