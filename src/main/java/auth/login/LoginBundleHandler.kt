/*
 * Builds Rx login requests for one of two variants chosen by the constructor's kind: 0 selects one
 * path and any other value the other. Both methods look up the same GamesApi through
 * ApiServiceLocator on every call. requestWithPrefix reads values from the bundle and pipes the
 * api response through a DelegatingConsumer wrapping a ResponseMapper. login builds an OTP request
 * map, sends it with the environment headers through the api's singularApi, and flat-maps the
 * result into the api's handleLoginData.
 */
package auth.login

import android.os.Bundle
import app.auth2.OtpLoginTypeThreeRequest
import app.auth2.OtpLoginTypeTwoRequest
import app.config.AppEnvironment
import app.navigation.listeners.DelegatingConsumer
import app.ui2.CompatUtils
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.api.repository.DefaultApiService
import com.belbetor.api.retrofit.GamesApi
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import responseMapping.ResponseMapper

class LoginBundleHandler(private val kind: Int) : CompatUtils() {
    override fun requestWithPrefix(bundle: Bundle): Observable<*> {
        when (kind) {
            0 -> {
                // Bundle values are turned into text with toString, so a missing key becomes the
                // text "null" instead of failing here.
                val userName = bundle.get("userName")
                val password = bundle.get("password")
                // These casts throw ClassCastException if the locator holds a different
                // implementation.
                val api = (ApiServiceLocator.apiService as DefaultApiService).singularApiService as GamesApi
                return api.login(userName.toString(), password.toString())
                    .flatMap(DelegatingConsumer(15, ResponseMapper(26)) as Function<Any, ObservableSource<Any>>)
            }
            else -> {
                val userName = bundle.get("userName")
                val api = (ApiServiceLocator.apiService as DefaultApiService).singularApiService as GamesApi
                return api.fetchUserProfile(userName.toString())
                    .flatMap(DelegatingConsumer(16, ResponseMapper(27)) as Function<Any, ObservableSource<Any>>)
            }
        }
    }

    override fun login(userName: String, otpCode: String): Observable<*> {
        when (kind) {
            0 -> {
                val api = (ApiServiceLocator.apiService as DefaultApiService).singularApiService as GamesApi
                // Kind 0 uses the type-three request map and other kinds the type-two map; the
                // rest of the path is identical.
                val map = OtpLoginTypeThreeRequest(userName, otpCode).getMap()
                val service = api.singularApi
                val loginData = service.getWebsiteSettings(AppEnvironment.getHeaders() as Map<String, String>, map)
                return loginData.flatMap(api::handleLoginData)
            }
            else -> {
                val api = (ApiServiceLocator.apiService as DefaultApiService).singularApiService as GamesApi
                val map = OtpLoginTypeTwoRequest(userName, otpCode).getMap()
                val service = api.singularApi
                val loginData = service.getWebsiteSettings(AppEnvironment.getHeaders() as Map<String, String>, map)
                return loginData.flatMap(api::handleLoginData)
            }
        }
    }
}
