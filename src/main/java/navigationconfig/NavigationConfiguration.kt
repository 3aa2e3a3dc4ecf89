package navigationconfig

/** The settings a navigation controller was set up with. */
class NavigationConfiguration
