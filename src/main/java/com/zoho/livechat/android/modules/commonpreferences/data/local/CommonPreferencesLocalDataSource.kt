/*
 * Reads and writes the SDK's key/value settings, sending each key to an encrypted or a plain
 * SharedPreferences store according to a fixed list of sensitive keys. Every generic getter and
 * setter wraps its work in runCatching, logs any failure and returns a SalesIQResult, so callers
 * get a result object rather than an exception. The stored channel JSON under AndroidChannel is
 * parsed again on each access to derive language, department, article and message-action settings.
 * Several of those flags, and the parsed Channel, are kept in a shared in-memory data source so
 * later reads skip the parse.
 */
package com.zoho.livechat.android.modules.commonpreferences.data.local

import android.app.Application
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zoho.livechat.android.config.DeviceConfig
import com.zoho.livechat.android.modules.common.DataModule
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.common.result.toSalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.data.inmemory.CommonPreferencesInMemoryDataSource
import com.zoho.livechat.android.modules.commonpreferences.data.repositories.mappers.getValue
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.livechat.android.modules.knowledgebase.domain.entities.SalesIQResource
import com.zoho.livechat.android.operation.SalesIQApplicationManager
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.ZohoSalesIQ
import com.zoho.salesiqembed.ktx.asBooleanSafe
import com.zoho.salesiqembed.ktx.asJsonArraySafe
import com.zoho.salesiqembed.ktx.asJsonObjectSafe
import com.zoho.salesiqembed.ktx.asStringSafe
import com.zoho.salesiqembed.ktx.fromJsonSafe
import com.zoho.salesiqembed.ktx.orFalse
import com.zoho.salesiqembed.ktx.toJsonObject
import java.util.Locale

/**
 * Singleton wrapper over the two preference stores; the private constructor forces callers through
 * getInstance, so all callers share one instance.
 */
internal class CommonPreferencesLocalDataSource private constructor(private val application: Application) {

    /**
     * Nullable because DataModule may have no plain store; every read through it falls back to a
     * default when it is null.
     */
    internal val sharedPreferences: SharedPreferences?
        get() = DataModule.getSharedPreferences()

    internal val encryptedSharedPreferences: SharedPreferences
        get() = DataModule.getEncryptedSharedPreferences()

    internal val gson: Gson get() = DataModule.getGson()

