/*
 * A CardsAction holding a nullable payment account id as its only state; instances compare by that
 * id, and a null id gives a hash of 0.
 */
package app.cards.actions


class OnDeleteIconClicked(val paymentAccountId: Int?) : CardsAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnDeleteIconClicked) return false
        if (paymentAccountId != other.paymentAccountId) return false
        return true
    }

    override fun hashCode(): Int {
        return paymentAccountId?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "OnDeleteIconClicked(paymentAccountId=$paymentAccountId)"
    }
}
