/*
 * Groups five corner-based shapes by size. Each defaults to the matching Material 3 ShapeDefaults
 * value, and as a data class it allows copy to override single sizes.
 */
package app.ui3

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.ShapeDefaults

data class Shapes(
    val extraSmall: CornerBasedShape = ShapeDefaults.ExtraSmall,
    val small: CornerBasedShape = ShapeDefaults.Small,
    val medium: CornerBasedShape = ShapeDefaults.Medium,
    val large: CornerBasedShape = ShapeDefaults.Large,
    val extraLarge: CornerBasedShape = ShapeDefaults.ExtraLarge
)
