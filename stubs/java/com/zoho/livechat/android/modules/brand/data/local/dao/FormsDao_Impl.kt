// Stand-in for the chat SDK's generated forms table (its database is not in the first commit): the
// forms kept in memory, one per brand status; an insert replaces the status's form.
package com.zoho.livechat.android.modules.brand.data.local.dao

import com.zoho.livechat.android.modules.brand.data.local.entities.FormEntity
import java.util.concurrent.ConcurrentHashMap

class FormsDao_Impl : FormsDao {
    private val forms = ConcurrentHashMap<String, FormEntity>()

    override suspend fun getForm(brandStatusType: String): FormEntity? = forms[brandStatusType]

    override suspend fun insertForm(formEntity: FormEntity) {
        forms[formEntity.brandStatusType] = formEntity
    }

    fun clear() = forms.clear()
}
