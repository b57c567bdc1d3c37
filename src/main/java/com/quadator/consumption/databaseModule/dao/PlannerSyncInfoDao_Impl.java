/*
 * Stores and reads per-goal sync state for the PlannerSyncInfo table: a page limit and offset, the
 * last item uid, a full-sync flag and a last-updated number. The constructor builds one insert
 * adapter and two reusable delete statements, all bound to the same RoomDatabase, and the DAO
 * methods use them. Insert, delete-by-goal and lookup are suspending calls run through
 * CoroutinesRoom.execute, each inside its own transaction. nukeTable is the only blocking method,
 * and it asserts that it is not called inside a suspending transaction.
 */
package com.quadator.consumption.databaseModule.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quadator.consumption.entitiesModule.plannerModel.PlannerSyncInfo;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class PlannerSyncInfoDao_Impl implements PlannerSyncInfoDao {
  /**
   * Database that every statement, query and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole PlannerSyncInfo row; with INSERT OR REPLACE, a row that conflicts on a unique
   * key is replaced instead of raising an error.
   */
  private final EntityInsertionAdapter<PlannerSyncInfo> __insertionAdapterOfPlannerSyncInfo;

  /**
   * Shared statements are acquired and released on each call so one compiled statement is reused
   * instead of recompiled.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteInfo;

  public PlannerSyncInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlannerSyncInfo = new EntityInsertionAdapter<PlannerSyncInfo>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 6 used in bind below.
        return "INSERT OR REPLACE INTO `PlannerSyncInfo` (`goalId`,`limit`,`offset`,`lastItemUid`,`isFullSyncComplete`,`lastUpdatedAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlannerSyncInfo value) {
        // Each nullable field is bound as SQL NULL when absent, so a missing value is not stored
        // as an empty string or zero.
        if (value.getGoalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGoalId());
        }
        if (value.getLimit() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getLimit());
        }
        if (value.getOffset() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getOffset());
        }
        if (value.getLastItemUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastItemUid());
        }
        // The Boolean flag is stored as an integer: true becomes 1, false becomes 0 and null stays
        // NULL; getPlannerSyncInfo reverses this mapping.
        final Integer _tmp;
        if (value.isFullSyncComplete() == null) {
          _tmp = null;
        } else {
          _tmp = value.isFullSyncComplete() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getLastUpdatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLastUpdatedAt());
        }
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM PlannerSyncInfo";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // If goalId is bound as NULL, the comparison goalId = NULL is never true in SQL, so no
        // rows are deleted.
        final String _query = "DELETE FROM PlannerSyncInfo WHERE goalId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertPlannerSyncInfo(final PlannerSyncInfo plannerSyncInfo,
      Continuation<? super Long> $completion) {
    // The second argument asks Room to run the callable in a transaction context; the method
    // returns Object because the result is delivered through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the SQLite row id of the written row.
          final Long _result = __insertionAdapterOfPlannerSyncInfo.insertAndReturnId(plannerSyncInfo);
          // Only marking success before endTransaction commits the change; if the insert throws,
          // the finally block ends the transaction unmarked and it rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public int nukeTable() {
    // Throws if this blocking call is made while a suspending transaction is active on the current
    // thread.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // The result is the number of rows deleted, e.g. 3 if the table held three rows.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends, which returns it to the shared
      // pool for the next call.
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public Object deleteInfo(final String goalId, Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The goal id is bound after acquire, because the shared statement may still hold an
        // argument from a previous call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInfo.acquire();
        if (goalId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, goalId);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteInfo.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getPlannerSyncInfo(final String goalId,
      Continuation<? super PlannerSyncInfo> $completion) {
    final String _sql = "SELECT * FROM PlannerSyncInfo WHERE goalId = ?";
    // Acquires a pooled query with one argument slot, matching the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (goalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goalId);
    }
    // The query is bound before the callable runs; it is released in the finally block after the
    // cursor is closed.
    return CoroutinesRoom.execute(__db, true, new Callable<PlannerSyncInfo>() {
      @Override
      public PlannerSyncInfo call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column indexes are looked up by name, and the call throws if a column is missing
            // from the result.
            final int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalId");
            final int _cursorIndexOfLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "limit");
            final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
            final int _cursorIndexOfLastItemUid = CursorUtil.getColumnIndexOrThrow(_cursor, "lastItemUid");
            final int _cursorIndexOfIsFullSyncComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isFullSyncComplete");
            final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
            final PlannerSyncInfo _result;
            // Only the first row is read; when no row matches, the method returns null instead of
            // throwing.
            if (_cursor.moveToFirst()) {
              final String _tmpGoalId;
              _tmpGoalId = _cursor.getString(_cursorIndexOfGoalId);
              final Integer _tmpLimit;
              // Numeric columns are checked with isNull first, so a stored NULL comes back as null
              // instead of being read as a number.
              if (_cursor.isNull(_cursorIndexOfLimit)) {
                _tmpLimit = null;
              } else {
                _tmpLimit = _cursor.getInt(_cursorIndexOfLimit);
              }
              final Integer _tmpOffset;
              if (_cursor.isNull(_cursorIndexOfOffset)) {
                _tmpOffset = null;
              } else {
                _tmpOffset = _cursor.getInt(_cursorIndexOfOffset);
              }
              final String _tmpLastItemUid;
              _tmpLastItemUid = _cursor.getString(_cursorIndexOfLastItemUid);
              final Boolean _tmpIsFullSyncComplete;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsFullSyncComplete)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsFullSyncComplete);
              }
              if (_tmp == null) {
                _tmpIsFullSyncComplete = null;
              } else {
                // Any nonzero value reads as true, e.g. 1 gives true and 0 gives false.
                _tmpIsFullSyncComplete = _tmp != 0;
              }
              final Long _tmpLastUpdatedAt;
              if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
                _tmpLastUpdatedAt = null;
              } else {
                _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
              }
              _result = new PlannerSyncInfo(_tmpGoalId,_tmpLimit,_tmpOffset,_tmpLastItemUid,_tmpIsFullSyncComplete,_tmpLastUpdatedAt);
            } else {
              _result = null;
            }
            // The query only reads, but the transaction is still marked successful so
            // endTransaction closes it cleanly.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
