/*
 * Counts down over a given span and ticks once a minute. On each tick it pushes a stored profile
 * response into the account view model, rebuilds the account items from it and publishes them. The
 * finish callback does nothing.
 */
package app.profile.account;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;

import com.belbetor.features.bottomNavigation.profile.myAccount.MyAccountViewModel;

import app.account.response.UserProfileResponseModel;

import app.adapter.AccountInfoFiller;

import java.util.ArrayList;

public final class MyAccountCountdownTimer extends CountDownTimer {
    public final MyAccountViewModel viewModel;
    public final UserProfileResponseModel updateRequest;

    public MyAccountCountdownTimer(long millisInFuture, MyAccountViewModel viewModel, UserProfileResponseModel updateRequest) {
        // The 60000 ms interval is the tick period, so updates arrive once per minute until
        // millisInFuture runs out.
        super(millisInFuture, 60000L);
        this.viewModel = viewModel;
        this.updateRequest = updateRequest;
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        MyAccountViewModel myAccountViewModel = this.viewModel;
        MutableLiveData itemsLiveData = myAccountViewModel.getItemsLiveData();
        ArrayList menuItems = AccountInfoFiller.menuItems;
        ArrayList arrayList = myAccountViewModel.getItems();
        UserProfileResponseModel userProfileResponseModel = this.updateRequest;
        // The view model takes the result first, then the same list instance is refilled and
        // handed to itemsLiveData.setValue.
        myAccountViewModel.applyResult(userProfileResponseModel);
        AccountInfoFiller.fillAccountInfo(arrayList, userProfileResponseModel, null, null, myAccountViewModel.getProfileName());
        // LiveData.setValue must be called on the main thread, which holds only as long as the
        // timer delivers its ticks there.
        itemsLiveData.setValue(arrayList);
    }
}
