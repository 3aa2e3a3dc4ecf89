package app.jalroren

/**
 * Открыть web-экран с условиями по идентификатору [termsType].
 */
data class OpenWebView(val termsType: String) : JalroRenNavActions()
