// Stand-in for the device-integrity service's request (a nonce and the verdicts opted out of).
package integrity

import verdict.VerdictOptOut

class IntegrityRequest(val nonce: String?, val verdictOptOut: VerdictOptOut)
