package app.languages

/** A language of the language picker: 1 English, 2 Georgian, 3 Russian. */
data class LanguageItem(val id: Int)
