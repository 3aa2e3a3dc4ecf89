/*
 * Keeps per-key sets of UTC date strings and single long timestamps in a PreferencesStore named
 * from a fixed prefix joined with s, running the store's suspend operations through runBlocking so
 * every call blocks its caller. updateLastUsed writes a timestamp only when its UTC day differs
 * from the stored one, and reading storedHeartBeats collects each stored set minus today's date
 * and then edits the store. removeDate and findDateKey work on an EditablePreferences passed in.
 * Every method locks the instance, and the nested locks are reentrant.
 */
package app.location

import android.content.Context
import strings.Concat
import async.CoroutineBuilders
import datastore.PreferencesStore
import datastore.ReadAllEntries
import datastore.ReadLongEntry
import datastore.WriteLongEntry
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import kotlin.coroutines.EmptyCoroutineContext
import app.messaging.util.MessagingUtils
import prefs.EditablePreferences
import prefs.NamedKey
import updates.TimestampUpdate

class HeartBeatStore(context: Context, s: String) {
    val store: PreferencesStore

    /**
     * Compares calendar days, not instants: a stored value at 10:00 UTC and a new one at 23:00 UTC
     * on the same day return false and write nothing, while a value from the next UTC day is
     * written and returns true.
     */
    fun updateLastUsed(f: NamedKey, l: Long): Boolean {
        synchronized(this) {
            val longValue = CoroutineBuilders.runBlocking(
                EmptyCoroutineContext,
                ReadLongEntry(store, f, null)
            ) as Long
            // Reentrant: the outer block already holds this monitor.
            val equals = synchronized(this) {
                formatDate(longValue) == formatDate(l)
            }
            if (equals) {
                return false
            } else {
                CoroutineBuilders.runBlocking(
                    EmptyCoroutineContext,
                    WriteLongEntry(store, f, l, null)
                )
                return true
            }
        }
    }

    /**
     * Removes s from the first set that holds it; a set left empty has its key removed rather than
     * being stored empty, and when no set holds s nothing changes.
     */
    @Synchronized
    fun removeDate(c: EditablePreferences, s: String) {
        val objectKey = findDateKey(c, s)
        if (objectKey == null) {
            return
        } else {
            val strings = EditablePreferences.getOrDefault(
                c,
                objectKey,
                HashSet<Any?>()
            ) as Collection<*>
            // The copy is modified, not the set read from the preferences.
            val mutableSet: MutableSet<Any?> = HashSet<Any?>(strings)
            mutableSet.remove(s)
            if (mutableSet.isEmpty()) {
                c.remove(objectKey)
                return
            } else {
                c.set(
                    objectKey,
                    mutableSet
                )
                return
            }
        }
    }

    /**
     * Walks the entries in map order and returns a key rebuilt from the name of the first
     * set-valued entry containing s; entries that are not sets are skipped, and null means no
     * match.
     */
    @Synchronized
    fun findDateKey(c: EditablePreferences, s: String): NamedKey? {
        for (entry: Map.Entry<*, *> in c.asMap().entries) {
            if (entry.value is Set<*>) {
                val iterator1: Iterator<*> = (entry.value as Set<*>).iterator()
                while (iterator1.hasNext()) {
                    if (s == iterator1.next()) {
                        return MessagingUtils.createNamedKey((entry.key as NamedKey).name)
                    }
                }
            }
        }
        return null
    }

    /**
     * Every read has side effects: keys whose sets hold only today's date are left out, the rest
     * are listed with today's date removed, and the store is then edited with TimestampUpdate(now,
     * 4). Today is computed once at the start, so a read that spans midnight still strips the
     * earlier day.
     */
    val storedHeartBeats: ArrayList<PostMessageAction>
        get() {
            val arrayList = ArrayList<PostMessageAction>()
            synchronized(this) {
                val s = formatDate(System.currentTimeMillis())
                val cVar = EmptyCoroutineContext
                val e = ReadAllEntries(store, null)
                val iterator: Iterator<*> = (CoroutineBuilders.runBlocking(cVar, e) as Map<*, *>).entries.iterator()
                while (iterator.hasNext()) {
                    val entry: Map.Entry<*, *> = iterator.next() as Map.Entry<*, *>
                    if (entry.value is Set<*>) {
                        val mutableSet: MutableSet<Any?> = HashSet<Any?>(entry.value as Set<*>)
                        mutableSet.remove(s)
                        if (!mutableSet.isEmpty()) {
                            arrayList.add(
                                PostMessageAction(
                                    (entry.key as NamedKey).name,
                                    ArrayList(mutableSet)
                                )
                            )
                        }
                    }
                }
                val currentTimeMillis = System.currentTimeMillis()
                synchronized(this) {
                    store.edit(TimestampUpdate(currentTimeMillis, 4))
                }
            }
            return arrayList
        }

    /**
     * Formats as yyyy-MM-dd in UTC whatever the device time zone: 0 gives 1970-01-01, and 86399999
     * is still 1970-01-01.
     */
    @Synchronized
    fun formatDate(l: Long): String {
        return Date(l).toInstant().atOffset(ZoneOffset.UTC).toLocalDateTime()
            .format(DateTimeFormatter.ISO_LOCAL_DATE)
    }

    companion object {
        @JvmField
        val GLOBAL_KEY = NamedKey("fire-global")
        @JvmField
        val COUNT_KEY = NamedKey("fire-count")
        @JvmField
        val DATE_KEY = NamedKey("last-used-date")
    }

    init {
        store = PreferencesStore(
            context,
            Concat.join("FirebaseHeartBeat", s)
        )
    }
}
