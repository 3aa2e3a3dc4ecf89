/*
 * Builds a bottom sheet offering three recovery choices: two icon-and-title rows plus an avatar
 * view. Each tappable view gets its own RecoveryBottomSheetClickListener, and the listeners differ
 * only by the integer passed with the fragment.
 */
package com.belbetor.features.authorization.userRecovery.recoveryBottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.AvatarPairBinding
import app.settings.locale.BaseLanguageFragment
import androidx.navigation.NavArgsLazy
import app.recovery.RecoveryBottomSheetArgs
import app.recovery.RecoveryBottomSheetClickListener

internal class UserInformationRecoveryBottomSheetDialogFragment : BaseLanguageFragment() {

    /**
     * Lazily turns this fragment's arguments bundle into RecoveryBottomSheetArgs on first access;
     * requireArguments() throws if the fragment was created without arguments.
     */
    val viewModelLazy by NavArgsLazy(RecoveryBottomSheetArgs::class) { requireArguments() }
    lateinit var binding: AvatarPairBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, 2131558538, container, false)
        val usernameRecoveryLayout = binding.uInformationUsernameRecoveryLayout
        usernameRecoveryLayout.icon.setImageResource(2131231734)
        usernameRecoveryLayout.title.setText(2132018687)
        // The username row passes 2, the password row 1 and the avatar 0, so one listener class
        // can tell the three taps apart.
        usernameRecoveryLayout.container.setOnClickListener(RecoveryBottomSheetClickListener(this, 2))
        val passwordRecoveryLayout = binding.uInformationPasswordRecoveryLayout
        passwordRecoveryLayout.icon.setImageResource(2131231319)
        passwordRecoveryLayout.title.setText(2132018219)
        passwordRecoveryLayout.container.setOnClickListener(RecoveryBottomSheetClickListener(this, 1))
        binding.avatarView.setOnClickListener(RecoveryBottomSheetClickListener(this, 0))
        return binding.root
    }
}
