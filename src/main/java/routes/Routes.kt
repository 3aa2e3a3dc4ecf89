package routes

/** A destination of the navigation graph (Navigation's NavDestination). */
typealias Destination = androidx.navigation.NavDestination

/** An entry of the back stack (Navigation's NavBackStackEntry). */
typealias BackStackItem = androidx.navigation.NavBackStackEntry
