// Stand-in: the chat SDK's application manager, as the app's callback hub calls it: d finishes the
// SDK's start-up (the init listener hears of success, then the completion listener), f records an
// error the SDK reported; the two flags say whether the SDK's channels call ran and may run again
// (a logout clears them). Once init has run, ZohoLiveChat.getApplicationManager gives the instance, whose
// handler posts to the main thread. The SDK can't be had here.
package com.zoho.livechat.android.operation;

import com.zoho.commons.OnInitCompleteListener;
import com.zoho.livechat.android.listeners.InitListener;
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError;

public final class SalesIQApplicationManager {
    private static volatile SalesIQError lastError;
    public static volatile boolean channels_api_triggered;
    public static volatile boolean canInitiateChannelsApi;

    public static final SalesIQApplicationManager INSTANCE = new SalesIQApplicationManager();
    private final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());

    private SalesIQApplicationManager() {
    }

    /** The SDK's last resumed activity, if any (SalesIQActivitiesManager). */
    public static android.app.Activity getCurrentActivity() {
        return com.zoho.livechat.android.modules.common.ui.lifecycle.SalesIQActivitiesManager.getInstance().getLastActivityOrNull();
    }

    public android.os.Handler getHandler() {
        return handler;
    }

    public static void d(InitListener initListener, OnInitCompleteListener onInitComplete) {
        if (initListener != null) initListener.onInitSuccess();
        if (onInitComplete != null) onInitComplete.onInitComplete();
    }

    public static void f(SalesIQError error) {
        lastError = error;
    }

    public static SalesIQError lastError() {
        return lastError;
    }
}
