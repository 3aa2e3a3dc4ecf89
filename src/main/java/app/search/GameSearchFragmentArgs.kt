/*
 * Carries two optional Int navigation arguments for the game search fragment and reads them from a
 * Bundle, defaulting each to 0. The values are private and exposed only through getters.
 * GameSearchObserver reads both to build the access check it runs before launching a game.
 */
package app.search

import androidx.navigation.NavArgs
import android.os.Bundle

class GameSearchFragmentArgs(
    private val userStatusId: Int,
    private val accountAccessLimitType: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GameSearchFragmentArgs {
            bundle.setClassLoader(GameSearchFragmentArgs::class.java.classLoader)
            // A missing key gives 0 instead of an error, so a Bundle holding only userStatusId = 3
            // yields (3, 0).
            val result = GameSearchFragmentArgs(
                userStatusId = if (bundle.containsKey("userStatusId")) bundle.getInt("userStatusId") else 0,
                accountAccessLimitType = if (bundle.containsKey("accountAccessLimitType")) bundle.getInt(
                    "accountAccessLimitType"
                ) else 0
            )
            return result
        }
    }

    fun getUserStatusId(): Int {
        return userStatusId
    }

    fun getAccountAccessLimitType(): Int {
        return accountAccessLimitType
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameSearchFragmentArgs) return false
        if (userStatusId != other.userStatusId) return false
        if (accountAccessLimitType != other.accountAccessLimitType) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash uses the 31-multiplier pattern, and Int.hashCode() is the value itself, so for
        // (2, 5) the result is 31 * 2 + 5 = 67.
        var result = userStatusId.hashCode()
        result = 31 * result + accountAccessLimitType.hashCode()
        return result
    }

    override fun toString(): String {
        return "GameSearchFragmentArgs(userStatusId=" + userStatusId +
            ", accountAccessLimitType=" + accountAccessLimitType + ")"
    }
}
