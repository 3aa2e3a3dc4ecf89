// Stand-in: the chat SDK's listener told whether a knowledge-base resource opened.
package com.zoho.livechat.android.modules.knowledgebase.ui.listeners;

public interface OpenResourceListener {
    void onSuccess();

    void onFailure(int code, String message);
}
