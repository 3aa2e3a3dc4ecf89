package app.casino

class CasinoGameHeader(state: Int) : CasinoListState(
    state,
) {
    var slotHeaderImg: String? = null
    var slotHeaderTitle: String? = null

    /**
     * Only the image and title are compared; state is ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CasinoGameHeader) return false
        if (slotHeaderImg != other.slotHeaderImg) return false
        if (slotHeaderTitle != other.slotHeaderTitle) return false
        return true
    }

    /**
     * A null field hashes as 0, so two headers with null image and title are equal.
     */
    override fun hashCode(): Int =
        (slotHeaderImg?.hashCode() ?: 0) * 31 + (slotHeaderTitle?.hashCode() ?: 0)

    override fun toString(): String =
        "CasinoGameHeader(slotHeaderImg=$slotHeaderImg, slotHeaderTitle=$slotHeaderTitle)"
}
