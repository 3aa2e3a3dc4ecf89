// Stand-in for the push vendor's inbox badge event (the push SDK can't be had): the activity whose
// badge view is to be redrawn.
package ie.imobile.extremepush.api.model

import android.app.Activity
import java.lang.ref.WeakReference

class InboxBadge(@JvmField val mActivityHolder: WeakReference<Activity>)
