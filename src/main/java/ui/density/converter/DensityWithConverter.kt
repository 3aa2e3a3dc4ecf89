/*
 * A Density whose dp and sp conversions go through the converter, so fontScale is not used to
 * compute them.
 */
package ui.density.converter

import unitconversion.UnitConverter

data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    private val converter: UnitConverter,
) : Density {
    override fun Dp.toSp(): TextUnit {
        return (converter.convertDpToSp(value)).sp
    }

    override fun TextUnit.toDp(): Dp {
        // Any unit other than Sp throws IllegalStateException.
        check(type == TextUnitType.Sp) { "Only Sp can convert to Px" }
        return converter.convertSpToDp(value).dp
    }
}
