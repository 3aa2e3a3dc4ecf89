package app.views

import android.graphics.Rect

/** A view as gesture targeting sees it: its bounds on screen, and whether it is excluded from targeting. */
class ViewNode(val bounds: Rect, val excluded: Boolean)
