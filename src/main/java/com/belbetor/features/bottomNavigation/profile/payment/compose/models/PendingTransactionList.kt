package com.belbetor.features.bottomNavigation.profile.payment.compose.models

import java.util.ArrayList

/**
 * List of pending transactions.
 */
data class PendingTransactionList(
    val items: MutableList<PendingTransactionItem> = ArrayList()
)
