/*
 * Rebuilds a Compose SpanStyle from flat arguments: colours and sizes arrive as packed Longs, and
 * a bitmask says which arguments were given. The file-level suppression lets the code call library
 * members that their visibility would otherwise forbid. Each argument is checked against its own
 * bit. An argument that was not given falls back to Color.Unspecified, TextUnit.Unspecified or
 * null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

/** The character style of a text range (Compose's SpanStyle). */
typealias SpanFormat = SpanStyle

/**
 * Builds a SpanFormat from packed values. Bit i of [mask] marks argument i as not given, so it
 * takes SpanStyle's default: 65535 gives the default style. Colours are packed Color values and
 * sizes packed TextUnit values.
 */
fun SpanFormat(
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontStyle: FontStyle?,
    fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?,
    fontFeatureSettings: String?,
    letterSpacing: Long,
    baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?,
    localeList: LocaleList?,
    background: Long,
    textDecoration: TextDecoration?,
    shadow: Shadow?,
    mask: Int,
): SpanStyle {
    // Infix and binds tighter than ==, so this reads (mask and (1 shl bit)) == 0. For mask 5 (bits
    // 0 and 2), color and fontWeight fall back to defaults, while given(1) gives 0 == 0, so
    // fontSize is used. Only bits 0 to 13 are read.
    fun given(bit: Int) = mask and (1 shl bit) == 0
    // Color(color.toULong()) keeps the Long's bits as the colour's packed value. TextUnit(Long)
    // likewise takes an already packed unit and value, not a plain number of sp.
    return SpanStyle(
        color = if (given(0)) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (given(1)) TextUnit(fontSize) else TextUnit.Unspecified,
        fontWeight = if (given(2)) fontWeight else null,
        fontStyle = if (given(3)) fontStyle else null,
        fontSynthesis = if (given(4)) fontSynthesis else null,
        fontFamily = if (given(5)) fontFamily else null,
        fontFeatureSettings = if (given(6)) fontFeatureSettings else null,
        letterSpacing = if (given(7)) TextUnit(letterSpacing) else TextUnit.Unspecified,
        baselineShift = if (given(8)) baselineShift else null,
        textGeometricTransform = if (given(9)) textGeometricTransform else null,
        localeList = if (given(10)) localeList else null,
        background = if (given(11)) Color(background.toULong()) else Color.Unspecified,
        textDecoration = if (given(12)) textDecoration else null,
        shadow = if (given(13)) shadow else null,
    )
}
