package gridkeys

import bank.BankModel2

/**
 * The list key of a method in the balance section's grid: the bank's id, else its title, else the
 * item itself; [kind] tells the row layout (7) from the stacked one (8), which key alike.
 */
class MethodKeys(private val kind: Int) : Function1<Any?, Any> {
    override fun invoke(item: Any?): Any = when (kind) {
        7, 8 -> (item as? BankModel2)?.let { it.id ?: it.title } ?: item ?: "null"
        else -> throw errors.UnexpectedStateException(kind)
    }
}
