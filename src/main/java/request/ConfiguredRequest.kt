package request

import android.content.Context
import config.IntConfig
import inject.Settings

/** A request made with the app's context, the current settings and its version setting. */
class ConfiguredRequest(val context: Context, val settings: Settings, val version: IntConfig)
