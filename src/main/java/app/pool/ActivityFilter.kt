package app.pool

import android.app.Activity

/** Picks the activities that are not to be tracked. */
fun interface ActivityFilter {
    fun test(activity: Activity): Boolean
}
