package app.commission

/** A payment's amount with its commission: the [total] charged, the [fee] and the [amount] entered. */
open class Commission(val total: Double, val fee: Double, val amount: Double) {
    override fun equals(other: Any?): Boolean = other is Commission && other.javaClass == javaClass &&
        other.total == total && other.fee == fee && other.amount == amount

    override fun hashCode(): Int = (total.hashCode() * 31 + fee.hashCode()) * 31 + amount.hashCode()
}

/** A method's commission before a valid amount is entered: only its [percent] rate is known. */
class CommissionRate(val percent: Double) : Commission(0.0, 0.0, 0.0) {
    override fun equals(other: Any?): Boolean = other is CommissionRate && other.percent == percent

    override fun hashCode(): Int = percent.hashCode()
}
