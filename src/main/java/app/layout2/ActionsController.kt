package app.layout2

import androidx.viewbinding.ViewBinding

/** Controls the actions row of a host screen, reached through the host's binding. */
class ActionsController(@JvmField val host: Host) {
    /** A screen that shows an actions row. */
    interface Host {
        val binding: ViewBinding
    }
}
