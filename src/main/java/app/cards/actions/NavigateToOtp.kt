/*
 * Wraps a Bundle with hand-written equals, hashCode and toString that all defer to the bundle, so
 * two instances are equal exactly when their bundles are.
 */
package app.cards.actions

import android.os.Bundle

class NavigateToOtp(val bundle: Bundle) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToOtp) return false
        if (bundle != other.bundle) return false
        return true
    }

    override fun hashCode(): Int {
        return bundle.hashCode()
    }

    override fun toString(): String {
        return "NavigateToOtp(bundle=$bundle)"
    }
}
