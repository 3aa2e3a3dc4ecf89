// Stand-in: the chat SDK's listener told whether a help article opened.
package com.zoho.livechat.android.listeners;

public interface OpenArticleListener {
    void onSuccess();

    void onFailure(int code, String message);
}
