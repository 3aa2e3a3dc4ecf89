/*
 * Exposes the lazily built authentication use cases behind one singleton, in suspend,
 * fire-and-forget and blocking forms. Every use case wraps the single repository instance. The
 * async forms launch on the application scope and report back through callbacks. The blocking
 * forms hold the calling thread until the suspend call ends. Logout runs the logout use case and,
 * only if it succeeds, waits for the visitor-data clear callback before returning.
 */
package com.zoho.livechat.android.modules.authentication.ui.managers

import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.livechat.android.modules.authentication.data.AuthenticationRepository
import com.zoho.livechat.android.modules.authentication.domain.entities.AuthenticationType
import com.zoho.livechat.android.modules.authentication.domain.entities.SalesIQAuth
import com.zoho.livechat.android.modules.authentication.domain.usecases.AuthenticateIfNeededUseCase
import com.zoho.livechat.android.modules.authentication.domain.usecases.ClearSalesIQAuthDataUseCase
import com.zoho.livechat.android.modules.authentication.domain.usecases.GetAnnonAuthTokenUseCase
import com.zoho.livechat.android.modules.authentication.domain.usecases.GetIsAccessTokenValidUseCase
import com.zoho.livechat.android.modules.authentication.domain.usecases.GetIsRefreshTokenExistsUseCase
import com.zoho.livechat.android.modules.authentication.domain.usecases.GetIsUserLoggedInUseCase
import com.zoho.livechat.android.modules.authentication.domain.usecases.GetSalesIQAuthUseCase
import com.zoho.livechat.android.modules.authentication.domain.usecases.GetStoredRefreshTokenUseCase
import com.zoho.livechat.android.modules.authentication.domain.usecases.LogOutUseCase
import com.zoho.livechat.android.modules.authentication.domain.usecases.SetSalesIQAuthUseCase
import com.zoho.livechat.android.modules.authentication.ui.models.SalesIQJWTAuth
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.common.result.toSalesIQResultModel
import com.zoho.livechat.android.modules.common.ui.result.callbacks.ZohoSalesIQResultCallback
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError
import com.zoho.livechat.android.operation.SalesIQApplicationManager
import com.zoho.livechat.android.provider.MobilistenInitProvider
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

internal object AuthenticationManager {
    /**
     * Resolved on first access, so the repository is not fetched until some member here is first
     * used.
     */
    private val authenticationRepository by lazy { AuthenticationRepository.getInstance() }
    private val authenticateIfNeededUseCase by lazy { AuthenticateIfNeededUseCase(authenticationRepository) }
    private val logoutUseCase by lazy { LogOutUseCase(authenticationRepository) }
    private val setSalesIQAuthUseCase by lazy { SetSalesIQAuthUseCase(authenticationRepository) }
    private val getSalesIQAuthUseCase by lazy { GetSalesIQAuthUseCase(authenticationRepository) }
    private val clearSalesIQAuthDataUseCase by lazy { ClearSalesIQAuthDataUseCase(authenticationRepository) }

    private val getIsUserLoggedInUseCase by lazy { GetIsUserLoggedInUseCase(authenticationRepository) }

    private val getIsAccessTokenValidUseCase by lazy { GetIsAccessTokenValidUseCase(authenticationRepository) }

    private val getIsRefreshTokenExistsUseCase by lazy { GetIsRefreshTokenExistsUseCase(authenticationRepository) }

    private val getStoredRefreshToken by lazy { GetStoredRefreshTokenUseCase(authenticationRepository) }

    private val getAnnonAuthTokenUseCase by lazy { GetAnnonAuthTokenUseCase(authenticationRepository) }

    /**
     * A getter rather than a stored value, so each launch uses whatever applicationScope holds at
     * that moment.
     */
    private val appScope get() = MobilistenCoroutine.applicationScope

    /**
     * Null when the use case returns no data, for example when no auth has been stored.
     */
    @JvmStatic
    val salesIQAuth: SalesIQAuth?
        get() = getSalesIQAuthUseCase().data

    @JvmStatic
    fun getAnnonAuthToken(onComplete: (result: SalesIQResult<String>) -> Unit) {
        // The callback runs in the application scope's context, so callers must not assume it
        // arrives on the main thread.
        appScope.launch {
            onComplete(getAnnonAuthTokenUseCase())
        }
    }

    val annonAuthToken: String
        get() = runBlocking {
            getAnnonAuthTokenUseCase().data ?: ""
        }

    @JvmStatic
    val isAccessTokenValid: Boolean
        get() = getIsAccessTokenValidUseCase().data ?: false

    @JvmStatic
    val isUserLoggedIn: Boolean
        get() = getIsUserLoggedInUseCase().data ?: false

