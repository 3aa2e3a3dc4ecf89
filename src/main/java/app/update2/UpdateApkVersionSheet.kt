/*
 * Runs an update screen that downloads a new APK, shows its progress and hands the finished file
 * to the system installer. Update data arrives as JSON in the fragment arguments and supplies the
 * download URL. A tap on the download button starts AndroidDownloaderManager with this fragment as
 * its listener. Its callbacks drive the progress bar, the error view and installApk. The file is
 * installed only if its package name and signer set match the running app's.
 */
package app.update2

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import app.download.AndroidDownloaderManager
import app.databinding.ButtonBarBinding
import app.databinding.ContentTextBinding
import app.download.DownloadListener
import app.settings.locale.BaseLanguageFragment
import app.update3.UpdateApkVersionDataModel
import app.holder.ActivityHolder
import com.google.android.material.textview.MaterialTextView
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.io.File

class UpdateApkVersionSheet : BaseLanguageFragment(), DownloadListener {

    lateinit var binding: ButtonBarBinding
    /**
     * This is null when the argument is missing, and again after onDestroy. In that case
     * startDownload falls back to its default URL.
     */
    private var updateData: UpdateApkVersionDataModel? = null
    private lateinit var androidDownloaderManager: AndroidDownloaderManager
    /**
     * installApk looks for a file with this same name in the external files directory.
     */
    override val apkFileName = "sample-app.apk"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = object : TypeToken<UpdateApkVersionDataModel>() {}.type
        // Gson returns null for a null JSON string, so a missing update_app_data argument leaves
        // updateData null instead of throwing.
        val update =
            GsonBuilder().create().fromJson<UpdateApkVersionDataModel?>(arguments?.getString("update_app_data"), type)
        updateData = update

        // Remove APK files left over from earlier downloads
        val baseDir = requireContext().getExternalFilesDir(null)
        // Every file whose name contains sample-app is deleted, so an APK from an earlier attempt
        // is not left for installApk to find.
        baseDir?.listFiles()?.forEach {
            if (it.name.contains("sample-app")) it.delete()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            2131558445,
            container,
            false
        )
        val context = requireContext().applicationContext
        androidDownloaderManager = AndroidDownloaderManager(context)
        isCancelable = false
        binding.updateAppVersionDownloadButton.setOnClickListener {
            startDownload()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A null token clears every pending callback and message on the downloader's handler, so
        // nothing queued there runs after the view is gone.
        androidDownloaderManager.handler.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        updateData = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // For request code 1000 the download is started again, but only once the app is allowed to
        // install packages; otherwise nothing happens.
        if (requestCode == 1000) {
            if (requireContext().packageManager.canRequestPackageInstalls()) {
                startDownload()
            }
        }
    }

    /**
     * One percentage feeds both views. For 42, the bar is set to 42 and the label's string
     * resource is formatted with 42.
     */
    override fun onDownloadProgress(progress: Int) {
        ((binding.includedBinding.secondaryView as ActivityHolder).primaryView as ProgressBar).progress = progress
        ((binding.includedBinding.secondaryView as ActivityHolder).secondaryView as MaterialTextView).text = getString(
            2132018670,
            progress
        )
    }

    override fun onDownloadFailed() {
        showDownloadError()
        // startDownload disabled the button, so it is re-enabled here to allow a retry.
        with(binding.updateAppVersionDownloadButton) {
            isEnabled = true
            setTextColor(requireContext().getColor(2131099840))
        }
    }

    override fun onDownloadComplete() {
        with(binding.updateAppVersionDownloadButton) {
            setTextColor(requireContext().getColor(2131099840))
            setText(2132018669)
            isEnabled = true
        }
        installApk()
    }

    fun startDownload() {
        with(binding.updateAppVersionDownloadButton) {
            // The button is disabled while a download runs, so repeated taps cannot start another
            // one.
            isEnabled = false
            setTextColor(requireContext().getColor(2131099825))
        }
        val url = updateData?.forceUpdateUrl ?: "https://www.sample.example/"
        androidDownloaderManager.download(url, this)
        with(binding.includedBinding.container as ConstraintLayout) {
            alpha = 0f
            visibility = View.VISIBLE
            animate()
                .alpha(1f)
                .setDuration(500)
                .start()
        }
        // Re-anchors one view in rootLayout, picking its anchor by whether the progress container
        // is visible.
        val set = ConstraintSet()
        set.clone(binding.rootLayout)
        if ((binding.includedBinding.container as ConstraintLayout).visibility == View.VISIBLE) {
            set.connect(2131364020, 3, 2131364021, 4)
        } else {
            set.connect(2131364020, 3, 2131364019, 4)
        }
        set.applyTo(binding.rootLayout)
    }

    fun installApk() {
        val context = requireContext().applicationContext
        val file = File(context.getExternalFilesDir(null), "sample-app.apk")
        if (!file.exists()) {
            showDownloadError()
            return
        }
        // A file that fails the check is deleted, so the next attempt cannot install it, and the
        // error view is shown.
        if (!isSignedLikeThisApp(context, file)) {
            file.delete()
            showDownloadError()
            return
        }
        // The authority must match a declared FileProvider named after packageName plus .provider,
        // or getUriForFile throws IllegalArgumentException.
        val apkUri =
            FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
        val installIntent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(apkUri, "application/vnd.android.package-archive")
            // The read grant lets the installer open the content URI. NEW_TASK is needed because
            // the activity is started from the application context.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(installIntent)
    }

    /**
     * Returns false if the archive cannot be parsed, names another package, or either signer list
     * is null or the archive's is empty. Signers are compared as sets, so archive {A} against
     * installed {A} passes and {A, B} against {A} fails.
     */
    private fun isSignedLikeThisApp(context: Context, file: File): Boolean {
        val pm = context.packageManager
        @Suppress("DEPRECATION")
        val archive = pm.getPackageArchiveInfo(file.absolutePath, PackageManager.GET_SIGNATURES) ?: return false
        if (archive.packageName != context.packageName) return false
        @Suppress("DEPRECATION")
        val installed = pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        @Suppress("DEPRECATION")
        val archiveSigners = archive.signatures?.toSet() ?: return false
        @Suppress("DEPRECATION")
        val installedSigners = installed.signatures?.toSet() ?: return false
        return archiveSigners.isNotEmpty() && archiveSigners == installedSigners
    }

    /**
     * Shows the error layout and hides the progress container, both for failed downloads and for
     * files installApk rejects.
     */
    private fun showDownloadError() {
        (binding.includedBinding.primaryView as ContentTextBinding).layout.visibility = View.VISIBLE
        ((binding.includedBinding.secondaryView as ActivityHolder).container as ConstraintLayout).visibility = View.GONE
    }
}
