// Stand-in for the chat SDK core's data module (the core is not in the first commit): the Gson and
// the Retrofit client that its remote data sources build their services on. The client calls the
// chat server that the system property AuthenticationRepository.SERVER_SETTING names (the chat
// server's stand-in sets it); without it the client can't be made and the call fails.
package com.zoho.livechat.android.modules.common

import com.google.gson.Gson
import com.zoho.livechat.android.modules.authentication.data.AuthenticationRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object DataModule {
    val gson: Gson by lazy { Gson() }

    val retrofit: Retrofit
        get() {
            val server = checkNotNull(System.getProperty(AuthenticationRepository.SERVER_SETTING)) { "No chat server" }
            return Retrofit.Builder().baseUrl(server).addConverterFactory(GsonConverterFactory.create(gson)).build()
        }
}
