/*
 * Sets out the brand repository: forms fetched and read per AppStatus, a current form message, a
 * check for whether a form is empty, and the status of brand components. Every method wraps its
 * outcome in SalesIQResult, and only syncForm and syncStatus are suspend functions.
 */
package com.zoho.livechat.android.modules.brand.domain.repositories

import com.zoho.livechat.android.modules.brand.domain.entities.BrandComponent
import com.zoho.livechat.android.modules.common.domain.entities.AppStatus
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.common.result.SalesIQResult

internal interface BaseBrandRepository {
    fun getForm(appStatus: AppStatus): SalesIQResult<Form?>
    suspend fun syncForm(
        clearContext: Boolean,
        question: String?,
        appStatus: AppStatus
    ): SalesIQResult<Unit>

    /**
     * appStatus is nullable here, unlike in getForm and isFormSynced.
     */
    fun clearForm(appStatus: AppStatus?): SalesIQResult<Unit>
    fun getCurrentFormMessage(): SalesIQResult<Form.Message?>
    fun isFormEmpty(
        appStatus: AppStatus,
        acknowledgementKey: String?,
        departmentId: String?,
        isTriggeredChat: Boolean
    ): SalesIQResult<Boolean>

    fun clearCurrentFormMessage(): SalesIQResult<Unit>
    /**
     * The Boolean inside the result is nullable, so there are three possible outcomes instead of a
     * plain yes or no.
     */
    fun isFormSynced(appStatus: AppStatus): SalesIQResult<Boolean?>
    suspend fun syncStatus(brandComponents: List<BrandComponent>): SalesIQResult<Pair<Boolean, Boolean>>
}
