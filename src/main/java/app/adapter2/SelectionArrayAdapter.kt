/*
 * An ArrayAdapter whose rendering is chosen by a mode integer. Mode 0 shows strings in spinner
 * layouts with a select prompt at position 0. Mode 2 shows pairs of strings formatted through the
 * text_dash_text resource in wheel picker layouts. Any other mode defers to ArrayAdapter. The
 * first constructor hands its viewType argument to ArrayAdapter as the layout resource and stores
 * viewType2 as the mode. The second constructor always sets mode 1, which keeps the default views
 * but reports stable ids equal to positions. Both view methods reuse convertView when given and
 * inflate their own layout otherwise.
 */
package app.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import app.R

import com.google.android.material.textview.MaterialTextView

class SelectionArrayAdapter<T> : ArrayAdapter<T> {
    /**
     * Set once by whichever constructor runs and read on every view, id and stable-id call.
     */
    private val viewType: Int

    constructor(
        context: Context,
        viewType: Int,
        items: MutableList<T>,
        viewType2: Int
    ) : super(context, viewType, items) {
        this.viewType = viewType2
    }

    constructor(
        context: Context,
        resource: Int,
        containerView: Int,
        items: Array<T>
    ) : super(context, resource, containerView, items) {
        this.viewType = 1
    }

    override fun hasStableIds(): Boolean {
        return when (viewType) {
            1 -> true
            else -> super.hasStableIds()
        }
    }


    /**
     * In mode 1 the id is the position itself, so the item at position 3 has id 3, and an item's
     * id changes whenever items before it are added or removed.
     */
    override fun getItemId(position: Int): Long {
        return when (viewType) {
            1 -> position.toLong()
            else -> super.getItemId(position)
        }
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        return when (viewType) {
            0 -> {
                // Mode 0 expects String items; the nullable cast lets a null item show as empty
                // text, while a non-String item throws ClassCastException.
                val currentItem = getItem(position) as String?
                var updatedView = convertView ?: LayoutInflater
                    .from(context)
                    .inflate(R.layout.spinner_item, parent, false)

                val itemText = updatedView.findViewById<MaterialTextView>(
                    R.id.textItem
                )

                // Position 0 never shows its own item: for items ["x", "A"] the views read the
                // select string, then A, so the first entry works as a placeholder prompt.
                when (position) {
                    0 -> itemText.text = updatedView.context.getString(R.string.select)
                    else -> itemText.text = currentItem
                }

                updatedView
            }

            2 -> {
                // Generic arguments are erased at runtime, so this cast only checks that the item
                // is a Pair.
                val currentItem =
                    getItem(position) as Pair<String, String>?
                var updatedView = convertView

                // Reuse existing view if available, otherwise inflate a new one
                if (updatedView == null) {
                    updatedView = LayoutInflater.from(context)
                        .inflate(
                            R.layout.layout_wheel_picker_value_item,
                            parent,
                            false
                        )
                }

                val itemText: MaterialTextView = updatedView!!
                    .findViewById(R.id.textViewItem)


                // first and second fill the resource's two format arguments in that order, and a
                // null item passes null for both.
                itemText.text = context.getString(
                    R.string.text_dash_text,
                    currentItem?.first, currentItem?.second
                )

                // Ensure a non-null view is always returned
                updatedView
            }

            else -> super.getView(position, convertView, parent)
        }
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        return when (viewType) {
            0 -> {
                val currentItem = getItem(position) as String?
                var updatedView = convertView ?: LayoutInflater.from(context)
                    .inflate(
                        R.layout.layout_spinner_dropdown_item,
                        parent,
                        false
                    )

                val dropDownTextItem =
                    updatedView
                        .findViewById<MaterialTextView>(
                            R.id.dropDownTextItem
                        )

                dropDownTextItem.text = currentItem

                // The open dropdown also replaces its first row with the select string, so the
                // prompt appears both when closed and as the top of the list.
                when (position) {
                    0 -> {
                        dropDownTextItem.text = updatedView.context.getString(R.string.select)
                    }

                    else -> dropDownTextItem.text = currentItem
                }

                updatedView
            }

            2 -> {
                val currentItem =
                    getItem(position) as Pair<String, String>?

                val updatedView = convertView
                    ?: LayoutInflater.from(context)
                        .inflate(
                            R.layout.layout_wheel_picker_dropdown_item,
                            parent,
                            false
                        )

                val textViewDropDownItem: MaterialTextView =
                    updatedView.findViewById(
                        R.id.textViewDropDownItem
                    )

                textViewDropDownItem

                    .text = context.getString(
                    R.string.text_dash_text,
                    currentItem?.first, currentItem?.second
                )

                updatedView
            }

            else -> super.getDropDownView(position, convertView, parent)
        }
    }
}
