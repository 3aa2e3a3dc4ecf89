package inject

/** Request settings: named values a request is built with. */
class Settings(val values: Map<String, Any?> = emptyMap())
