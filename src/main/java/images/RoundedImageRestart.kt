@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package images

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.bumptech.glide.f_2

/** The restart of a rounded image card with the arguments (and defaults mask) of its last run. */
class RoundedImageRestart(
    private val img: String,
    private val shape: RoundedCornerShape?,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        f_2.RoundedImage(img, shape, composer, updateChangedFlags(changed or 1), defaults)
    }
}
