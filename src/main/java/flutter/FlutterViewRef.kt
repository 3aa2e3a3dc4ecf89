package flutter

import android.view.View
import java.lang.ref.WeakReference

/** A weak reference to a Flutter view found on screen, so holding it does not keep the view alive. */
class FlutterViewRef(view: View) {
    private val ref = WeakReference(view)

    val view: View? get() = ref.get()
}
