package app.webview.inject

/**
 * What [StateFactory] makes: no file reads a member of it.
 */
class TextUnitTypeKt
