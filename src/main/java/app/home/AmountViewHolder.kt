/*
 * Holds the welcome header binding and gives a static formatter that prints whole amounts without
 * decimals, wrapped in a points or real-amount string when itemId is true.
 */
package app.home

import com.belbetor.R
import android.content.Context
import app.binding.header.WelcomeBinding

class AmountViewHolder(val binding : WelcomeBinding) : BaseListViewHolder(binding.root) {
    companion object {
        @JvmStatic
        fun formatAmount(context: Context, amount: Double, itemId: Boolean): String {
            return when {
                // Example: 5.0 becomes 5, or the points string with 5; 5.5 falls to the last case
                // and becomes 5.5.
                amount != 0.0 && amount % 1.0 == 0.0 -> if (itemId) context.getString(R.string.points_amount, amount.toInt()) else amount.toInt().toString()
                amount.toDouble() == 0.0 -> if (itemId) context.getString(R.string.points_amount, 0) else "0"
                else -> if (itemId) context.getString(R.string.real_amount, amount.toString()) else amount.toString()
            }
        }
    }
}
