/*
 * Runs GamesApi and UserDataRepository against a local HttpServer that picks its answer by the
 * form's req field and always replies with HTTP 200, so success or failure rests only on the JSON
 * body. Before calling, a test fills answers for each req name; unknown names get {}. Storage is
 * UserSessionStorage over the app's shared preferences. The WebsiteApi comes straight from
 * NetworkFactory with no-op logout and downtime callbacks.
 */
package com.belbetor.api.retrofit

import android.content.Context
import api.request2.BalanceRequest
import app.account.response.UserBalanceResponseModel
import app.api.WebsiteApi
import app.api.errors.AuthDataMissingException
import app.api.errors.HttpStatusException
import app.api.errors.ResponseStatusException
import app.storage.SharedPreferencesStorage
import app.torrilix.data.AppGeneralInfo
import app.usersession.UserSessionStorage
import com.belbetor.api.repository.LocalStorageManagerImpl
import com.sun.net.httpserver.HttpServer
import io.reactivex.rxjava3.core.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * The website form calls through GamesApi and UserDataRepository: which status codes count as
 * success, what login stores, and the errors the screens branch on.
 */
@RunWith(RobolectricTestRunner::class)
class WebsiteRepositoryTest {
    private lateinit var server: HttpServer
    private lateinit var before: String
    private val answers = mutableMapOf<String, String>()
    private lateinit var storage: UserSessionStorage
    private lateinit var api: WebsiteApi

    /**
     * Blocks until the stream ends, then returns the error it ended with, or null when it
     * completed normally.
     */
    private fun Observable<*>.error(): Throwable? {
        var error: Throwable? = null
        blockingSubscribe({}, { error = it })
        return error
    }

    /**
     * Joins both storage interfaces over a Context, so UserSessionStorage can use the app's
     * preferences.
     */
    private class Prefs(override val context: Context) : SharedPreferencesStorage, LocalStorageManagerImpl

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val form = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            // Splits the urlencoded body on & and =, so a=1&req=getBalance gives getBalance; a
            // body without req makes first throw, and the exchange fails.
            val req = form.split("&").map { it.split("=") }
                .first { it[0] == "req" }[1].let { URLDecoder.decode(it, "UTF-8") }
            val bytes = (answers[req] ?: "{}").toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        before = System.getProperty(NetworkFactory.SERVER_SETTING, "http://127.0.0.1:1")
        System.setProperty(NetworkFactory.SERVER_SETTING, "http://127.0.0.1:${server.address.port}")
        storage = UserSessionStorage(Prefs(RuntimeEnvironment.getApplication()))
        api = NetworkFactory.executeRequest(
            InMemoryCookieJar(), AppGeneralInfo("14", "en", "2.46.0", "259"), {}, {},
            "https://api.gameportal.example/"
        ).create(WebsiteApi::class.java)
    }

    @After
    fun tearDown() {
        System.setProperty(NetworkFactory.SERVER_SETTING, before)
        server.stop(0)
    }

    @Test
    fun loginStoresTheUserOnlyWhenLoggedOn() {
        answers["login"] = """{"StatusCode":10,"IsLoggedOn":true,"UserID":42}"""
        val games = GamesApi(api, storage)
        assertEquals(42, games.login("anna", "secret").blockingFirst().userId)
        assertEquals(42, storage.userId)

        // OTP needed: the response is not logged on and carries code 122 in the error.
        storage.saveUserId(7)
        answers["login"] = """{"StatusCode":10,"IsLoggedOn":false,"IsOTPRequired":true,"ErrorCode":122}"""
        val error = games.login("anna", "secret").error()
        // The 122 comes from ErrorCode, while StatusCode is 10.
        assertEquals(122, (error as ResponseStatusException).statusCode)
        assertEquals(7, storage.userId)
    }

    @Test
    fun smsCodeCountsAsSentOnlyWithStatus118() {
        val games = GamesApi(api, storage)
        answers["getSmsCode"] = """{"StatusCode":118}"""
        assertEquals(118, games.fetchUserProfile("anna").blockingFirst().statusCode)
        // Here 10 counts as a failure, because the SMS code call accepts only 118.
        answers["getSmsCode"] = """{"StatusCode":10}"""
        assertTrue(games.fetchUserProfile("anna").error() is ResponseStatusException)
    }

    @Test
    fun formRequestsSucceedOnlyWithStatus10AndNeedAStoredUser() {
        val repository = UserDataRepository(api, storage)
        // No user id is saved yet, so this fails with AuthDataMissingException.
        assertTrue(repository.fetchHistory().error() is AuthDataMissingException)

        storage.saveUserId(42)
        answers["getBalance"] = """{"StatusCode":10,"BalanceAmount":12.5,"CurrencyID":"2"}"""
        // A delta of 0.0 requires the parsed balance to be exactly 12.5.
        assertEquals(12.5, (repository.fetchHistory().blockingFirst() as UserBalanceResponseModel).balance, 0.0)

        answers["getBalance"] = """{"StatusCode":5}"""
        // A status other than 10, here 5, becomes an HttpStatusException carrying that code, both
        // from execute and from fetchHistory.
        val error = repository.execute(BalanceRequest("42")).error()
        assertEquals(5, (error as HttpStatusException).statusCode)
        assertTrue(repository.fetchHistory().error() is HttpStatusException)
    }
}