    /**
     * Names of the preference keys; a key is stored in the encrypted store only if it appears in
     * encryptedDataKeys below.
     */
    object SharedPreferenceKeys {
        const val INSTALLATION_ID = "insid"
        const val SERVER_TIME = "stime"
        const val Zldt = "zldt"
        const val AnonymousVisitorId = "annonid"
        const val Zldp = "zldp"
        const val AccessKey = "salesiq_access_key"
        const val Lsid = "lsid"
        const val VisitorEmail = "visitor_email"
        const val VisitorPhone = "visitor_phone"
        const val VisitorName = "unique_visitor_name"
        const val CHAT_COMPONENT_CALL = "chat_component_call"
        const val CHAT_COMPONENT_FILE_SHARING = "chat_component_file_sharing"
        const val CHAT_COMPONENT_GALLERY = "chat_component_gallery"
        const val CHAT_COMPONENT_TAKE_PHOTO = "chat_component_take_photo"
        const val CHAT_COMPONENT_RECORD_VIDEO = "chat_component_record_video"
        const val CHAT_COMPONENT_VOICE_NOTE = "chat_component_voice_note"
        const val CHAT_COMPONENT_END_CHAT = "chat_component_end_chat"
        const val CHAT_COMPONENT_END_CHAT_WITH_AGENT = "chat_component_end_chat_with_agent"
        const val CHAT_COMPONENT_END_CHAT_WITH_BOT = "chat_component_end_chat_with_bot"
        const val CHAT_COMPONENT_END_CHAT_WHEN_IN_QUEUE = "chat_component_end_chat_when_in_queue"
        const val CHAT_COMPONENT_QUEUE_POSITION = "chat_component_reopen_chat"
        const val CHAT_COMPONENT_REOPEN_CHAT = "chat_component_reopen_chat"
        const val AndroidChannel = "android_channel"
        const val AppKey = "salesiq_app_key"
        const val Avuid = "avuid"
        const val ANNON_ID = "annonid"
        const val CVUID = "cvuid"
        const val AppId = "app_id"
        const val ScreenName = "screenname"
        const val PNS_KEY = "pnskey"
        const val UtsSessionId = "utssid"
        const val SESSION_ID = "sid"
        const val CallsQueuePosition = "calls_queue_position"
        const val ChatsPreChatForm = "prechat_form"
        const val CallsPreChatForm = "calls_pre_chat_form"
        const val CallsOperatorImageVisibility = "calls_operator_image_visibility"
        const val CallsOperatorNameVisibility = "calls_operator_name_visibility"
        const val CallRecordingConsentAccepted = "call_recording_consent_accepted"
        const val ConversationConsentAccepted = "chat_gdpr_consent"
        const val FcmToken = "fcm_token"
        const val AppChatStatus = "app_chat_status"
        const val AppChatStatusSyncTime = "app_chat_status_sync_time"
        const val AppCallStatus = "app_call_status"
        const val AppCallStatusSyncTime = "app_call_status_sync_time"
        const val AppOnlinePreChatFormSyncTime = "app_online_pre_chat_form_sync_time"
        const val AppOfflinePreChatFormSyncTime = "app_offline_pre_chat_form_sync_time"
        const val AppCallOnlinePreChatFormSyncTime = "app_call_online_pre_chat_form_sync_time"
        const val AppCallOfflinePreChatFormSyncTime = "app_call_offline_pre_chat_form_sync_time"
        const val JwtAccessToken = "jwt_access_token"
        const val JwtRefreshToken = "jwt_refresh_token"
        const val JwtVisitorUniqueId = "jwt_visitor_unique_id"
        const val JwtRefreshTokenExpiry = "jwt_refresh_token_expiry"
        const val JwtAccessTokenExpiryTime = "jwt_access_token_expiry_time"
        const val TriggerAlarmsData = "trigger_alarms_data"
        const val WidgetInteractionTriggerData = "widget_interaction_trigger_data"
        const val TriggerEncryptedVisitorInfo = "trigger_encrypted_visitor_info"
        const val IsEncryptedSharedPreferenceFailureAcknowledged = "is_encrypted_shared_preference_failure_acknowledged"
        const val DatabaseEncryptionPassphrase = "database_passphrase"
        const val IsOngoingConversationContextAutoReplyOn = "is_ongoing_conversation_context_auto_reply_on"
        const val OngoingConversationContextAcknowledgementKey = "ongoing_conversation_context_acknowledgement_key"
        const val OngoingConversationContextRequestedMessages = "ongoing_conversation_context_requested_messages"
        const val OngoingConversationContextAppStatus = "ongoing_conversation_context_app_status"
        const val IsCampaignSuggestionsSubscribed = "is_campaign_suggestions_subscribed"

        object KnowledgeBase {
            const val ArticlesCategoryVisibility = "articles_category_visibility"
            const val ArticlesDepartmentVisibility = "articles_departments_visibility"
        }

        // Keys listed here go to the encrypted store; adding a key changes where existing data is
        // looked up, so values already saved under it in the plain store would no longer be found.
        private val encryptedDataKeys = listOf(
            VisitorEmail, VisitorPhone, VisitorName, AppKey, AccessKey, CVUID, FcmToken,
            JwtRefreshToken, JwtAccessToken, JwtRefreshTokenExpiry, JwtAccessTokenExpiryTime,
            JwtVisitorUniqueId, DatabaseEncryptionPassphrase
        )

        // Exact, case-sensitive list membership; for example "visitor_email" is encrypted while
        // "lsid" is not.
        fun isAnEncryptedKey(key: String): Boolean {
            return key in encryptedDataKeys
        }
    }

    fun isAnEncryptedKey(key: String): Boolean {
        return SharedPreferenceKeys.isAnEncryptedKey(key)
    }

    // Sensitive keys are stored in the encrypted preferences, everything else in the plain ones
    private fun getSharedPreferences(key: String): SharedPreferences? {
        return if (isAnEncryptedKey(key)) encryptedSharedPreferences else sharedPreferences
    }

    /**
     * Clears only the encrypted store, leaving plain keys in place; apply() writes asynchronously,
     * so the disk write may finish after this returns.
     */
    fun clearEncryptedData(): SalesIQResult<Unit> = runCatching {
        encryptedSharedPreferences.edit().clear().apply()
    }.onFailure { LiveChatUtil.log(it) }.toSalesIQResult()

