// Stand-in: the chat SDK's local database, which the app clears when the user signs out. The SDK's
// tables can't be had here: the stand-in keeps no rows and counts the clears.
package com.zoho.livechat.android.modules.common.data.local;

public class MobilistenDatabase {
    private int clearCount;

    public void clearAllTables() {
        clearCount++;
    }

    public int clearCount() {
        return clearCount;
    }
}
