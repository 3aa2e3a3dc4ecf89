/*
 * Bottom-sheet fragment that offers an app update described by a JSON argument, then downloads and
 * installs the APK. onCreate parses the update data, and onCreateView binds the views, creates the
 * downloader and wires both buttons to UpdateClickListener. That listener calls startDownload or
 * installDownloadedApk, and the downloader reports back through the DownloadListener callbacks
 * here, which update progress, start the install or show the error state. binding and
 * androidDownloaderManager are lateinit and set only in onCreateView, so any callback before that
 * throws.
 */
package app.deferred

import app.settings.locale.BaseLanguageFragment
import app.update3.UpdateApkVersionDataModel
import app.download.DownloadListener
import app.holder.ActivityHolder
import states.ErrorStateBinding
import app.section.OnlyAppSectionBinding
import com.bumptech.glide.Glide
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import app.download.AndroidDownloaderManager
import java.io.File

class UpdateBottomSheet : BaseLanguageFragment(), DownloadListener {
    /**
     * Assembled in onCreateView; each access casts its properties to concrete view types, so the
     * layout must match those types.
     */
    lateinit var binding: OnlyAppSectionBinding
    /**
     * Parsed in onCreate and cleared in onDestroy; when it is null, title and subtitle are empty
     * and the fallback URL is used.
     */
    var updateData: UpdateApkVersionDataModel? = null

    lateinit var androidDownloaderManager: AndroidDownloaderManager
    /**
     * The same file name is hard-coded in installDownloadedApk and UpdateClickListener, so all
     * three must change together.
     */
    override val apkFileName = "sampleco-app.apk"
    /**
     * The progress value goes both to the progress bar and into a formatted string resource shown
     * beside it.
     */
    override fun onDownloadProgress(progress: Int) {
        (((binding.downloadSection as ActivityHolder).secondView as ActivityHolder).firstView as ProgressBar).progress = progress
        val progressText = getString(2132018670, progress)
        (((binding.downloadSection as ActivityHolder).secondView as ActivityHolder).secondView as MaterialTextView).text = progressText
    }

    fun startDownload() {
        // listFiles returns null when the directory is missing, so the cleanup is then skipped.
        val externalDir = requireContext().getExternalFilesDir(null)
        externalDir?.listFiles()?.forEach {
            // Removes every leftover file whose name starts with the APK prefix (case-sensitive),
            // so a new download never mixes with an old one.
            if(it.name.startsWith("sampleco-app", false)){
                it.delete()
            }
        }
        val downloadTrigger = binding.updateAppVersionDownloadButton as MaterialButton
        // Disabled so repeated taps cannot start parallel downloads; onDownloadComplete and
        // onDownloadFailed enable it again.
        downloadTrigger.isEnabled = false
        val fallback =
            "https://www.sampleco.example/"

        downloadTrigger.setTextColor(requireContext().getColor(2131099825))
        // Uses latestUrl when the whole chain is non-null, otherwise the fixed fallback address;
        // this fragment receives the callbacks.
        androidDownloaderManager.download(
            updateData?.niceToHaveUpdate?.latestUrl ?: fallback,
            this
        )

        // Animate UI to show progress
        (binding.updateImage as ShapeableImageView).animate()
            .alpha(0f)
            .setDuration(500)
            .withEndAction { (binding.updateImage as ShapeableImageView).visibility = View.GONE }
            .start()

        // Show progress interface with fade-in
        ((binding.downloadSection as ActivityHolder).root as ConstraintLayout).alpha = 0f
        ((binding.downloadSection as ActivityHolder).root as ConstraintLayout).visibility = View.VISIBLE
        ((binding.downloadSection as ActivityHolder).root as ConstraintLayout).animate()
            .alpha(1f)
            .setDuration(500)
            .start()
    }

    fun installDownloadedApk() {
        val context = requireContext().applicationContext
        // Same directory and name that startDownload clears and apkFileName declares.
        val file = File(context.getExternalFilesDir(null), "sampleco-app.apk")

        if (!file.exists()) {
            showErrorState()
            return
        }

        // Only files of at least 100000 bytes reach the installer, so a 99999-byte file shows the
        // error state instead.
        if (file.exists() && file.length() >= 100000) {
            // getUriForFile needs a FileProvider registered under this authority and a path
            // configuration covering the external files directory.
            val apkUri: Uri = FileProvider.getUriForFile(
                context,
                "${context.packageName}.provider",
                file
            )
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(apkUri, "application/vnd.android.package-archive")
                // The read grant lets the package installer open the content URI, and NEW_TASK is
                // required because the activity is started from the application context.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } else {
            showErrorState()
        }
    }

