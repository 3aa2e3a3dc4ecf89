// Stand-ins for the chat SDK core's preference use cases (the core is not in the first commit): the
// custom URI scheme that the preferences repository keeps, and the stored channel (the SDK's
// "android_channel", which CommonPreferencesLocalDataSource reads; none without an application).
package com.zoho.livechat.android.modules.commonpreferences.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.data.local.CommonPreferencesLocalDataSource
import com.zoho.livechat.android.modules.commonpreferences.data.repositories.CommonPreferencesRepository
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.SalesIQDomainCustomUriScheme
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.livechat.android.provider.MobilistenInitProvider

internal class GetDataIntentFilterUseCase(private val repository: CommonPreferencesRepository) {
    operator fun invoke(): SalesIQResult<SalesIQDomainCustomUriScheme?> = SalesIQResult.success(repository.customUriScheme)
}

internal class GetChannelDataUseCase(private val repository: CommonPreferencesRepository) {
    operator fun invoke(): SalesIQResult<Channel?> =
        SalesIQResult.success(MobilistenInitProvider.application()?.let { CommonPreferencesLocalDataSource.getInstance(it).channel })
}
