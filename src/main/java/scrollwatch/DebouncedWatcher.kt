package scrollwatch

/** A scroll container's watcher: the project's own. */
typealias DebouncedWatcher = app.watch.DebouncedWatcher
