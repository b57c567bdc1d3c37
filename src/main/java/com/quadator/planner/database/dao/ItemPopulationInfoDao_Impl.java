/*
 * Stores, reads and deletes ItemPopulationInfo rows through Room, with lookups and single deletes
 * matched on goalId. The constructor builds three reusable statements on the shared RoomDatabase:
 * an insert-or-replace that maps the entity's ten fields to bound parameters, a delete of all
 * rows, and a delete by goalId. The suspending methods pass their work to CoroutinesRoom.execute,
 * which runs the Callable off the caller and resumes the Continuation with its result. nukeTable
 * instead blocks on the calling thread. Booleans are written as 1 or 0 and read back as
 * nonzero-means-true, and each null field is stored and read back as SQL NULL.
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

import com.quadator.planner.api.data.local.ItemPopulationInfo;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class ItemPopulationInfoDao_Impl implements ItemPopulationInfoDao {
    /**
     * Every statement below is created against this database, and every transaction begins and
     * ends on it.
     */
    private final RoomDatabase __db;
    /**
     * Binds one ItemPopulationInfo to the ten placeholders of its insert, so parameter positions
     * must match the column order in createQuery.
     */
    private final EntityInsertionAdapter<ItemPopulationInfo> __insertionAdapterOfItemPopulationInfo;
    /**
     * Each SharedSQLiteStatement compiles its SQL once and hands the same statement out again once
     * it is free, so every acquire needs a matching release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteInfo;
    private final SharedSQLiteStatement __preparedStmtOfNukeTable;

    public ItemPopulationInfoDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfItemPopulationInfo = new EntityInsertionAdapter<ItemPopulationInfo>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, ItemPopulationInfo entity) {
                Integer num;
                Integer num2;
                Integer num3;
                // Each nullable field binds SQL NULL instead of being unboxed, because unboxing a
                // null wrapper would throw NullPointerException.
                if (entity.getGoalId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getGoalId());
                }
                if (entity.getEpoch() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getEpoch());
                }
                if (entity.getLimit() == null) {
                    statement.bindNull(3);
                } else {
                    // The Integer is widened for bindLong, so a limit of 50 binds as 50L.
                    statement.bindLong(3, entity.getLimit().intValue());
                }
                if (entity.getOffset() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getOffset().intValue());
                }
                // A Boolean is stored as an integer: true binds 1, false binds 0, and null keeps
                // the column NULL, so all three states survive a round trip.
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
                Boolean isMonthlySyncDone = entity.isMonthlySyncDone();
                if (isMonthlySyncDone == null) {
                    num2 = null;
                } else {
                    num2 = Integer.valueOf(isMonthlySyncDone.booleanValue() ? 1 : 0);
                }
                if (num2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, num2.intValue());
                }
                Boolean isSevenDaySyncComplete = entity.isSevenDaySyncComplete();
                if (isSevenDaySyncComplete == null) {
                    num3 = null;
                } else {
                    num3 = Integer.valueOf(isSevenDaySyncComplete.booleanValue() ? 1 : 0);
                }
                if (num3 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, num3.intValue());
                }
                if (entity.getSevenDaysEpoch() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.getSevenDaysEpoch());
                }
                if (entity.getSevenDaysLimit() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entity.getSevenDaysLimit().intValue());
                }
                if (entity.getSevenDaysOffset() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.getSevenDaysOffset().intValue());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // limit and offset are SQL keywords, which is why the column names are
                // backtick-quoted. With OR REPLACE, an insert that hits a uniqueness conflict
                // removes the old row instead of failing.
                return "INSERT OR REPLACE INTO `ItemPopulationInfo` (`goalId`,`epoch`,`limit`,`offset`,`isFullSyncComplete`,`isMonthlySyncDone`,`isSevenDaySyncComplete`,`sevenDaysEpoch`,`sevenDaysLimit`,`sevenDaysOffset`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Removes every row, and executeUpdateDelete reports how many were removed.
                return "DELETE FROM ItemPopulationInfo";
            }
        };
        this.__preparedStmtOfDeleteInfo = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM ItemPopulationInfo WHERE goalId = ?";
            }
        };
    }

    @Override // com.quadator.planner.database.dao.ItemPopulationInfoDao
    public Object insertItemPopulationInfo(final ItemPopulationInfo itemPopulationInfo, Continuation<? super Long> continuation) {
        // The true flag runs the work in Room's transaction context, and the explicit begin and
        // end wrap the single insert so it commits or rolls back as a whole.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            public Long call() throws Exception {
                ItemPopulationInfoDao_Impl.this.__db.beginTransaction();
                try {
                    // Returns the SQLite rowid of the written row; when a row is replaced, the id
                    // is that of the new row.
                    long insertAndReturnId = ItemPopulationInfoDao_Impl.this.__insertionAdapterOfItemPopulationInfo.insertAndReturnId(itemPopulationInfo);
                    ItemPopulationInfoDao_Impl.this.__db.setTransactionSuccessful();
                    return Long.valueOf(insertAndReturnId);
                } finally {
                    // endTransaction in finally commits only if setTransactionSuccessful ran, so
                    // an exception thrown from bind or insert rolls the change back.
                    ItemPopulationInfoDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.quadator.planner.database.dao.ItemPopulationInfoDao
    public int nukeTable() {
        // This method blocks, so Room throws if it is called while a suspending transaction is
        // open on this context.
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfNukeTable.acquire();
        this.__db.beginTransaction();
        try {
            int executeUpdateDelete = acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.__db.endTransaction();
            // The release runs after endTransaction and inside finally, so the statement returns
            // to the shared slot even when the delete throws.
            this.__preparedStmtOfNukeTable.release(acquire);
        }
    }

    @Override // com.quadator.planner.database.dao.ItemPopulationInfoDao
    public Object deleteInfo(final String goalId, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                // Acquiring and binding inside the Callable means the shared statement is used
                // only on the thread that runs it.
                SupportSQLiteStatement acquire = ItemPopulationInfoDao_Impl.this.__preparedStmtOfDeleteInfo.acquire();
                String boundGoalId = goalId;
                // A null goalId binds NULL, and goalId = NULL is never true in SQL, so that call
                // deletes nothing and resumes with 0.
                if (boundGoalId == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, boundGoalId);
                }
                ItemPopulationInfoDao_Impl.this.__db.beginTransaction();
                try {
                    Integer valueOf = Integer.valueOf(acquire.executeUpdateDelete());
                    ItemPopulationInfoDao_Impl.this.__db.setTransactionSuccessful();
                    return valueOf;
                } finally {
                    ItemPopulationInfoDao_Impl.this.__db.endTransaction();
                    ItemPopulationInfoDao_Impl.this.__preparedStmtOfDeleteInfo.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // com.quadator.planner.database.dao.ItemPopulationInfoDao
    public Object getItemPopulationInfo(String str, Continuation<? super ItemPopulationInfo> continuation) {
        // The query is taken from Room's pool and bound on the caller's thread before execution,
        // and the Callable releases it once it has read the result.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM ItemPopulationInfo WHERE goalId = ?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // false means this single read opens no transaction, and the cancellation signal lets a
        // cancelled coroutine stop the running query.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<ItemPopulationInfo>() {
            @Override // java.util.concurrent.Callable
            public ItemPopulationInfo call() throws Exception {
                ItemPopulationInfo result = null;
                Cursor cursor = DBUtil.query(ItemPopulationInfoDao_Impl.this.__db, acquire, false, null);
                try {
                    // Columns are located by name, so the mapping does not rely on the column
                    // order of SELECT *; a missing column throws IllegalArgumentException.
                    int goalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "goalId");
                    int epochIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epoch");
                    int limitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "limit");
                    int offsetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "offset");
                    int fullSyncIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFullSyncComplete");
                    int monthlySyncIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMonthlySyncDone");
                    int sevenDaySyncIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSevenDaySyncComplete");
                    int sevenDaysEpochIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sevenDaysEpoch");
                    int sevenDaysLimitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sevenDaysLimit");
                    int sevenDaysOffsetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sevenDaysOffset");
                    // Only the first matching row is read, and an empty result leaves result null,
                    // so the coroutine resumes with null.
                    if (cursor.moveToFirst()) {
                        String goalId = cursor.isNull(goalIdIndex) ? null : cursor.getString(goalIdIndex);
                        Long epoch = cursor.isNull(epochIndex) ? null : Long.valueOf(cursor.getLong(epochIndex));
                        Integer limit = cursor.isNull(limitIndex) ? null : Integer.valueOf(cursor.getInt(limitIndex));
                        Integer offset = cursor.isNull(offsetIndex) ? null : Integer.valueOf(cursor.getInt(offsetIndex));
                        Integer fullSyncValue = cursor.isNull(fullSyncIndex) ? null : Integer.valueOf(cursor.getInt(fullSyncIndex));
                        // Any nonzero stored value reads as true, so 1 and 2 both give true, 0
                        // gives false, and NULL stays null.
                        Boolean isFullSyncComplete = fullSyncValue == null ? null : Boolean.valueOf(fullSyncValue.intValue() != 0);
                        Integer monthlySyncValue = cursor.isNull(monthlySyncIndex) ? null : Integer.valueOf(cursor.getInt(monthlySyncIndex));
                        Boolean isMonthlySyncDone = monthlySyncValue == null ? null : Boolean.valueOf(monthlySyncValue.intValue() != 0);
                        Integer sevenDaySyncValue = cursor.isNull(sevenDaySyncIndex) ? null : Integer.valueOf(cursor.getInt(sevenDaySyncIndex));
                        Boolean isSevenDaySyncComplete = sevenDaySyncValue == null ? null : Boolean.valueOf(sevenDaySyncValue.intValue() != 0);
                        Long sevenDaysEpoch = cursor.isNull(sevenDaysEpochIndex) ? null : Long.valueOf(cursor.getLong(sevenDaysEpochIndex));
                        Integer sevenDaysLimit = cursor.isNull(sevenDaysLimitIndex) ? null : Integer.valueOf(cursor.getInt(sevenDaysLimitIndex));
                        Integer sevenDaysOffset = cursor.isNull(sevenDaysOffsetIndex) ? null : Integer.valueOf(cursor.getInt(sevenDaysOffsetIndex));
                        result = new ItemPopulationInfo(goalId, epoch, limit, offset, isFullSyncComplete, isMonthlySyncDone,
                                isSevenDaySyncComplete, sevenDaysEpoch, sevenDaysLimit, sevenDaysOffset);
                    }
                } finally {
                    cursor.close();
                    // Closing the cursor and releasing the query in finally returns both to their
                    // owners even when the mapping throws.
                    acquire.release();
                }
                return result;
            }
        }, continuation);
    }

    /**
     * The list is empty because every field maps directly to a SQLite type, so no type converters
     * are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
