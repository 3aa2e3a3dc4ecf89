/*
 * Describes a navigation action that carries an account access limit end period and type, and
 * builds a fresh Bundle holding both values under fixed keys on every read of arguments.
 */
package profile.ui

import android.os.Bundle
import androidx.navigation.NavDirections

public class ProfileToMyAccountAction(
    @JvmField public val accountAccessLimitEndPeriod: String?,
    @JvmField public val accountAccessLimitType: Int
) : NavDirections {

    /**
     * Every instance returns the same id, whatever its arguments.
     */
    override val actionId: Int get() {
        return 2131361922
    }

    override val arguments: Bundle get() {
        val bundle = Bundle()
        bundle.putInt("accountAccessLimitType", this.accountAccessLimitType)
        // A null end period is stored as a null value under its key rather than being left out.
        bundle.putString("accountAccessLimitEndPeriod", this.accountAccessLimitEndPeriod)
        return bundle
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProfileToMyAccountAction) {
            return false
        }
        if (this.accountAccessLimitEndPeriod != other.accountAccessLimitEndPeriod) {
            return false
        }
        return this.accountAccessLimitType == other.accountAccessLimitType
    }

    override fun hashCode(): Int {
        val endPeriod = this.accountAccessLimitEndPeriod
        // Gives 31 times the end period hash (0 when null) plus the type, so a null period with
        // type 2 gives 2.
        val result = (endPeriod?.hashCode() ?: 0) * 31
        return this.accountAccessLimitType.hashCode() + result
    }

    override fun toString(): String {
        return "ActionNavigationProfileToMyAccountFragment(accountAccessLimitEndPeriod=" + this.accountAccessLimitEndPeriod + ", accountAccessLimitType=" + this.accountAccessLimitType + ")"
    }
}
