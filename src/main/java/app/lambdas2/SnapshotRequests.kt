package app.lambdas2

import app.overlay.ScreenInfo

/** A snapshot request's hierarchy: the captured elements, its items. */
internal var ScreenInfo.hierarchy: List<*>
    get() = items
    set(value) {
        items = value
    }

/** The activity a snapshot request was taken of, its url. */
internal var ScreenInfo.activityName: String?
    get() = url
    set(value) {
        url = value ?: ""
    }
