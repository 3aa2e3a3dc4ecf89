/*
 * Moves a swiped or dragged list row by setting its translation to the given offsets, and resets
 * the translation to zero when the row is cleared. The Api21 variant also lifts the active row one
 * unit above the highest elevation among the other rows. It keeps the row's previous elevation in
 * a view tag and puts it back on clear.
 */
package com.zoho.livechat.android.modules.messages.ui.helpers;

import support.ViewCache;
import support.ViewUtil;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchUIUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

interface ItemTouchUIUtilImpl {

    class BaseImpl implements ItemTouchUIUtil {

        @Override
        public void clearView(View view) {
            view.setTranslationX(0f);
            view.setTranslationY(0f);
        }

        /**
         * Selection changes nothing here; the visible movement comes from onDraw.
         */
        @Override
        public void onSelected(View view) {
        }

        @Override
        public void onDraw(Canvas c, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            view.setTranslationX(dX);
            view.setTranslationY(dY);
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {

        }
    };

    class Api21Impl extends BaseImpl {

        /**
         * Scans the list's current children except the given row, starting from 0, so with no
         * other children the result is 0. For example, siblings at elevations 2 and 4 give 4.
         */
        private float findMaxElevation(RecyclerView recyclerView, View itemView) {
            final int childCount = recyclerView.getChildCount();
            float max = 0;
            for (int i = 0; i < childCount; i++) {
                final View child = recyclerView.getChildAt(i);
                if (child == itemView) {
                    continue;
                }
                // reading the map makes sure ViewCache is initialized
                WeakHashMap viewMap = ViewCache.viewMap;
                final float elevation = ViewUtil.getElevation(child);
                if (elevation > max) {
                    max = elevation;
                }
            }
            return max;
        }

        @Override
        public void clearView(View view) {
            // Elevation is restored only when the tag holds a Float. The tag is then cleared
            // either way, so the next drag saves a fresh value.
            final Object tag = view.getTag(androidx.recyclerview.R.id.item_touch_helper_previous_elevation);
            if (tag != null && tag instanceof Float) {
                float previousElevation = (Float) tag;
                WeakHashMap viewMap = ViewCache.viewMap;
                ViewUtil.setElevation(view, previousElevation);
            }
            view.setTag(androidx.recyclerview.R.id.item_touch_helper_previous_elevation, null);
            super.clearView(view);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // The null-tag check raises elevation only once per drag and saves the value from
            // before the lift. Later frames only translate. For example, with other rows at 2 and
            // 4, this row is lifted to 5.
            if (isCurrentlyActive) {
                Object originalElevation = view.getTag(androidx.recyclerview.R.id.item_touch_helper_previous_elevation);
                if (originalElevation == null) {
                    WeakHashMap viewMap = ViewCache.viewMap;
                    originalElevation = ViewUtil.getElevation(view);
                    final float newElevation = 1f + findMaxElevation(recyclerView, view);
                    ViewUtil.setElevation(view, newElevation);
                    view.setTag(androidx.recyclerview.R.id.item_touch_helper_previous_elevation, originalElevation);
                }
            }
            super.onDraw(c, recyclerView, view, dX, dY, actionState, isCurrentlyActive);
        }
    }
}
