/*
 * Shows a non-cancelable regulations dialog whose content comes from one parcelable
 * RegulationsDialogBundleData stored under a single argument key. createRegulationsDialog derives
 * the visibility flags from the regulation type and button titles and packs them into the
 * arguments. onCreateView reads them back, fills the header, toggles the close icon and buttons,
 * and for notify-me dialogs re-anchors a text view with a ConstraintSet. The five clickable views
 * each get a RegulationsDialogClickListener carrying that data, this fragment and a distinct code
 * from 0 to 4, while results reach the target fragment through notifyResult.
 */
package app.regulations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import app.databinding.BaseContentBinding
import app.game.category.BrowserOptions
import app.listener.ResultListener
import app.platform2.PlatformBridge
import app.settings.locale.BaseLanguageFragment
import app.binding.slot.SlotItemBinding
import com.belbetor.R
import com.belbetor.features.authorization.login.AuthFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.belbetor.features.webViews.webViewActivity.WebViewActivity
import app.databinding.TextCardBinding
import java.util.Locale

class RegulationsDialogFragment : BaseLanguageFragment() {
    /**
     * Assigned in onCreateView, so it must not be read before the view is created.
     */
    lateinit var binding: BaseContentBinding
    /**
     * Set in onViewCreated from the target fragment; it stays null when there is no target or the
     * target does not implement ResultListener.
     */
    var listener: ResultListener? = null

    companion object {
        @JvmField
        val DEFAULT_CONFIG = PlatformBridge(24)

        /**
         * A dialog for [regulationType] with its texts and icon. [actionButtonTitle] shows the action
         * button; the "got it" button shows when there is no action or a second title is given.
         * Types 7 and 9 (mandatory re-verification) have no close icon; type 13 offers "notify me".
         */
        @JvmStatic
        fun createRegulationsDialog(
            regulationType: Int,
            title: Int,
            description: Int,
            icon: Int,
            actionButtonTitle: Int?,
            gotItButtonTitle: Int?
        ): RegulationsDialogFragment {
            // Worked example: type 9 with an action title and no got-it title gives no close icon,
            // a visible action button, a hidden got-it button and no notify-me; type 13 with no
            // titles gives a close icon, no action button, a got-it button and notify-me.
            val data = RegulationsDialogBundleData(
                regulationType, title, icon, description, null,
                regulationType != 7 && regulationType != 9,
                actionButtonTitle != null,
                actionButtonTitle == null || gotItButtonTitle != null,
                regulationType == 13, false, false,
                actionButtonTitle, null, gotItButtonTitle, false, null
            )
            val fragment = RegulationsDialogFragment()
            // onCreateView and every click listener read the data back with this same key, so the
            // two must stay identical.
            fragment.arguments = Bundle().apply { putParcelable("REGULATIONS_DIALOG_BUNDLE_DATA", data) }
            return fragment
        }
    }

    /**
     * Forwards the code to the listener, which must be an AuthFragment. It then dismisses in every
     * case, including when no listener was captured.
     */
    fun notifyResult(resultCode: Int?) {
        listener?.let {
            val authFragment = it as AuthFragment
            authFragment.handleErrorCode(resultCode)
        }

        dismiss()
    }

    fun openTermsPage(openInNewWindow: Boolean) {
        // Only the languages the site supports are used; anything else falls back to English
        val lang = when (Locale.getDefault().language) {
            "ka" -> "ka"
            "ru" -> "ru"
            else -> "en"
        }

        // The chosen language code becomes the last path segment, so a device set to Ukrainian
        // lands on the English page.
        val url = "https://www.gamingsite.example/$lang"
        // The back button, game name and authorization arguments keep their defaults.
        startActivity(WebViewActivity.createWebViewIntent(url, requireContext(), BrowserOptions.DEFAULT, cameraAccess = openInNewWindow))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_regulations, container, false)
        // With cancel disabled, back presses and outside taps leave the dialog open, so only the
        // click handlers close it.
        isCancelable = false

        // Null when no arguments were set; icon and title then fall back to resource id 0.
        val parcelData = arguments?.getParcelable<RegulationsDialogBundleData>("REGULATIONS_DIALOG_BUNDLE_DATA")
        ((binding.base.header as SlotItemBinding)
            .leadingView as ShapeableImageView).setImageResource(parcelData?.icon ?: 0)
        ((binding.base.header as SlotItemBinding)
            .primaryView as MaterialTextView).setText(parcelData?.title ?: 0)

        ((binding.base.header as SlotItemBinding).secondaryView as MaterialTextView).apply {
            // The subtitle view is only ever shown here, never hidden, and the factory always
            // passes a null subtitle.
            if (parcelData?.subTitle != null) {
                setVisibility(View.VISIBLE)
                setText(parcelData.subTitle ?: 0)
            }
        }

        ((binding.base.header as SlotItemBinding).detailView as MaterialTextView).setText(parcelData?.description ?: 0)

        (binding.base.closeImage as ShapeableImageView).apply {
            // Only an explicit false hides the icon; missing data keeps the layout's own
            // visibility.
            if (parcelData?.closeButton == false) {
                setVisibility(View.GONE)
            }
        }

