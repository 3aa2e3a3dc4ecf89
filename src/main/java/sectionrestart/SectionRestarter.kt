/*
 * Reruns CompatUtils.BalanceMethodsSection with the nine values captured at construction, passed
 * in the same order, each time it is invoked with a Composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sectionrestart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.deposit.model.DepositBonusModel
import app.ui2.CompatUtils
import bank.BankModel2

/** Recomposes CompatUtils.BalanceMethodsSection with the arguments of its last run. */
class SectionRestarter(
    private val modifier: Modifier?,
    private val clickedTitle: Int,
    private val onClick: Function2<*, *, *>?,
    private val balance: String,
    private val methods: ArrayList<*>,
    private val selectedMethod: BankModel2?,
    private val onChangeClick: Function0<*>?,
    private val status: String?,
    private val withdrawMethod: DepositBonusModel?,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The flags argument is ignored. Every call passes the same captured values, so new arguments
     * need a new restarter.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // The captured changed flags get their lowest bit set before updateChangedFlags adjusts
        // them.
        CompatUtils.BalanceMethodsSection(
            modifier, clickedTitle, onClick, balance, methods, selectedMethod, onChangeClick, status,
            withdrawMethod, composer, updateChangedFlags(changed or 1),
        )
    }
}
