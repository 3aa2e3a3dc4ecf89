/*
 * Publishes Compose's Crop content scale as a static field.
 */
package measure

import androidx.compose.ui.layout.ContentScale

object ContentScales {
    @JvmField
    val crop: ContentScale = ContentScale.Crop
}