        ((binding.base.buttons as SlotItemBinding).leadingView as MaterialButton).apply {
            // The strict true check leaves the button at its layout visibility when the data is
            // missing.
            if (parcelData?.actionButton == true) {
                setVisibility(View.VISIBLE)
                setText(parcelData.actionButtonTitle ?: 0)
            }
        }

        ((binding.base.buttons as SlotItemBinding).secondaryView as MaterialButton).apply {
            val title: Int? = parcelData?.gotItButtonTitle

            if (parcelData?.gotItButton == true) {
                setVisibility(View.VISIBLE)
                // A caller-supplied title also switches to the gray semibold style; without one
                // the default got_it string keeps the layout's style.
                if (title != null) {
                    setTextAppearance(R.style.SFProTextSemibold13GrayLighter)
                }
                setText(title ?: R.string.got_it)
            }
        }

        ((binding.base.buttons as SlotItemBinding).detailView as MaterialTextView).apply {
            if (parcelData?.textButton == true) {
                setVisibility(View.VISIBLE)
            }
        }

        // For type 13 this block turns the primary button into "notify me", moves the description
        // into the info card and hides the header. The text re-anchoring and the primary button's
        // visibility then apply to any notify-me dialog.
        if (parcelData?.notifyMeButton == true) {
            if (parcelData.regulationType == 13) {
                ((binding.base.buttons as SlotItemBinding).primaryView as MaterialButton).setBackgroundColor(requireContext().getColor(R.color.main_blue))
                ((binding.base.buttons as SlotItemBinding).primaryView as MaterialButton).setText(R.string.notify_me)

                ((binding.base.info as TextCardBinding).textView as MaterialTextView).setText(parcelData.description)
                ((binding.base.info as TextCardBinding).rootLayout as ConstraintLayout).setVisibility(View.VISIBLE)

                ((binding.base.header as SlotItemBinding).root as ConstraintLayout).setVisibility(View.GONE)
            }

            val set = ConstraintSet()
            // Cloning copies the current constraints, so only the connection changed below differs
            // when the set is applied.
            set.clone(binding.base.rootLayout as ConstraintLayout)

            val infoContainer = (binding.base.info as TextCardBinding).rootLayout as ConstraintLayout
            val horizontalContainer = (binding.base.header as SlotItemBinding).root as ConstraintLayout

            // Anchor the text below whichever container is shown
            if (infoContainer.getVisibility() != 0) {
                if (horizontalContainer.getVisibility() == 0) {
                    set.connect(
                        R.id.textView17,
                        ConstraintSet.TOP,
                        R.id.gamesGrid,
                        ConstraintSet.BOTTOM,
                    )
                }
            } else {
                set.connect(
                    R.id.textView17,
                    ConstraintSet.TOP,
                    R.id.horizontal_separator,
                    ConstraintSet.BOTTOM,
                )
            }

            // Must follow the clone and connect calls; without applying, the new anchor never
            // reaches the layout.
            set.applyTo(binding.base.rootLayout as ConstraintLayout)

            ((binding.base.buttons as SlotItemBinding).primaryView as MaterialButton).setVisibility(View.VISIBLE)
        }

        (
            (binding.base.buttons as SlotItemBinding).leadingView as MaterialButton
        ).setOnClickListener(
            RegulationsDialogClickListener(
                arguments?.getParcelable<RegulationsDialogBundleData>("REGULATIONS_DIALOG_BUNDLE_DATA"),
                this,
                2,
            ),
        )

        (
            (binding.base.buttons as SlotItemBinding).detailView as MaterialTextView
        ).setOnClickListener(
            RegulationsDialogClickListener(
                arguments?.getParcelable<RegulationsDialogBundleData>("REGULATIONS_DIALOG_BUNDLE_DATA"),
                this,
                0,
            ),
        )

        (binding.base.closeImage as ShapeableImageView).setOnClickListener(
            RegulationsDialogClickListener(
                this,
                arguments?.getParcelable<RegulationsDialogBundleData>("REGULATIONS_DIALOG_BUNDLE_DATA"),
                4,
            ),
        )

        (
            (binding.base.buttons as SlotItemBinding).primaryView as MaterialButton
        ).setOnClickListener(
            RegulationsDialogClickListener(
                arguments?.getParcelable<RegulationsDialogBundleData>("REGULATIONS_DIALOG_BUNDLE_DATA"),
                this,
                3,
            ),
        )

        (
            (binding.base.buttons as SlotItemBinding).secondaryView as MaterialButton
        ).setOnClickListener(
            RegulationsDialogClickListener(
                this,
                arguments?.getParcelable<RegulationsDialogBundleData>("REGULATIONS_DIALOG_BUNDLE_DATA"),
                1,
            ),
        )
        // Clicks read the listener at the moment they happen, and it is only assigned after this
        // view is returned.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A safe cast, so a target of another type leaves the listener null instead of failing.
        listener = targetFragment as? ResultListener
    }
}