    /**
     * Returns defValue both when the key is absent and when the plain store is null; any thrown
     * exception is logged and wrapped in the result instead.
     */
    fun getInt(key: String, defValue: Int = 0): SalesIQResult<Int> = runCatching {
        getSharedPreferences(key)?.getInt(key, defValue) ?: defValue
    }.onFailure { LiveChatUtil.log(it) }.toSalesIQResult()

    fun getLong(key: String, defValue: Long = 0): SalesIQResult<Long> = runCatching {
        getSharedPreferences(key)?.getLong(key, defValue) ?: defValue
    }.onFailure { LiveChatUtil.log(it) }.toSalesIQResult()

    /**
     * Same lookup as the String overload, using the key's mapped string both to pick the store and
     * as the preference name.
     */
    fun getLong(key: PreferenceKey, defValue: Long = 0): SalesIQResult<Long> = runCatching {
        getSharedPreferences(key.getValue())?.getLong(key.getValue(), defValue) ?: defValue
    }.onFailure { LiveChatUtil.log(it) }.toSalesIQResult()

    /**
     * Unlike the other getters, the default here is true, so a missing boolean reads as enabled
     * unless the caller passes false.
     */
    fun getBoolean(key: String, defValue: Boolean = true): SalesIQResult<Boolean> = runCatching {
        getSharedPreferences(key)?.getBoolean(key, defValue) ?: defValue
    }.onFailure { LiveChatUtil.log(it) }.toSalesIQResult()

    fun getString(key: String, defValue: String? = null): SalesIQResult<String?> = runCatching {
        getSharedPreferences(key)?.getString(key, defValue) ?: defValue
    }.onFailure { LiveChatUtil.log(it) }.toSalesIQResult()

    fun getString(key: PreferenceKey, defValue: String?): SalesIQResult<String?> = runCatching {
        getSharedPreferences(key.getValue())?.getString(key.getValue(), defValue) ?: defValue
    }.onFailure { LiveChatUtil.log(it) }.toSalesIQResult()

    /**
     * The returned set comes straight from SharedPreferences, which documents that such sets must
     * not be modified by the caller.
     */
    fun getStringSet(key: PreferenceKey, defValue: Set<String>?): SalesIQResult<Set<String>?> = runCatching {
        getSharedPreferences(key.getValue())?.getStringSet(key.getValue(), defValue) ?: defValue
    }.onFailure { LiveChatUtil.log(it) }.toSalesIQResult()

    /**
     * A null store or editor makes the safe-call chain stop, so nothing is written and the result
     * is still a success.
     */
    fun putInt(key: String, value: Int): SalesIQResult<Unit> = runCatching<Unit> {
        getSharedPreferences(key)?.edit()?.putInt(key, value)?.apply()
    }.onFailure { LiveChatUtil.log(it) }.toSalesIQResult()

    fun putLong(key: String, value: Long): SalesIQResult<Unit> = runCatching<Unit> {
        getSharedPreferences(key)?.edit()?.putLong(key, value)?.apply()
    }.onFailure { LiveChatUtil.log(it) }.toSalesIQResult()

    /**
     * shouldCommit selects a synchronous commit() over an asynchronous apply(); see handleCommit
     * for the null-editor case.
     */
    fun putLong(key: PreferenceKey, value: Long, shouldCommit: Boolean): SalesIQResult<Unit> = runCatching {
        getSharedPreferences(key.getValue())
            ?.edit()
            ?.putLong(key.getValue(), value)
            .handleCommit(shouldCommit)
    }.onFailure { LiveChatUtil.log(it) }.toSalesIQResult()

    fun putBoolean(key: String, value: Boolean): SalesIQResult<Unit> = runCatching<Unit> {
        getSharedPreferences(key)?.edit()?.putBoolean(key, value)?.apply()
    }.onFailure { LiveChatUtil.log(it) }.toSalesIQResult()

    fun putStringSet(key: PreferenceKey, value: Set<String>?, shouldCommit: Boolean): SalesIQResult<Unit> = runCatching {
        getSharedPreferences(key.getValue())
            ?.edit()
            ?.putStringSet(key.getValue(), value)
            .handleCommit(shouldCommit)
    }.onFailure { LiveChatUtil.log(it) }.toSalesIQResult()

