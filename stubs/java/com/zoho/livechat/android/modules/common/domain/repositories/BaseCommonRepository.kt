// Stand-in for the chat SDK core's common repository contract (the core is not in the first commit):
// the file download its download use case makes.
package com.zoho.livechat.android.modules.common.domain.repositories

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import java.io.File

interface BaseCommonRepository {
    /** Downloads [url] into the file at [filePath]. */
    suspend fun getFile(url: String, filePath: String): SalesIQResult<File>
}
