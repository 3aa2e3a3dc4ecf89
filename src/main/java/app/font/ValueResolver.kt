package app.font

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

/** One typeface request: a font family (null for the default) in a weight, style and synthesis. */
data class ResolveRequest(
    val fontFamily: FontFamily?,
    val weight: FontWeight,
    val style: FontStyle,
    val synthesis: FontSynthesis,
    val cacheKey: Any?,
)

/** Resolves typeface requests through Compose's font family resolver. */
class ValueResolver(private val resolver: FontFamily.Resolver) {
    fun resolve(request: ResolveRequest): State<Any> =
        resolver.resolve(request.fontFamily, request.weight, request.style, request.synthesis)
}
