package app.ui3

import androidx.compose.foundation.shape.CornerBasedShape as CornerShape
import androidx.compose.material3.ShapeDefaults

/**
 * Each corner size falls back to ShapeDefaults, so overriding one leaves the others unchanged.
 */
data class Shapes(
    val extraSmall: CornerShape = ShapeDefaults.ExtraSmall,
    val small: CornerShape = ShapeDefaults.Small,
    val medium: CornerShape = ShapeDefaults.Medium,
    val large: CornerShape = ShapeDefaults.Large,
    val extraLarge: CornerShape = ShapeDefaults.ExtraLarge
)
