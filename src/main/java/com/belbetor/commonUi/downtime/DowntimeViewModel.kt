/*
 * Keeps the downtime screen's data across activity recreation: the mobile API repository plus
 * untyped LiveData for the fetched info, retry clicks and the link to open.
 */
package com.belbetor.commonUi.downtime

import androidx.lifecycle.MutableLiveData
import com.belbetor.api.repository.BannerRepository
import com.belbetor.api.repository.DefaultApiService
import com.belbetor.api.repository.RepositoryHolder
import com.belbetor.base.BaseViewModel

class DowntimeViewModel : BaseViewModel() {
    /**
     * It is declared as BannerRepository, but DowntimeActivity casts it to MobileApiRepository
     * before requesting downtime info.
     */
    val repository: BannerRepository =
        (RepositoryHolder.getApiService() as DefaultApiService).getMobileApiService()
    val downtimeInfo = MutableLiveData<Any>()
    val retryEvent = MutableLiveData<Any>()
    val navigationEvent = MutableLiveData<Any>()

}
