package app.transactions

/**
 * The two lists of the transaction history; apiKey is the request's providerType.
 */
enum class CachedSnapshot(val apiKey: String) {
    GENERAL("general"),
    GAME("game"),
}
