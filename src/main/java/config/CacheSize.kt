package config

/** The crash reporter's session limits: how many custom exception events a session keeps. */
data class CacheSize(val maxCustomExceptionEvents: Int)
