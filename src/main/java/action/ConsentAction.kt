package action

/**
 * A change of the user's tracking consent that the consent queue hands to the SDK's state once
 * the core SDK is up (before that, it waits in the queue in arrival order).
 */
interface ConsentAction
