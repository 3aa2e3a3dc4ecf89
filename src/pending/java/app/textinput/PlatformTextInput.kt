/*
 * Connects editable text to the Android input method. Start, stop, show and hide calls do not act
 * at once: they append InputCommand objects to commandQueue and schedule a single dispatch through
 * the executor. Value updates are pushed to every live input session and then reported to the
 * InputMethodManager as a selection update, an extracted-text update or a full input restart.
 * Layout data is kept in inputConnectionHelper under its lock and forwarded only when that helper
 * is monitoring or has a pending request.
 */
package app.textinput

import android.graphics.Rect
import android.view.Choreographer
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.platform.AndroidComposeView
import androidx.lifecycle.Y_2
import app.collection.MutableVector
import app.editing.EditCommandCallback
import app.executor.InputCommandProcessorExecutor
import app.geometry.FloatRect
import app.ime.ImeActionCallback
import app.lambda.IndexedLambda
import app.text.TextLayoutResult
import app.text.TextRange
import app.transform.TransformCallback
import com.google.android.gms.internal.measurement.d2
import com.zoho.salesiqembed.android.tracking.a_2
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

internal class PlatformTextInput(
    val view: View,
    composeView: AndroidComposeView,
) : TextInputService {

    val inputMethodHolder: Y_2 = Y_2(view)

    /**
     * Choreographer.getInstance() needs a thread with a Looper, so the class must be constructed
     * on such a thread.
     */
    val inputCommandProcessorExecutor: InputCommandProcessorExecutor =
        InputCommandProcessorExecutor(
            3,
            Choreographer.getInstance()
        )

    /**
     * These callbacks start as the INITIAL values, and startInput and stopInput replace them.
     */
    var onEditCommand: Function1<*, *> = StatClickListener.INITIAL_EDIT_COMMAND
    var onImeAction: Function1<*, *> = StatClickListener.INITIAL_IME_ACTION
    var textFieldValue = TextFieldValue("", TextRange.Zero)
    var imeOptions: NorlaVoBridge = NorlaVoBridge.Default
    /**
     * The references are weak, so sessions can be collected, and entries whose referent is gone
     * are skipped on each pass rather than removed.
     */
    val inputSessions: ArrayList<WeakReference<InputSessionProxy>> = ArrayList()

    /**
     * LazyThreadSafetyMode.NONE does no locking, so first access has to stay on one thread.
     */
    val lazyInputMethodManager = lazy(LazyThreadSafetyMode.NONE, IndexedLambda(17, this))

    val inputConnectionHelper: InputConnectionHelper = InputConnectionHelper(composeView, inputMethodHolder)
    /**
     * The queue starts empty with room for 16 commands.
     */
    val commandQueue = MutableVector(0, arrayOfNulls<InputCommand>(16))

    var cursorRect: Rect? = null
    /**
     * queueCommand schedules a new dispatch only while this is null.
     */
    var frameCallback: a_2? = null
    var active = false

    override fun updateTextLayoutResult(
        textFieldValue: TextFieldValue,
        offsetMapping: OffsetMapping,
        textLayoutResult: TextLayoutResult,
        textFieldToRootTransform: TransformCallback,
        innerTextFieldBounds: FloatRect,
        decorationBoxBounds: FloatRect,
    ) {
        val helper = inputConnectionHelper
        // All six fields are replaced together under the lock. When the helper is neither
        // monitoring nor holding a pending request, they are only stored for later use.
        synchronized(helper.lock) {
            helper.textFieldValue = textFieldValue
            helper.offsetMapping = offsetMapping
            helper.textLayoutResult = textLayoutResult
            helper.textFieldToRootTransform = textFieldToRootTransform
            helper.innerTextFieldBounds = innerTextFieldBounds
            helper.decorationBoxBounds = decorationBoxBounds
            if (helper.isMonitoring || helper.hasPendingRequest) {
                helper.update()
            }
        }
    }

    override fun updateTextInputServiceFields(oldValue: TextFieldValue?, newValue: TextFieldValue) {
        // This compares against the stored value before it is overwritten on the next line, so the
        // comparison must come first.
        val selectionOrCompositionChanged =
            !(textFieldValue.selection == newValue.selection && textFieldValue.composition == newValue.composition)
        textFieldValue = newValue

        inputSessions.forEach { ref ->
            ref.get()?.let { inputSessionProxy ->
                inputSessionProxy.textFieldValue = newValue
            }
        }

        // The layout data belongs to the previous value, so it is dropped.
        val helper = inputConnectionHelper
        synchronized(helper.lock) {
            helper.textFieldValue = null
            helper.offsetMapping = null
            helper.textLayoutResult = null
            helper.textFieldToRootTransform = StatClickListener.EMPTY_TRANSFORM
            helper.innerTextFieldBounds = null
            helper.decorationBoxBounds = null
        }

        // An equal old value leads only to a selection update when selection or composition moved,
        // and otherwise nothing is sent.
        if (oldValue == newValue) {
            if (selectionOrCompositionChanged) {
                val holder = inputMethodHolder
                val selectionStart = newValue.selection.min
                val selectionEnd = newValue.selection.max
                // textFieldValue already equals newValue here. With a selection of 2..5 and no
                // composition, updateSelection receives 2, 5, -1, -1.
                val compositionStart = textFieldValue.composition?.min ?: -1
                val compositionEnd = textFieldValue.composition?.max ?: -1

                ((holder.c as Lazy<*>).value as InputMethodManager).updateSelection(
                    holder.b as View,
                    selectionStart,
                    selectionEnd,
                    compositionStart,
                    compositionEnd
                )
                return
            }
        } else {
            // A changed text, or a changed composition over the same selection, needs a restart.
            if (oldValue != null &&
                (oldValue.annotatedString.text != newValue.annotatedString.text ||
                    (oldValue.selection == newValue.selection && oldValue.composition != newValue.composition))
            ) {
                val holder = inputMethodHolder
                ((holder.c as Lazy<*>).value as InputMethodManager).restartInput(holder.b as View)
                return
            }

            inputSessions.forEach { ref ->
                ref.get()?.let { inputSessionProxy ->
                    val value = textFieldValue
                    val holder = inputMethodHolder
                    // Inactive sessions are left untouched. An active session gets the new value,
                    // extracted text when it is in monitor mode, and then a selection update.
                    if (inputSessionProxy.isActive) {
                        inputSessionProxy.textFieldValue = value
                        if (inputSessionProxy.extractedTextMonitorMode) {
                            val token = inputSessionProxy.extractedTextRequestToken
                            val text = d2.G(value)
                            ((holder.c as Lazy<*>).value as InputMethodManager).updateExtractedText(
                                holder.b as View,
                                token,
                                text
                            )
                        }
                        val currentComposition = value.composition
                        val newSelection = value.selection
                        // A missing composition is reported as -1 for both ends.
                        val compositionStart = currentComposition?.min ?: -1
                        val compositionEnd = value.composition?.max ?: -1
                        val selectionStart = newSelection.min
                        val selectionEnd = newSelection.max

                        ((holder.c as Lazy<*>).value as InputMethodManager).updateSelection(
                            holder.b as View,
                            selectionStart,
                            selectionEnd,
                            compositionStart,
                            compositionEnd
                        )
                    }
                }
            }
        }
    }

    override fun notifyFocusedRect(rect: FloatRect) {
        // roundToInt rounds halves upward, so bounds 10.4 and 20.5 become 10 and 21.
        cursorRect = Rect(
            rect.left.roundToInt(),
            rect.top.roundToInt(),
            rect.right.roundToInt(),
            rect.bottom.roundToInt()
        )
        // The view is scrolled to the rectangle only when no input session exists, and otherwise
        // the rectangle is just stored.
        if (inputSessions.isEmpty()) {
            val focusedRect = cursorRect
            if (focusedRect != null) {
                // A copy is passed so that cursorRect keeps its values whatever the call does to
                // its argument.
                view.requestRectangleOnScreen(Rect(focusedRect))
            }
        }
    }

    override fun startInput() {
        queueCommand(InputCommand.StartInput)
    }

    override fun showKeyboard() {
        queueCommand(InputCommand.ShowKeyboard)
    }

    override fun stopInput() {
        // The callbacks are swapped for the STOPPED ones before StopInput is queued, so later
        // edits and IME actions reach those callbacks.
        active = false
        onEditCommand = StatClickListener.STOPPED_EDIT_COMMAND
        onImeAction = StatClickListener.STOPPED_IME_ACTION
        cursorRect = null
        queueCommand(InputCommand.StopInput)
    }

    override fun startInput(
        value: TextFieldValue,
        imeOptions: NorlaVoBridge,
        onEditCommand: EditCommandCallback,
        onImeActionPerformed: ImeActionCallback
    ) {
        // The value, options and callbacks are stored before StartInput is queued.
        active = true
        textFieldValue = value
        this.imeOptions = imeOptions
        this.onEditCommand = onEditCommand
        this.onImeAction = onImeActionPerformed
        queueCommand(InputCommand.StartInput)
    }

    override fun hideKeyboard() {
        queueCommand(InputCommand.HideKeyboard)
    }

    /**
     * Commands queued while a dispatch is pending join the same batch. For example, startInput
     * followed by showKeyboard leaves two commands in the queue but schedules one callback.
     */
    fun queueCommand(command: InputCommand) {
        commandQueue.add(command)
        // Only one dispatch is scheduled while one is still pending.
        if (frameCallback == null) {
            val callback = a_2(27, this)
            inputCommandProcessorExecutor.execute(callback)
            frameCallback = callback
        }
    }
}
