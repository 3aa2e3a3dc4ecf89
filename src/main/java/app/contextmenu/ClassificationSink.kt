package app.contextmenu

import menuscope.MenuScope

/** The context menu whose rows are being added, text classifier rows included. */
typealias ClassificationSink = MenuScope
