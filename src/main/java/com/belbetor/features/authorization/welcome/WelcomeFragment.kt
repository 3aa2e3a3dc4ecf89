/*
 * Builds the welcome screen. It inflates a layout, checks for five child views by id in a fixed
 * order, and builds a WelcomeBinding from the root, the flag image, a nested CardContentBinding
 * and the button. The card icon's image comes from the language value held by
 * languageLocaleStorage, while the flag image follows the device's default locale, so the two can
 * disagree. Clicks on the card icon and the button go to WelcomeClickListener with kinds 1 and 0.
 * As WelcomeCallbacks, the fragment enables the card icon when the language dialog closes. When a
 * language is selected, it hands the code to the storage and calls applyLanguage, and below API 33
 * it moves on to LoginActivity.
 */
package com.belbetor.features.authorization.welcome

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.settings.locale.LocaleSettingsFragment
import app.binding.header.CardContentBinding
import app.binding.header.WelcomeBinding
import com.belbetor.features.authorization.loginActivity.LoginActivity
import com.airbnb.lottie.LottieAnimationView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import app.languages.WelcomeCallbacks
import app.onboarding.clicks.WelcomeClickListener
import java.util.Locale

class WelcomeFragment : LocaleSettingsFragment(), WelcomeCallbacks {
    lateinit var binding: WelcomeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(2131558540, container, false)

        // Id of the view currently looked up, reported if it is missing
        var missingId = 2131362003
        // After each view is found, missingId is moved to the next id, so a null lookup leaves
        // that view's id to be reported; if the card view is absent, for instance, 2131362599 is
        // the id whose resource name is thrown.
        val flag = ViewBindings.findChildViewById<View>(view, 2131362003) as AppCompatImageView?
        if (flag != null) {
            missingId = 2131362599
            val cardView = ViewBindings.findChildViewById<View>(view, 2131362599)
            if (cardView != null) {
                // The card view is bound as its own CardContentBinding, and its icon is the view
                // that gets the language image and click listener below.
                val card = CardContentBinding.bind(cardView)
                missingId = 2131363833
                val button = ViewBindings.findChildViewById<View>(view, 2131363833) as MaterialButton?
                if (button != null) {
                    missingId = 2131364090
                    // The animation view and the last image are checked for presence only; they
                    // are not passed to WelcomeBinding.
                    if ((ViewBindings.findChildViewById<View>(view, 2131364090) as LottieAnimationView?) != null) {
                        missingId = 2131364092
                        if ((ViewBindings.findChildViewById<View>(view, 2131364092) as ShapeableImageView?) != null) {
                            binding = WelcomeBinding(9, view as ConstraintLayout, flag, card, button)

                            with(card.icon as ShapeableImageView) {
                                val languageIso = languageLocaleStorage.a()
                                // The value from languageLocaleStorage.a() is compared as a
                                // string, and any string other than the four listed codes gets the
                                // same image as "en".
                                val langRes = when (languageIso.toString()) {
                                    "ru" -> 2131231395
                                    "en" -> 2131230888
                                    "hy" -> 2131230851
                                    "ka" -> 2131231078
                                    else -> 2131230888
                                }
                                setImageResource(langRes)
                            }
                            ((binding.card as CardContentBinding).icon as ShapeableImageView).setOnClickListener(
                                WelcomeClickListener(
                                    this@WelcomeFragment,
                                    1
                                )
                            )
                            (binding.button as MaterialButton).setOnClickListener(
                                WelcomeClickListener(
                                    this@WelcomeFragment,
                                    0
                                )
                            )

                            val languageIso = Locale.getDefault().language
                            // This choice uses the device locale rather than the stored value;
                            // "en" has no branch of its own and shares the else image with every
                            // code except "ka" and "ru".
                            when (languageIso) {
                                "ka" -> (binding.flag as AppCompatImageView).setImageResource(2131231198)
                                "ru" -> (binding.flag as AppCompatImageView).setImageResource(2131231199)
                                else -> (binding.flag as AppCompatImageView).setImageResource(2131231197)
                            }

                            return binding.root as ConstraintLayout
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * This reads the lateinit binding, so it relies on onCreateView having completed before the
     * dialog callback arrives.
     */
    override fun onLanguageDialogClosed() {
        ((binding.card as CardContentBinding).icon as ShapeableImageView).isEnabled = true
    }

    override fun onLanguageSelected(lang: String) {
        languageLocaleStorage.d("language_iso", lang)

        applyLanguage()

        // On API 33 and above the method ends after applyLanguage and the user stays on this
        // screen; below it, LoginActivity is opened.
        if (Build.VERSION.SDK_INT < 33) {
            val intent = Intent(requireActivity(), LoginActivity::class.java)
            val bundle = Bundle()
            // The flag sits inside a nested Bundle stored under "login_activity_user_bundle_name",
            // so the receiver must read that bundle first and then the boolean, which is false
            // here.
            bundle.putBoolean("is_user_from_launch_screen", false)
            intent.putExtra("login_activity_user_bundle_name", bundle)
            startActivity(intent)
            // Finishing the current activity after starting LoginActivity takes it out of the back
            // stack, so Back from the login screen does not come here.
            requireActivity().finish()
        }
    }
}
