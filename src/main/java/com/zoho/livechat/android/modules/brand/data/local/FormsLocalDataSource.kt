/*
 * Reads and writes form rows in the shared MobilistenDatabase and returns each outcome as a
 * SalesIQResult. Callers share one instance from getInstance. Each operation runs its suspend DAO
 * call inside runCatching, logs any thrown exception via LiveChatUtil, and then converts the
 * Kotlin Result. The DAO is fetched lazily, so the database is first reached on the first read or
 * write.
 */
package com.zoho.livechat.android.modules.brand.data.local

import com.zoho.livechat.android.modules.brand.data.local.dao.FormsDao
import com.zoho.livechat.android.modules.brand.data.local.entities.FormEntity
import com.zoho.livechat.android.modules.common.data.local.MobilistenDatabase
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.common.result.toSalesIQResult
import com.zoho.livechat.android.utils.LiveChatUtil

class FormsLocalDataSource {

    companion object {
        private var lock = Any()

        private var instance: FormsLocalDataSource? = null

        /**
         * Checking and assigning instance under the same lock stops two threads from each building
         * their own copy.
         */
        internal fun getInstance(): FormsLocalDataSource {
            return synchronized(lock) {
                instance ?: FormsLocalDataSource().also { instance = it }
            }
        }
    }

    private val formsDao: FormsDao by lazy {
        MobilistenDatabase.getInstance().formsDao()
    }

    suspend fun getForm(brandStatusType: String): SalesIQResult<FormEntity> {
        val result = runCatching {
            formsDao.getForm(brandStatusType)
        }

        // Errors are logged here, so callers only need to inspect the returned result.
        result.exceptionOrNull()?.let {
            LiveChatUtil.log(it)
        }

        return result.toSalesIQResult()
    }

    suspend fun insertForm(formEntity: FormEntity): SalesIQResult<Unit> {
        val result = runCatching {
            formsDao.insertForm(formEntity)
        }

        result.exceptionOrNull()?.let {
            LiveChatUtil.log(it)
        }

        return result.toSalesIQResult()
    }
}
