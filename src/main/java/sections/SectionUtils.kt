package sections

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A promotion's "only in the app" badge ([app.util2.AppUtils.SectionTitle]), under the name its restart calls it by. */
object SectionUtils {
    @JvmStatic
    fun SectionTitle(modifier: Modifier, composer: Composer, changed: Int) = app.util2.AppUtils.SectionTitle(modifier, composer, changed)
}
