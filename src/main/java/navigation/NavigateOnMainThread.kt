package navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.messaging.util.MessagingUtils

/** Navigates on the main thread, posting to it from another thread (the sportsbook screens' form). */
fun NavController.navigateOnMainThread(directions: NavDirections) =
    MessagingUtils.navigateOnMainThread(this, directions)
