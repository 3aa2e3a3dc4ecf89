package app.transform

import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.unit.Density

/** A font variation setting as CSS-like text ('wght' 700), with its value at the given density. */
class FontSettingLambda(val kind: Int, val density: Density?) : (Any?) -> CharSequence {
    override fun invoke(p1: Any?): CharSequence {
        val setting = p1 as FontVariation.Setting
        return "'" + setting.axisName + "' " + setting.toVariationValue(density)
    }
}
