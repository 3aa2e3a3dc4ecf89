/*
 * Binds one session entry to a list row: a reformatted date, an icon and subtitle chosen from the
 * entry's user agent, and its IP address. The row observes no fields, so onFieldChange never marks
 * anything dirty. Views refresh only on the first pass or after invalidateAll, when
 * executeBindings copies and clears dirtyFlags under the lock.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.date.DateUtils
import com.belbetor.R
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

/**
 * Slot 6 is passed as a plain View. Slot 0, the root ConstraintLayout, is used only in init to
 * clear its tag.
 */
class SessionItemBinding private constructor(
    view: View,
    objects: Array<Any?>,
) : TitledItemBinding(
    null,
    view,
    objects[6] as View,
    objects[1] as MaterialTextView,
    objects[2] as ShapeableImageView,
    objects[3] as MaterialTextView,
    objects[4] as MaterialTextView,
) {
    /**
     * Starts as all ones so the first pass binds. After that, only invalidateAll sets it, to 0x2.
     */
    var dirtyFlags = -0x1L

    @Suppress("unused")
    constructor(view: View) : this(view, mapBindings(null, view, 7, null, sparseViewIds))

    /**
     * Binding tags are cleared and the root tag is set before invalidateAll requests the first
     * rebind.
     */
    init {
        labelText.tag = null
        imageView.tag = null
        subtitleText.tag = null
        captionText.tag = null
        (objects[0] as ConstraintLayout).tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun executeBindings() {
        val dirtyFieldKeys: Long
        synchronized(this) {
            dirtyFieldKeys = dirtyFlags
            dirtyFlags = 0L
        }
        var model = mAccessListModel
        // Mask 0x3 includes 0x2, so every invalidateAll rebinds all the views below.
        if ((dirtyFieldKeys and 0x3L) != 0L) {
            val date1 = DateUtils.DATE_FORMATTER

            labelText.text = DateUtils.reformatDateTime(model?.date.toString(), "yyyy - d MMM, HH:mm")
            // Branches are tested in order with case ignored, and the first match wins. An agent
            // holding the first marker string and "android" gets ic_mobile. One holding "android"
            // without that marker falls to the third branch, ic_chrome_square. A null model
            // reaches the else branch.
            when {
                model != null && model.userAgent.contains("acmegames", true)
                        && model.userAgent.contains("android", true) -> {
                    imageView.setImageResource(R.drawable.ic_mobile)
                }
                model != null && model.userAgent.contains("acmegames", true)
                        && model.userAgent.contains("iPhone", true) -> {
                    imageView.setImageResource(R.drawable.ic_tablet)
                }
                model != null && model.userAgent.contains("ios", true)
                        || model != null && model.userAgent.contains("android", true) -> {
                    imageView.setImageResource(R.drawable.ic_chrome_square)
                }
                else -> {
                    imageView.setImageResource(R.drawable.ic_laptop)
                }
            }
            // The subtitle uses the same checks in the same order as the icon, so the two agree.
            // With a null model the subtitle keeps its previous text.
            if (model != null) {
                subtitleText.setText(
                    if (model.userAgent.contains(
                            "acmegames",
                            true
                        ) && model.userAgent.contains("android", true)
                    ) {
                        subtitleText.context.getString(R.string.from_android)
                    } else if (model.userAgent.contains(
                            "acmegames",
                            true
                        ) && model.userAgent.contains("iPhone", true)
                    ) {
                        subtitleText.context.getString(R.string.from_tablet)
                    } else if (model.userAgent.contains(
                            "ios",
                            true
                        ) || model.userAgent.contains("android", true)
                    ) {
                        subtitleText.context.getString(R.string.from_mobile)
                    } else {
                        subtitleText.context.getString(R.string.from_web)
                    }
                )
            }
            captionText.text = model?.ipAddress.toString()
        }
    }

    /**
     * The included views are not consulted; only this binding's flags count.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * No observable field is registered, so every change is declined.
     */
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int,
    ): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    companion object {
        /**
         * space and right map to slots 5 and 6; no include layouts are used, hence null in
         * mapBindings.
         */
        val sparseViewIds = SparseIntArray().apply {
            put(R.id.space, 5)
            put(R.id.right, 6)
        }
    }
}
