// Stand-in for the chat SDK core's data module (the core is not in the first commit): the Gson and
// the Retrofit client that its remote data sources build their services on. The client calls the
// chat server that the system property AuthenticationRepository.SERVER_SETTING names (the chat
// server's stand-in sets it); without it the client can't be made and the call fails. The SDK's two
// preferences files: the plain one (DeviceConfig's) and the one its sensitive keys go to, kept plain
// here too (the Android key store that encrypts it isn't under Robolectric); before init neither exists.
package com.zoho.livechat.android.modules.common

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.zoho.livechat.android.config.DeviceConfig
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.livechat.android.modules.authentication.data.AuthenticationRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object DataModule {
    @get:JvmName("gson")
    val gson: Gson by lazy { Gson() }

    fun getGson(): Gson = gson

    fun getSharedPreferences(): SharedPreferences? = DeviceConfig.getPreferences()

    fun getEncryptedSharedPreferences(): SharedPreferences =
        checkNotNull(MobilistenInitProvider.application()) { "SDK has no application" }
            .getSharedPreferences(ENCRYPTED_PREFERENCES, Context.MODE_PRIVATE)

    private const val ENCRYPTED_PREFERENCES = "siq_encrypted_preferences"

    val retrofit: Retrofit
        get() {
            val server = checkNotNull(System.getProperty(AuthenticationRepository.SERVER_SETTING)) { "No chat server" }
            return Retrofit.Builder().baseUrl(server).addConverterFactory(GsonConverterFactory.create(gson)).build()
        }
}
