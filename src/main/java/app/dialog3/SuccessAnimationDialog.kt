package app.dialog3

import carousel.CarouselAnimatorListener
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.R
import app.databinding.BaseAnimationBinding
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

/**
 * Dialog fragment that plays a success animation
 */
internal class SuccessAnimationDialog :
    DialogFragment() {
    private lateinit var binding: BaseAnimationBinding

    /**
     * Empty when the argument is missing, so the result is still posted, under an empty key.
     */
    private lateinit var listenerKey: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.EU_Theme_Dialog_NoBackground_FullWidth)
        listenerKey = arguments?.getString("listener_key")?: ""
        }

    /** @inheritdoc */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // inflate the animation layout
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_success_animation,
            container,
            false
        )

        binding.animationView.speed = 0.9f
        binding.animationView.playAnimation()

        // make the dialog non-cancelable
        isCancelable = false

        // make the dialog background transparent
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // add animation listener
        binding.animationView.addAnimatorListener(CarouselAnimatorListener(1, this))

        return binding.root
    }

    /**
     * Notify the listener registered under [listenerKey] of dialog dismissal and dismiss it
     *
     * @param dialog dialog to dismiss
     */
    override fun onDismiss(dialog: DialogInterface) {

        // notify the caller
        val bundle = Bundle()
        bundle.putBoolean("success_anim_bundle_key", true)
        // Runs on every dismissal, however the dialog closes, and before super.onDismiss; the
        // listener registered under listenerKey gets success_anim_bundle_key set to true.
        parentFragmentManager.setFragmentResult(listenerKey, bundle)
        super.onDismiss(dialog)
    }
}
