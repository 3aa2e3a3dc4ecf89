package u2

import androidx.fragment.app.FragmentActivity

/** Told when a connection needs the current activity (to show a resolution). */
interface ConnectionListener {
    fun i(activity: FragmentActivity)
}
