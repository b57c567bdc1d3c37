/*
 * Stores and reads per-goal ItemPopulationInfo sync progress in the ItemPopulationInfo table
 * through Room. The constructor compiles three reusable statements once: an insert-or-replace
 * adapter and two deletes. Every write method runs one of them inside a begin,
 * setTransactionSuccessful, end sequence, so an exception before the success mark rolls the write
 * back. Reads bind goalId to a pooled query and hand the cursor to readFirst, which maps at most
 * one row. The suspending methods run their work through CoroutinesRoom on Room's executors,
 * getItemPopulationInfoLiveData re-queries when the table changes, and nukeTable runs on the
 * calling thread.
 */
package com.quadator.consumption.databaseModule.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quadator.consumption.entitiesModule.plannerModel.ItemPopulationInfo;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class ItemPopulationInfoDao_Impl implements ItemPopulationInfoDao {
  private final RoomDatabase __db;

  /**
   * Maps an ItemPopulationInfo's ten properties onto the ten placeholders, in the column order of
   * the INSERT text.
   */
  private final EntityInsertionAdapter<ItemPopulationInfo> __insertionAdapterOfItemPopulationInfo;

  /**
   * Compiled once and shared: acquire hands out the cached statement, and each use must end with
   * release so the next caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteInfo;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public ItemPopulationInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItemPopulationInfo = new EntityInsertionAdapter<ItemPopulationInfo>(__db) {
      @Override
      public String createQuery() {
        // One row per goal: saving the same goal again replaces its row.
        return "INSERT OR REPLACE INTO `ItemPopulationInfo` (`goalId`,`epoch`,`limit`,`offset`,`isFullSyncComplete`,`isMonthlySyncDone`,`isSevenDaySyncComplete`,`sevenDaysEpoch`,`sevenDaysLimit`,`sevenDaysOffset`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemPopulationInfo value) {
        // Placeholders are 1-based and follow the column list; each null property binds SQL NULL
        // instead of a value.
        if (value.getGoalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGoalId());
        }
        if (value.getEpoch() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getEpoch());
        }
        if (value.getLimit() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getLimit());
        }
        if (value.getOffset() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getOffset());
        }
        // Booleans are stored as 1 or 0; null stays NULL.
        final Integer _tmp = value.isFullSyncComplete() == null ? null : (value.isFullSyncComplete() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Integer _tmp_1 = value.isMonthlySyncDone() == null ? null : (value.isMonthlySyncDone() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final Integer _tmp_2 = value.isSevenDaySyncComplete() == null ? null : (value.isSevenDaySyncComplete() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        if (value.getSevenDaysEpoch() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSevenDaysEpoch());
        }
        if (value.getSevenDaysLimit() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getSevenDaysLimit());
        }
        if (value.getSevenDaysOffset() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getSevenDaysOffset());
        }
      }
    };
    this.__preparedStmtOfDeleteInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ItemPopulationInfo WHERE goalId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ItemPopulationInfo";
        return _query;
      }
    };
  }

  @Override
  public Object insertItemPopulationInfo(final ItemPopulationInfo itemPopulationInfo,
      Continuation<? super Long> $completion) {
    // true runs the callable as a write on Room's transaction executor; the explicit transaction
    // rolls the insert back if it throws before setTransactionSuccessful.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId gives the SQLite rowid of the new row; under REPLACE a clashing row
          // is removed first, so the rowid can differ from the replaced row's.
          final Long _result = __insertionAdapterOfItemPopulationInfo.insertAndReturnId(itemPopulationInfo);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getItemPopulationInfo(final String goalId,
      Continuation<? super ItemPopulationInfo> $completion) {
    final String _sql = "SELECT * FROM ItemPopulationInfo WHERE goalId = ?";
    // Taken from Room's shared query pool and bound here on the caller's thread; the finally below
    // returns it to the pool after the single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null goalId binds NULL, and goalId = NULL is never true in SQL, so the lookup then yields
    // null.
    if (goalId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, goalId);
    }
    // false marks a plain read, run on Room's query executor without a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<ItemPopulationInfo>() {
      @Override
      public ItemPopulationInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readFirst(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<ItemPopulationInfo> getItemPopulationInfoLiveData(final String goalId) {
    final String _sql = "SELECT * FROM ItemPopulationInfo WHERE goalId = ?";
    // Unlike the suspending read, this pooled statement stays held for the LiveData's whole life,
    // because the callable may run many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (goalId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, goalId);
    }
    // Re-runs the query whenever the ItemPopulationInfo table changes while observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ItemPopulationInfo"}, false, new Callable<ItemPopulationInfo>() {
      @Override
      public ItemPopulationInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readFirst(_cursor);
        } finally {
          // Only the cursor is closed per run; the statement must survive for the next
          // invalidation.
          _cursor.close();
        }
      }

      // The statement goes back to the pool only when this callable is finalized; releasing it
      // after the first run would leave later re-queries without their bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object deleteInfo(final String goalId, Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Bound before the transaction opens. The result is the number of rows executeUpdateDelete
        // removed: 0 when goalId matches nothing or is null.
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
          // Released after endTransaction in the finally, so the shared statement is freed even
          // when the delete throws.
          __preparedStmtOfDeleteInfo.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public int nukeTable() {
    // Unlike the other methods, this one runs on the caller's thread, and it first checks that no
    // suspending Room transaction is open there.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // Returns how many rows were removed; an already empty table gives 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  /**
   * The first row of the cursor as an ItemPopulationInfo, or null when there is none.
   */
  private static ItemPopulationInfo readFirst(final Cursor _cursor) {
    // All ten column indices are resolved before moving, so a cursor missing any named column
    // throws even when it has no rows.
    final int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalId");
    final int _cursorIndexOfEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "epoch");
    final int _cursorIndexOfLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "limit");
    final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
    final int _cursorIndexOfIsFullSyncComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isFullSyncComplete");
    final int _cursorIndexOfIsMonthlySyncDone = CursorUtil.getColumnIndexOrThrow(_cursor, "isMonthlySyncDone");
    final int _cursorIndexOfIsSevenDaySyncComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isSevenDaySyncComplete");
    final int _cursorIndexOfSevenDaysEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "sevenDaysEpoch");
    final int _cursorIndexOfSevenDaysLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "sevenDaysLimit");
    final int _cursorIndexOfSevenDaysOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "sevenDaysOffset");
    // Only the first row is read; any further rows are ignored.
    if (!_cursor.moveToFirst()) {
      return null;
    }
    final String _tmpGoalId = _cursor.getString(_cursorIndexOfGoalId);
    // The isNull guards keep absent numbers null instead of 0: a NULL epoch yields null, not 0L.
    final Long _tmpEpoch = _cursor.isNull(_cursorIndexOfEpoch) ? null : _cursor.getLong(_cursorIndexOfEpoch);
    final Integer _tmpLimit = _cursor.isNull(_cursorIndexOfLimit) ? null : _cursor.getInt(_cursorIndexOfLimit);
    final Integer _tmpOffset = _cursor.isNull(_cursorIndexOfOffset) ? null : _cursor.getInt(_cursorIndexOfOffset);
    // Any non-zero stored value reads back true: 1 and 2 both give true, and 0 gives false.
    final Boolean _tmpIsFullSyncComplete = _cursor.isNull(_cursorIndexOfIsFullSyncComplete) ? null : _cursor.getInt(_cursorIndexOfIsFullSyncComplete) != 0;
    final Boolean _tmpIsMonthlySyncDone = _cursor.isNull(_cursorIndexOfIsMonthlySyncDone) ? null : _cursor.getInt(_cursorIndexOfIsMonthlySyncDone) != 0;
    final Boolean _tmpIsSevenDaySyncComplete = _cursor.isNull(_cursorIndexOfIsSevenDaySyncComplete) ? null : _cursor.getInt(_cursorIndexOfIsSevenDaySyncComplete) != 0;
    final Long _tmpSevenDaysEpoch = _cursor.isNull(_cursorIndexOfSevenDaysEpoch) ? null : _cursor.getLong(_cursorIndexOfSevenDaysEpoch);
    final Integer _tmpSevenDaysLimit = _cursor.isNull(_cursorIndexOfSevenDaysLimit) ? null : _cursor.getInt(_cursorIndexOfSevenDaysLimit);
    final Integer _tmpSevenDaysOffset = _cursor.isNull(_cursorIndexOfSevenDaysOffset) ? null : _cursor.getInt(_cursorIndexOfSevenDaysOffset);
    return new ItemPopulationInfo(_tmpGoalId,_tmpEpoch,_tmpLimit,_tmpOffset,_tmpIsFullSyncComplete,_tmpIsMonthlySyncDone,_tmpIsSevenDaySyncComplete,_tmpSevenDaysEpoch,_tmpSevenDaysLimit,_tmpSevenDaysOffset);
  }
}
