package heap

/**
 * Runs the SDK's database work; [bail] stops it for good once the SDK shuts down after an
 * unexpected error (ErrorDispatcher).
 */
interface DbDispatcher {
    fun bail()
}
