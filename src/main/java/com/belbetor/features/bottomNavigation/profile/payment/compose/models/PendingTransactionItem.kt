package com.belbetor.features.bottomNavigation.profile.payment.compose.models

/**
 * A pending transaction of a payment service.
 */
data class PendingTransactionItem(
    val userId: Int,
    val serviceId: Int,
    val serviceName: String,
    val transactionId: String
)
