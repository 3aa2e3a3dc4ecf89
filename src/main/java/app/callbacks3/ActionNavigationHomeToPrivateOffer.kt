/*
 * Carries one string argument for a navigation action. `arguments` puts it into a new Bundle under
 * the key "privateOfferData" on each read. Equality and the hash code depend only on that string,
 * so two instances with equal data compare equal.
 */
package app.callbacks3

import android.os.Bundle
import androidx.navigation.NavDirections

class ActionNavigationHomeToPrivateOffer(val privateOfferData: String) : NavDirections {
  override val actionId: Int = 2131361915

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ActionNavigationHomeToPrivateOffer) {
      return false
    }
    return privateOfferData == other.privateOfferData
  }

  override val arguments: Bundle get() {
    val bundle = Bundle()
    bundle.putString("privateOfferData", privateOfferData)
    return bundle
  }

  override fun hashCode(): Int = privateOfferData.hashCode()

  override fun toString(): String =
    "ActionNavigationHomeToPrivateOfferFragment(privateOfferData=$privateOfferData)"
}
