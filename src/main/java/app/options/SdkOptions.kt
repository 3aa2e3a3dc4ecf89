package app.options

/**
 * The options that the session-replay bridge starts its SDK with; the bridge passes the defaults.
 */
class SdkOptions
