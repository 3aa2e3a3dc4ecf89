package app.ui3

import android.content.Context
import app.storage.SharedPreferencesStorage

/**
 * A background task chosen by kind. Kind 21: the app's local storage manager loads its
 * preferences file ("local_st_pref", which the session storage reads) off the main thread, so the
 * first read on the main thread finds it loaded.
 */
class SwitchLambda(val kind: Int, val payload: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        21 -> (payload as SharedPreferencesStorage).context.getSharedPreferences("local_st_pref", Context.MODE_PRIVATE)
        else -> throw IllegalArgumentException("unknown kind $kind")
    }
}
