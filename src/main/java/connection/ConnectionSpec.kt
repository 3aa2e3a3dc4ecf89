@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package connection

import okhttp3.CipherSuite

/** A socket's TLS versions and cipher suites, as a connection may use them: OkHttp's own. */
typealias ConnectionSpec = okhttp3.ConnectionSpec

/** How cipher suite names compare: OkHttp's order, which ignores the "TLS_"/"SSL_" prefix. */
object CipherSuiteComparators {
    val BY_NAME: Comparator<String> = CipherSuite.ORDER_BY_NAME
}
