package app.text

import androidx.compose.runtime.Composer

/** Composable content in its compiled form: composed with the composer and changed flags passed in. */
fun interface ContentSlot {
    fun content(composer: Composer, changed: Int)
}

/** Composes a screen's content slots in place. */
class RepositoryHolder {
    fun compose(child: ContentSlot, composer: Composer, changed: Int) {
        child.content(composer, changed)
    }
}
