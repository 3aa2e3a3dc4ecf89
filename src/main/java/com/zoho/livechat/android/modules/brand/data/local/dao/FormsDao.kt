/*
 * Suspend lookup of a form by brand status type and insertion of a form entity.
 */
package com.zoho.livechat.android.modules.brand.data.local.dao

import com.zoho.livechat.android.modules.brand.data.local.entities.FormEntity

interface FormsDao {

    suspend fun getForm(brandStatusType: String): FormEntity?

    suspend fun insertForm(formEntity: FormEntity)
}