    /**
     * Passing a null value to putString removes the key, as SharedPreferences.Editor defines for
     * null strings.
     */
    fun putString(key: PreferenceKey, value: String?, shouldCommit: Boolean): SalesIQResult<Unit> = runCatching {
        getSharedPreferences(key.getValue())
            ?.edit()
            ?.putString(key.getValue(), value)
            .handleCommit(shouldCommit)
    }.onFailure { LiveChatUtil.log(it) }.toSalesIQResult()

    /**
     * The "== true" comparison turns a missing plain store into false rather than null.
     */
    fun contains(key: String): SalesIQResult<Boolean> = runCatching {
        getSharedPreferences(key)?.contains(key) == true
    }.onFailure { LiveChatUtil.log(it) }.toSalesIQResult()

    fun remove(key: String): SalesIQResult<Unit> = runCatching<Unit> {
        getSharedPreferences(key)?.edit()?.remove(key)?.apply()
    }.onFailure { LiveChatUtil.log(it) }.toSalesIQResult()

    /**
     * Reparses the stored channel JSON string on every access, so each derived property below
     * reflects the latest saved string; a missing or null string yields null.
     */
    private val channelsResponse: JsonObject?
        get() {
            return sharedPreferences?.getString(SharedPreferenceKeys.AndroidChannel, null)?.toJsonObject()
        }

    private val chat: JsonObject?
        get() {
            return channelsResponse?.get("chat")?.asJsonObjectSafe()
        }

    val waitingMessage: String?
        get() = chat?.get("waiting_message")?.asStringSafe()

    /**
     * Uses the cached Channel first; otherwise it parses the stored JSON and caches the result,
     * and a null parse result is cached too, which leaves the cache empty and causes a fresh parse
     * next time.
     */
    val channel: Channel?
        get() = inMemoryDataSource.channel
            ?: gson.fromJsonSafe(sharedPreferences?.getString(SharedPreferenceKeys.AndroidChannel, null), Channel::class.java).also {
                inMemoryDataSource.channel = it
            }

    val resource: JsonObject?
        get() = channelsResponse?.get("resource")?.asJsonObjectSafe()

    /**
     * Defaults to true when the resource object or the flag is missing or not a boolean.
     */
    private val canUseChatDepartments: Boolean
        get() = resource?.get("use_chat_departments")?.asBooleanSafe() ?: true

    /**
     * Builds the department list from one of two JSON shapes, picked by canUseChatDepartments,
     * then sorts by name; a missing array gives an empty list.
     */
    val resourceDepartments: List<SalesIQResource.Department>
        get() = (if (canUseChatDepartments) channelsResponse?.get("departments")?.asJsonArraySafe()?.map { element ->
            val department = element.asJsonObjectSafe()
            // Fields that are absent or not strings become empty strings, so a malformed entry
            // still yields a Department with blank id or name.
            SalesIQResource.Department(
                department?.get("id")?.asStringSafe().orEmpty(),
                department?.get("name")?.asStringSafe().orEmpty()
            )
        }
        else resource?.get("departments")?.asJsonArraySafe()?.map { element ->
            val department = element.asJsonObjectSafe()
            // Each entry here is an object whose first key is the id and whose value is the name:
            // {"12":"Sales"} becomes Department("12", "Sales"); any further keys in that object
            // are ignored.
            val entry = department?.entrySet()?.firstOrNull()
            SalesIQResource.Department(
                entry?.key.orEmpty(),
                entry?.value?.asStringSafe().orEmpty()
            )
        })?.sortedBy { it.name }.orEmpty()

    private val messageActions: JsonObject?
        get() {
            return channelsResponse?.get("message_actions")?.asJsonObjectSafe()
        }

    private val visitorMessageActions: JsonObject?
        get() {
            return messageActions?.get("visitor")?.asJsonObjectSafe()
        }

    /**
     * The plain-store getters below return null when the store is missing or the key was never
     * written.
     */
    fun getScreenName(): String? {
        return sharedPreferences?.getString(SharedPreferenceKeys.ScreenName, null)
    }

    fun getSessionId(): String? {
        return sharedPreferences?.getString(SharedPreferenceKeys.SESSION_ID, null)
    }

    fun getAVUID(): String? {
        return sharedPreferences?.getString(SharedPreferenceKeys.Avuid, null)
    }

