package app.alertdialog

import app.binding.header.AnimationSectionBinding
import app.databinding.LottieBinding
import app.norlavo.rules.NorlaVoRulesCoordinator
import android.view.View
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

// The alert's content views, as DataBinderMapperImpl fills the content binding (kind 3) of
// fragment_alert_dialog: the contact and extra texts, the icon, the title and description, the two
// buttons and the animation section, in the order of their ids.
val NorlaVoRulesCoordinator.contactButton: MaterialTextView get() = norlaVoNonStatic as MaterialTextView
val NorlaVoRulesCoordinator.extraView: MaterialTextView get() = norlaVoRepository as MaterialTextView
val NorlaVoRulesCoordinator.icon: ShapeableImageView get() = norlaVoConfiguration as ShapeableImageView
val NorlaVoRulesCoordinator.title: MaterialTextView get() = sessionClockProvider as MaterialTextView
val NorlaVoRulesCoordinator.description: MaterialTextView get() = buildInfoProvider as MaterialTextView
val NorlaVoRulesCoordinator.firstButton: MaterialTextView get() = samplingModeTracker as MaterialTextView
val NorlaVoRulesCoordinator.secondButton: MaterialTextView get() = stateManager as MaterialTextView
val NorlaVoRulesCoordinator.animationSection: AnimationSectionBinding get() = logger as AnimationSectionBinding

/** The animation section's layout and its Lottie binding (its first child). */
val AnimationSectionBinding.container: View get() = root
val AnimationSectionBinding.lottieBinding: LottieBinding get() = views[0] as LottieBinding
val LottieBinding.lottie get() = animation
