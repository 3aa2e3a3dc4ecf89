package app.textinput

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** The value of an amount field (Compose's TextFieldValue). */
typealias Money = TextFieldValue

/** [value] with [text] and [selection]; bit 2 of [mask] keeps [value]'s composition. */
fun TextFieldValue.Companion.copyWith(value: TextFieldValue, text: String, selection: TextRange, mask: Int): TextFieldValue =
    value.copy(text = text, selection = selection)
