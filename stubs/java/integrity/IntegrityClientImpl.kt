// Stand-in for the device-integrity service, which can't be had here: it gives no verdict, and
// every request fails, which the launch gate treats as a failed request (HIGH risk). The gate
// stays in force: with USB debugging on, that is BLOCKING.
package integrity

import app.security.SecurityRiskLevel
import java.util.concurrent.Executor

class IntegrityClientImpl : IntegrityClient {
    override fun requestVerdict(request: IntegrityRequest): VerdictTask =
        VerdictTask(IllegalStateException("No device-integrity service"))
}

/** The verdict the service would give. */
class Verdict(val riskLevel: SecurityRiskLevel)

/** A request that has already failed: success listeners are never called. */
class VerdictTask(private val failure: Exception) {
    fun addOnSuccess(executor: Executor, listener: (Verdict) -> Unit): VerdictTask = this

    fun addOnFailure(listener: (Exception) -> Unit): VerdictTask = apply { listener(failure) }
}