    fun getAppId(): String? {
        return sharedPreferences?.getString(SharedPreferenceKeys.AppId, null)
    }

    fun getLsid(): String? {
        return sharedPreferences?.getString(SharedPreferenceKeys.Lsid, null)
    }

    /**
     * Visitor contact fields are read directly from the encrypted store, matching their membership
     * in encryptedDataKeys.
     */
    fun getVisitorPhone(): String? {
        return encryptedSharedPreferences.getString(SharedPreferenceKeys.VisitorPhone, null)
    }

    fun getVisitorEmail(): String? {
        return encryptedSharedPreferences.getString(SharedPreferenceKeys.VisitorEmail, null)
    }

    fun getVisitorWmsId(): String? {
        return sharedPreferences?.getString(SharedPreferenceKeys.ANNON_ID, null)
    }

    fun getJwtAccessToken(): String? {
        return encryptedSharedPreferences.getString(SharedPreferenceKeys.JwtAccessToken, null)
    }

    fun getVisitorName(): String? {
        return encryptedSharedPreferences.getString(SharedPreferenceKeys.VisitorName, null)
    }

    fun getSDKLanguage(): String {
        val channelsResponse = this.channelsResponse
        var sdkLanguage: String? = null
        // Three cases: channels API triggered with a stored response uses its "language";
        // triggered with no response gives null; not triggered reads "mobilisten_locale",
        // defaulting to the device language.
        val rawSdkLanguage = if (channelsResponse != null || !SalesIQApplicationManager.channels_api_triggered)
            if (SalesIQApplicationManager.channels_api_triggered)
                channelsResponse?.get("language")?.asStringSafe()
            else
                sharedPreferences?.getString("mobilisten_locale", Locale.getDefault().language) else null
        // Blank values and "default" in any letter case are discarded, so the device language is
        // used later instead.
        if (!rawSdkLanguage.isNullOrBlank() && !"default".equals(rawSdkLanguage, true)) sdkLanguage = rawSdkLanguage
        // A non-blank language set through ZohoSalesIQ.Chat overrides whatever came from storage;
        // for example stored "fr" with a Chat language of "de" returns "de".
        if (ZohoSalesIQ.Chat.getLanguage()?.isNotBlank() == true) sdkLanguage = ZohoSalesIQ.Chat.getLanguage()
        // Falls back to the device locale's language code, such as "en", when no source gave a
        // usable value.
        return sdkLanguage ?: Locale.getDefault().language
    }

    fun getCVUID(): String? {
        return encryptedSharedPreferences.getString(SharedPreferenceKeys.CVUID, null)
    }

    fun getZldt(): String? {
        return sharedPreferences?.getString(SharedPreferenceKeys.Zldt, null)
    }

    fun getZldp(): String? {
        return sharedPreferences?.getString(SharedPreferenceKeys.Zldp, null)
    }

    fun getUtsSessionId(): String? {
        return sharedPreferences?.getString(SharedPreferenceKeys.UtsSessionId, null)
    }

    fun getUserAgentDetails(): String? {
        return DeviceConfig.getUserAgentDetails()
    }

    private val articlesConfigurations: JsonObject?
        get() {
            // Reads the "article" object under "resources"; Gson's getAsJsonObject throws if that
            // member exists but is not an object.
            return channelsResponse?.get("resources")?.asJsonObjectSafe()?.getAsJsonObject("article")
        }

    /**
     * Both article flags read false when the configuration or the field is missing or not a
     * boolean.
     */
    val canShowAuthorProfileInArticle: Boolean
        get() =
            articlesConfigurations?.get("show_creator_image")?.asBooleanSafe() ?: false

    val allowLikeOrDisLikeArticle: Boolean
        get() =
            articlesConfigurations?.get("allow_likes")?.asBooleanSafe() ?: false

    private val defaultLanguage: JsonObject?
        get() {
            return articlesConfigurations?.get("default_language")?.asJsonObjectSafe()
        }

    /**
     * Missing "default_language" or "enabled" counts as disabled, and a missing "code" becomes an
     * empty string.
     */
    val canUseDefaultLanguageForArticles: Boolean
        get() {
            return defaultLanguage?.get("enabled")?.asBooleanSafe() ?: false
        }

