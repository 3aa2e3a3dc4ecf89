// Stand-in: the chat SDK's local database, which the app clears when the user signs out. The SDK's
// tables can't be had here: the stand-in keeps only the forms table (in memory) and counts the clears.
package com.zoho.livechat.android.modules.common.data.local;

import com.zoho.livechat.android.modules.brand.data.local.dao.FormsDao;
import com.zoho.livechat.android.modules.brand.data.local.dao.FormsDao_Impl;

public class MobilistenDatabase {
    private static MobilistenDatabase instance;
    private final FormsDao_Impl formsDao = new FormsDao_Impl();
    private int clearCount;

    public static synchronized MobilistenDatabase getInstance() {
        if (instance == null) instance = new MobilistenDatabase();
        return instance;
    }

    public FormsDao formsDao() {
        return formsDao;
    }

    public void clearAllTables() {
        formsDao.clear();
        clearCount++;
    }

    public int clearCount() {
        return clearCount;
    }
}
