package app.destinations

/** A place that the app's navigation lists offer: [title] is what its row shows. */
interface NavigationTarget {
    val title: String
}
