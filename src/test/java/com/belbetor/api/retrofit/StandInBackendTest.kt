package com.belbetor.api.retrofit

import android.content.Context
import app.account.response.UserBalanceResponseModel
import app.api.errors.ResponseStatusException
import app.storage.SharedPreferencesStorage
import app.torrilix.data.AppGeneralInfo
import app.usersession.UserSessionStorage
import backend.BackendServer
import com.belbetor.api.repository.LocalStorageManagerImpl
import com.belbetor.api.repository.LogoutCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import serverapi.ServerApiImpl

/**
 * Login through the app's own clients (ServerApiImpl, GamesApi, UserDataRepository) against the
 * backend stand-in: a wrong password is refused, and the session cookie of a login carries the
 * balance call.
 */
@RunWith(RobolectricTestRunner::class)
class StandInBackendTest {
    private lateinit var server: BackendServer
    private lateinit var storage: UserSessionStorage
    private lateinit var games: GamesApi
    private lateinit var profile: UserDataRepository

    private class Prefs(override val context: Context) : SharedPreferencesStorage, LocalStorageManagerImpl

    @Before
    fun setUp() {
        server = BackendServer().start()
        storage = UserSessionStorage(Prefs(RuntimeEnvironment.getApplication()))
        val client = ServerApiImpl(InMemoryCookieJar(), LogoutCallback(), AppGeneralInfo("14", "en", "2.46.0", "259")).getApiClient()
        games = GamesApi(client, storage)
        profile = UserDataRepository(client, storage)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun loginOpensASessionThatTheBalanceCallUses() {
        val wrong = games.login("demo", "wrong").blockingSubscribeError()
        assertEquals(11, (wrong as ResponseStatusException).statusCode)

        assertEquals(1001, games.login("demo", "Demo1234!").blockingFirst().userId)
        assertEquals(1001, storage.userId)
        val balance = profile.fetchHistory().blockingFirst() as UserBalanceResponseModel
        assertEquals(150.0, balance.balance, 0.0)
    }

    private fun io.reactivex.rxjava3.core.Observable<*>.blockingSubscribeError(): Throwable? {
        var error: Throwable? = null
        blockingSubscribe({}, { error = it })
        return error
    }
}
