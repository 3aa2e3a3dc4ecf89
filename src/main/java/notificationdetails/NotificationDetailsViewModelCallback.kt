/*
 * Forwards loaded data into the view model's observable fields, chosen by the type fixed at
 * construction. Type 0 posts an ActionHolder to notificationData. Otherwise a TorriLixInfo goes to
 * isLoading, unless its down-time flag is true.
 */
package notificationdetails

import app.base.locale.SingleUseValue
import app.model.TorriLixInfo
import app.model2.ActionHolder
import com.belbetor.features.bottomNavigation.slots.notifications.details.NotificationDetailsViewModel

/**
 * type 0 expects an ActionHolder, and every other value expects a TorriLixInfo.
 */
class NotificationDetailsViewModelCallback(private val viewModel: NotificationDetailsViewModel,private val type:Int):(Any?)->Unit {
    override fun invoke(p1: Any?) {
        when(type){
            0->{
                val actionHolder = p1 as ActionHolder
                viewModel.notificationData.postValue(actionHolder)
            }
            else ->{
                val torriLixInfo = p1 as TorriLixInfo
                // A null downTime or a null flag counts as no down time, so the info is still
                // posted.
                if(torriLixInfo.downTime?.hasDownTime==false || torriLixInfo.downTime?.hasDownTime==null){
                    viewModel.isLoading.postValue(torriLixInfo)
                }else if(torriLixInfo.downTime?.hasDownTime == true){
                    // The list order of name, then end date, is the order the fragment callback
                    // reads at index 0 and index 1.
                    viewModel.errorMessage.postValue(SingleUseValue(listOf(torriLixInfo.name, torriLixInfo.downTime?.endDate)))
                }
            }
        }
    }
}
