/*
 * Runs a prepared query against the work database on the calling thread and maps the rows. Mode 0
 * reads work spec rows inside a transaction, builds two maps keyed by the id in column 0, has the
 * DAO fill them, and then turns each row into a WorkInfoPojo carrying its two lists. Any other
 * mode reads one integer from the first row as a boolean. Both modes take an optional object from
 * G1_2.c() and, when it is present, call l on the value derived from it in a finally block;
 * finalize calls g on the stored query whatever the mode.
 */
package app.binding.header;

import android.database.Cursor;

import androidx.room.F_2;
import androidx.room.RoomDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import app.db.CursorQueries;
import app.triggers.ContentUriTriggers;
import app.utils.DimensionUtils;
import app.coroutine2.BackoffPolicy;
import app.coroutine2.Constraints;
import app.coroutine2.NetworkType;
import app.coroutine2.WorkData;
import app.coroutine2.WorkState;

import io.sentry.G1_2;
import io.sentry.V2_2;
import io.sentry.i0_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.Callable;

public final class WorkSpecQuery implements Callable {

    /**
     * 0 selects the list query; any other value selects the boolean query.
     */
    public final int switching_field;

    public final WorkSpecDaoImpl dao;
    public final F_2 query;

    public WorkSpecQuery(WorkSpecDaoImpl dao, F_2 query, int mode) {
        this.switching_field = mode;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (switching_field) {
            case 0:
                {
                    i0_2 parent = G1_2.c();
                    // Null whenever G1_2.c() returns null, and every later use checks for null
                    // first.
                    i0_2 coroutine = parent != null ? parent.y("db.sql.room", "androidx.work.impl.model.WorkSpecDao") : null;
                    WorkSpecDaoImpl dao = this.dao;
                    RoomDatabase workDatabase_helper = (WorkDatabase_Impl) dao.database;
                    // The transaction spans both cursor passes and both DAO calls; endTransaction
                    // in the outer finally runs even if mapping throws, and if
                    // setTransactionSuccessful was not reached by then, the transaction is not
                    // committed.
                    workDatabase_helper.beginTransaction();
                    ArrayList list;
                    try {
                        Cursor cursorVar = CursorQueries.query(workDatabase_helper, this.query, true);
                        try {
                            HashMap hashMap = new HashMap<>();
                            HashMap hashMap2 = new HashMap<>();
                            // First pass: one empty list per distinct id in each map, and repeated
                            // ids reuse the existing entry; for rows with ids a, b, a each map
                            // ends with keys a and b.
                            while (cursorVar.moveToNext()) {
                                String id = cursorVar.getString(0);
                                if (!hashMap.containsKey(id)) {
                                    hashMap.put(id, new ArrayList<>());
                                }
                                String id2 = cursorVar.getString(0);
                                if (!hashMap2.containsKey(id2)) {
                                    hashMap2.put(id2, new ArrayList<>());
                                }
                            }
                            // Rewinds to before the first row so that the second loop's moveToNext
                            // starts again at row 0.
                            cursorVar.moveToPosition(-1);
                            // The DAO receives the same map objects that the second pass reads
                            // lists from, so any entries it adds appear in the results; it must
                            // run before that pass.
                            dao.prerequisiteMap(hashMap);
                            dao.dependentMap(hashMap2);
                            list = new ArrayList<>(cursorVar.getCount());
                            while (cursorVar.moveToNext()) {
                                String id = cursorVar.getString(0);
                                // Columns 0 to 22 are read by fixed position, so the query must
                                // return them in exactly this order, with blobs in 2, 6 and 13.
                                WorkState workState = DimensionUtils.toWorkState(cursorVar.getInt(1));
                                WorkData workData = WorkData.fromBytes(cursorVar.getBlob(2));
                                int count = cursorVar.getInt(3);
                                int generation = cursorVar.getInt(4);
                                long initialDelay = cursorVar.getLong(14);
                                long intervalDuration = cursorVar.getLong(15);
                                long flexDuration = cursorVar.getLong(16);
                                BackoffPolicy backoffPolicy = DimensionUtils.toBackoffPolicy(cursorVar.getInt(17));
                                long backoffDuration = cursorVar.getLong(18);
                                long enqueueTime = cursorVar.getLong(19);
                                int period = cursorVar.getInt(20);
                                long total = cursorVar.getLong(21);
                                int extraFlags = cursorVar.getInt(22);
                                NetworkType rateLimiter = DimensionUtils.toNetworkType(cursorVar.getInt(5));
                                ContentUriTriggers dynamics = DimensionUtils.toContentUriTriggers(cursorVar.getBlob(6));
                                // Stored integers become booleans by a nonzero test: 0 is false,
                                // while 1 or any other value is true.
                                boolean firstFlag = cursorVar.getInt(7) != 0;
                                boolean secondFlag = cursorVar.getInt(8) != 0;
                                boolean thirdFlag = cursorVar.getInt(9) != 0;
                                boolean fourthFlag = cursorVar.getInt(10) != 0;
                                long amount = cursorVar.getLong(11);
                                long secondAmount = cursorVar.getLong(12);
                                LinkedHashSet triggers = DimensionUtils.toContentUriTriggerSet(cursorVar.getBlob(13));
                                Constraints constraints = new Constraints(dynamics, rateLimiter, firstFlag, secondFlag, thirdFlag, fourthFlag, amount, secondAmount, triggers);
                                // The first pass made an entry for every id, so this lookup finds
                                // one unless the DAO replaced or removed it.
                                ArrayList userInfo = (ArrayList) hashMap.get(cursorVar.getString(0));
                                ArrayList reference = (ArrayList) hashMap2.get(cursorVar.getString(0));
                                list.add(new WorkInfoPojo(id, workState, workData, initialDelay, intervalDuration, flexDuration, constraints, count, backoffPolicy, backoffDuration, enqueueTime, period, generation, total, extraFlags, userInfo,
                                        reference));
                            }
                            workDatabase_helper.setTransactionSuccessful();
                            if (coroutine != null) {
                                coroutine.a(V2_2.OK);
                            }
                        } finally {
                            cursorVar.close();
                        }
                    } finally {
                        // Cleanup order: the cursor closes first, then the transaction ends, then
                        // l runs on the optional object.
                        workDatabase_helper.endTransaction();
                        if (coroutine != null) {
                            coroutine.l();
                        }
                    }
                    return list;
                }
            default:
                {
                    i0_2 parent = G1_2.c();
                    i0_2 coroutine = parent != null ? parent.y("db.sql.room", "androidx.work.impl.model.WorkSpecDao") : null;
                    WorkDatabase_Impl workDatabase_helper = (WorkDatabase_Impl) this.dao.database;
                    F_2 query = this.query;
                    // Unlike mode 0, no transaction is opened here and false is passed to
                    // CursorQueries.query.
                    Cursor cursorVar = CursorQueries.query(workDatabase_helper, query, false);
                    try {
                        // An empty result yields FALSE rather than null; otherwise the first
                        // column decides, so 3 gives TRUE and 0 gives FALSE.
                        return cursorVar.moveToFirst() ? Boolean.valueOf(cursorVar.getInt(0) != 0) : Boolean.FALSE;
                    } finally {
                        cursorVar.close();
                        if (coroutine != null) {
                            coroutine.l();
                        }
                    }
                }
        }
    }

    @Override
    public final void finalize() {
        // Both branches make the same call on the query, so the mode makes no difference here.
        switch (switching_field) {
            case 0:
                this.query.g();
                return;
            default:
                this.query.g();
                return;
        }
    }
}
