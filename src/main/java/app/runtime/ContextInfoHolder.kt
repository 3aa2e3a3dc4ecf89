/*
 * Defers an ApplicationInfoSupplier built from the context until lazyInfo is first read.
 */
package app.runtime

import android.content.Context
import app.bootstrap.ApplicationInfoSupplier

class ContextInfoHolder(context: Context) {
    val lazyInfo = lazy(ApplicationInfoSupplier(context, 2))
}
