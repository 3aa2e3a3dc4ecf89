package placeholder

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.util.withComposer
import com.belbetor.R

/** The promotion pages' placeholder in the compiled call form (composer and changed flags passed in). */
object AppUtils {
    /** The games' placeholder image (as the home list's promotion row shows it while its image loads). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ShowPlaceholderContent(modifier: Modifier, composer: Composer, changed: Int) {
        withComposer(composer) { Image(painterResource(R.drawable.game_placeholder), null, modifier) }
    }
}
