// Stand-in for the security SDK's list of its own domains, which ZohoCrypt.isValidURL joins label by
// label (the first commit names it only by a minified name in a library package, kotlin.collections.L_2,
// imported under that alias). The list is not in the first commit: it is empty here, so no URL passes
// the check.
package com.zoho.securitysdk.util

object TrustedDomains {
    @JvmField
    val d: List<String> = emptyList()
}
