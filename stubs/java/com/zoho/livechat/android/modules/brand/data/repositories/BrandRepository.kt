// Stand-in for the chat SDK core's brand repository (the core is not in the first commit): the pre-chat
// forms by brand status and the form message being asked. The chat server stand-in serves no forms and
// no presence: a form sync takes the form that the forms table (FormsLocalDataSource) holds for the
// status, if any; a status sync fails.
package com.zoho.livechat.android.modules.brand.data.repositories

import android.app.Application
import com.google.gson.Gson
import com.zoho.livechat.android.modules.brand.data.local.FormsLocalDataSource
import com.zoho.livechat.android.modules.brand.data.repositories.mappers.toDomainEntity
import com.zoho.livechat.android.modules.brand.domain.entities.BrandComponent
import com.zoho.livechat.android.modules.brand.domain.repositories.BaseBrandRepository
import com.zoho.livechat.android.modules.common.data.repositories.mappers.toQueryValueString
import com.zoho.livechat.android.modules.common.domain.entities.AppStatus
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import java.util.Collections

internal class BrandRepository private constructor(private val application: Application?) : BaseBrandRepository {
    private val gson = Gson()

    /** The synced forms by status; a status synced without a form holds none. */
    private val forms: MutableMap<AppStatus, Form?> = Collections.synchronizedMap(HashMap())

    /** The form message being asked in the chat; none while no form is served. */
    @Volatile
    private var currentFormMessage: Form.Message? = null

    override fun getForm(appStatus: AppStatus): SalesIQResult<Form?> = SalesIQResult.success(forms[appStatus])

    override suspend fun syncForm(clearContext: Boolean, question: String?, appStatus: AppStatus): SalesIQResult<Unit> {
        val stored = FormsLocalDataSource.getInstance().getForm(appStatus.toQueryValueString())
        if (!stored.isSuccess) return SalesIQResult.failure(stored.error!!)
        forms[appStatus] = stored.data?.toDomainEntity(gson)
        if (clearContext) currentFormMessage = null
        return SalesIQResult.success(Unit)
    }

    override fun clearForm(appStatus: AppStatus?): SalesIQResult<Unit> {
        if (appStatus == null) forms.clear() else forms.remove(appStatus)
        return SalesIQResult.success(Unit)
    }

    override fun getCurrentFormMessage(): SalesIQResult<Form.Message?> = SalesIQResult.success(currentFormMessage)

    override fun isFormEmpty(
        appStatus: AppStatus,
        acknowledgementKey: String?,
        departmentId: String?,
        isTriggeredChat: Boolean
    ): SalesIQResult<Boolean> = SalesIQResult.success(forms[appStatus]?.messages.isNullOrEmpty())

    override fun clearCurrentFormMessage(): SalesIQResult<Unit> {
        currentFormMessage = null
        return SalesIQResult.success(Unit)
    }

    override fun isFormSynced(appStatus: AppStatus): SalesIQResult<Boolean?> = SalesIQResult.success(forms.containsKey(appStatus))

    override suspend fun syncStatus(brandComponents: List<BrandComponent>): SalesIQResult<Pair<Boolean, Boolean>> =
        SalesIQResult.failure(IllegalStateException("The chat server serves no brand presence"))

    companion object {
        @Volatile
        private var repository: BrandRepository? = null

        fun getInstance(application: Application? = null): BrandRepository =
            repository ?: synchronized(this) { repository ?: BrandRepository(application).also { repository = it } }
    }
}
