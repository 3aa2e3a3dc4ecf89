// Stand-in: the chat SDK's PredictMessageStatus request callback, which the app's callback hub calls with the
// request's outcome. The SDK and its chat server can't be had here; the outcome is kept. A request (the
// visitor's typed draft, sent as the chat's end timer runs) is kept as the last one; no chat server takes it.
package com.zoho.livechat.android.api;

public final class PredictMessageStatus {
    private static volatile Boolean lastResult;

    private static volatile PredictMessageStatus lastRequest;

    public final String visitorId;
    public final String draft;
    public final String sessionId;
    public final String chatId;

    private PredictMessageStatus() {
        this(null, null, null, null);
    }

    public PredictMessageStatus(String visitorId, String draft, String sessionId, String chatId) {
        this.visitorId = visitorId;
        this.draft = draft;
        this.sessionId = sessionId;
        this.chatId = chatId;
    }

    /** Sends the draft: kept as the last request. */
    public void request() {
        lastRequest = this;
    }

    /** Told whether the request succeeded. */
    public static void a(boolean success) {
        lastResult = success;
    }

    public static Boolean lastResult() {
        return lastResult;
    }
}
