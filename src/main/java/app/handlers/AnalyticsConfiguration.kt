package app.handlers

/** The configuration that Experience Analytics starts with: the defaults, nothing overridden. */
class AnalyticsConfiguration
