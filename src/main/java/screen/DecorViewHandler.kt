package screen

import android.view.View

/** Told each window's decor view when it is found. */
fun interface DecorViewHandler {
    fun onDecorView(view: View)
}
