package ui.density.converter

import androidx.compose.ui.unit.dp as composeDp
import androidx.compose.ui.unit.sp as composeSp

/** Compose UI's density and units, under the names `DensityWithConverter` uses. */
typealias Density = androidx.compose.ui.unit.Density

typealias Dp = androidx.compose.ui.unit.Dp

typealias TextUnit = androidx.compose.ui.unit.TextUnit

typealias TextUnitType = androidx.compose.ui.unit.TextUnitType

val Float.sp: TextUnit get() = composeSp

val Float.dp: Dp get() = composeDp
