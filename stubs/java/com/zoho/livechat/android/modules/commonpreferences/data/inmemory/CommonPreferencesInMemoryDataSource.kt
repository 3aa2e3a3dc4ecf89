// Stand-in for the chat SDK core's in-memory preferences (the core is not in the first commit): the
// values CommonPreferencesLocalDataSource caches after its first read of the stored channel.
package com.zoho.livechat.android.modules.commonpreferences.data.inmemory

import com.zoho.livechat.android.modules.core.domain.entities.Channel

internal class CommonPreferencesInMemoryDataSource private constructor() {
    var channel: Channel? = null
    var isMessageActionEditEnabled: Boolean? = null
    var isMessageActionDeleteEnabled: Boolean? = null
    var isReadReceiptsEnabled: Boolean? = null

    companion object {
        private val dataSource by lazy { CommonPreferencesInMemoryDataSource() }

        fun getInstance(): CommonPreferencesInMemoryDataSource = dataSource
    }
}
