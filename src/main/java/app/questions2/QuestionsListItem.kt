/*
 * Holds a question title and answer with toString, hashCode and equals written to match a data
 * class whose id is always 1.
 */
package app.questions2

/**
 * A question with its answer; the id is always 1.
 */
class QuestionsListItem(@JvmField val title: String?, @JvmField val answer: String?) {

    override fun toString(): String {
        return "QuestionsListItem(id=1, title=" + title + ", answer=" + answer + ")"
    }

    override fun hashCode(): Int {
        // Null fields add 0, so an item with both fields null hashes to (31 + 0) * 31 + 0 = 961.
        val index = Integer.hashCode(1) * 31
        val hash = (index + (title?.hashCode() ?: 0)) * 31
        return hash + (answer?.hashCode() ?: 0)
    }

    /**
     * Equality ignores the constant id and compares title and answer with null-safe ==.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is QuestionsListItem) {
                if (title == other.title && answer == other.answer) {
                    return true
                }
            }
            return false
        } else {
            return true
        }
    }
}
