package app.util3

import android.content.Context

/** Push settings read from "gcmlib_pref" that the push requests check. */
object PushPreferences {
    /** Whether the push setup enabled delivery receipts ("SHARED_ENABLE_DELIVERY_RECEIPTS"). */
    @JvmStatic
    fun deliveryReceiptsEnabled(context: Context): Boolean =
        AppUtils.isContextValid(context) &&
            context.getSharedPreferences("gcmlib_pref", 0).getBoolean("SHARED_ENABLE_DELIVERY_RECEIPTS", false)
}
