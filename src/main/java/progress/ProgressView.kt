package progress

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.util.withComposer

/** The screens' loading spinner, in the compiled-form call (composer, change flags). */
object ProgressView {
    /** Shows the spinner centred in the space it is given. */
    @JvmStatic
    fun showProgress(composer: Composer, changed: Int) {
        withComposer(composer) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }
}
