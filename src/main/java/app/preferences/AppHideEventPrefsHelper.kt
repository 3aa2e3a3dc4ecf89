package app.preferences

/**
 * Where the app-hide event waits between the pause that schedules it and the next tracking start:
 * the event's JSON under SCHEDULED_APP_HIDE_EVENT and its pending flag under
 * IS_HIDE_EVENT_PENDING, in the SDK settings [store].
 */
class AppHideEventPrefsHelper(val store: PreferencesStore)
