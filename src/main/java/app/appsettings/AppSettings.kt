package app.appsettings

/** The app settings that the crash reporter fetched; sending reports at crash time needs them present. */
class AppSettings
