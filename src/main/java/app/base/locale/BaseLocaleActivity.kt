/*
 * Gives each subclass activity a fixed font scale and the saved app language, and disposes the
 * subscriptions it is handed once it is destroyed. onCreate fills the four storage fields before
 * calling applyLanguage, because applyLanguage reads through languageLocaleStorage. Disposables
 * arrive through onReceive and wait in a list until onDestroy empties it. Below Android 13 each
 * resume applies the language again, and every resume sends the screen name.
 */
package app.base.locale

import androidx.appcompat.app.AppCompatActivity
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import app.messaging.FirebaseMessagingHolder
import app.norlavo.SolrarenBridge
import app.ui2.CompatUtils
import app.messaging.PreferenceStorage
import io.reactivex.rxjava3.disposables.Disposable

abstract class BaseLocaleActivity : AppCompatActivity(), SingleUseCallback {

    lateinit var languageLocaleStorage: PreferenceStorage

    lateinit var userLocaleStorage: PreferenceStorage

    lateinit var sessionLocaleStorage: PreferenceStorage

    lateinit var preferenceLocaleStorage: PreferenceStorage

    private val disposables = ArrayList<Disposable>()

    final override fun attachBaseContext(newBase: Context) {
        // The incoming configuration is copied with fontScale forced to 1.0, so a system font size
        // such as 1.3 does not enlarge this app's text. The method is final, so subclasses cannot
        // skip this step.
        val config = Configuration(newBase.resources.configuration).apply {
            fontScale = 1.0f
        }
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }

    final override fun onReceive(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Apply saved app language to the activity.
     *
     * Defaults to Georgian ("ka") and stores it if no language is set.
     */
    fun applyLanguage() {
        var language = languageLocaleStorage.a()

        // A null or empty stored value falls back to the default, which is then written under the
        // language_iso key.
        if (language.isNullOrEmpty()) {
            language = "ka" // default language
            languageLocaleStorage.d("language_iso", language)
        }

        CompatUtils.setAppLocale(this, language)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        languageLocaleStorage = FirebaseMessagingHolder.preferenceStorage(this)
        userLocaleStorage = FirebaseMessagingHolder.preferenceStorage(this)
        sessionLocaleStorage = FirebaseMessagingHolder.preferenceStorage(this)
        preferenceLocaleStorage = FirebaseMessagingHolder.preferenceStorage(this)

        // The locale is set before super.onCreate runs, so the base class's create steps already
        // see the chosen language.
        applyLanguage()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only disposables that are not yet disposed get disposed. The list is then cleared so it
        // holds no references after the activity is destroyed.
        disposables.forEach { disposable ->
            if (!disposable.isDisposed()) disposable.dispose()
        }
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()

        // From Android 13 (TIRAMISU) on, the language is applied only in onCreate. Below that
        // level, applyLanguage runs again on every resume.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            applyLanguage()
        }

        SolrarenBridge.sendScreenName(javaClass.simpleName)
    }
}
