package startup

import android.content.Context

/** Gives the application context of [context]; [kind] says what the caller initializes with it. */
class ContextInitializer(private val context: Context, private val kind: Int) : () -> Context {
    override fun invoke(): Context = context.applicationContext ?: context
}
