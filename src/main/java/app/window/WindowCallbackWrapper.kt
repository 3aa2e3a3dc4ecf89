/*
 * Wraps a window's Window.Callback so that touches can be observed before the window handles them.
 * Every method forwards unchanged to delegate, which is the callback given at construction or the
 * shared NoOpWindowCallback when that is null. While dispatchEnabled is true, dispatchTouchEvent
 * first logs the event, records a "consume_event" call with Telemetry, posts an ActionCallback to
 * EventBus and invokes each live listener; the delegate's answer is returned in every case. The
 * companion state is shared by all instances.
 */
package app.window

import android.view.ActionMode
import android.view.KeyEvent
import android.view.KeyboardShortcutGroup
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import app.analytics.optin.CsLogger
import app.autostart.EventBus
import app.config3.SchedulerConfigProvider
import app.debuglog.Logger2
import app.sdkstate.ActionCallback
import telemetry.setup.Telemetry
import java.lang.ref.WeakReference
import java.util.WeakHashMap

class WindowCallbackWrapper(callback: Window.Callback?, val staticProvider: SchedulerConfigProvider) :
    Window.Callback {
    val delegate: Window.Callback
    /**
     * Setting this false stops the logging, telemetry, event post and listener calls, but the
     * touch still reaches the delegate.
     */
    var dispatchEnabled: Boolean = true

    companion object {
        /**
         * DecorViewTreeObserver passes this shared provider when it reinstalls the wrapper on
         * layout.
         */
        val staticProvider2 = SchedulerConfigProvider(20)
        val logger = Logger2("WindowCallbackWrapper")
        /**
         * Elements must be WeakReference; any other element fails the cast in dispatchTouchEvent.
         * Each live referent is a (MotionEvent) -> Unit, told of every touch.
         */
        var listeners: List<Any> = emptyList()
        val noOpCallback = NoOpWindowCallback()
        /**
         * WeakHashMap holds keys weakly, so an entry disappears once nothing else refers to its
         * key.
         */
        val windowMap: MutableMap<Any, Any> = WeakHashMap()
    }

    init {
        // The fallback keeps delegate non-null, so forwarding needs no null checks; with the no-op
        // callback every Boolean call answers false.
        this.delegate = if (callback != null) callback else noOpCallback
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean = delegate.dispatchKeyEvent(event)

    override fun dispatchKeyShortcutEvent(event: KeyEvent?): Boolean = delegate.dispatchKeyShortcutEvent(event)

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (dispatchEnabled) {
            CsLogger.Companion.instance.log("CS_API, consumeEvent with event " + event)
            val app = Telemetry.application
            val apiName = "consume_event"
            Telemetry.trackApiCall(apiName)
            
            val actionCallback = ActionCallback(1, event)
            EventBus.instance.post(actionCallback)
            
            // The list is read once when the loop starts, so replacing listeners during the loop
            // does not change this pass. Cleared references are skipped but are never removed from
            // the list here.
            for (listener in listeners) {
                if ((listener as WeakReference<*>).get() != null) {
                    // a live listener is told of the event
                    @Suppress("UNCHECKED_CAST")
                    (listener.get() as ((MotionEvent) -> Unit)?)?.invoke(event)
                }
            }
        }
        // The return value comes only from the delegate, so observing the touch does not change
        // whether it counts as handled.
        return delegate.dispatchTouchEvent(event)
    }

    override fun dispatchTrackballEvent(event: MotionEvent?): Boolean = delegate.dispatchTrackballEvent(event)

    override fun dispatchGenericMotionEvent(event: MotionEvent?): Boolean = delegate.dispatchGenericMotionEvent(event)

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean = delegate.dispatchPopulateAccessibilityEvent(event)

    override fun onCreatePanelView(featureId: Int): View? = delegate.onCreatePanelView(featureId)

    override fun onCreatePanelMenu(featureId: Int, menu: Menu?): Boolean = delegate.onCreatePanelMenu(featureId, menu)

    override fun onPreparePanel(featureId: Int, view: View?, menu: Menu?): Boolean = delegate.onPreparePanel(featureId, view, menu)

    override fun onMenuOpened(featureId: Int, menu: Menu?): Boolean = delegate.onMenuOpened(featureId, menu)

    override fun onMenuItemSelected(featureId: Int, item: MenuItem?): Boolean = delegate.onMenuItemSelected(featureId, item)

    override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams?) {
        delegate.onWindowAttributesChanged(attrs)
    }

    override fun onContentChanged() {
        delegate.onContentChanged()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        delegate.onWindowFocusChanged(hasFocus)
    }

    override fun onAttachedToWindow() {
        delegate.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        delegate.onDetachedFromWindow()
    }

    override fun onPanelClosed(featureId: Int, menu: Menu?) {
        delegate.onPanelClosed(featureId, menu)
    }

    /**
     * This and onProvideKeyboardShortcuts are forwarded too, so a real delegate sees them
     * unchanged.
     */
    override fun onPointerCaptureChanged(hasCapture: Boolean) {
        delegate.onPointerCaptureChanged(hasCapture)
    }

    override fun onProvideKeyboardShortcuts(data: MutableList<KeyboardShortcutGroup>, menu: Menu?, deviceId: Int) {
        delegate.onProvideKeyboardShortcuts(data, menu, deviceId)
    }

    override fun onSearchRequested(): Boolean = delegate.onSearchRequested()

    override fun onSearchRequested(searchEvent: SearchEvent): Boolean = delegate.onSearchRequested(searchEvent)

    override fun onWindowStartingActionMode(callback: ActionMode.Callback?): ActionMode? = delegate.onWindowStartingActionMode(callback)

    override fun onWindowStartingActionMode(callback: ActionMode.Callback?, type: Int): ActionMode? = delegate.onWindowStartingActionMode(callback, type)

    override fun onActionModeStarted(mode: ActionMode) {
        delegate.onActionModeStarted(mode)
    }

    override fun onActionModeFinished(mode: ActionMode) {
        delegate.onActionModeFinished(mode)
    }
}
