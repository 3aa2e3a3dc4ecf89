// Stand-in for the chat vendor's SDK entry class, which the first commit calls (LoginActivity, the
// profile and auth screens, the SDK's own calls and preferences code) but doesn't hold. Written from
// those callers only, with the members they call: it keeps the settings the app hands it and the
// conversations the app starts; present() opens the SDK's chat screen (the ChatActivity stand-in)
// once init has run, as the SDK does; an ended visitor token is renewed through the app's listener
// and the visitor signs in with the new one (AuthenticationManager, against the chat server's stand-in);
// no chat service stands behind it (a chat started by trigger goes to the chat server's stand-in
// first, through the SDK's TriggersRemoteDataSource). Init opens the message-server connection (PEXLibrary) and
// schedules the SDK's WorkManager workers (the server canary and the two sockets' keep-alives), and asks the chat server
// for the app's channel (the SDK's channels call), which it stores where the SDK reads it ("android_channel");
// deInit cancels them and closes the connection.
package com.zoho.salesiqembed

import com.zoho.livechat.android.listeners.ConversationListener
import com.zoho.livechat.android.listeners.SalesIQListener
import com.zoho.livechat.android.modules.authentication.domain.entities.SalesIQAuth
import com.zoho.livechat.android.modules.authentication.ui.models.AuthTokenListener
import com.zoho.livechat.android.modules.authentication.domain.entities.AuthenticationType
import com.zoho.livechat.android.modules.authentication.ui.managers.AuthenticationManager
import com.zoho.livechat.android.modules.conversations.domain.entities.ConversationType
import com.zoho.livechat.android.modules.knowledgebase.ui.listeners.OpenResourceListener

import android.app.Application
import android.content.Intent
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.zoho.messenger.api.PEXLibrary
import com.zoho.messenger.api.WebSocketKeepAliveWorker
import com.zoho.salesiqembed.android.tracking.VTSWebSocketKeepAliveWorker
import com.zoho.wms.common.workmanager.workers.WmsCanaryWorker
import com.zoho.livechat.android.ui.activities.ChatActivity
import com.zoho.commons.InitConfig
import com.zoho.livechat.android.listeners.InitListener
import com.zoho.livechat.android.modules.common.ui.result.callbacks.ZohoSalesIQResultCallback
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult
import com.zoho.salesiq.core.modules.conversations.models.SalesIQConversationAttributes
import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.livechat.android.modules.common.ui.lifecycle.SalesIQActivitiesManager
import com.zoho.livechat.android.modules.conversations.models.SalesIQConversation
import com.zoho.livechat.android.modules.conversations.ui.handleStartChatWithTriggerResult
import com.zoho.livechat.android.modules.triggers.data.remote.TriggersRemoteDataSource
import com.google.gson.JsonParser
import com.zoho.livechat.android.constants.UrlUtil
import com.zoho.livechat.android.modules.common.DataModule
import com.zoho.livechat.android.modules.commonpreferences.data.inmemory.CommonPreferencesInMemoryDataSource
import com.zoho.livechat.android.modules.commonpreferences.data.local.CommonPreferencesLocalDataSource
import com.zoho.livechat.android.operation.SalesIQApplicationManager
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.UUID

object ZohoSalesIQ {
    var application: Application? = null
        private set
    var appKey: String? = null
        private set
    var initConfig: InitConfig? = null
        private set
    /** The SDK's visitor on this device (its app visitor id), made at the first init. */
    var avuid: String? = null
        private set
    var isThemeSyncedWithOS: Boolean = true
        private set
    private var themeResId: Int = 0

    /** How many times the app asked for the chat screen. */
    var presentCount: Int = 0
        private set

