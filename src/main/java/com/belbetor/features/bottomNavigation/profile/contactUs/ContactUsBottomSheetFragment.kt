/*
 * Builds the sheet's view in code, without a layout resource, from contact data already held by
 * the parent screen's view model. Each present entry becomes one tappable row.
 */
package com.belbetor.features.bottomNavigation.profile.contactUs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import contactus.ContactClickListener

/**
 * The contact-us sheet: the support phone, the contact mail and the documents mail that the
 * screen loaded; a tap dials or writes (ContactClickListener's kinds 0, 1 and 2).
 */
class ContactUsBottomSheetFragment : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast throws if the sheet is not shown as a child of ContactUsFragment.
        val screen = requireParentFragment() as ContactUsFragment
        val layout = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
        }
        // The data is read once, when the view is created. If it is still null the sheet stays
        // empty, and later updates do not change it.
        screen.contactUsViewModel.contactData.value?.let { info ->
            listOf(info.phoneList.firstOrNull(), info.contactMail, info.docsMail).forEachIndexed { kind, entry ->
                if (entry != null) {
                    // The kind is the entry's index in the three-item list, not a count of shown
                    // rows. With no phone, the contact mail still gets kind 1.
                    layout.addView(TextView(requireContext()).apply {
                        text = entry
                        setPadding(0, 24, 0, 24)
                        setOnClickListener(ContactClickListener(screen, info, kind))
                    })
                }
            }
        }
        return layout
    }

    companion object {
        const val TAG = "ContactUsBottomSheetFragment"
    }
}
