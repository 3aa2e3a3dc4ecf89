/*
 * Base for screens that apply the stored app language in onCreate and report their screen name in
 * onStart.
 */
package app.settings.locale

import android.os.Bundle
import app.messaging.FirebaseMessagingHolder
import app.screen.BaseScreenFragment
import app.norlavo.SolrarenBridge
import app.ui2.CompatUtils
import app.messaging.PreferenceStorage

/**
 * Base fragment for creating locale specific code
 */
abstract class BaseLanguageFragment : BaseScreenFragment() {
    lateinit var languageLocaleStorage: PreferenceStorage
    lateinit var userLocaleStorage: PreferenceStorage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        languageLocaleStorage = FirebaseMessagingHolder.preferenceStorage(requireContext())
        FirebaseMessagingHolder.preferenceStorage(requireContext())
        userLocaleStorage = FirebaseMessagingHolder.preferenceStorage(requireContext())
        // The !! means onCreate throws if no language value is stored.
        CompatUtils.setAppLocale(requireActivity(), languageLocaleStorage.a()!!)
    }

    override fun onStart() {
        super.onStart()
        // javaClass is the runtime subclass, so each screen reports its own simple name.
        SolrarenBridge.sendScreenName(javaClass.simpleName)
    }

}
