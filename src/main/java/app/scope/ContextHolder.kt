package app.scope

import android.content.Context

/** Holds the context that file and storage helpers are made with. */
class ContextHolder(val context: Context)
