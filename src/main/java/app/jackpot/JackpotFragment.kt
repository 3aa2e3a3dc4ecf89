/*
 * Displays a jackpot with two levels. Its initial data arrives as a JSON string in the fragment
 * arguments and is parsed in onCreate into fields. Those fields seed a JackpotViewModel that is
 * built through JackpotViewModelFactory in onCreateView. The view loads background images with
 * Glide, shows the previous-state totals as the starting text and plays or hides a Lottie
 * animation for each level. Observers copy the view model's values into the two text views. A
 * wallet-state observer pushes new level targets and restarts the counters. The binding is usable
 * only between onCreateView and onDestroyView.
 */
package app.jackpot

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.databinding.ImageBinding
import app.model2.JackpotResponseModel
import app.settings.locale.LocaleSettingsFragment
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationSharedViewModel
import com.belbetor.features.bottomNavigation.slots.jackpot.JackpotViewModel
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.zoho.salesiqembed.ktx.isNotNullAndEmpty
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Shows the two jackpot levels passed in the arguments and keeps their
 * values updated from [JackpotViewModel] and the shared wallet state.
 */
class JackpotFragment : LocaleSettingsFragment() {

    private var binding: ImageBinding? = null
    /**
     * Throws IllegalArgumentException if called before onCreateView or after onDestroyView, when
     * binding is null.
     */
    private fun requireBinding(): ImageBinding =
        binding ?: throw IllegalArgumentException("Required value was null.")

    private var jackpotBackground: String? = null
    private var firstBackground: String? = null
    private var secondBackground: String? = null

    /**
     * Current level values from state, passed to the view model as the values it counts from.
     */
    private var firstLevelValue: Int? = null
    private var secondLevelValue: Int? = null

    /**
     * Values from previousState, shown as the first text of each level before the view model emits
     * anything.
     */
    private var firstLevelTotal: Int? = null
    private var secondLevelTotal: Int? = null

    private var jackpotId: Int? = null
    private var firstAnimation = false
    private var firstKind: String? = null
    private var secondAnimation = false
    private var secondKind: String? = null

    /**
     * Assigned in onCreateView; any access before that throws.
     */
    private lateinit var viewModel: JackpotViewModel

