package app.window.metrics

import display2.Api34DensityHelper
import display2.ContextDensityProvider
import display2.LegacyDensityHelper


/**
 * Picks the density helper for the running API level.
 */
class DensityProvider : DensityProviderContract{

    /**
     * API 34 and later get Api34DensityHelper and older levels get LegacyDensityHelper. The helper
     * is picked once per instance.
     */
    val densityHelper: ContextDensityProvider = if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        LegacyDensityHelper
    } else {
        Api34DensityHelper
    }

    init {
        // Flag values 1 through 128; the result is not kept.
        setOf(*arrayOf(1, 2, 4, 8, 16, 32, 64, 128))
    }

}
