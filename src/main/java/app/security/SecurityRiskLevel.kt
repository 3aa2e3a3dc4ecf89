package app.security

/**
 * Device risk that the launch gate acts on, ordered by severity: BLOCKING keeps the app closed.
 */
enum class SecurityRiskLevel(val severity: Int) {
    NONE(0),
    HIGH(1),
    BLOCKING(2),
}
