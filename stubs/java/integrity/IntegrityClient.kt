// Stand-in for the device-integrity service's client type that the launch gate asks
// (app/security/AdbSecurityGate.kt); the service can't be had here.
package integrity

interface IntegrityClient {
    fun requestVerdict(request: IntegrityRequest): VerdictTask
}
