package app.callbacks

/** Called when a Compose scroll watcher stops for good (its node left the composition). */
typealias CancelScrollCallback = () -> Unit
