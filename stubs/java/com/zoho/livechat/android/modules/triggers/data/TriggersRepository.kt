// Stand-in for the chat SDK core's triggers repository (the core is not in the first commit), only the
// members ConversationsRepository calls: the encrypted visitor info a trigger of each kind came with,
// kept in memory by kind (no file of the build stores one yet), read and removed.
package com.zoho.livechat.android.modules.triggers.data

import android.app.Application
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.triggers.domain.entities.ActionType
import java.util.concurrent.ConcurrentHashMap

internal class TriggersRepository private constructor() {
    /** A trigger's encrypted visitor info. */
    data class EncryptedVisitorInfo(val value: String)

    private val encryptedVisitorInfo = ConcurrentHashMap<ActionType, EncryptedVisitorInfo>()

    fun getEncryptedVisitorInfo(actionType: ActionType): SalesIQResult<EncryptedVisitorInfo?> =
        SalesIQResult.success(encryptedVisitorInfo[actionType])

    fun removeEncryptedVisitorInfo(actionType: ActionType): SalesIQResult<Unit> {
        encryptedVisitorInfo.remove(actionType)
        return SalesIQResult.success(Unit)
    }

    companion object {
        private val repository by lazy { TriggersRepository() }

        fun getInstance(application: Application?): TriggersRepository = repository
    }
}
