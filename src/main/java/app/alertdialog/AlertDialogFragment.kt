/*
 * Shows a non-cancelable alert dialog configured from the AlertDialogBundleData in its arguments.
 * onCreateView wires the buttons to AlertDialogButtonClickListener and the contact button to the
 * view model. It then fills the icon, texts and visibilities, using fallback strings when no data
 * is present. Some alert types replace the description, either directly or later through the view
 * model's dialogState. Dismissal may finish the host activity, and onResume sizes the window.
 */
package app.alertdialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.belbetor.commonUi.R
import com.belbetor.commonUi.alerts.AlertDialogViewModel

import app.databinding.LayoutViewModelBinding

import app.util.date.DateUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class AlertDialogFragment : DialogFragment() {
    lateinit var binding: LayoutViewModelBinding
    lateinit var alertDialogViewModel: AlertDialogViewModel

    /**
     * These hooks are set by whoever shows the dialog. The click listener invokes them for
     * alertType 12 on the first button and 29 on the second, and skips them when null.
     */
    var onFirstAction: (() -> Unit)? = null
    var onSecondAction: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AlertDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is scoped to this fragment, so its disposables and dialogState live only
        // as long as the fragment does.
        alertDialogViewModel = ViewModelProvider(this)[AlertDialogViewModel::class.java]

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_alert_dialog,
            container, false
        )


        binding.apply {
            lifecycleOwner = this@AlertDialogFragment
        }

        // With isCancelable off, back presses and outside taps do not close the dialog, so it can
        // only be left through its buttons.
        isCancelable = false
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )

        val bundleData =
            arguments?.getParcelable<AlertDialogBundleData>("ALERT_DIALOG_BUNDLE_DATA")

        binding.itemBinding.firstButton.setOnClickListener(
            AlertDialogButtonClickListener(bundleData, this, 0)
        )
        binding.itemBinding.secondButton.setOnClickListener(
            AlertDialogButtonClickListener(bundleData, this, 1)
        )

        binding.itemBinding.contactButton.setOnClickListener {
            alertDialogViewModel.onMessengerClick(requireActivity())
        }

        val data = arguments?.getParcelable<AlertDialogBundleData>("ALERT_DIALOG_BUNDLE_DATA")

        if (data?.animation == true) {
            binding.itemBinding.animationSection.container.visibility = View.VISIBLE
            binding.itemBinding.animationSection.lottieBinding.lottie.speed = 2F
        } else {
            binding.itemBinding.animationSection.container.visibility = View.GONE
        }

        data?.icon?.let {
            binding.itemBinding.icon.visibility = View.VISIBLE
            binding.itemBinding.icon.setImageResource(it)
        }?: run {
            binding.itemBinding.icon.visibility = View.GONE
        }

        // Title and description are non-null Ints, so these fallback strings apply only when no
        // data was passed at all.
        binding.itemBinding.title.setText(data?.title ?: R.string.loyalty_error_title)
        binding.itemBinding.description.setText(
            data?.description
                ?: R.string.general_error
        )

        binding.itemBinding.firstButton.setText(
            data?.alertFirstTextButtonTitle
                ?: R.string.fast_redirect_alert_cancel
        )

        if (data?.alertContactButton == true) {
            binding.itemBinding.contactButton.visibility = View.VISIBLE
        } else {
            binding.itemBinding.contactButton.visibility = View.GONE
        }

        if (data?.alertSecondActionButton == true) {
            binding.itemBinding.secondButton.visibility = View.VISIBLE
            binding.itemBinding.secondButton.setText(
                data.alertSecondActionButtonTitle
                    ?: R.string.fast_redirect_alert_cancel
            )
        } else {
            // INVISIBLE rather than GONE keeps the second button's space in the layout.
            binding.itemBinding.secondButton.visibility = View.INVISIBLE
        }

        if (data?.alertType == 25) {
            binding.itemBinding.extraView.visibility = View.VISIBLE
        } else {
            binding.itemBinding.extraView.visibility = View.GONE
        }

        // Type 6 formats the description resource with amountRange, and type 13 shows maintenance
        // text. The listed types fetch a restriction message in the background, and all other
        // types set the description again as above.
        when (data?.alertType) {
            6 -> {
                binding.itemBinding.description.text =
                    getString(data?.description ?: 0, data?.amountRange)

            }
            13 -> {
                val endDate = data?.slotDownTimeEndDate
                binding.itemBinding.description.text =
                    if (endDate.isNullOrEmpty()) {
                        getString(R.string.slot_maintenance)
                    } else {
                        // formatTimeLeft returns a result whose first two entries fill the two
                        // placeholders of slot_maintenance_time.
                        val timeLeft = DateUtils.formatTimeLeft(context, endDate)
                        getString(
                            R.string.slot_maintenance_time,
                            timeLeft[0],
                            timeLeft[1]
                        )
                    }
            }
            9, 1, 5, 2, 16, 20 -> {
                val viewModel = alertDialogViewModel
                // The restrictions load on the io scheduler and arrive on the main thread. A
                // non-empty result is posted to dialogState, while an empty result or an error
                // leaves the current text unchanged. Adding the disposable to the view model ties
                // the subscription's cleanup to it.
                val disposable = viewModel.restrictionRepository.getRestrictions()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ if (it.isNotEmpty()) viewModel.dialogState.value = getString(R.string.access_limit_until, it) }, { })
                viewModel.addDisposable(disposable)
            }
            else -> {
                binding.itemBinding.description.setText(
                    data?.description
                        ?: R.string.general_error
                )
            }
        }

        // Any later dialogState value overwrites the description, which is how the background
        // restriction text reaches the screen.
        alertDialogViewModel.dialogState.observe(viewLifecycleOwner) { description ->
            binding.itemBinding.description.text = description
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val data = arguments?.getParcelable<AlertDialogBundleData>("ALERT_DIALOG_BUNDLE_DATA")

        // This runs on every dismissal, including those from the button listener, so an alert
        // flagged this way also closes its activity.
        if (data?.activityFinishRequested == true) {
            requireActivity().finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Width is 90 percent of the screen, so 1080 pixels gives 972, and height is the full
        // screen height.
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        val hwight = (resources.displayMetrics.heightPixels)
        dialog?.window?.setLayout(width, hwight)
    }
}
