package Te

/** The state a node starts in. */
class DefaultState

/** Whether a feature is on. */
interface EnabledCheck {
    fun isEnabled(): Boolean
}
