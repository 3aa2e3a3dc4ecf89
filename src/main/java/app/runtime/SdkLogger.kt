package app.runtime

/** The SDK's shared logger, as the display-metrics tracker names it. */
typealias SdkLogger = Logger2
