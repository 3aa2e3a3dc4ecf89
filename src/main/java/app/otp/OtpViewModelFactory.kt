/*
 * Builds one of two view models, chosen by which constructor made the factory. The Bundle and
 * ServiceWrapper constructor sets kind 0 and yields OtpViewModel, and the String and
 * PreferenceStorage constructor sets kind 1 and yields BottomNavigationSharedViewModel. savedValue
 * and dependency are stored as Any and cast back in create, so each branch relies on its
 * constructor having stored the matching types.
 */
package app.otp

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics5.ServiceWrapper
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationSharedViewModel
import com.belbetor.features.otp.OtpViewModel
import app.messaging.PreferenceStorage

class OtpViewModelFactory : ViewModelProvider.Factory {
    /**
     * Only the constructors set this: 0 selects OtpViewModel, and any other value selects
     * BottomNavigationSharedViewModel.
     */
    val kind: Int
    val userLocaleStorage: PreferenceStorage
    val savedValue: Any
    val dependency: Any

    constructor(userLocaleStorage: PreferenceStorage, savedValue: String, dependency: PreferenceStorage) {
        this.kind = 1
        this.userLocaleStorage = userLocaleStorage
        this.savedValue = savedValue
        this.dependency = dependency
    }

    constructor(savedValue: Bundle, userLocaleStorage: PreferenceStorage, dependency: ServiceWrapper) {
        this.kind = 0
        this.savedValue = savedValue
        this.userLocaleStorage = userLocaleStorage
        this.dependency = dependency
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (this.kind) {
            0 -> {
                // This passes when OtpViewModel itself or one of its supertypes, such as
                // ViewModel, is requested; an unrelated class or a subclass of OtpViewModel throws
                // below.
                if (modelClass.isAssignableFrom(OtpViewModel::class.java)) {
                    OtpViewModel(
                        this.savedValue as Bundle, 
                        this.userLocaleStorage, 
                        this.dependency as ServiceWrapper
                    ) as T
                } else {
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
            }

            else -> {
                // Same check as the kind 0 branch, so asking this factory for OtpViewModel throws
                // here.
                if (modelClass.isAssignableFrom(BottomNavigationSharedViewModel::class.java)) {
                    BottomNavigationSharedViewModel(
                        this.userLocaleStorage, 
                        this.savedValue as String, 
                        this.dependency as PreferenceStorage
                    ) as T
                } else {
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
            }
        }
    }
}
