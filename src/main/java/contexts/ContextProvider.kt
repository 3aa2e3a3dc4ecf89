package contexts

import android.content.Context

/** Gives the context that a component is created with. */
fun interface ContextProvider {
    fun get(): Context
}
