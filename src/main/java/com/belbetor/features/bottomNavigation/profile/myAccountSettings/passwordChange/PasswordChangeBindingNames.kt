package com.belbetor.features.bottomNavigation.profile.myAccountSettings.passwordChange

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.binding.slot.SlotItemBinding
import app.databinding.ButtonRowBinding
import app.databinding.PasswordChangeBinding
import app.databinding.PasswordChangeBindingImpl
import app.databinding.TextCardBinding
import com.belbetor.api.retrofit.UserDataRepository
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import io.reactivex.rxjava3.core.Observable
import kotlin.reflect.KClass

// The password change screen's names for its binding's views and calls, joined to the names that
// the binding class gives them.

/** The toolbar include (title, back icon, toolbar). */
val PasswordChangeBinding.toolbarLayout: SlotItemBinding get() = footer

/** The password rules include. */
val PasswordChangeBinding.passwordValidationLayout: ButtonRowBinding get() = buttonRow

val PasswordChangeBinding.changePasswordButton: MaterialButton get() = submitButton

/** The "forgot password" text, which opens password recovery. */
val PasswordChangeBinding.closeButton: View get() = hintText

val PasswordChangeBinding.currentPasswordInputEditText: TextInputEditText get() = passwordEditText

val PasswordChangeBinding.changePasswordCoordinatorLayout: ConstraintLayout get() = root

val ButtonRowBinding.lowerCaseRule: TextCardBinding get() = validationLowCase
val ButtonRowBinding.upperCaseRule: TextCardBinding get() = validationUpperCase
val ButtonRowBinding.symbolRule: TextCardBinding get() = validationSymbol
val ButtonRowBinding.numberRule: TextCardBinding get() = validationNumber
val ButtonRowBinding.lengthRule: TextCardBinding get() = validationLength

/** The binding's view-model variable. */
var PasswordChangeBindingImpl.mViewModel: PasswordChangeViewModel?
    get() = viewModel
    set(value) {
        viewModel = value
    }

/** Requests a rebind of the binding (its dirty flags say what changed). */
fun PasswordChangeBindingImpl.v0() = invalidateAll()

/** The view model under [key], made by the provider's factory on first use. */
fun ViewModelProvider.getViewModel(key: String, modelClass: KClass<out ViewModel>): ViewModel = get(key, modelClass.java)

/** WS:getUserInfo: the signed-in user's data. */
fun UserDataRepository.getUserData(): Observable<*> = fetchNotifications()