    @JvmStatic
    fun init(application: Application, appKey: String, accessKey: String, initConfig: InitConfig?, initListener: InitListener?) {
        this.application = application
        this.appKey = appKey
        this.initConfig = initConfig
        avuid = avuid ?: UUID.randomUUID().toString()
        SalesIQActivitiesManager.tryRegisterCallbacks(application)
        PEXLibrary.connect(appKey)
        val keepAlive = OneTimeWorkRequest.Builder(WebSocketKeepAliveWorker::class.java)
            .setInputData(workDataOf("connectionIdentifier" to appKey)).build()
        WorkManager.getInstance(application).apply {
            enqueueUniqueWork(WORKS[0], ExistingWorkPolicy.REPLACE, OneTimeWorkRequest.from(WmsCanaryWorker::class.java))
            enqueueUniqueWork(WORKS[1], ExistingWorkPolicy.REPLACE, OneTimeWorkRequest.from(VTSWebSocketKeepAliveWorker::class.java))
            enqueueUniqueWork(WORKS[2], ExistingWorkPolicy.REPLACE, keepAlive)
        }
        CommonPreferencesInMemoryDataSource.getInstance().channel = null
        MobilistenCoroutine.applicationMainScope.launch(Dispatchers.IO) { syncChannel(appKey) }
        initListener?.onInitSuccess()
    }

    /** The SDK's channels call: the app's channel (its departments) from the chat server, stored as "android_channel"; without a server or an answer nothing is stored. */
    private fun syncChannel(screenName: String) {
        val server = UrlUtil.getServiceUrl() ?: return
        val request = Request.Builder().url("$server/visitor/v2/$screenName/channels").build()
        val channel = runCatching {
            OkHttpClient().newCall(request).execute().use { response -> response.body!!.string().takeIf { response.isSuccessful } }
                ?.let { JsonParser.parseString(it).asJsonObject.get("data")?.toString() }
        }.onFailure { LiveChatUtil.log(it) }.getOrNull() ?: return
        DataModule.getSharedPreferences()?.edit()?.putString(CommonPreferencesLocalDataSource.SharedPreferenceKeys.AndroidChannel, channel)?.apply()
        CommonPreferencesInMemoryDataSource.getInstance().channel = null
        SalesIQApplicationManager.channels_api_triggered = true
    }

    /** The unique names of the SDK's works: the server canary, the tracking and the message sockets' keep-alives. */
    @JvmField
    val WORKS = listOf("WmsCanaryWorker", "VTSWebSocketKeepAliveWorker", "WebSocketKeepAliveWorker")

    @JvmStatic
    fun deInit(callback: ZohoSalesIQResultCallback<Any?>?) {
        application?.let { app -> WORKS.forEach { WorkManager.getInstance(app).cancelUniqueWork(it) } }
        appKey?.let { PEXLibrary.disconnect(it) }
        application = null
        appKey = null
        initConfig = null
        auth = null
        AuthenticationManager.clearData()
        Chat.conversations.clear()
        callback?.onComplete(SalesIQResult.success(null))
    }

    @JvmStatic
    fun syncThemeWithOS(sync: Boolean) {
        isThemeSyncedWithOS = sync
    }

    @JvmStatic
    fun setTheme(themeResId: Int) {
        this.themeResId = themeResId
    }

    @JvmStatic
    fun getStyleForCurrentThemeMode(): Int = themeResId

    /** The app's listener for the chat's events. */
    var listener: SalesIQListener? = null
        private set

    /** The visitor's sign-in that the app handed back when its token ended; null until then and after deInit. */
    var auth: SalesIQAuth? = null
        private set

    @JvmStatic
    fun setListener(listener: SalesIQListener?) {
        this.listener = listener
    }

    /** The chat server ended the visitor's token: the SDK asks the app's listener for a new one and signs in with it; a refused one goes to the listener's renewal error. */
    @JvmStatic
    fun expireAuthToken() {
        listener?.onAuthTokenExpired(object : AuthTokenListener {
            override fun onAuthTokenReceived(salesIQAuth: SalesIQAuth) {
                AuthenticationManager.authenticateJWTAsync(salesIQAuth, AuthenticationType.Renewal,
                    { auth = salesIQAuth }, { listener?.onAuthTokenRenewalError(it) })
            }
        })
    }

