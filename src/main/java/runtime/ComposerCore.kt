package runtime

import androidx.compose.runtime.Composer

/** The Compose composer, under the name some compiled-form lambdas cast it to. */
typealias ComposerCore = Composer

/** The composer's marker for a slot that holds no remembered value yet. */
object ComposerSentinel {
    @JvmField
    val empty: Any? = Composer.Empty
}
