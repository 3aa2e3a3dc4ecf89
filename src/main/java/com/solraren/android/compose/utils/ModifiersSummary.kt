/*
 * Holds values collected from a modifier chain with value semantics: equals, hashCode and toString
 * cover every constructor field, and the packed Long positions are compared and printed through
 * ByteOffset.
 */
package com.solraren.android.compose.utils

import androidx.compose.ui.Modifier
import geometry.ByteOffset
import app.dispatch2.ScrollableState

    class ModifiersSummary(
        val layoutId: String?,
        val alpha: Float,
        val scroll: Long,
        val offset: Long,
        val scrollableState: ScrollableState?,
        val isScrollingVertical: Boolean,
        val modifierList: ArrayList<Modifier.Node>,
    ) {
        /**
         * This is true only when a scrollable state exists and it scrolls vertically, so
         * horizontal scrollers count as not scrollable here.
         */
        val isScrollable = scrollableState != null && isScrollingVertical

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ModifiersSummary) return false

            // Alpha is compared with compareTo, so NaN equals NaN and 0f differs from -0f, which
            // keeps equals in line with Float.hashCode.
            return layoutId == other.layoutId &&
                alpha.compareTo(other.alpha) == 0 &&
                ByteOffset.isEqual(scroll, other.scroll) &&
                ByteOffset.isEqual(offset, other.offset) &&
                scrollableState == other.scrollableState &&
                isScrollingVertical == other.isScrollingVertical &&
                modifierList == other.modifierList
        }

        override fun hashCode(): Int {
            var result = layoutId?.hashCode() ?: 0
            result = 31 * result + alpha.hashCode()
            result = 31 * result + scroll.hashCode()
            result = 31 * result + offset.hashCode()
            result = 31 * result + (scrollableState?.hashCode() ?: 0)
            result = 31 * result + (if (isScrollingVertical) 1 else 0)
            // The list's hash depends on its elements, so changing modifierList after the summary
            // is put in a hash set changes its hash.
            result = 31 * result + modifierList.hashCode()
            return result
        }

        override fun toString(): String {
            return "ModifiersSummary(layoutId=$layoutId, alpha=$alpha, scroll=${ByteOffset.format(scroll)}, offset=${ByteOffset.format(offset)}, scrollableState=$scrollableState, isScrollingVertical=$isScrollingVertical, modifierList=$modifierList)"
        }
    }
