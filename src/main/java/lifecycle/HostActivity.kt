package lifecycle

/** An activity as the sources see it: the build's [app.ui2.HostActivity]. */
typealias HostActivity = app.ui2.HostActivity
