package app.platform

/** A bridge that only holds the place of the real one; [PlatformBridge.isPlaceholder] tells it apart. */
class DataStore : PlatformBridge()
