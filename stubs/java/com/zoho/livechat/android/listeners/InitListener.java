// Stand-in for the chat vendor's SDK init listener that the first commit implements (CallbackHub,
// LocationManagerHelper) but doesn't hold: told whether ZohoSalesIQ.init succeeded.
package com.zoho.livechat.android.listeners;

public interface InitListener {
    void onInitSuccess();

    void onInitError(int errorCode, String errorMessage);
}
