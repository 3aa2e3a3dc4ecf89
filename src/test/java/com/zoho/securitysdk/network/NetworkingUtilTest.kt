/*
 * Drives NetworkingUtil's post against a local JDK HTTP server and against a port with nothing on
 * it. The server echoes the Authorization header and whether a User-agent header arrived, so its
 * JSON answer shows which headers were sent. The other two tests check that a header holding a
 * line break and a refused connection each give an unsuccessful response and leave an exception
 * trace on SecuritySDKErrorCode.
 */
package com.zoho.securitysdk.network

import android.content.Context
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class NetworkingUtilTest {

    private val util = NetworkingUtil.getInstance(RuntimeEnvironment.getApplication() as Context)!!

    @Test
    fun postSendsJsonWithHeadersAndReadsTheJsonAnswer() {
        // Port 0 lets the system pick a free port, which the request reads back through
        // server.address.port.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/verify") { exchange ->
            val auth = exchange.requestHeaders.getFirst("Authorization")
            // The header value goes into the JSON unescaped, so the test only sends a value
            // without quotes.
            val body = "{\"auth\":\"$auth\",\"agent\":${exchange.requestHeaders.containsKey("User-agent")}}".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val response = util.post("http://127.0.0.1:${server.address.port}/verify", "{}", hashMapOf("Authorization" to "Bearer t"))
            assertTrue(response.isSuccess())
            assertEquals("Bearer t", response.getResponse().getString("auth"))
            assertTrue(response.getResponse().getBoolean("agent"))
        } finally {
            // stop(0) closes the server at once, so the port isn't held after the test even when
            // an assertion fails.
            server.stop(0)
        }
    }

    @Test
    fun invalidHeaderFailsBeforeAnyRequest() {
        // A line break is not allowed in an HTTP header value, so the post is expected to fail and
        // general_error to hold an Exception as its trace.
        val response = util.post("http://127.0.0.1:1/none", "{}", hashMapOf("X-Bad" to "a\nb"))
        assertFalse(response.isSuccess())
        assertTrue(SecuritySDKErrorCode.general_error.trace is Exception)
    }

    @Test
    fun unreachableServerIsANetworkError() {
        // The trace is read before the call and compared by identity afterwards, so the failure
        // only has to store a new object, not any particular one.
        val before = SecuritySDKErrorCode.NETWORK_ERROR.trace
        val response = util.post("http://127.0.0.1:1/none", "{}", null)
        assertFalse(response.isSuccess())
        // The test expects getInstance(null) to return the instance already built with the
        // application context, so a later call needs no context.
        assertSame(NetworkingUtil.getInstance(null), util)
        assertTrue(before !== SecuritySDKErrorCode.NETWORK_ERROR.trace)
    }
}
