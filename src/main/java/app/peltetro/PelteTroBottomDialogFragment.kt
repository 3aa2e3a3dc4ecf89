/*
 * Shows a non-cancellable bottom sheet where the user picks one of up to four limit amounts taken
 * from a JSON argument, then confirms or declines through the view model. onCreate decodes the
 * argument into gamingData, onCreateView obtains the view model and inflates the binding, and
 * onViewCreated fills the four slots, preselects the largest limit and wires the click listeners.
 * The listeners and TouchDismissDialog call back into this fragment's public members, so
 * viewModel, binding, gamingData and selectedAmount must be set before any click arrives. The
 * sheet closes itself when the view model's loading value reports true.
 */
package app.peltetro

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.binding.header.WelcomeBinding
import app.databinding.ConstraintTextBinding
import app.databinding.DualTextBinding
import app.home.ActionClickListener
import app.home.model.PelteTroModel
import app.personalization.FunctionObserver
import app.settings.locale.BaseLanguageFragment
import com.belbetor.R
import com.belbetor.features.bottomNavigation.pelteTro.PelteTroBottomDialogViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import kotlin.jvm.internal.Ref
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.binding.slot.SlotItemBinding

class PelteTroBottomDialogFragment : BaseLanguageFragment() {

    @Suppress("unused")
    var selectedAmount : String? = null
    lateinit var viewModel: PelteTroBottomDialogViewModel
    lateinit var binding: ConstraintTextBinding
    /**
     * Decoded from the "ResponsibleGamingData" argument. It stays null when the argument is
     * absent, so every reader uses safe calls.
     */
    var gamingData : PelteTroModel? = null

    init {
        // Stops back-press and cancel from closing the sheet. Outside taps are handled separately
        // by TouchDismissDialog.
        isCancelable = false
    }

    /**
     * Puts the sheet into its error look: it shows the badge, switches the title container to the
     * error background and tags it. Taps outside the sheet and taps on the root layout both
     * trigger it.
     */
    fun showErrorState() {
        binding.badgeBinding.root.visibility = View.VISIBLE
        val container = binding.titleBinding.root as ConstraintLayout
        container.setBackgroundResource(R.drawable.limit_container_error_bg)
        container.tag = "error_bg"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The TypeToken gives Gson the target type. A missing argument yields a null string, which
        // Gson turns into a null model instead of failing.
        val pelteTroDataType = object : TypeToken<PelteTroModel>() {}.type
        val gson = GsonBuilder().create()
        gamingData = gson.fromJson(
            arguments?.getString("ResponsibleGamingData"),
            pelteTroDataType
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the custom dialog so that taps outside the sheet show the error state instead of
        // closing it. Turning off cancel-on-touch-outside backs this up.
        val dialog = TouchDismissDialog(this, requireContext(), theme)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val factory = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
        val modelClass = PelteTroBottomDialogViewModel::class
        // Local and anonymous classes have no qualified name, so they cannot form a key.
        val canonicalName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key is the default-key prefix plus the qualified class name, so repeated calls on
        // this fragment's store return the same instance.
        viewModel = factory.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName",
            modelClass.java
        ) as PelteTroBottomDialogViewModel
        binding = DataBindingUtil.inflate(inflater, 2131558533, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val bottomSheetDialog = dialog as? BottomSheetDialog ?: return
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            // Wrap-content height makes the sheet take the size of its content.
            bottomSheet.layoutParams?.let { params ->
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            bottomSheet.requestLayout()

            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Opening fully expanded and skipping the collapsed state keeps the sheet from resting
            // half-open.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true

        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dual0 = (binding.titleBinding.first as SlotItemBinding).firstLimit as DualTextBinding
        val dual1 = (binding.titleBinding.first as SlotItemBinding).secondLimit as DualTextBinding
        val dual2 = (binding.titleBinding.first as SlotItemBinding).thirdLimit as DualTextBinding
        val dual3 = (binding.titleBinding.first as SlotItemBinding).fourthLimit as DualTextBinding

        val duals = listOf(dual0, dual1, dual2, dual3)

        // Only four slots exist, and take(4) keeps every index inside duals. Missing data gives an
        // empty list, so the slots keep their layout text.
        val limits = gamingData?.limits?.take(4) ?: emptyList()

        limits.forEachIndexed { index, v ->
            duals[index].subtitleText.text = context?.getString(R.string.amount_witout_currency, v)
        }

        // The highest limit starts out selected
        val maxIndex = limits.withIndex().maxByOrNull { (it.value as Number).toDouble() }?.index ?: 0
        // Example: limits [100, 500, 250] give maxIndex 1, and with no limits slot 0 is selected.
        // Each limit must be a Number, or the cast throws. The Ref box is shared with every slot's
        // listener, so all of them work from one current selection.
        val lastSelectedView = Ref.ObjectRef<View>()
        val selectedRoot: View = duals[maxIndex].root
        lastSelectedView.element = selectedRoot
        selectedRoot.isSelected = true
        (lastSelectedView.element as MaterialTextView).setBackgroundResource(R.drawable.selected_bg)

        // Seeding the amount from the preselected slot means that confirming without tapping a
        // slot still submits the largest limit.
        selectedAmount = duals[maxIndex].subtitleText.text.toString()

        // All four listeners receive the same Ref, so a tap on any slot sees the selection left by
        // the others.
        duals.forEach { dual ->
            dual.root.setOnClickListener(
                ActionClickListener(
                    this,
                    dual,
                    lastSelectedView,
                    6
                )
            )
        }

        // Users flagged as gamblers lose the decline route: the action button, which submits a
        // refusal, is removed from the layout, and the subtitle becomes invisible but keeps its
        // space.
        if (gamingData?.isGambler == true) {
            binding.subtitleView.visibility = View.INVISIBLE
            binding.actionButton.visibility = View.GONE
        }

        (binding.titleBinding.second as MaterialButton).setOnClickListener(
            PelteTroClickListener(this, 2)
        )

        // Type 2 on the title button confirms the amount, type 3 here declines, and type 0 on the
        // caption opens the video.
        binding.actionButton.setOnClickListener(
            PelteTroClickListener(this, 3)
        )

        binding.captionView.setOnClickListener(
            PelteTroClickListener(this, 0)
        )

        // Observing with the view lifecycle stops callbacks once the view is destroyed. A true
        // value closes the sheet.
        viewModel.loading.observe(
            viewLifecycleOwner,
            Observer<app.base.locale.SingleUseValue<Boolean>> {
                if (it.value)
                    dismiss()
            }
        )

        // Taps on the root layout show the error state and do not close anything.
        binding.rootLayout.setOnClickListener(
            PelteTroClickListener(this, 1)
        )
    }



}
