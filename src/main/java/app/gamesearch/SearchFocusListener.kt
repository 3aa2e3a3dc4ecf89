/*
 * Reacts to focus changes on search and text fields. For the three fragment targets, gaining focus
 * posts a DispatchTask with code 7 to the main looper after 300 ms, but only while the fragment is
 * added, not detached and its activity is not finishing. Losing focus hides the soft keyboard for
 * the view's window. Kinds 2 and 3 only adjust TextInputLayout end icons, and kind 4 hides the
 * keyboard only when no field in its array still holds focus.
 */
package app.gamesearch

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.dispatch3.DispatchTask
import com.belbetor.features.bottomNavigation.profile.casino.search.ObneMexFragment
import com.belbetor.features.bottomNavigation.slots.search.GameSearchFragment
import com.google.android.material.textfield.TextInputLayout

/**
 * kind picks the target type: 0 the bottom sheet, 1 ObneMexFragment, 2 and 3 text-field
 * helpers, 4 an array of EditText, any other value GameSearchFragment. A mismatched target throws
 * on the cast.
 */
class SearchFocusListener(
    val kind: Int,
    val target: Any,
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (kind) {
            1 -> {
                val fragment = target as ObneMexFragment
                // A fragment that is not added is ignored, since requireActivity below would throw
                // for it.
                if (fragment.isAdded) {
                    if (hasFocus) {
                        val act = fragment.requireActivity()
                        if (!act.isFinishing && !fragment.isDetached) {
                            // The checks run when the task is posted, not when it runs 300 ms
                            // later, so the fragment's state can change in between.
                            Handler(Looper.getMainLooper()).postDelayed(
                                DispatchTask(fragment, v, act, 7), 300L
                            )
                        }
                    } else {
                        val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // The view's window token ties the hide request to the window that holds
                        // the field.
                        imm.hideSoftInputFromWindow(v.windowToken, 0)
                    }
                }
            }
            0 -> {
                val sheet = target as GameSearchBottomSheet
                if (sheet.isAdded) {
                    if (hasFocus) {
                        val act = sheet.requireActivity()
                        if (!act.isFinishing && !sheet.isDetached) {
                            Handler(Looper.getMainLooper()).postDelayed(
                                DispatchTask(sheet, v, act, 7), 300L
                            )
                        }
                    } else {
                        val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(v.windowToken, 0)
                    }
                }
            }
            2 -> {
                // The clear-text icon shows while the focused field has text (TextInputLayout's public API).
                val field = target as TextInputLayout
                field.isEndIconVisible = v.hasFocus() && !field.editText?.text.isNullOrEmpty()
            }
            3 -> {
                val field = target as TextInputLayout
                // The dropdown's icon follows the focus: losing focus turns it back off.
                field.refreshEndIconDrawableState()
                if (!hasFocus) {
                    field.setEndIconActivated(false)
                }
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val fields = target as Array<EditText>
                // When focus moves to another field in the same array, the keyboard stays up; it
                // is hidden only once focus has left every field.
                for (field in fields) {
                    if (field.hasFocus()) return
                }
                // This getSystemService overload can return null, and in that case the hide is
                // skipped.
                val imm = v.context.getSystemService(InputMethodManager::class.java)
                imm?.hideSoftInputFromWindow(v.windowToken, 0)
            }
            else -> {
                // Any kind not handled above, negative values included, lands here.
                val fragment = target as GameSearchFragment
                if (fragment.isAdded) {
                    if (hasFocus) {
                        val act = fragment.requireActivity()
                        if (!act.isFinishing && !fragment.isDetached) {
                            Handler(Looper.getMainLooper()).postDelayed(
                                DispatchTask(fragment, v, act, 7), 300L
                            )
                        }
                    } else {
                        val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(v.windowToken, 0)
                    }
                }
            }
        }
    }
}
