/*
 * Backs the alert dialog. It exposes the game-retriever API service, a RestrictionRepository built
 * on the singular API service, a LiveData of text for the dialog, and a click handler that opens
 * the chat.
 */
package com.belbetor.commonUi.alerts

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.belbetor.api.repository.DefaultApiService
import com.belbetor.api.repository.RepositoryHolder
import com.belbetor.api.retrofit.ApiServiceProvider
import com.belbetor.base.disposable.DisposableViewModel
import com.zoho.salesiqembed.ZohoSalesIQ

class AlertDialogViewModel : DisposableViewModel() {
    /**
     * The cast throws ClassCastException if RepositoryHolder returns a service other than
     * DefaultApiService.
     */
    private val apiService: ApiServiceProvider =
        (RepositoryHolder.getApiService() as DefaultApiService).getGameRetrieverApiService()
    val dialogState = MutableLiveData<CharSequence>()
    val restrictionRepository = RestrictionRepository((RepositoryHolder.getApiService() as DefaultApiService).getSingularApiService())

    /** The alert's contact button opens the support chat. */
    fun onMessengerClick(activity: Activity) {
        // The activity argument is not used. ZohoSalesIQ.present() brings up the chat UI by
        // itself.
        ZohoSalesIQ.present()
    }
}
