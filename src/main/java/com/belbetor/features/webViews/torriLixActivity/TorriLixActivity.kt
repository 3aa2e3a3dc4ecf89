/*
 * Shows a game page inside a WebView and wires it to TorriLixViewModel. onCreate reads the game
 * extras into fields and logs a game_loaded event and an AppsFlyer game_opened event. It then sets
 * up the WebView and click listeners, builds the view model through TorriLixViewModelFactory from
 * those fields, and observes its four LiveData streams. Each stream goes through an
 * ObserverWrapper around a TorriLixUpdateHandler that gets this activity. The lateinit binding and
 * webView are assigned in onCreate, so the later callbacks depend on onCreate having run.
 */
package com.belbetor.features.webViews.torriLixActivity

import app.analytics5.ServiceWrapper
import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import app.base.locale.BaseLocaleActivity
import com.appsflyer.AppsFlyerLib
import com.google.android.material.button.MaterialButton
import app.databinding.DetailPageBinding
import app.observers.MultiModeWebViewClient
import app.observers.ObserverWrapper
import app.observers.TorriLixClickListener
import app.observers.TorriLixUpdateHandler
import app.observers.TorriLixJsBridge
import app.observers.TorriLixViewModelFactory
import app.dispatch.TaskRunnable as ActivityRunnable
import app.norlavo.SolrarenBridge
import java.util.Locale
import kotlin.collections.mapOf

class TorriLixActivity : BaseLocaleActivity() {

    lateinit var webView: WebView
    lateinit var binding: DetailPageBinding

    var gameName: String? = null
    var gameProviderName: String? = null
    var gameImg: String? = null
    var foldIconVisible: Boolean = false

    /**
     * The "slot" initial value is overwritten in onCreate, where a missing game_type extra leaves
     * null; the view model then uses "slot" for its CMS request.
     */
    var gameType: String? = "slot"
    /**
     * With -1 (DEFAULT_INT), meaning the intent carried no game_id, the view model skips its
     * launch-info request.
     */
    var gameId: Int = -1
    var gameCategoryId: Int = -1
    var cmsId: String = "0"

    lateinit var viewModel: TorriLixViewModel

    /**
     * Android calls this only for configuration changes the activity declares it handles; any
     * orientation other than portrait or landscape leaves contentLayout's visibility unchanged.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> binding.contentLayout.visibility = View.VISIBLE
            Configuration.ORIENTATION_LANDSCAPE -> binding.contentLayout.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DetailPageBinding.inflate(getLayoutInflater())
        setContentView(binding.root)

        // Missing int extras fall back to -1 and a missing cms_id to "0", so the factory gets
        // non-null ids.
        gameCategoryId = intent.getIntExtra("game_category_id", -1)
        gameId = intent.getIntExtra("game_id", -1)
        cmsId = intent.getStringExtra("cms_id") ?: "0"
        gameName = intent.getStringExtra("game_name")
        gameType = intent.getStringExtra("game_type")
        gameProviderName = intent.getStringExtra("game_provider_name")
        gameImg = intent.getStringExtra("game_img")
        // Defaults to true, so avatarView stays visible unless the intent passes false.
        foldIconVisible = intent.getBooleanExtra("fold_icon_visibility", true)

        // The id is logged even when it is -1, and name is added only when gameName is non-null.
        val eventLogger = ServiceWrapper(this, 21)
        val gameLoadedBundle = Bundle().apply {
            putInt("id", gameId)
            gameName?.let {
                putString("name", it)
            }
        }
        eventLogger.logEvent("game_loaded", gameLoadedBundle)

        webView = binding.uWebView
        webView.setBackgroundColor(getColor(2131100533))
        webView.webViewClient = MultiModeWebViewClient(0, this@TorriLixActivity)

        // JavaScript and DOM storage are on for the game page, file access is off, and a textZoom
        // of 100 stops the system font scale from resizing page text.
        val webSettings: WebSettings = webView.getSettings()
        webSettings.apply {
            loadsImagesAutomatically = true
            javaScriptEnabled = true
            domStorageEnabled = true
            builtInZoomControls = false
            allowFileAccess = false
            textZoom = 100
        }

        // Only categories 1001 and 27 get the bridge, which page scripts reach as
        // window.AndroidInterface.
        if (gameCategoryId == 1001 || gameCategoryId == 27)
            webView.addJavascriptInterface(TorriLixJsBridge(this@TorriLixActivity), "AndroidInterface")

        SolrarenBridge.attachWebView(webView)
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        binding.coverView.setOnClickListener(TorriLixClickListener(this, 5))
        binding.logoView.setOnClickListener(TorriLixClickListener(this, 6))
        (binding.stepBinding.actionButton as MaterialButton).setOnClickListener(TorriLixClickListener(this, 1))
        (binding.buttonBinding.actionButton as MaterialButton).setOnClickListener(TorriLixClickListener(this, 2))
        binding.iconView.setOnClickListener(TorriLixClickListener(this, 0))
        if(!foldIconVisible) binding.avatarView.visibility = View.GONE
        binding.rootLayout.setOnClickListener(TorriLixClickListener(this, 4))
        binding.avatarView.setOnClickListener(TorriLixClickListener(this, 3))

        val eventValue = mapOf("game_type" to gameType.orEmpty())
        AppsFlyerLib.getInstance().logEvent(applicationContext, "game_opened", eventValue)
        // Only the language code of the default locale is passed, such as "ka" or "ru"; the view
        // model maps it per category.
        var language = Locale.getDefault().language
        val link = cmsId
        val name = gameName.orEmpty()
        val providerName = gameProviderName.orEmpty()
        val imFile = gameImg.orEmpty()

        val factory = TorriLixViewModelFactory(gameId, language, link, gameCategoryId, name, providerName, imFile, gameType)
        // ViewModelProvider returns the existing view model if one survived a configuration
        // change, so the factory arguments apply only on first creation.
        viewModel = ViewModelProvider(this, factory).get(TorriLixViewModel::class.java!!)

        // LiveData delivers to these observers only while the activity is at least started.
        viewModel.urlLiveData.observe(this, ObserverWrapper(0, TorriLixUpdateHandler(this, 3)))
        viewModel.balanceLiveData.observe(this, ObserverWrapper(0, TorriLixUpdateHandler(this, 0)))
        viewModel.openGameLiveData.observe(this, ObserverWrapper(0, TorriLixUpdateHandler(this, 1)))
        viewModel.session_live_data.observe(this, ObserverWrapper(0, TorriLixUpdateHandler(this, 2)))
    }

    override fun onResume() {
        super.onResume()
        // The runnable is posted again after every resume, so it runs 500 ms after each return to
        // the foreground.
        Handler(Looper.getMainLooper()).postDelayed(ActivityRunnable(4, this), 500)
    }

    override fun onBackPressed() {
        webView.destroy()
        setResult(Activity.RESULT_OK)
        finish()
        super.onBackPressed()
    }

    override fun onDestroy() {
        webView.destroy()
        setResult(Activity.RESULT_OK)
        finish()
        super.onDestroy()
    }

    companion object {
        /** The value of an int extra that the intent does not carry. */
        const val DEFAULT_INT = -1
    }
}
