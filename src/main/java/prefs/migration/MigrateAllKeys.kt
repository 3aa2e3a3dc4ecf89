package prefs.migration

/**
 * The set that asks SharedPreferencesMigration to migrate every key; it is recognised by identity,
 * so an equal set passed in its place is taken as a list of keys.
 */
internal val MIGRATE_ALL_KEYS: Set<String> = mutableSetOf()
