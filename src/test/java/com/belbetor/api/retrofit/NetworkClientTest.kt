/*
 * Starts a JDK HttpServer on a free loopback port for each test, points NetworkFactory's server
 * setting at it, and sends WebsiteApi calls through it. The handler reads the mutable status and
 * body fields on every request and records the last User-Agent and Cookie headers, so a test
 * changes those fields between calls to steer the client. Every response sets session=abc, which
 * lets the cookie jar be checked both ways. The setting is saved before each test and restored
 * after it.
 */
package com.belbetor.api.retrofit

import serverapi.ServerApiImpl
import app.api.WebsiteApi
import com.belbetor.api.repository.GlobalDowntimeCallback
import com.belbetor.api.repository.LogoutCallback
import com.belbetor.api.repository.SessionObservers
import app.torrilix.data.AppGeneralInfo
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import java.net.InetSocketAddress

/**
 * The website client that NetworkFactory builds, against a small server on this machine: the
 * server setting, User-Agent, shared cookie jar, and the session-expiry and downtime interceptors.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkClientTest {
    private lateinit var server: HttpServer
    private lateinit var before: String
    /**
     * Read by the handler on each request, so changing it mid-test changes only the responses that
     * follow.
     */
    private var status = 200
    private var body = """{"StatusCode":10}"""
    private var userAgent: String? = null
    private var cookie: String? = null
    /**
     * Filled by the logout lambda that api() passes to ServerApiImpl, one entry per session end.
     */
    private val logouts = mutableListOf<Boolean>()
    private val downtimes = mutableListOf<Boolean>()
    private val cookieJar = InMemoryCookieJar()

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            userAgent = exchange.requestHeaders.getFirst("User-Agent")
            cookie = exchange.requestHeaders.getFirst("Cookie")
            exchange.responseHeaders.add("Set-Cookie", "session=abc; Path=/")
            exchange.responseHeaders.add("Content-Type", "application/json")
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // Kept so stopServer can put it back; when the property is unset, the fallback is what
        // gets restored.
        before = System.getProperty(NetworkFactory.SERVER_SETTING, "http://127.0.0.1:1")
        System.setProperty(NetworkFactory.SERVER_SETTING, "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun stopServer() {
        System.setProperty(NetworkFactory.SERVER_SETTING, before)
        server.stop(0)
    }

    /**
     * Builds a new client on each call but shares one cookieJar, so cookies outlive the client;
     * with this AppGeneralInfo the User-Agent comes out as 2.46.0/259 Android/14.
     */
    private fun api(): WebsiteApi = ServerApiImpl(cookieJar, { logouts.add(it) }, AppGeneralInfo("14", "en", "2.46.0", "259")).getApiClient()

    private fun call() = api().getWebsiteContent(emptyMap(), mapOf("req" to "getBalance"))

    @Test
    fun requestGoesToTheSetServerWithUserAgentAndKeepsItsCookie() {
        call().blockingFirst()
        assertEquals("2.46.0/259 Android/14", userAgent)
        assertEquals("session=abc", cookieJar.joinCookies())
        // The second request must send back the cookie that the first response set.
        call().blockingFirst()
        assertEquals("session=abc", cookie)
        assertTrue(logouts.isEmpty() && downtimes.isEmpty())
    }

    @Test
    fun unauthorizedAndBodyCode126EndTheSession() {
        body = """{"StatusCode":126}"""
        call().blockingFirst()
        assertEquals(listOf(true), logouts)

        // Retrofit raises the 401 as an HttpException, and the session still ends a second time.
        status = 401
        body = "{}"
        val failed = runCatching { call().blockingFirst() }.exceptionOrNull()
        assertTrue(failed is HttpException)
        assertEquals(listOf(true, true), logouts)
    }

    @Test
    fun status519ReportsTheGlobalDowntimeToTheScreens() {
        // Subscribed before the request, so the emission that the request triggers is caught.
        val observed = SessionObservers.globalDowntimeObserver.test()
        status = 519
        body = "{}"
        // The request still reaches the local server despite this base URL, because the server
        // setting decides where it goes, and the assertion below relies on that.
        val api = NetworkFactory.executeRequest(
            cookieJar, AppGeneralInfo("14", "en", "2.46.0", "259"), LogoutCallback(), GlobalDowntimeCallback(),
            "https://api.gameportal.example/"
        ).create(WebsiteApi::class.java)
        runCatching { api.getWebsiteContent(emptyMap(), mapOf("req" to "getBalance")).blockingFirst() }
        observed.assertValue(true)
        assertTrue(logouts.isEmpty())
    }
}
