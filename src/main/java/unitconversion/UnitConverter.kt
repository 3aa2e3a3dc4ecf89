package unitconversion

/** A font-scale curve between dp and sp (Compose UI's FontScaleConverter). */
typealias UnitConverter = androidx.compose.ui.unit.fontscaling.FontScaleConverter
