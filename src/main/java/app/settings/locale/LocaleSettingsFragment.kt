/*
 * Base fragment that fills five PreferenceStorage handles in onCreate and offers helpers to go
 * back and to apply the stored language. Every time it resumes, it reports its subclass's simple
 * name as the screen name.
 */
package app.settings.locale

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.messaging.FirebaseMessagingHolder
import navigation.NavigationUtils
import app.norlavo.SolrarenBridge
import app.ui2.CompatUtils
import app.messaging.PreferenceStorage

/**
 * Base fragment for creating locale specific code
 */
open class LocaleSettingsFragment: Fragment() {
    /**
     * These lateinit fields are set only in onCreate, so reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var languageLocaleStorage: PreferenceStorage
    lateinit var userLocaleStorage: PreferenceStorage
    lateinit var toggleButtonStorage: PreferenceStorage
    lateinit var userRestrictionLocaleStorage: PreferenceStorage
    lateinit var settingsStorage: PreferenceStorage
    fun navigateBack() {
        // This pops the current destination from this fragment's nav controller.
        NavigationUtils.findNavController(this).popBackStack()
    }

    fun applyLanguage() {
        // Valid only after onCreate, and it throws if no language value is stored.
        CompatUtils.setAppLocale(requireActivity(), languageLocaleStorage.a()!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each handle comes from the same preferenceStorage call with the same context.
        languageLocaleStorage = FirebaseMessagingHolder.preferenceStorage(requireContext())
        userLocaleStorage = FirebaseMessagingHolder.preferenceStorage(requireContext())
        toggleButtonStorage = FirebaseMessagingHolder.preferenceStorage(requireContext())
        userRestrictionLocaleStorage = FirebaseMessagingHolder.preferenceStorage(requireContext())
        settingsStorage = FirebaseMessagingHolder.preferenceStorage(requireContext())
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the screen reports it again.
        SolrarenBridge.sendScreenName(javaClass.simpleName)
    }

}
