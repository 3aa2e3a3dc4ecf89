package app.navigation.listeners

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The main screen's start route to the profile tab (action 2131362460), telling it whether to open
 * the incognito setting.
 */
class DrawerToggleEvent(val openIncognito: Boolean) : NavDirections {
    override val actionId: Int get() = 2131362460

    override val arguments: Bundle
        get() = Bundle().apply { putBoolean("openIncognito", openIncognito) }
}