    val defaultLanguageForArticles: String
        get() {
            return defaultLanguage?.get("code")?.asStringSafe().orEmpty()
        }

    /**
     * Stored flag read directly; a missing key or a missing plain store both count as visible
     * (true).
     */
    private val articlesCategoryVisibility: Boolean
        get() {
            return sharedPreferences?.getBoolean(SharedPreferenceKeys.KnowledgeBase.ArticlesCategoryVisibility, true) ?: true
        }

    /**
     * Inverted: returns true unless the stored flag is true, so a missing key or missing store
     * gives true.
     */
    private val articlesDepartmentVisibility: Boolean
        get() {
            return !(sharedPreferences?.getBoolean(SharedPreferenceKeys.KnowledgeBase.ArticlesDepartmentVisibility, false) ?: false)
        }

    /**
     * Elvis binds tighter than &&, so this is (categorial_view or false) &&
     * articlesCategoryVisibility; categorial_view true with no stored flag gives true.
     */
    val isArticleCategoryClassifierEnabled: Boolean
        get() {
            val condition = articlesConfigurations?.get("categorial_view")?.asBooleanSafe() ?: false
                    && articlesCategoryVisibility
            return condition
        }

    /**
     * True only when merge_department is explicitly false and articlesDepartmentVisibility is
     * true; a missing merge_department yields false.
     */
    val isArticleDepartmentClassifierEnabled: Boolean
        get() {
            var condition = (articlesConfigurations?.get("merge_department")?.asBooleanSafe()?.not() ?: false
                    && articlesDepartmentVisibility)
            return condition
        }

    /**
     * Computed once and then served from the in-memory source; the inner return exits the getter
     * with the freshly computed value.
     */
    val isMessageActionEditEnabled: Boolean
        get() {
            return inMemoryDataSource.isMessageActionEditEnabled ?: run {
                // Edit is allowed only when both message_actions.enabled and visitor.edit are
                // true; either one missing gives false.
                val result = if (isMessageActionsEnabled) visitorMessageActions?.get("edit")?.asBooleanSafe().orFalse() else false
                inMemoryDataSource.isMessageActionEditEnabled = result
                return result
            }
        }

    val isMessageActionDeleteEnabled: Boolean
        get() {
            return inMemoryDataSource.isMessageActionDeleteEnabled ?: run {
                val result = if (isMessageActionsEnabled) visitorMessageActions?.get("delete")?.asBooleanSafe().orFalse() else false
                inMemoryDataSource.isMessageActionDeleteEnabled = result
                return result
            }
        }

    /**
     * Missing "message_actions" or "enabled" reads as false, which turns off both edit and delete.
     */
    private val isMessageActionsEnabled: Boolean
        get() {
            return messageActions?.get("enabled")?.asBooleanSafe().orFalse()
        }

    /**
     * Cached the same way as the message-action flags; a missing "read_receipt" is cached as
     * false.
     */
    val isReadReceiptsEnabled: Boolean
        get() {
            return inMemoryDataSource.isReadReceiptsEnabled ?: run {
                val result = channelsResponse?.get("read_receipt")?.asBooleanSafe().orFalse()
                inMemoryDataSource.isReadReceiptsEnabled = result
                return result
            }
        }

    /**
     * Extension on a nullable Editor so callers can chain after safe calls; a null editor writes
     * nothing, and commit()'s boolean outcome is discarded.
     */
    private fun SharedPreferences.Editor?.handleCommit(shouldCommit: Boolean) {
        if (shouldCommit) this?.commit() else this?.apply()
    }

    companion object {
        /**
         * Shared instance guarded by lock; it is created on first request and then reused.
         */
        private var instance: CommonPreferencesLocalDataSource? = null
        private val lock = Any()

        /**
         * Resolved on each access through the in-memory data source's own getInstance, so all
         * cache reads and writes here go to that shared object.
         */
        internal val inMemoryDataSource: CommonPreferencesInMemoryDataSource
            get() = CommonPreferencesInMemoryDataSource.getInstance()

        /**
         * The Application argument is used only on the first call; later calls return the existing
         * instance and ignore the argument passed.
         */
        internal fun getInstance(application: Application): CommonPreferencesLocalDataSource {
            return synchronized(lock) {
                instance ?: CommonPreferencesLocalDataSource(application).also { instance = it }
            }
        }
    }
}
