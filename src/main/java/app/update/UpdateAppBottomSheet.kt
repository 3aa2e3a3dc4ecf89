/*
 * Bottom sheet that downloads an application package and hands it to the system installer.
 * onCreate reads the download address from the fragment arguments. onCreateView builds the views
 * and the downloader, then starts the download at once. The downloader reports back through the
 * DownloadListener callbacks. These update the progress bar, start installation on completion, or
 * show the error view and a Google Play label on failure. The package lives in the app's external
 * files directory under the fixed name mobile-app.apk, which startDownload, installApk and
 * UpdateClickListener all use.
 */
package app.update

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import app.download.AndroidDownloaderManager
import app.databinding.ContentTextBinding
import app.databinding.ShapeButtonBinding
import app.download.DownloadListener
import app.settings.locale.BaseLanguageFragment
import app.holder.ActivityHolder
import com.belbetor.R
import com.google.android.material.textview.MaterialTextView
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.io.File

class UpdateAppBottomSheet  : BaseLanguageFragment(), DownloadListener {

    lateinit var binding: ShapeButtonBinding
    lateinit var androidDownloaderManager: AndroidDownloaderManager
    var updateData: String? = null
    override val apkFileName = "mobile-app.apk"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument is parsed as JSON into a String, so it must be a quoted JSON string. A
        // missing argument makes Gson return null, which leaves updateData null.
        updateData = GsonBuilder().create().fromJson(
            arguments?.getString("UPDATE_APP_FROM_PROFILE_DATA"),
            object : TypeToken<String>() {}.type,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_update_app_from_profile, container, false)
        val application = requireContext().applicationContext
        androidDownloaderManager = AndroidDownloaderManager(application)
        setCancelable(true)

        with(binding) {
            imageView.setOnClickListener(UpdateClickListener(this@UpdateAppBottomSheet, 0))
            updateAppVersionDownloadButton.setOnClickListener(UpdateClickListener(this@UpdateAppBottomSheet, 1))
        }
        // The download starts as soon as the view is built, so binding and
        // androidDownloaderManager must already be assigned above this call.
        startDownload()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This removes work still queued on the downloader's handler once the view it would update
        // is destroyed.
        androidDownloaderManager.handler.removeCallbacksAndMessages(null)
    }

    /**
     * The progress value is shown as received and is also formatted into the download_progress
     * string; nothing here clamps it.
     */
    override fun onDownloadProgress(progress: Int) {
        with(binding) {
            ((includedBinding.activityHolder as ActivityHolder).progressBar as ProgressBar).progress = progress
            ((includedBinding.activityHolder as ActivityHolder).progressText as MaterialTextView).text =
                getString(R.string.download_progress, progress)
        }
    }

    /**
     * The button is re-enabled with an install label so a later tap can run installation again
     * through UpdateClickListener, and installation is also started right away.
     */
    override fun onDownloadComplete() {
        with(binding.updateAppVersionDownloadButton) {
            setTextColor(requireContext().getColor(R.color.white_100))
            setText(R.string.install_label)
            isEnabled = true
        }
        installApk()
    }

    /**
     * The button is re-enabled with a Google Play label after the error view is shown.
     */
    override fun onDownloadFailed() {
        showErrorState()
        with(binding.updateAppVersionDownloadButton) {
            isEnabled = true
            setTextColor(requireContext().getColor(R.color.white_100))
            setText(R.string.go_to_google_play)
        }
    }

    fun startDownload() {
        // Remove previously downloaded packages before starting a fresh download
        val externalDir = requireContext().getExternalFilesDir(null)
        // The match is by prefix, so any file whose name starts with mobile-app is removed, not
        // only mobile-app.apk.
        externalDir?.listFiles()?.forEach { file ->
            if (file.name.startsWith("mobile-app")) file.delete()
        }

        with(binding.updateAppVersionDownloadButton) {
            // The button stays disabled until a completion or failure callback enables it again.
            isEnabled = false
            setTextColor(requireContext().getColor(R.color.main_yellow))
        }

        androidDownloaderManager.download(updateData ?: "https://www.update-host.example/", this)
    }

    fun installApk() {
        val context = requireContext().applicationContext
        val downloadDir = context.getExternalFilesDir(null)
        val file = File(downloadDir, "mobile-app.apk")
        // A missing file shows the error view instead of starting the installer.
        if (!file.exists()) {
            showErrorState()
            return
        }

        // Smaller files are treated as incomplete downloads
        if (file.exists() && file.length() >= 100_000L) {
            // The authority is the package name plus .provider, so it must match a FileProvider
            // declared for this app whose paths include this file; otherwise getUriForFile throws.
            val apkUri = FileProvider.getUriForFile(
                context,
                "${context.packageName}.provider",
                file
            )
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(apkUri, "application/vnd.android.package-archive")
                // The start goes through the application context, so NEW_TASK is required. The
                // read grant lets the installer open the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } else {
            showErrorState()
        }
    }

    /**
     * Shows the text content in place of the progress layout; UpdateClickListener reverses this
     * before it retries.
     */
    fun showErrorState() = with(binding.includedBinding) {
        (contentTextBinding as ContentTextBinding).root.visibility = View.VISIBLE
        ((activityHolder as ActivityHolder).layout as ConstraintLayout).visibility = View.GONE
    }
}
