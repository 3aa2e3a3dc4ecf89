/*
 * Base class for database callbacks whose lifecycle hooks are empty and can be overridden. A
 * single flags field serves as a bit mask for hasFlags and addFlags, and as a length limit for
 * truncate, maxLength and limit. The constructor chosen fixes kind, which decides how toString
 * formats the object. The companion deletes database files by name.
 */
package support.sqlite

import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase as SupportDatabase
import android.util.Log
import java.io.File
import java.io.IOException


abstract class DatabaseCallback {

    @JvmField
    var flags = 0
    @JvmField
    val kind: Int

    constructor(flags: Int) {
        this.kind = 3
        this.flags = flags
    }

    constructor() {
        this.kind = 2
    }

    constructor(flags: Int, kind: Int) {
        this.kind = kind
        this.flags = flags
    }

    open val defaultFlags: Int get() = 0
    open val minimumVersion: Int get() = 0
    open val version: Int get() = 0

    /**
     * True only when every bit of the argument is set: with flags 0b0110, hasFlags(0b0010) is true
     * and hasFlags(0b0011) is false; hasFlags(0) is always true.
     */
    fun hasFlags(flags: Int) = (this.flags and flags) == flags

    @Throws(IOException::class)
    open fun onCreate(database: SupportDatabase) {
    }

    @Throws(IOException::class)
    open fun onOpen(database: SupportDatabase) {
    }

    @Throws(IOException::class)
    open fun onDowngrade(database: SupportDatabase, oldVersion: Int, newVersion: Int) {
    }

    @Throws(IOException::class)
    open fun onUpgrade(database: SupportDatabase, oldVersion: Int, newVersion: Int) {
    }

    open fun onConfigure(db: SupportDatabase) {
    }

    fun addFlags(flags: Int) {
        this.flags = this.flags or flags
    }

    /**
     * An empty value runs the empty handler and returns a fixed marker. With flags 5, "database"
     * (length 8) calls the too-long handler with 8 and returns "datab".
     */
    fun truncate(value: String): String {
        if (value.isEmpty()) {
            getEmptyHandler()()
            return "cs-empty"
        } else if (value.length > this.flags) {
            getTooLongHandler()(value.length)
            return value.substring(0, flags)
        }
        return value
    }

    /** Called by [truncate] for an empty value. */
    open fun getEmptyHandler(): () -> Any? = {}

    /** Called by [truncate] with the length of a value longer than [flags]. */
    open fun getTooLongHandler(): (Any?) -> Any? = {}

    open val maxLength: Int get() = flags

    open val limit: Int get() = flags

    override fun toString(): String {
        return when (this.kind) {
            // Kind 0 prints flags as four characters, so 0x41424344 gives "ABCD"; every other kind
            // falls back to the default form.
            0 -> intToTag(this.flags)
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun deleteDatabaseFile(fileName: String) {
            // An in-memory database has no file, so nothing is deleted, in any letter case.
            if (fileName.equals(":memory:", ignoreCase = true)) {
                return
            }
            // Trim characters up to ' ' from both ends of the name
            var noSpaceFound = true
            var start = 0
            var end: Int = fileName.length - 1
            // Start first skips leading characters up to ' ', then end skips trailing ones. For "
            // ", start ends at 2 and end at 1, so the trimmed name is empty.
            while (start <= end) {
                val startLookingForSpace = if (noSpaceFound) start else end
                val toSkip = fileName[startLookingForSpace] <= ' '
                if (noSpaceFound) {
                    if (!toSkip) {
                        noSpaceFound = false
                    } else {
                        start++
                    }
                } else if (!toSkip) {
                    break
                } else {
                    end--
                }
            }


            if (fileName.subSequence(start, end + 1).toString().isEmpty()) {
                return
            }
            // The trim only decides whether to proceed; logging and deletion use the untrimmed
            // name.
            Log.w("SupportSQLite", "deleting the database file: $fileName")
            try {
                val `db` = File(fileName)
                // deleteDatabase also removes the journal, WAL and shared-memory companion files,
                // and any exception is logged rather than rethrown.
                SQLiteDatabase.deleteDatabase(`db`)
            } catch (e: Exception) {
                Log.w("SupportSQLite", "delete failed: ", e)
            }
        }

        // Turns the four bytes of value, highest first, into four characters
        @JvmStatic
        fun intToTag(value: Int): String =
            "${(value shr 24 and 0xFF).toChar()}${(value shr 16 and 0xFF).toChar()}${(value shr 8 and 0xFF).toChar()}${(value and 0xFF).toChar()}"
    }
}
