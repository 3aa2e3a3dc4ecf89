package app.cache

import android.content.Context

/** Gives the context whose cache folder the network cache uses. */
class CacheContextHolder(@JvmField val context: Context)
