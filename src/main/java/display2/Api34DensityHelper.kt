package display2

import android.content.ContextWrapper
import android.os.Build
import android.view.WindowManager
import androidx.annotation.RequiresApi

/** From API 34: the density of the context's current window metrics. */
@RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
object Api34DensityHelper : ContextDensityProvider {
    override fun getDensity(context: ContextWrapper): Float =
        context.getSystemService(WindowManager::class.java).currentWindowMetrics.density
}
