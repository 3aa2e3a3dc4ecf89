package com.zoho.livechat.android.modules.common.ui.utils

import android.app.Application
import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.livechat.android.modules.brand.data.repositories.BrandRepository
import com.zoho.livechat.android.modules.brand.domain.usecases.ClearFormUseCase
import com.zoho.livechat.android.modules.brand.domain.usecases.GetCurrentFormMessageUseCase
import com.zoho.livechat.android.modules.brand.domain.usecases.GetFormUseCase
import com.zoho.livechat.android.modules.brand.domain.usecases.GetIsFormEmptyUseCase
import com.zoho.livechat.android.modules.brand.domain.usecases.GetIsFormSyncedUseCase
import com.zoho.livechat.android.modules.brand.domain.usecases.SyncFormUseCase
import com.zoho.livechat.android.modules.common.domain.entities.AppStatus
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.commonpreferences.data.repositories.CommonPreferencesRepository
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.SalesIQDomainCustomUriScheme
import com.zoho.livechat.android.modules.commonpreferences.domain.ktx.toRegexPattern
import com.zoho.livechat.android.modules.commonpreferences.domain.usecases.GetChannelDataUseCase
import com.zoho.livechat.android.modules.commonpreferences.domain.usecases.GetDataIntentFilterUseCase
import com.zoho.livechat.android.modules.commonpreferences.domain.usecases.UpdateCustomUriSchemeUseCase
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.livechat.android.modules.deeplinking.models.SalesIQUriScheme
import com.zoho.salesiqembed.ktx.orFalse
import com.zoho.salesiqembed.ktx.orTrue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal object CommonUtil {
    private val application by lazy {
        // Resolved on first access only. A null context throws IllegalArgumentException there, and
        // a context that is not an Application fails the cast with ClassCastException.
        requireNotNull(
            WMSService.getInstance().applicationContext
        ) as Application
    }
    /**
     * Each lazy value is built once, on first use, in the default synchronized mode. Every brand
     * use case below gets this one repository instance, as the preference use cases do with
     * theirs.
     */
    private val brandRepository by lazy {
        BrandRepository.getInstance()
    }

    private val commonPreferencesRepository by lazy {
        CommonPreferencesRepository.getInstance()
    }
    private val updateCustomUriSchemeUseCase by lazy {
        UpdateCustomUriSchemeUseCase(
            commonPreferencesRepository
        )
    }
    private val getDataIntentFilterUseCase by lazy {
        GetDataIntentFilterUseCase(
            commonPreferencesRepository
        )
    }
    private val channelDataUseCase by lazy { GetChannelDataUseCase(
        commonPreferencesRepository
    ) }
    private val syncFormUseCase by lazy {
        SyncFormUseCase(
            brandRepository
        )
    }
    private val clearFormUseCase by lazy {
        ClearFormUseCase(
            brandRepository
        )
    }
    private val formUseCase by lazy {
        GetFormUseCase(
            brandRepository
        )
    }
    private val currentFormMessageUseCase by lazy {
        GetCurrentFormMessageUseCase(
            brandRepository
        )
    }
    private val isFormSyncedUseCase by lazy {
        GetIsFormSyncedUseCase(
            brandRepository
        )
    }
    private val isFormEmptyUseCase by lazy {
        GetIsFormEmptyUseCase(
            brandRepository
        )
    }
    /**
     * A getter, not a stored field, so each launch uses whatever scope MobilistenCoroutine holds
     * at that moment.
     */
    private val appScope: CoroutineScope
        get() = MobilistenCoroutine.applicationScope

    //region Uri

    /**
     * Update SalesIQ Uri Scheme
     * @param salesIQDataIntentFilter: [SalesIQUriScheme] will be updated in [CommonPreferencesRepository]
     */
    @JvmStatic
    fun updateDataIntentFilter(salesIQDataIntentFilter: SalesIQUriScheme) {
        // The public scheme is converted to the domain entity before it is handed to the
        // repository.
        updateCustomUriSchemeUseCase(salesIQDataIntentFilter.domainCustomUriScheme())
    }

    /**
     * Get SalesIQ Uri Scheme from [CommonPreferencesRepository]
     * @return SalesIQ Uri Scheme [SalesIQDomainCustomUriScheme]
     */
    val dataIntentFilter: SalesIQDomainCustomUriScheme?
        @JvmStatic get() = getDataIntentFilterUseCase().data

    /**
     * Get SalesIQ Uri Scheme from [CommonPreferencesRepository]
     * @param markdownUsage Is need to handle the markdown support in App
     * @return SalesIQ Uri regex Pattern
     */
    @JvmStatic
    fun getCustomUriRegexPattern(markdownUsage: Boolean): String? =
        getDataIntentFilterUseCase().data?.toRegexPattern(markdownUsage)

    //endregion

    //region Form

    /**
     * Get Form from [BrandRepository]
     * @param appStatus
     * @return [Form] will be returned
     */
    @JvmStatic
    fun getForm(appStatus: AppStatus): Form? = formUseCase(appStatus).data

    /**
     * Get Form Synced Status from [BrandRepository]
     * @param appStatus
     * @return [Form] Synced Status true / false
     */
    @JvmStatic
    fun isFormSynced(appStatus: AppStatus): Boolean = isFormSyncedUseCase(appStatus).data.orFalse()

    /**
     * Is Form Empty from [BrandRepository]
     * @param appStatus
     * @param acknowledgementKey
     * @param departmentId
     * @param isTriggeredChat
     * @return [Form] Empty Status true / false
     */
    @JvmStatic
    fun isFormEmpty(
        appStatus: AppStatus,
        acknowledgementKey: String?,
        departmentId: String?,
        isTriggeredChat: Boolean
    ): Boolean =
        isFormEmptyUseCase(
            appStatus,
            acknowledgementKey,
            departmentId,
            isTriggeredChat
        ).data.orTrue()

    /**
     * Get Current Form Message from [BrandRepository]
     * @return [Form.Message] will be returned [Form.Message]
     */
    @JvmStatic
    val currentFormMessage: Form.Message?
        get() = currentFormMessageUseCase().data

    /**
     * Clear Current Form Message from [BrandRepository]
     */
    @JvmStatic
    @JvmOverloads
    fun clearCurrentFormMessage(onComplete: (() -> Unit)? = null) {
        // The clear runs later on the application scope, so this method returns before the message
        // is gone. onComplete fires only after the clear step returns normally, on whatever thread
        // that scope uses.
        appScope.launch {
            clearFormUseCase.currentMessage()
            onComplete?.invoke()
        }
    }

    /**
     * Sync Form from SalesIQ API and update in [BrandRepository]
     * @param clearContext
     * @param appStatus
     */
    @JvmStatic
    @JvmOverloads
    fun syncForms(
        clearContext: Boolean = false,
        appStatus: AppStatus,
        onComplete: (() -> Unit)? = null
    ) {
        // The launch returns at once, so the sync is still running when this method returns.
        // onComplete runs only after the sync step returns normally; if that step throws,
        // onComplete is never called. Because clearContext has a default but appStatus after it
        // does not, Java sees syncForms(appStatus) and syncForms(clearContext, appStatus), while
        // Kotlin callers that skip clearContext must name appStatus.
        appScope.launch {
            syncFormUseCase.invoke(clearContext, null, appStatus)
            onComplete?.invoke()
        }
    }
    //endregion

    //region Extension
    /**
     * Domain Entity Conversion
     */
    private fun SalesIQUriScheme.domainCustomUriScheme(): SalesIQDomainCustomUriScheme =
        SalesIQDomainCustomUriScheme(scheme, hosts, paths)

    /**
     * get Channel details from [CommonPreferencesRepository]
     * @return Channel : Returns SalesIQ Channel Information [Channel]
     */
    val channel: Channel?
        @JvmStatic get() {
            // Read on every access and not cached; null when the use case returns no data.
            return channelDataUseCase().data
        }

    // The channel in the call form that the SDK's Kotlin files use (Java's name for the getter above).
    @JvmName("getChannelOrNull")
    fun getChannel(): Channel? = channel
    //endregion
}
