package app.jalroren

/**
 * Событие экрана: открыть WebView с условиями [termsType].
 */
data class OnOpenWebView(val termsType: String) : TermsEvent()
