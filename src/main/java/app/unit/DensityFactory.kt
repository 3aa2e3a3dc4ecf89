package app.unit

import android.content.Context
import androidx.compose.ui.unit.Density

object DensityFactory {
    /** The density and font scale of the context's resources. */
    @JvmStatic
    fun create(context: Context): Density = Density(context)
}
