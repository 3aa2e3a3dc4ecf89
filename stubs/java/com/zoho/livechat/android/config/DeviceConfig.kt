// Stand-in for the chat SDK's device configuration (its core is not in the first commit): only the
// fonts that its button picks, the platform's regular and medium sans-serif, and the SDK's preferences
// (a file of the application's that init was given), and the device's description that the SDK's
// requests carry (model and Android version); the page the visitor is on (the last resumed activity's title);
// whether a chat window is shown, and for which chat.
package com.zoho.livechat.android.config

import android.content.Context
import android.content.SharedPreferences
import com.zoho.livechat.android.modules.common.ui.lifecycle.SalesIQActivitiesManager
import com.zoho.livechat.android.provider.MobilistenInitProvider

import android.graphics.Typeface

object DeviceConfig {
    /** The chat that was connected when its chat window went to the background; null while it is shown. */
    @JvmStatic
    var connectedChatIdIfChatWindowInBackground: String? = null

    /** The title of the app's page the visitor is on: the last resumed activity's. */
    @JvmStatic
    val currentAppPageTitle: String?
        get() = SalesIQActivitiesManager.instance.getLastActivityOrNull()?.title?.toString()

    /** Whether a chat window is shown, and its chat's id (no file of the build shows one yet). */
    @Volatile
    private var chatUILive = false
    @Volatile
    private var liveChatId: String? = null

    @JvmStatic
    fun getChatUILive(): Boolean = chatUILive

    @JvmStatic
    fun getLiveChatID(): String? = liveChatId

    @JvmStatic
    fun setChatUILive(live: Boolean, chatId: String?) {
        chatUILive = live
        liveChatId = chatId
    }

    @JvmStatic
    fun getRegularFont(): Typeface = Typeface.DEFAULT

    @JvmStatic
    fun getMediumFont(): Typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)

    /** The SDK's own preferences; none before the SDK has an application. */
    @JvmStatic
    fun getPreferences(): SharedPreferences? =
        MobilistenInitProvider.application()?.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /** The name of the SDK's preferences file. */
    const val PREFERENCES = "siq_preferences"

    @JvmStatic
    fun getUserAgentDetails(): String =
        "${android.os.Build.MANUFACTURER} ${android.os.Build.MODEL}; Android ${android.os.Build.VERSION.RELEASE}"
}
