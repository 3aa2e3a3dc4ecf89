package app.callbacks3

import android.os.Bundle
import androidx.navigation.NavDirections
import app.R

/** Navigation action from the home screen to the sportsbook screen ("other"); it carries no arguments. */
class ActionNavigationHomeToOther : NavDirections {
  override val actionId: Int = R.id.action_navigation_home_to_other

  override val arguments: Bundle = Bundle()

  override fun equals(other: Any?): Boolean = other is ActionNavigationHomeToOther

  override fun hashCode(): Int = actionId

  override fun toString(): String = "ActionNavigationHomeToOther(actionId=$actionId)"
}
