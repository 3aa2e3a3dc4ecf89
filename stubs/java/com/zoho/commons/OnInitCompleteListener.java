// Stand-in: the chat SDK's listener told when its start-up has finished.
package com.zoho.commons;

public interface OnInitCompleteListener {
    void onInitComplete();
}