    /**
     * Swaps the progress area for the error view; UpdateClickListener does the reverse before each
     * retry.
     */
    fun showErrorState() {
        ((binding.downloadSection as ActivityHolder).firstView as ErrorStateBinding).root.visibility = View.VISIBLE
        (((binding.downloadSection as ActivityHolder).secondView as ActivityHolder).root as ConstraintLayout).visibility = View.GONE
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When the result for request code 1000 arrives and installing unknown apps is now
        // allowed, the download starts; otherwise nothing happens.
        if (requestCode == 1000) {
            if (requireContext().packageManager.canRequestPackageInstalls()) {
                startDownload()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gson's fromJson returns null for a null string, so a missing argument leaves updateData
        // null rather than failing.
        val updateDataType = object : TypeToken<UpdateApkVersionDataModel?>() {}.type
        updateData = GsonBuilder().create().fromJson(
            arguments?.getString("update_app_data"),
            updateDataType
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(2131558443, container, false)
        val layout = view as ConstraintLayout
        // Fails the same way for any view the inflated layout lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val subtitleText = ViewBindings.findChildViewById<View>(view, 2131362781) as MaterialTextView? ?: missingView(2131362781)
        val updateImage = ViewBindings.findChildViewById<View>(view, 2131362782) as ShapeableImageView? ?: missingView(2131362782)
        val titleText = ViewBindings.findChildViewById<View>(view, 2131362783) as MaterialTextView? ?: missingView(2131362783)
        val closeButton = ViewBindings.findChildViewById<View>(view, 2131363972) as ShapeableImageView? ?: missingView(2131363972)
        val downloadButton = ViewBindings.findChildViewById<View>(view, 2131364020) as MaterialButton? ?: missingView(2131364020)
        val downloadSection = ViewBindings.findChildViewById<View>(view, 2131364021) ?: missingView(2131364021)
        binding = OnlyAppSectionBinding(
            layout, subtitleText, updateImage, titleText, closeButton, downloadButton,
            ActivityHolder.bindDownloadSection(downloadSection), 7
        )
        val context = requireContext().applicationContext
        androidDownloaderManager = AndroidDownloaderManager(context)

        (binding.updateAppVersionDownloadButton as MaterialButton).setOnClickListener(UpdateClickListener(this, 0))
        (binding.closeButton as ShapeableImageView).setOnClickListener(UpdateClickListener(this, 1))

        (binding.titleText as MaterialTextView).text = updateData?.niceToHaveUpdate?.title
        (binding.subtitleText as MaterialTextView).text = updateData?.niceToHaveUpdate?.subtitle

        // The image is shown only when a URL exists; it starts fully transparent so that
        // ImageLoadListener can fade it in or hide it.
        if (updateData?.niceToHaveUpdate?.image != null) {
            (binding.updateImage as ShapeableImageView).alpha = 0f
            (binding.updateImage as ShapeableImageView).visibility = View.VISIBLE

            Glide
                .with(binding.updateImage as ShapeableImageView)
                .load(updateData?.niceToHaveUpdate?.image)
                .listener(ImageLoadListener(this))
                .into(binding.updateImage as ShapeableImageView)
        }


        // Allows dismissal by back press or outside touch.
        isCancelable = true




        return binding.root as ConstraintLayout
    }


    override fun onDestroy() {
        super.onDestroy()
        updateData = null
    }

    override fun onStart() {
        super.onStart()
        // dialog is null when the fragment is not shown as a dialog, and the Material sheet
        // container is resized to full height and expanded here.
        val dlg = dialog
        if (dlg != null) {
            val bottomSheet =
                dlg.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val layoutParams = bottomSheet.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                bottomSheet.layoutParams = layoutParams
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops all pending handler messages so no progress update reaches the destroyed views.
        androidDownloaderManager.handler.removeCallbacksAndMessages(null)
    }

    override fun onDownloadComplete() {
        val downloadTrigger = binding.updateAppVersionDownloadButton as MaterialButton
        // The button is restored before installDownloadedApk runs, so a failed size check still
        // leaves it usable.
        downloadTrigger.setTextColor(requireContext().getColor(2131099840))
        downloadTrigger.setText(2132018669)
        downloadTrigger.isEnabled = true
        installDownloadedApk()

    }

    override fun onDownloadFailed() {
        // The error view replaces progress and the button is enabled again so the user can retry.
        showErrorState()
        val downloadTrigger = binding.updateAppVersionDownloadButton as MaterialButton
        downloadTrigger.isEnabled = true
        downloadTrigger.setTextColor(requireContext().getColor(2131099840))


    }


}
