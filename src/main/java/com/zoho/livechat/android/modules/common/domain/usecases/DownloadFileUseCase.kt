/*
 * Exposes the repository's file download as a callable suspend use case and returns its
 * SalesIQResult<File> unchanged.
 */
package com.zoho.livechat.android.modules.common.domain.usecases

import com.zoho.livechat.android.modules.common.domain.repositories.BaseCommonRepository
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import java.io.File

class DownloadFileUseCase(private val commonRepository: BaseCommonRepository) {

    /**
     * Called as downloadFileUseCase(url, filePath); both arguments pass straight to getFile.
     */
    suspend operator fun invoke(url: String, filePath: String) : SalesIQResult<File> {
        return commonRepository.getFile(url, filePath)
    }

}
