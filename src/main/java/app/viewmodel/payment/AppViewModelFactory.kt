/*
 * Builds one of four view models, chosen by the integer flag fixed at construction. Every branch
 * reads its repositories from RepositoryHolder.apiService and needs a non-null userLocaleStorage.
 * The untyped dependency slot is read differently by each branch. Each public secondary
 * constructor sets a matching flag and dependency. A requested class that does not fit the flag's
 * view model raises IllegalArgumentException.
 */
package app.viewmodel.payment

import hub.ItemModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics5.ServiceWrapper
import com.belbetor.api.repository.RepositoryHolder
import com.belbetor.features.authorization.login.AuthViewModel
import com.belbetor.features.bottomNavigation.profile.payment.compose.screens.deposit.PaymentDepositViewModel
import com.belbetor.features.bottomNavigation.profile.payment.compose.screens.withdrawal.PaymentWithdrawalViewModel
import com.belbetor.features.bottomNavigation.profile.profileInit.ProfileViewModel
import app.messaging.PreferenceStorage

/**
 * The primary constructor is private, so callers pick the flag through the secondary constructors.
 * Flag 0 casts dependency to String?, 1 to ServiceWrapper, 2 to List<ItemModel>, and any other
 * value to PreferenceStorage.
 */
class AppViewModelFactory private constructor(
     val flag: Int,
    var userLocaleStorage: PreferenceStorage? = null,
    var dependency: Any? = null,
) : ViewModelProvider.Factory {

    /**
     * This constructor is the only way to reach flag 0 or the else branch. It leaves both
     * userLocaleStorage and dependency null, so a caller must assign userLocaleStorage (and, for
     * the else branch, dependency) before create runs, because the `!!` and the casts throw on
     * null.
     */
    constructor(flag: Int) : this(flag, userLocaleStorage = null) {

    }

    /**
     * Selects the ProfileViewModel branch and stores the hub items as its dependency.
     */
    constructor(
        userLocaleStorage: PreferenceStorage,
        hubItemsList: List<Any>,
    ) : this(
        flag = 2,
        userLocaleStorage = userLocaleStorage,
        dependency = hubItemsList
    )

    /**
     * Selects the PaymentWithdrawalViewModel branch and stores the analytics wrapper as its
     * dependency.
     */
    constructor(
        fireBaseAnalytics: ServiceWrapper,
        userLocaleStorage: PreferenceStorage,
    ) : this(
        flag = 1,
        userLocaleStorage = userLocaleStorage,
        dependency = fireBaseAnalytics
    )

    /**
     * The isAssignableFrom check passes when modelClass is the target view model itself or one of
     * its supertypes. For example, a request for ViewModel::class under flag 1 still builds a
     * PaymentWithdrawalViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (flag) {
            0 -> {
                if (modelClass.isAssignableFrom(PaymentDepositViewModel::class.java)) {

                    val profileRepository = RepositoryHolder.apiService.profileRepository

                    val mobileApiRepository = RepositoryHolder.apiService.mobileApiService
                    val paymentApiRepository = RepositoryHolder.apiService.paymentApi
                    val singularApiService = RepositoryHolder.apiService.singularApiService
                    val accountApi = RepositoryHolder.apiService.gameRetrieverApiService

                    val userLocaleStorage = userLocaleStorage!!
                    // A null dependency is accepted here and passed on as a null operation type.
                    val operationType = dependency as String?

                    @Suppress("UNCHECKED_CAST")
                    PaymentDepositViewModel(
                        profileRepository, mobileApiRepository, paymentApiRepository,
                        singularApiService, accountApi,operationType,userLocaleStorage
                    ) as T
                } else {
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
            }


            1 -> {
                if (modelClass.isAssignableFrom(PaymentWithdrawalViewModel::class.java)) {
                    val profileRepository = RepositoryHolder.apiService.profileRepository
                    val mobileApiRepository = RepositoryHolder.apiService.mobileApiService
                    val paymentApiRepository = RepositoryHolder.apiService.paymentApi

                    val fireBaseAnalytics = dependency as ServiceWrapper
                    val userLocaleStorage = userLocaleStorage!!

                    @Suppress("UNCHECKED_CAST")
                    PaymentWithdrawalViewModel(
                        profileRepository,
                        mobileApiRepository,
                        paymentApiRepository,
                        fireBaseAnalytics,
                        userLocaleStorage
                    ) as T
                } else {
                    throw IllegalArgumentException("Unknown ViewModel class")
                }

            }

            2 -> {
                if (modelClass.isAssignableFrom(ProfileViewModel::class.java)) {

                    val accountApi = RepositoryHolder.apiService.profileRepository

                    val apiRepository = RepositoryHolder.apiService.singularApiService
                    val userLocaleStorage =
                        userLocaleStorage!!
                    // This cast checks only that the value is a List; its elements are not checked
                    // until ProfileViewModel reads them.
                    @Suppress("UNCHECKED_CAST")
                    val dependency = dependency as List<ItemModel>

                    @Suppress("UNCHECKED_CAST")
                    ProfileViewModel(
                        accountApi,
                        apiRepository,
                        userLocaleStorage,
                        dependency
                    ) as T
                } else {
                    throw IllegalArgumentException("Unknown ViewModel class")
                }

            }

            else -> {
                if (modelClass.isAssignableFrom(AuthViewModel::class.java)) {
                    val apiRepository = RepositoryHolder.apiService.singularApiService
                    val userLocaleStorage = userLocaleStorage!!
                    // The else branch passes two PreferenceStorage values: the field and the
                    // dependency slot.
                    val dependency = dependency as PreferenceStorage
                    @Suppress("UNCHECKED_CAST")
                    AuthViewModel(apiRepository,userLocaleStorage,dependency) as T
                } else {
                    throw IllegalArgumentException("Unknown ViewModel class")
                }

            }
        }
    }
}
