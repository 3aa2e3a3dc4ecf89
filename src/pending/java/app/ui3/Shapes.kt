package app.ui3

import shape.CornerShape

/**
 * Each corner size falls back to ShapeDefaults, so overriding one leaves the others unchanged.
 */
data class Shapes(
    val extraSmall: CornerShape = ShapeDefaults.extraSmall,
    val small: CornerShape = ShapeDefaults.small,
    val medium: CornerShape = ShapeDefaults.medium,
    val large: CornerShape = ShapeDefaults.large,
    val extraLarge: CornerShape = ShapeDefaults.extraLarge
)
