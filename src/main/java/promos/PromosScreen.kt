package promos

import app.pageview.Pageview

/**
 * The pageview that view autocapture reported last, and the activity it was reported for
 * (ViewAutocaptureSource reads and resets these).
 */
object PromosScreen {
    @Volatile
    var pageview: Pageview? = null

    @Volatile
    var activityId: Int = 0

    @Volatile
    var activityName: String? = null
}
