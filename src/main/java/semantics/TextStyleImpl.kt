package semantics

import androidx.compose.ui.Modifier

/** A text's modifier that carries the semantics block [properties] (Compose's semantics element). */
class TextStyleImpl(properties: (Any?) -> Any?) : Modifier by SemanticsModifiers.semantics(Modifier, false, properties)
