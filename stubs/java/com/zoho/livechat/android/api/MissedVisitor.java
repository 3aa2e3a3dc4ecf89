// Stand-in: the chat SDK's missed-visitor request callbacks, which the app's callback hub calls with
// the outcome of the two requests (b: reported, a: synced). The SDK and its chat server can't be had
// here; the outcomes are kept.
package com.zoho.livechat.android.api;

public final class MissedVisitor {
    private static volatile Boolean reported;
    private static volatile Boolean synced;

    private MissedVisitor() {
    }

    public static void a(boolean success) {
        synced = success;
    }

    public static void b(boolean success) {
        reported = success;
    }

    public static Boolean reported() {
        return reported;
    }

    public static Boolean synced() {
        return synced;
    }
}
