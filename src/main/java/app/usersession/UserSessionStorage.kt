/*
 * Saves and reads the user id and user name as strings in the private "local_st_pref"
 * SharedPreferences. The preferences are reached through the context of the injected manager cast
 * to SharedPreferencesStorage, so a manager of another class throws ClassCastException. Each call
 * fetches the preferences again, and saves use the synchronous commit, whose result is discarded.
 */
package app.usersession

import android.content.Context
import app.storage.SharedPreferencesStorage
import com.belbetor.api.repository.LocalStorageManagerImpl

class UserSessionStorage(private val localStorageManager: LocalStorageManagerImpl) :
    LocalStorage {

    /**
     * The id is stored as its decimal string, for example 42 becomes "42".
     */
    fun saveUserId(userId: Int) = (localStorageManager as SharedPreferencesStorage).context
        .getSharedPreferences("local_st_pref", Context.MODE_PRIVATE).edit()
        .putString(USER_ID_BUNDLE_NAME, userId.toString())
        .commit().run { }

    /**
     * An absent key gives null, and a stored string that is not a number makes toInt throw
     * NumberFormatException.
     */
    val userId: Int?
        get() = (localStorageManager as SharedPreferencesStorage).context
            .getSharedPreferences("local_st_pref", Context.MODE_PRIVATE)
            .getString(USER_ID_BUNDLE_NAME, null)?.toInt()

    val userName: String?
        get() = (localStorageManager as SharedPreferencesStorage).context
            .getSharedPreferences("local_st_pref", Context.MODE_PRIVATE)
            .getString(USERNAME_BUNDLE_NAME, null)

    fun saveUserName(userName: String) = (localStorageManager as SharedPreferencesStorage).context
        .getSharedPreferences("local_st_pref", Context.MODE_PRIVATE).edit()
        .putString(USERNAME_BUNDLE_NAME, userName)
        .commit().run { }


    companion object {
        private const val SESSION_ID_BUNDLE_NAME = "session_id"
        private const val USER_ID_BUNDLE_NAME = "user_id"
        private const val USERNAME_BUNDLE_NAME = "user_name"
    }

}
