package app.appset

/** The app set id that the app-set client hands back, with its scope (1: the app). */
class AppSetIdInfo(@JvmField val id: String?, @JvmField val scope: Int)
