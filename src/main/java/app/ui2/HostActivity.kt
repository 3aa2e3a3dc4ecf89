package app.ui2

import android.app.Activity

/**
 * An activity as the pageview sources see it: an id that tells instances apart and the name of
 * its class, which names the pageview.
 */
class HostActivity(val id: Int, val name: String) {
    constructor(activity: Activity) : this(System.identityHashCode(activity), activity.javaClass.name)
}
