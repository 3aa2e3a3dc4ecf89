package client

import android.content.Context
import options.ClientOptions

/** A client of a device service, made for one context with its options. */
class ApiClient(val context: Context?, val options: ClientOptions)
