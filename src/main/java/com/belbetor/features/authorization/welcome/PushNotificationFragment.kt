/*
 * Builds the push-notification screen. It inflates a layout and checks, in a fixed order and by
 * id, that each required child view exists, then wraps three of them into a
 * PushNotificationLayoutBinding. Once binding is set, the deny button and the icon get
 * PushNotificationClickListener objects that differ only by the kind number, and the flag image is
 * picked from the device's default locale. The permission launcher is a field, so it is registered
 * while the fragment is being constructed. If any lookup fails, no binding is made and the method
 * throws.
 */
package com.belbetor.features.authorization.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import app.settings.locale.LocaleSettingsFragment
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import androidx.activity.result.contract.ActivityResultContracts
import app.search.ErrorMapper
import app.onboarding.clicks.PushNotificationClickListener
import java.util.Locale
import views.PushNotificationLayoutBinding

class PushNotificationFragment : LocaleSettingsFragment() {

    lateinit var binding: PushNotificationLayoutBinding
    /**
     * A field initializer runs during construction, which meets the Activity Result rule that
     * registration happen before the fragment is started; calling registerForActivityResult after
     * that point throws IllegalStateException.
     */
    val launcher = registerForActivityResult(ActivityResultContracts.RequestPermission(), ErrorMapper(5, this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(2131558530, container, false)
        // Id of the view currently looked up, reported if it is missing
        var missingId = 2131361955
        // Each successful lookup moves missingId on to the next id, so when a lookup returns null,
        // missingId still names that view; for example, if the deny button exists but the icon
        // does not, missingId stays 2131362125 and its resource name goes into the exception.
        val pushDenyButton = ViewBindings.findChildViewById<View>(view, 2131361955) as MaterialButton?
        if (pushDenyButton != null) {
            missingId = 2131362125
            val icon = ViewBindings.findChildViewById<View>(view, 2131362125) as ShapeableImageView?
            if (icon != null) {
                missingId = 2131362981
                // The two text views are only checked for presence; they are not stored in the
                // binding.
                if ((ViewBindings.findChildViewById<View>(view, 2131362981) as AppCompatTextView?) != null) {
                    missingId = 2131362982
                    val flag = ViewBindings.findChildViewById<View>(view, 2131362982) as ShapeableImageView?
                    if (flag != null) {
                        missingId = 2131362985
                        if ((ViewBindings.findChildViewById<View>(view, 2131362985) as AppCompatTextView?) != null) {
                            // The lateinit binding is assigned only here, so reading binding.icon
                            // or binding.flag before this line would throw
                            // UninitializedPropertyAccessException.
                            binding = PushNotificationLayoutBinding(view as NestedScrollView, pushDenyButton, icon, flag)

                            pushDenyButton.setOnClickListener(
                                PushNotificationClickListener(
                                    this@PushNotificationFragment,
                                    0
                                )
                            )
                            (binding.icon as ShapeableImageView).setOnClickListener(
                                PushNotificationClickListener(
                                    this@PushNotificationFragment,
                                    1
                                )
                            )

                            val languageIso = Locale.getDefault().language
                            // Only these four language codes change the flag; for any other code,
                            // such as "de", the flag keeps whatever image the layout gives it.
                            when (languageIso) {
                                "ru" -> (binding.flag as ShapeableImageView).setImageResource(2131231376)
                                "ka" -> (binding.flag as ShapeableImageView).setImageResource(2131231375)
                                "en", "hy" -> (binding.flag as ShapeableImageView).setImageResource(2131231374)
                            }
                            return binding.root as NestedScrollView
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null; getResourceName turns the numeric
        // id into its resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
