package app.languages

/**
 * What a screen with a language picker hears from the language dialog.
 */
interface WelcomeCallbacks {
    /** The user picked [lang] ("en", "ka" or "ru"). */
    fun onLanguageSelected(lang: String)

    /** The dialog closed; the screen turns its language button back on. */
    fun onLanguageDialogClosed()
}
