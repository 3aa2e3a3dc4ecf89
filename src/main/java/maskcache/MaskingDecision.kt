package maskcache

/** A full-masking decision kept for the masking rules whose hash code is [rulesHash]. */
data class MaskingDecision(val masked: Boolean, val rulesHash: Int)