    /** Opens the chat screen; before init (or after deInit) the SDK has no chat to show. */
    @JvmStatic
    fun present() {
        presentCount++
        val app = application ?: return
        app.startActivity(Intent(app, ChatActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    object Launcher {
        var visibilityMode: VisibilityMode? = null

        @JvmStatic
        fun show(mode: VisibilityMode) {
            visibilityMode = mode
        }

        enum class VisibilityMode { NEVER }
    }

    object Chat {
        /** A conversation the app started: its trigger, custom chat id and attributes. */
        class Conversation(val trigger: String, val customChatId: String?, val attributes: SalesIQConversationAttributes?)

        val conversations = mutableListOf<Conversation>()
        private var language: String? = null

        /**
         * A second conversation with a custom chat id already used, or one without an id while
         * another is open, fails with the error the app's callbacks look for. Else the trigger goes
         * to the chat server (TriggersRemoteDataSource, as a custom action of the SDK's visitor),
         * whose answer handleStartChatWithTriggerResult turns into the chat window (the callback
         * then waits under the start's acknowledgement key) or the callback's error; before init,
         * or without a resumed activity to open the window from, it fails with an unknown error.
         */
        @JvmStatic
        fun startWithTrigger(
            trigger: String,
            customChatId: String?,
            attributes: SalesIQConversationAttributes?,
            callback: ZohoSalesIQResultCallback<Any?>?
        ) {
            val result: SalesIQResult<Any?> = when {
                customChatId != null && conversations.any { it.customChatId == customChatId } ->
                    SalesIQResult.failure(SalesIQError.ConversationAlreadyExistsWithTheSameCustomChatId)
                customChatId == null && conversations.isNotEmpty() ->
                    SalesIQResult.failure(SalesIQError.OpenChatAlreadyExists)
                else -> {
                    val screenName = appKey
                    val visitor = avuid
                    val activity = SalesIQActivitiesManager.instance.getLastActivityOrNull()
                    if (screenName == null || visitor == null || activity == null) {
                        SalesIQResult.failure(SalesIQError.UnknownError)
                    } else {
                        conversations.add(Conversation(trigger, customChatId, attributes))
                        val scope = MobilistenCoroutine.applicationMainScope
                        scope.launch {
                            val response = TriggersRemoteDataSource.getInstance().initiateTrigger(
                                screenName, screenName, visitor, CUSTOM_ACTION, null, null, language,
                                attributes?.name, null, null, trigger, null
                            )
                            val triggerResult: SalesIQResult<Boolean> = if (response.isSuccess) SalesIQResult.success(true)
                            else SalesIQResult.failure(response.error?.code?.let { SalesIQError.DynamicError(it, response.error.message) }
                                ?: SalesIQError.NoTriggerAvailable)
                            if (!triggerResult.isSuccess) conversations.removeAll { it.trigger == trigger && it.customChatId == customChatId }
                            @Suppress("UNCHECKED_CAST")
                            handleStartChatWithTriggerResult(
                                triggerResult, trigger, UUID.randomUUID().toString(), customChatId != null,
                                null, callback as ZohoSalesIQResultCallback<SalesIQConversation>?, null, scope, activity
                            )
                        }
                        return
                    }
                }
            }
            callback?.onComplete(result)
        }

        /** The trigger action type of a chat the app starts by name. */
        private const val CUSTOM_ACTION = "custom_action"

        @JvmStatic
        fun getLanguage(): String? = language

        /**
         * The end of a chat the app started for a conversation type: the listener hears the chat
         * id when it started, else a failure with it.
         */
        @JvmStatic
        fun c(type: ConversationType?, listener: ConversationListener?, started: Boolean?, chatId: String?) {
            if (started == true) listener?.onSuccess(chatId) else listener?.onFailure(0, chatId)
        }
    }

    object KnowledgeBase {
        /** The resources the app asked to open, in order. */
        val openedResources = mutableListOf<String>()

        @JvmStatic
        fun b(resourceId: String, listener: OpenResourceListener?) {
            openedResources.add(resourceId)
            listener?.onSuccess()
        }
    }
}
