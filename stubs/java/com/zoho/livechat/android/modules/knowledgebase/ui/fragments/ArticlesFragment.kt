// Stand-in for the live-chat SDK's knowledge-base articles screen (the SDK is not served). Only
// what the app's task hub calls: k() is handed the screen's action button; with no knowledge base
// behind the stand-in there is nothing to open, so the button is hidden.
package com.zoho.livechat.android.modules.knowledgebase.ui.fragments

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton

open class ArticlesFragment : Fragment() {
    companion object {
        @JvmStatic
        fun k(button: MaterialButton) {
            button.visibility = View.GONE
        }
    }
}
