package app.platform

import android.view.View

/**
 * The views of one top-match row (layout match_item), filled in by SportsAdapter once it has found
 * every required view; [variant] tells the layout variant, 0 for the match row.
 */
class MatchItemBinding(val variant: Int) {
    lateinit var root: View
    var container: Any? = null
    var eventBackground: Any? = null
    var buttons: Any? = null
    var eventDate: Any? = null
    var team1Logo: Any? = null
    var team1Name: Any? = null
    var eventLabel: Any? = null
    var team2Logo: Any? = null
    var team2Name: Any? = null
    var eventTime: Any? = null
    var oddTitle: Any? = null
}
