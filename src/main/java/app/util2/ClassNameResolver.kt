/*
 * Maps a view to the fully qualified name of its runtime class.
 */
package app.util2

import android.view.View

internal val ClassNameResolver: (View) -> String = { it.javaClass.name }
