/*
 * On each global layout pass, reinstalls WindowCallbackWrapper's shared provider on the window
 * held in windowRef; while windowRef is empty, layouts do nothing.
 */
package app.window

import android.view.ViewTreeObserver
import android.view.Window
import app.config3.MediaComponentProvider
import app.debuglog.Logger2
import java.lang.ref.WeakReference

class DecorViewTreeObserver(windowCallbackWrapper: MediaComponentProvider) : ViewTreeObserver.OnGlobalLayoutListener {
    val logger: Logger2
    var windowRef: WeakReference<Window?> = WeakReference(null)
    val windowCallbackWrapper: MediaComponentProvider

    override fun onGlobalLayout() {
        // The weak reference does not keep the window alive, and a collected window skips the
        // install.
        val window = this.windowRef.get()
        if (window != null) {
            MediaComponentProvider.installCallbackWrapper(
                window, 
                WindowCallbackWrapper.staticProvider2
            )
        }
    }

    init {
        this.windowCallbackWrapper = windowCallbackWrapper
        this.logger = Logger2("DecorViewTreeObserver")
    }
}
