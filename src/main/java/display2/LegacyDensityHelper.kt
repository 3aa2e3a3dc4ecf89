package display2

import android.content.ContextWrapper

/** Before API 34: the density of the context's display metrics. */
object LegacyDensityHelper : ContextDensityProvider {
    override fun getDensity(context: ContextWrapper): Float = context.resources.displayMetrics.density
}
