/*
 * Handles two events of the questions screen, selected by kind. Kind 0 takes a URL string and
 * opens it in WebViewActivity when the active network is usable. Otherwise it vibrates briefly and
 * shows a no-internet snackbar. Any other kind takes an error type, swaps the content container
 * for the matching error layout, and then resets the view model's emptyState to null.
 */
package app.questions3

import android.content.Context
import android.net.ConnectivityManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.widget.LinearLayout
import app.game.category.BrowserOptions
import snackbar.SnackbarType
import app.widgets.NoInternetSnackBar
import api.model.game.ErrorType
import com.belbetor.features.bottomNavigation.profile.faq.questions.QuestionsFragment
import com.belbetor.features.webViews.webViewActivity.WebViewActivity

public class QuestionsActionHandler(
    @JvmField public val fragment: QuestionsFragment,
    @JvmField public val kind: Int,
) : Function1<Any?, Any> {

    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val url = value as String
                val connectivityManager = fragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetwork
                val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                // In NetworkCapabilities, transports 0, 1 and 3 are cellular, Wi-Fi and Ethernet.
                // A null capabilities object, for example when there is no active network, counts
                // as offline.
                if (capabilities != null && (capabilities.hasTransport(0) || capabilities.hasTransport(1) || capabilities.hasTransport(3))) {
                    val launchMode = WebViewActivity.LAUNCH_MODE
                    val openInternally = WebViewActivity.createWebViewIntent(url, fragment.requireContext(), BrowserOptions.DEFAULT)
                    fragment.startActivity(openInternally)
                } else {
                    val context = fragment.requireContext()
                    try {
                        @Suppress("DEPRECATION")
                        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        // Any failure while getting or using the vibrator is only printed, so the
                        // snackbar below still appears.
                        vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val view = fragment.requireView()
                    val snackbarType = SnackbarType.SNACKBAR_ERROR
                    val noInternetSnackBar = NoInternetSnackBar(view)
                    noInternetSnackBar.show()
                }
                return Unit
            }

            else -> {
                val errorType = value as Enum<*>?
                if (errorType != null) {
                    // NO_INTERNET shows the layout under binding.viewModel and GENERIC shows the
                    // one under binding.header; both hide the container. Here 0 is VISIBLE and 8
                    // is GONE. Other error types change no visibility but still reset emptyState.
                    if (errorType == ErrorType.NO_INTERNET) {
                        (fragment.binding.viewModel.rootLayout as LinearLayout).visibility = 0
                        fragment.binding.container.visibility = 8
                    } else if (errorType == ErrorType.GENERIC) {
                        (fragment.binding.header.rootLayout as LinearLayout).visibility = 0
                        fragment.binding.container.visibility = 8
                    }
                    fragment.questionsViewModel.emptyState.setValue(null)
                }
                return Unit
            }
        }
    }
}
