package com.belbetor.api.retrofit

import android.content.Context
import app.account.response.UserBalanceResponseModel
import app.api.errors.HttpStatusException
import app.api.errors.ResponseStatusException
import app.network.auth.InitPasswordResetRequest
import app.network.auth.ResetPasswordRequest
import app.storage.SharedPreferencesStorage
import app.torrilix.data.AppGeneralInfo
import app.usersession.UserSessionStorage
import backend.BackendServer
import com.belbetor.api.repository.LocalStorageManagerImpl
import com.belbetor.api.repository.GlobalDowntimeCallback
import com.belbetor.api.repository.LogoutCallback
import app.model2.ExtremePushResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import serverapi.ServerApiImpl

/**
 * The app's own clients (ServerApiImpl, GamesApi, UserDataRepository, MobileApiRepository)
 * against the backend stand-in: login and its session cookie, push device registration (job 17),
 * the fraud-check token (job 83), password recovery (job 10).
 */
@RunWith(RobolectricTestRunner::class)
class StandInBackendTest {
    private lateinit var server: BackendServer
    private lateinit var storage: UserSessionStorage
    private lateinit var games: GamesApi
    private lateinit var profile: UserDataRepository
    private lateinit var mobile: MobileApiRepository

    private class Prefs(override val context: Context) : SharedPreferencesStorage, LocalStorageManagerImpl

    @Before
    fun setUp() {
        server = BackendServer().start()
        storage = UserSessionStorage(Prefs(RuntimeEnvironment.getApplication()))
        val cookieJar = InMemoryCookieJar()
        val info = AppGeneralInfo("14", "en", "2.46.0", "259")
        val client = ServerApiImpl(cookieJar, LogoutCallback(), info).getApiClient()
        games = GamesApi(client, storage)
        profile = UserDataRepository(client, storage)
        mobile = MobileApiRepository(info, storage, LogoutCallback(), GlobalDowntimeCallback(), cookieJar)
    }

    @After
    fun tearDown() { com.belbetor.settleMain(); server.stop() }

    @Test
    fun loginOpensASessionThatTheBalanceCallUses() {
        val wrong = games.login("demo", "wrong").blockingSubscribeError()
        assertEquals(11, (wrong as ResponseStatusException).statusCode)

        assertEquals(1001, games.login("demo", "Demo1234!").blockingFirst().userId)
        assertEquals(1001, storage.userId)
        val balance = profile.fetchHistory().blockingFirst() as UserBalanceResponseModel
        assertEquals(150.0, balance.balance, 0.0)
    }

    @Test
    fun pushRegistrationKeepsOneIdPerUser() {
        games.login("demo", "Demo1234!").blockingFirst()
        val first = mobile.getLimitsSummary().blockingFirst() as ExtremePushResponse
        assertEquals(first, mobile.getLimitsSummary().blockingFirst())
    }

    @Test
    fun fraudTokenReachesTheServerWithoutASession() {
        mobile.confirmToken(1001, "device-token").blockingFirst()
        assertEquals("device-token", server.state.fraudTokens[1001])
    }

    @Test
    fun passwordRecoverySetsTheNewPasswordOnlyWithTheSentCode() {
        (games.submitRequest(InitPasswordResetRequest("demo")) as io.reactivex.rxjava3.core.Observable<*>).blockingFirst()
        (games.addContactChannel("demo", "2", "demo@example.com") as io.reactivex.rxjava3.core.Observable<*>).blockingFirst()
        val code = server.state.sentOtp(1001)!!
        val wrong = games.submitRequest(ResetPasswordRequest("1001", "0$code", "New1234!")).blockingSubscribeError()
        assertEquals(125, (wrong as HttpStatusException).statusCode)

        (games.submitRequest(ResetPasswordRequest("1001", code, "New1234!")) as io.reactivex.rxjava3.core.Observable<*>).blockingFirst()
        assertEquals(11, (games.login("demo", "Demo1234!").blockingSubscribeError() as ResponseStatusException).statusCode)
        assertEquals(1001, games.login("demo", "New1234!").blockingFirst().userId)
    }

    private fun io.reactivex.rxjava3.core.Observable<*>.blockingSubscribeError(): Throwable? {
        var error: Throwable? = null
        blockingSubscribe({}, { error = it })
        return error
    }
}
