package app.ui.notifications

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.transactions.DateHeader
import app.transactions.TransactionItem
import app.transactions.TransactionListItem
import app.transactions.TransactionStatus
import app.transactions.TransactionType
import theme.AppColors

/** A transaction's card content: provider and type with the time on the left, amount and status on the right, then its details. */
@Composable
internal fun TransactionRowBody(
    name: TransactionType,
    providerName: String,
    status: TransactionStatus,
    time: String,
    amount: String,
    details: String?
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(providerName, color = AppColors.textPrimary)
                Text("${name.name}  $time", color = AppColors.textSecondary)
            }
            Column(horizontalAlignment = Alignment.End) {
                Text(amount, color = AppColors.textPrimary)
                Text(status.name, color = AppColors.textSecondary)
            }
        }
        details?.let { Text(it, Modifier.padding(top = 8.dp), color = AppColors.textSecondary) }
    }
}

/** Row [index] of the list: a day header or a transaction; the last row shows the next page's spinner while it loads. */
@Composable
internal fun TransactionListItemRow(items: List<TransactionListItem>, isLoading: Boolean, itemCount: Int, index: Int) {
    when (val row = items[index]) {
        is DateHeader -> Text(row.date, Modifier.padding(horizontal = 16.dp), color = AppColors.textSecondary)
        // A transaction the service gives no status for is still in progress; its fee is its detail line.
        is TransactionItem -> with(row.item) {
            TransactionRow(providerName.orEmpty(), transactionType, dateCreated.orEmpty(), time, amount.orEmpty(),
                transactionStatus ?: TransactionStatus.PENDING, taxFeeAmount)
        }
    }
    if (isLoading && itemCount > 0 && index == items.size - 1) {
        CircularProgressIndicator(Modifier.padding(16.dp).size(24.dp), color = AppColors.progressIndicator)
    }
}

/** Material3 1.2's DropdownMenu with the container colour and elevations that later versions take as parameters. */
@Composable
internal fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier,
    containerColor: Color,
    tonalElevation: Dp,
    shadowElevation: Dp,
    content: @Composable ColumnScope.() -> Unit
) {
    androidx.compose.material3.DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = modifier.shadow(shadowElevation + tonalElevation).background(containerColor),
        content = content
    )
}
