package app.selection

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import contextmenu.TextMenuItem
import menuscope.MenuScope

/** The text-processing rows of a text field's context menu. */
object ClassificationHelper {

    /**
     * Adds a row for each app that processes text (ACTION_PROCESS_TEXT): a click hands it the part
     * of [text] in [range] (a packed start/end), read-only unless [editable].
     */
    @JvmStatic
    fun addTextItems(menu: MenuScope, context: Context, editable: Boolean, text: String, range: Long) {
        val start = (range shr 32).toInt().coerceIn(0, text.length)
        val end = range.toInt().coerceIn(0, text.length)
        val selected = text.substring(minOf(start, end), maxOf(start, end))
        if (selected.isEmpty()) return
        val query = Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
        val apps: List<ResolveInfo> = context.packageManager.queryIntentActivities(query, 0)
        for (app in apps) {
            val intent = Intent(Intent.ACTION_PROCESS_TEXT)
                .setType("text/plain")
                .setClassName(app.activityInfo.packageName, app.activityInfo.name)
                .putExtra(Intent.EXTRA_PROCESS_TEXT, selected)
                .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, !editable)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val label = app.loadLabel(context.packageManager).toString()
            menu.items.add(TextMenuItem(intent.component, label, 0) { context.startActivity(intent) })
        }
    }
}