    @JvmStatic
    fun setSalesIQAuth(salesIQAuth: SalesIQAuth?){
        // Only SalesIQJWTAuth values are stored; null or any other SalesIQAuth subtype is ignored
        // without any signal to the caller.
        if (salesIQAuth != null && salesIQAuth is SalesIQJWTAuth) {
            setSalesIQAuthUseCase(salesIQAuth)
        }
    }

    @JvmStatic
    fun clearData() {
        // Returns before clearing finishes, so a read made right after this call may still see the
        // old data.
        appScope.launch {
            clearSalesIQAuthDataUseCase()
        }
    }

    /**
     * The single suspend path that both authenticateJWTAsync and authenticateJWTBlocking go
     * through.
     */
    suspend fun authenticateJWT(
        salesIQAuth: SalesIQAuth,
        authenticationType: AuthenticationType
    ) = authenticateIfNeededUseCase(salesIQAuth, authenticationType)

    /** Fire-and-forget with optional callbacks. */
    @JvmStatic
    fun authenticateJWTAsync(
        salesIQAuth: SalesIQAuth,
        authenticationType: AuthenticationType,
        onSuccess: (() -> Unit)?,
        onFailure: ((SalesIQError) -> Unit)?
    ) {
        appScope.launch {
            val result = authenticateJWT(salesIQAuth, authenticationType)
            if (result.isSuccess) {
                onSuccess?.invoke()
            } else {
                // Assumes every failed result carries a SalesIQResult.Error; a missing code is
                // reported as -1.
                val error = result.error as SalesIQResult.Error
                onFailure?.invoke(
                    SalesIQError.DynamicError(
                        error.code ?: -1,
                        error.message
                    )
                )
            }
        }
    }

    /** Blocking variant. */
    @JvmStatic
    fun authenticateJWTBlocking(
        salesIQAuth: SalesIQAuth,
        authenticationType: AuthenticationType
    ): SalesIQResult<Unit> = runBlocking {
        // Holds the caller's thread until authentication completes, and returns the use case
        // result unchanged.
        authenticateJWT(salesIQAuth, authenticationType)
    }

    /**
     * Null when no refresh token is stored.
     */
    fun getRefreshToken() = getStoredRefreshToken().data

    /**
     * A result with no data counts as no token.
     */
    fun isRefreshTokenExists() = getIsRefreshTokenExistsUseCase().data ?: false

    suspend fun logOut(shouldReInitialise: Boolean = false, salesIQAuth: SalesIQAuth? = null): SalesIQResult<Boolean> =
        withContext(NonCancellable + Dispatchers.IO) {
            val logOutUseCaseResult = logoutUseCase()

            // Waits until the visitor data has been cleared before returning
            suspendCoroutine { continuation ->
                if (logOutUseCaseResult.isSuccess) {
                    // shouldReInitialise fills two flags of this call. With shouldReInitialise =
                    // false, the completion resets channels_api_triggered to false and the call
                    // resumes with success(true); with true, that flag is left as it is.
                    ZohoLiveChat.clearDataForRegisterVisitor(
                        MobilistenInitProvider.application(),
                        shouldReInitialise,
                        shouldReInitialise,
                        salesIQAuth,
                        null
                    ) {
                        if (shouldReInitialise.not()) {
                            SalesIQApplicationManager.channels_api_triggered = false
                        }
                        continuation.resume(SalesIQResult.success(true))
                    }
                } else {
                    // On failure, visitor data is not cleared and the call resumes at once,
                    // keeping the use case's error and mapping any data to false.
                    continuation.resumeWith(
                        Result.success(logOutUseCaseResult.map { false })
                    )
                }
            }
        }

    @JvmStatic
    fun logOutAsync(
        shouldReInitialise: Boolean,
        salesIQAuth: SalesIQAuth? = null,
        callback: ZohoSalesIQResultCallback<Unit>? = null
    ) {
        // Launched NonCancellable as well, so the callback still fires if the launched job is
        // cancelled while logOut runs.
        appScope.launch(NonCancellable + Dispatchers.IO) {
            val result = logOut(shouldReInitialise, salesIQAuth).toSalesIQResultModel()
            // The callback is delivered through dispatchInMain. canInitiateChannelsApi is set to
            // false there whether logout succeeded or failed.
            MobilistenCoroutine.dispatchInMain {
                SalesIQApplicationManager.canInitiateChannelsApi = false
                if (result.isSuccess) {
                    callback?.onComplete(
                        com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult.success(Unit)
                    )
                } else {
                    // A missing error code becomes -1 and a missing message becomes "", so the
                    // callback always gets a DynamicError.
                    callback?.onComplete(
                        com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult.failure(
                            SalesIQError.DynamicError(
                                result.error?.code ?: -1,
                                result.error?.message ?: ""
                            )
                        )
                    )
                }
            }
        }
    }
}
