package app.binding.header

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.work.Data

/**
 * The work database's per-id lists that the work rows (WorkInfoPojo) take: each work item's tags
 * (prerequisiteMap) and its progress (dependentMap), added to the list that the map holds under the
 * item's id. WorkSpecQuery reads the rows themselves from [database].
 */
class WorkSpecDaoImpl(@JvmField val database: RoomDatabase) {

    fun prerequisiteMap(map: HashMap<String, ArrayList<String>>) =
        fill(map, "SELECT tag, work_spec_id FROM WorkTag") { it.getString(0) }

    fun dependentMap(map: HashMap<String, ArrayList<Data>>) =
        fill(map, "SELECT progress, work_spec_id FROM WorkProgress") { Data.fromByteArray(it.getBlob(0)) }

    /** One query for all the map's ids, each bound as a parameter; a row whose id the map lacks is skipped. */
    private fun <T> fill(map: HashMap<String, ArrayList<T>>, select: String, value: (Cursor) -> T) {
        if (map.isEmpty()) return
        val ids = map.keys.toTypedArray<Any?>()
        val query = SimpleSQLiteQuery(select + " WHERE work_spec_id IN (" + ids.joinToString(",") { "?" } + ")", ids)
        database.query(query).use { cursor ->
            while (cursor.moveToNext()) map[cursor.getString(1)]?.add(value(cursor))
        }
    }
}
