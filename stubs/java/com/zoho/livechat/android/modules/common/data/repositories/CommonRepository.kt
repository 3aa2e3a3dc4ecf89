// Stand-in for the chat SDK core's common repository (the core is not in the first commit): the debug
// infos that LogDebugInfoUseCase hands it go to the SDK's log and are kept in memory, in order; a file
// download (DownloadFileUseCase) saves the address's answer into the file, off the main thread.
package com.zoho.livechat.android.modules.common.data.repositories

import com.zoho.livechat.android.modules.common.domain.entities.DebugInfoData
import com.zoho.livechat.android.modules.common.domain.repositories.BaseCommonRepository
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import com.zoho.livechat.android.utils.LiveChatUtil
import java.util.Collections

internal class CommonRepository private constructor() : BaseCommonRepository {
    override suspend fun getFile(url: String, filePath: String): SalesIQResult<File> = withContext(Dispatchers.IO) {
        runCatching {
            OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                check(response.isSuccessful) { response.message }
                File(filePath).apply { outputStream().use { response.body!!.byteStream().copyTo(it) } }
            }
        }.fold({ SalesIQResult.success(it) }, { SalesIQResult.failure(it) })
    }

    val debugInfos: MutableList<DebugInfoData> = Collections.synchronizedList(mutableListOf())

    fun logDebugInfo(debugInfoData: DebugInfoData) {
        debugInfos.add(debugInfoData)
        LiveChatUtil.log(debugInfoData.message)
    }

    companion object {
        private val repository by lazy { CommonRepository() }

        fun getInstance(): CommonRepository = repository
    }
}
