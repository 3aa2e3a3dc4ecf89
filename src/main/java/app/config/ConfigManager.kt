package app.config

/** Settings of a web view's registration with the SDK: the JavaScript name its page's tag posts messages through. */
class ConfigManager(@JvmField val bridgeName: String = "solrarenNative")
