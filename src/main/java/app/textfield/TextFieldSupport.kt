package app.textfield

import app.text.StyledText

/** Which handle of a text selection is being dragged. */
enum class PointerIconType { CURSOR, SELECTION_START, SELECTION_END }

/** The scope text transforms run in: each reads [styledText] and may replace it. */
class TextTransformScope(@JvmField var styledText: StyledText?)

/** Holds a text and the transforms (functions of a TextTransformScope) applied to it before it shows. */
class ObserverHolder(@JvmField var styledText: StyledText?) {
    @JvmField
    val transforms: MutableList<Any?> = ArrayList()
}