    /**
     * Activity-scoped shared ViewModel; its wallet state carries updated
     * jackpot values.
     */
    private val sharedViewModel: BottomNavigationSharedViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Describes a single JackpotResponseModel, not a list.
        val listType = object : TypeToken<JackpotResponseModel>() {}.type
        val bundle = arguments
        if (bundle != null) {
            val gson = GsonBuilder().create();
            // Read jackpot data from the bundle as a single JSON string.
            val jackpotInitialStates = gson.fromJson<JackpotResponseModel?>(bundle.getString("jackpot_to_string_object"), listType)
            jackpotBackground = bundle.getString("jackpot_background")
            // The ?. calls guard only against a null model or list. The state list must hold at
            // least two entries or get(1) throws.
            firstBackground = jackpotInitialStates?.state?.get(0)?.background
            secondBackground = jackpotInitialStates?.state?.get(1)?.background

            firstLevelValue = jackpotInitialStates?.state?.get(0)?.value
            secondLevelValue = jackpotInitialStates?.state?.get(1)?.value

            firstLevelTotal = jackpotInitialStates?.previousState?.get(0)?.value
            secondLevelTotal = jackpotInitialStates?.previousState?.get(1)?.value

            jackpotId = jackpotInitialStates?.id

            // A missing animation flag counts as false.
            firstAnimation = jackpotInitialStates?.state?.get(0)?.animation ?: false
            firstKind = jackpotInitialStates?.state?.get(0)?.kind

            secondAnimation = jackpotInitialStates?.state?.get(1)?.animation ?: false
            secondKind = jackpotInitialStates?.state?.get(1)?.kind
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // If the arguments were null, the view model receives five nulls.
        val factory = JackpotViewModelFactory(
            firstLevelValue,
            firstLevelTotal,
            secondLevelValue,
            secondLevelTotal,
            jackpotId
        )
        // Scoped to this fragment's own store, so each fragment has its own view model. The
        // factory is used only when the store has none yet.
        viewModel = ViewModelProvider(this.viewModelStore, factory, this.defaultViewModelCreationExtras)[JackpotViewModel::class.java]
        // attachToParent is false because the fragment returns the root itself.
        binding = ImageBinding.inflate(inflater, container, false)
        with(requireBinding()) {
            with(imageView) {
                Glide.with(context).load(jackpotBackground)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(this)
            }
            with(overlayBinding) {
                with(firstBackgroundView) {
                    Glide.with(context).load(firstBackground)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(this)
                }
                with(secondBackgroundView) {
                    Glide.with(context).load(secondBackground)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(this)
                }
                // A null total becomes the text "null" through Int?.toString().
                jackpotStateValueFirst.text = firstLevelTotal.toString()

                jackpotStateValueSecond.text = secondLevelTotal.toString()
                // The animation plays only when the flag is true and the kind is non-empty.
                // Resetting progress to 0 makes it start from the beginning.
                if (firstAnimation
                    && firstKind.isNotNullAndEmpty()
                ) {
                    firstAnimationView.visibility = View.VISIBLE
                    firstAnimationView.progress = 0f
                    firstAnimationView.playAnimation()
                } else {
                    // Cancelling stops any earlier playback before the view is hidden.
                    firstAnimationView.cancelAnimation()
                    firstAnimationView.visibility = View.GONE
                }

                if (secondAnimation
                    && secondKind.isNotNullAndEmpty()
                ) {
                    secondAnimationView.visibility = View.VISIBLE
                    secondAnimationView.progress = 0f
                    secondAnimationView.playAnimation()
                } else {
                    secondAnimationView.cancelAnimation()
                    secondAnimationView.visibility = View.GONE
                }

            }
        }
        // Bound to viewLifecycleOwner, so it stops before onDestroyView clears the binding that
        // requireBinding reads.
        viewModel.firstValue.observe(viewLifecycleOwner) {
            val firstTextView = requireBinding().overlayBinding.jackpotStateValueFirst
            with(firstTextView) {
                // Compares content, so setting the same number again does no redundant setText.
                if (!TextUtils.equals(this.text, it))
                    this.text = it
            }
        }
        viewModel.secondValue.observe(viewLifecycleOwner) {
            val firstTextView = requireBinding().overlayBinding.jackpotStateValueSecond
            with(firstTextView) {
                if (!TextUtils.equals(this.text, it))
                    this.text = it
            }
        }

        // React to wallet updates from the activity: when this jackpot's level
        // values changed, store the new targets and restart the counters.
        sharedViewModel.walletState.observe(viewLifecycleOwner) { walletResponseString ->
            if (!walletResponseString.isNullOrBlank()) {
                val vm=viewModel
                val thisJackpotId=vm.extraValue
                val type = JackpotStateListType().type
                // The wallet string is parsed as a list. Only the first entry whose id equals
                // vm.extraValue is used, and the others are ignored.
                var jackpotResponse=GsonBuilder().create().fromJson<List<JackpotResponseModel>>(walletResponseString,type).firstOrNull { response->
                    response.id==thisJackpotId
                }
                if (jackpotResponse!=null) {
                    // Levels are matched by kind here, not by list position as in onCreate.
                    val newFirst = jackpotResponse.state.firstOrNull { it.kind=="level1" }?.value
                    val newSecond = jackpotResponse.state.firstOrNull { it.kind=="level2" }?.value

                    var isAnySynced=false

                    // Only a non-null value that differs from the current target counts. An equal
                    // value leaves the counters running as they are.
                    if (newFirst!=null
                        && newFirst != vm.firstTarget
                    ) {
                        vm.firstTarget = newFirst
                        isAnySynced=true

                    }
                    if (newSecond!=null
                        && newSecond != vm.secondTarget
                    ) {
                        vm.secondTarget = newSecond
                        isAnySynced=true
                    }

                    // Restarts once, even when both levels changed.
                    if (isAnySynced) {
                        vm.restartCounters()
                    }
                }

            }
        }
        return requireBinding().root
    }

    override fun onDestroyView() {
        // Animations are cancelled while the binding is still reachable, because it is cleared
        // below.
        with(requireBinding().overlayBinding) {
            firstAnimationView.cancelAnimation()
            secondAnimationView.cancelAnimation()
        }

        // Dropping the binding releases the destroyed view hierarchy while the fragment itself
        // lives on.
        binding = null
        super.onDestroyView()
    }
}
