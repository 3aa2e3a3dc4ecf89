package app.language

/** The survey engine's language provider (written: no file holds it). */
class LanguageProvider
