/*
 * A Window.Callback that handles nothing: every Boolean method returns false, the view and
 * ActionMode factories return null, and the notification methods do nothing. WindowCallbackWrapper
 * keeps one shared instance as its delegate when it is given no real callback, so everything
 * forwarded there reports as unhandled.
 */
package app.window

import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent

class NoOpWindowCallback : Window.Callback {

    override fun onSearchRequested(): Boolean = false

    override fun onSearchRequested(searchEvent: SearchEvent): Boolean = false

    /**
     * Returning null means no action mode is started through this callback.
     */
    override fun onWindowStartingActionMode(callback: ActionMode.Callback?): ActionMode? = null

    override fun onWindowStartingActionMode(callback: ActionMode.Callback?, type: Int): ActionMode? = null

    /**
     * False tells the caller the event was not consumed; the touch, trackball and generic motion
     * methods below answer the same way.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean = false

    override fun dispatchKeyShortcutEvent(event: KeyEvent?): Boolean = false

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean = false

    override fun dispatchTrackballEvent(event: MotionEvent?): Boolean = false

    override fun dispatchGenericMotionEvent(event: MotionEvent?): Boolean = false

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean = false

    override fun onCreatePanelView(featureId: Int): View? = null

    /**
     * False from onCreatePanelMenu means the panel is not shown, and onPreparePanel answering
     * false likewise keeps it hidden.
     */
    override fun onCreatePanelMenu(featureId: Int, menu: Menu): Boolean = false

    override fun onPreparePanel(featureId: Int, view: View?, menu: Menu): Boolean = false

    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean = false

    override fun onMenuItemSelected(featureId: Int, item: MenuItem): Boolean = false

    /**
     * These notifications return nothing, so the bodies are empty and the call has no effect.
     */
    override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams?) {}

    override fun onContentChanged() {}

    override fun onWindowFocusChanged(hasFocus: Boolean) {}

    override fun onAttachedToWindow() {}

    override fun onDetachedFromWindow() {}

    override fun onPanelClosed(featureId: Int, menu: Menu) {}

    override fun onActionModeStarted(mode: ActionMode?) {}

    override fun onActionModeFinished(mode: ActionMode?) {}
}
