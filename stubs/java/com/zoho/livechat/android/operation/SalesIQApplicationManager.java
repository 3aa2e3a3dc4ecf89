// Stand-in: the chat SDK's application manager, as the app's callback hub calls it: d finishes the
// SDK's start-up (the init listener hears of success, then the completion listener), f records an
// error the SDK reported. The SDK can't be had here.
package com.zoho.livechat.android.operation;

import com.zoho.commons.OnInitCompleteListener;
import com.zoho.livechat.android.listeners.InitListener;
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError;

public final class SalesIQApplicationManager {
    private static volatile SalesIQError lastError;

    private SalesIQApplicationManager() {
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
