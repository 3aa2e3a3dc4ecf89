package app.dialog3

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.R
import app.databinding.AbstractSimpleBinding
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

/**
 * Dialog that blocks user interaction
 */
class BlockingDialogFragment :
    DialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: AbstractSimpleBinding

    /** @inheritdoc */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // inflate the dialog layout
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.abstract_simple,
            container,
            false
        )

        // make the dialog non-cancelable
        isCancelable = false

        // make the dialog background transparent
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // block back key
        dialog?.setOnKeyListener(BackKeyBlocker())

        // Inflated with attachToParent false, so the root is returned unattached and the dialog
        // hosts it.
        return binding.root
    }
}
