package replay

import reasons.BlockReason

/** Whether session replay may record: allowed, or blocked for a [BlockReason]. */
sealed class ReplayDecision

object ReplayAllowed : ReplayDecision()

data class ReplayBlocked(val reason: BlockReason) : ReplayDecision()
