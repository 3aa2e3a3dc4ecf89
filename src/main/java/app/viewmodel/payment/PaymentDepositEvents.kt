package app.viewmodel.payment

import com.belbetor.features.bottomNavigation.profile.payment.compose.screens.deposit.PaymentDepositViewModel

/** The payments view model's one-time actions, which the host collects. */
val PaymentDepositViewModel.eventFlow get() = mutableEvents
