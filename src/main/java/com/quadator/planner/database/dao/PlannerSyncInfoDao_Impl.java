/*
 * Persists PlannerSyncInfo rows through Room, writing them with an insert-or-replace and reading
 * or deleting them by goalId. The constructor prepares three reusable statements on one
 * RoomDatabase. The insert binds six fields, where goalId and lastItemUid are text, limit, offset
 * and lastUpdatedAt are integers, and isFullSyncComplete is stored as 1 or 0. The suspending
 * insert, delete and read run through CoroutinesRoom.execute and resume their Continuation with
 * the row id, the delete count or the mapped entity. nukeTable clears the table synchronously on
 * the caller's thread.
 */
package com.quadator.planner.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quadator.planner.api.data.local.PlannerSyncInfo;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class PlannerSyncInfoDao_Impl implements PlannerSyncInfoDao {
    /**
     * This database is shared by the insertion adapter, both delete statements and the read query.
     */
    private final RoomDatabase __db;
    /**
     * Binds one PlannerSyncInfo to the six placeholders, in the same order as the columns listed
     * in createQuery.
     */
    private final EntityInsertionAdapter<PlannerSyncInfo> __insertionAdapterOfPlannerSyncInfo;
    /**
     * Reused between calls, so each acquire must be paired with a release in finally or later
     * callers cannot reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteInfo;
    private final SharedSQLiteStatement __preparedStmtOfNukeTable;

    public PlannerSyncInfoDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfPlannerSyncInfo = new EntityInsertionAdapter<PlannerSyncInfo>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, PlannerSyncInfo entity) {
                Integer num;
                // A null goalId or lastItemUid binds NULL rather than being passed to bindString.
                if (entity.getGoalId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getGoalId());
                }
                if (entity.getLimit() == null) {
                    statement.bindNull(2);
                } else {
                    // The Integer is widened to long for binding, so an offset of 20 binds as 20L.
                    statement.bindLong(2, entity.getLimit().intValue());
                }
                if (entity.getOffset() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getOffset().intValue());
                }
                if (entity.getLastItemUid() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getLastItemUid());
                }
                // isFullSyncComplete becomes 1 for true and 0 for false, and null leaves the
                // column NULL.
                Boolean isFullSyncComplete = entity.isFullSyncComplete();
                if (isFullSyncComplete == null) {
                    num = null;
                } else {
                    num = Integer.valueOf(isFullSyncComplete.booleanValue() ? 1 : 0);
                }
                if (num == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, num.intValue());
                }
                if (entity.getLastUpdatedAt() == null) {
                    statement.bindNull(6);
                } else {
                    // lastUpdatedAt is unboxed only after the null check, so a null value cannot
                    // throw here.
                    statement.bindLong(6, entity.getLastUpdatedAt());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Backticks quote limit and offset because both are SQL keywords. OR REPLACE swaps
                // out a conflicting row instead of aborting the insert.
                return "INSERT OR REPLACE INTO `PlannerSyncInfo` (`goalId`,`limit`,`offset`,`lastItemUid`,`isFullSyncComplete`,`lastUpdatedAt`) VALUES (?,?,?,?,?,?)";
            }
        };
        this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM PlannerSyncInfo";
            }
        };
        this.__preparedStmtOfDeleteInfo = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM PlannerSyncInfo WHERE goalId = ?";
            }
        };
    }

    @Override // com.quadator.planner.database.dao.PlannerSyncInfoDao
    public Object insertPlannerSyncInfo(final PlannerSyncInfo plannerSyncInfo, Continuation<? super Long> continuation) {
        // The insert runs inside an explicit transaction on Room's transaction context, so a
        // failure during binding leaves the table unchanged.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            public Long call() throws Exception {
                PlannerSyncInfoDao_Impl.this.__db.beginTransaction();
                try {
                    // Resumes with the rowid of the row just written, which for a replaced row is
                    // the new row's id.
                    long insertAndReturnId = PlannerSyncInfoDao_Impl.this.__insertionAdapterOfPlannerSyncInfo.insertAndReturnId(plannerSyncInfo);
                    PlannerSyncInfoDao_Impl.this.__db.setTransactionSuccessful();
                    return Long.valueOf(insertAndReturnId);
                } finally {
                    // Without setTransactionSuccessful having run, endTransaction rolls back.
                    PlannerSyncInfoDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.quadator.planner.database.dao.PlannerSyncInfoDao
    public int nukeTable() {
        // Room rejects this blocking call when a suspending transaction is active on the current
        // context.
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfNukeTable.acquire();
        this.__db.beginTransaction();
        try {
            int executeUpdateDelete = acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.__db.endTransaction();
            // Releasing after the transaction ends makes the compiled DELETE available to the next
            // caller whether or not the delete succeeded.
            this.__preparedStmtOfNukeTable.release(acquire);
        }
    }

    @Override // com.quadator.planner.database.dao.PlannerSyncInfoDao
    public Object deleteInfo(final String goalId, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                SupportSQLiteStatement acquire = PlannerSyncInfoDao_Impl.this.__preparedStmtOfDeleteInfo.acquire();
                String boundGoalId = goalId;
                // With a null goalId, the WHERE clause compares against NULL, matches no row, and
                // the method resumes with 0.
                if (boundGoalId == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, boundGoalId);
                }
                PlannerSyncInfoDao_Impl.this.__db.beginTransaction();
                try {
                    Integer valueOf = Integer.valueOf(acquire.executeUpdateDelete());
                    PlannerSyncInfoDao_Impl.this.__db.setTransactionSuccessful();
                    return valueOf;
                } finally {
                    PlannerSyncInfoDao_Impl.this.__db.endTransaction();
                    PlannerSyncInfoDao_Impl.this.__preparedStmtOfDeleteInfo.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // com.quadator.planner.database.dao.PlannerSyncInfoDao
    public Object getPlannerSyncInfo(String str, Continuation<? super PlannerSyncInfo> continuation) {
        // The pooled query is bound before it is handed to execute, and it is released in the
        // Callable's finally block.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM PlannerSyncInfo WHERE goalId = ?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // The read runs without a transaction, and the cancellation signal aborts the query if the
        // coroutine is cancelled.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<PlannerSyncInfo>() {
            @Override // java.util.concurrent.Callable
            public PlannerSyncInfo call() throws Exception {
                PlannerSyncInfo result = null;
                Cursor cursor = DBUtil.query(PlannerSyncInfoDao_Impl.this.__db, acquire, false, null);
                try {
                    // Looking up indices by name keeps the mapping correct if the table's column
                    // order differs; an absent column throws IllegalArgumentException.
                    int goalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "goalId");
                    int limitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "limit");
                    int offsetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "offset");
                    int lastItemUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastItemUid");
                    int fullSyncIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFullSyncComplete");
                    int lastUpdatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdatedAt");
                    // Only the first row is mapped, and no match resumes the coroutine with null.
                    if (cursor.moveToFirst()) {
                        String goalId = cursor.isNull(goalIdIndex) ? null : cursor.getString(goalIdIndex);
                        Integer limit = cursor.isNull(limitIndex) ? null : Integer.valueOf(cursor.getInt(limitIndex));
                        Integer offset = cursor.isNull(offsetIndex) ? null : Integer.valueOf(cursor.getInt(offsetIndex));
                        String lastItemUid = cursor.isNull(lastItemUidIndex) ? null : cursor.getString(lastItemUidIndex);
                        Integer fullSyncValue = cursor.isNull(fullSyncIndex) ? null : Integer.valueOf(cursor.getInt(fullSyncIndex));
                        // A stored 0 reads as false, any other number as true, and NULL as null.
                        Boolean isFullSyncComplete = fullSyncValue == null ? null : Boolean.valueOf(fullSyncValue.intValue() != 0);
                        Long lastUpdatedAt = cursor.isNull(lastUpdatedAtIndex) ? null : Long.valueOf(cursor.getLong(lastUpdatedAtIndex));
                        result = new PlannerSyncInfo(goalId, limit, offset, lastItemUid, isFullSyncComplete, lastUpdatedAt);
                    }
                } finally {
                    cursor.close();
                    // Closing the cursor before releasing the query returns both even if reading a
                    // column throws.
                    acquire.release();
                }
                return result;
            }
        }, continuation);
    }

    /**
     * Every column maps to a built-in SQLite type, so no converters are listed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
