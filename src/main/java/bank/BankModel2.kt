package bank

/** A bank (payment method) as the balance section lists it: its id, name and logo address. */
data class BankModel2(
    val id: String?,
    val title: String?,
    val image: String?,
)
