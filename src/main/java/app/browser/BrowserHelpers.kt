package app.browser

import android.app.ActivityOptions
import android.os.Build
import android.os.LocaleList
import java.util.Locale

/** The language the browser is asked to show pages in. */
object LocaleHelper {
    /** The tag of the user's first preferred locale, e.g. "en-US". */
    @JvmStatic
    fun defaultLanguageTag(): String =
        if (Build.VERSION.SDK_INT >= 24) LocaleList.getAdjustedDefault()[0].toLanguageTag()
        else Locale.getDefault().toLanguageTag()
}

/** Options a browser tab is started with. */
object ActivityOptionsHelper {
    @JvmStatic
    fun makeBasic(): ActivityOptions = ActivityOptions.makeBasic()
}

/** Whether the started browser may learn the identity of the app that started it (API 34 on). */
object ShareIdentityHelper {
    @JvmStatic
    fun setEnabled(options: ActivityOptions?, enabled: Boolean) {
        if (options != null && Build.VERSION.SDK_INT >= 34) {
            options.setShareIdentityEnabled(enabled)
        }
    }
}
