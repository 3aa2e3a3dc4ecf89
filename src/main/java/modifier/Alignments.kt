package modifier

import androidx.compose.ui.Alignment

/** The alignments the compiled-form lambdas place their boxes' children by. */
object Alignments {
    @JvmField
    val topStart: Alignment = Alignment.TopStart
}
