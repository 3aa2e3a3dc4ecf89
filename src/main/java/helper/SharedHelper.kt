package helper

/**
 * The helper that CompatUtils keeps in its shared slot for the whole process; it carries the
 * application context once one has been handed over.
 */
class SharedHelper(val context: android.content.Context?)
