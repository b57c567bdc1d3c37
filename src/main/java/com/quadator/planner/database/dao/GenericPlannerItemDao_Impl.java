/*
 * Implements GenericPlannerItemDao over a Room database. Each data method runs one SQL statement
 * against the GenericPlannerItem table: GenericPlannerItem fields become bound parameters on the
 * way in, and cursor rows are rebuilt into GenericPlannerItem objects on the way out. The
 * suspend-style methods wrap their work in a Callable and pass it to CoroutinesRoom.execute, with
 * the transaction flag set for writes and cleared for reads. Fixed-text writes reuse
 * SharedSQLiteStatement objects built in the constructor, fixed-text reads borrow pooled
 * RoomSQLiteQuery objects, and statements with an IN list are assembled per call because their
 * placeholder count varies. Every Date passes through one shared DateConverter, and every query
 * and delete except nukeTable is scoped by goalUid, so a null goal id matches no rows.
 */
package com.quadator.planner.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quadator.consumption.databaseModule.converters.DateConverter;
import com.quadator.planner.api.data.local.GenericPlannerItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * All state is final and set in the constructor, so one instance can serve every call. Cursors,
 * pooled queries and per-call compiled statements stay local to each method, and each method
 * closes or releases them in its own finally block.
 */
@SuppressWarnings("unchecked")
public final class GenericPlannerItemDao_Impl implements GenericPlannerItemDao {
  /**
   * Every statement and cursor goes through this handle. The transactions begun on it are what
   * make each write all-or-nothing: a write that throws before setTransactionSuccessful is rolled
   * back when endTransaction runs.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insertGenericPlannerItem and insertGenericPlannerItems, so both insert paths use the
   * same column list, the same conflict rule and the same field-to-parameter binding.
   */
  private final EntityInsertionAdapter<GenericPlannerItem> __insertionAdapterOfGenericPlannerItem;

  /**
   * SharedSQLiteStatement compiles its SQL on first acquire and hands back that compiled statement
   * while no other caller holds it. This is why every acquire in this class is paired with a
   * release in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteGenericPlannerItem;

  /**
   * Backs deleteNonOriginalItemsInRangeExclusive. Both date bounds are strict and only rows whose
   * isOriginal is false are removed.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteNonOriginalItemsInRangeExclusive;

  /**
   * Backs deletePlannerItemsBefore, a strict "less than" on startDate within one goal.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePlannerItemsBefore;

  /**
   * Backs deletePlannerItemsAfter, a strict "greater than" on startDate within one goal.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePlannerItemsAfter;

  /**
   * Backs nukeTable, which has no WHERE clause and so empties the table across all goals.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  /**
   * One converter handles every Date in both directions, for bound parameters and for cursor
   * columns alike. The SQL compares startDate as the long this converter produces, so
   * earlier/later tests in the queries hold only while its mapping keeps date order.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Only builds the adapter and statement wrappers here. The SQL text is handed over through
   * createQuery and compiled when a statement is first acquired or used, not at construction.
   */
  public GenericPlannerItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGenericPlannerItem = new EntityInsertionAdapter<GenericPlannerItem>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing row on a uniqueness constraint of
        // the table replaces it. SQLite deletes the old row and inserts the new one, so the rowid
        // returned to the caller can differ from the one the old row had.
        return "INSERT OR REPLACE INTO `GenericPlannerItem` (`itemUid`,`goalUid`,`isOriginal`,`itemType`,`itemDetails`,`duration`,`isActive`,`status`,`startDate`,`endDate`,`rank`,`courseType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GenericPlannerItem value) {
        // Nullable text fields get an explicit bindNull because bindString does not take null. The
        // column then stores SQL NULL rather than a string.
        if (value.getItemUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getItemUid());
        }
        if (value.getGoalUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGoalUid());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0, so isOriginal true binds 1. The bare `isOriginal`, `NOT
        // isOriginal` and `isActive` conditions in the queries below test exactly these integers.
        _tmp = value.isOriginal() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getItemType());
        if (value.getItemDetails() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItemDetails());
        }
        // duration, itemType, status, rank and courseType are primitives on this path and are
        // bound directly as integers, with no null branch.
        stmt.bindLong(6, value.getDuration());
        final int _tmp_1;
        _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindLong(8, value.getStatus());
        // Dates are turned into a primitive long and bound as numbers. There is no null branch, so
        // whatever the converter returns for the start and end dates is what gets stored and later
        // compared in range queries.
        final long _tmp_2 = __dateConverter.dateToTimestamp(value.getStartDate());
        stmt.bindLong(9, _tmp_2);
        final long _tmp_3 = __dateConverter.dateToTimestamp(value.getEndDate());
        stmt.bindLong(10, _tmp_3);
        stmt.bindLong(11, value.getRank());
        stmt.bindLong(12, value.getCourseType());
      }
    };
    // Both itemUid and goalUid must match. The same itemUid stored under a different goal is left
    // in place.
    this.__preparedStmtOfDeleteGenericPlannerItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GenericPlannerItem WHERE itemUid = ? AND goalUid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNonOriginalItemsInRangeExclusive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With bounds 100 and 200, as converter longs, non-original rows at 100, 150 and 200 leave
        // only 150 eligible; rows at exactly either bound survive, as does any original row in
        // between.
        final String _query = "DELETE FROM GenericPlannerItem WHERE startDate>? AND startDate<? AND NOT isOriginal AND goalUid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePlannerItemsBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row whose startDate equals the bound is kept, because the comparison is strict.
        final String _query = "DELETE FROM GenericPlannerItem WHERE startDate < ? AND goalUid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePlannerItemsAfter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Mirror of the "before" delete: a row exactly at the bound is kept.
        final String _query = "DELETE FROM GenericPlannerItem WHERE startDate > ? AND goalUid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Ignores goalUid entirely, unlike every other statement in this class.
        final String _query = "DELETE FROM GenericPlannerItem";
        return _query;
      }
    };
  }

  /**
   * Suspends until the insert finishes and yields the new row's rowid. The Callable runs under
   * CoroutinesRoom with the transaction flag set, and it also opens its own explicit transaction
   * on __db.
   */
  @Override
  public Object insertGenericPlannerItem(final GenericPlannerItem genericPlannerItem,
      Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If insertAndReturnId throws, setTransactionSuccessful is skipped, and endTransaction in
        // the finally block rolls the insert back before the exception reaches the caller.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfGenericPlannerItem.insertAndReturnId(genericPlannerItem);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * The whole list is written inside one transaction, so a failure on any element undoes the rows
   * already inserted. The returned rowids follow the order of the input list.
   */
  @Override
  public Object insertGenericPlannerItems(final List<GenericPlannerItem> genericPlannerItems,
      Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element goes through the same INSERT OR REPLACE, so two elements that clash with
          // each other leave only the later one in the table.
          final List<Long> _result = __insertionAdapterOfGenericPlannerItem.insertAndReturnIdsList(genericPlannerItems);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Yields the number of rows deleted, which is 0 when no row matches the pair.
   */
  @Override
  public Object deleteGenericPlannerItem(final String uid, final String goalId,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is bound before the transaction begins. It is released after
        // endTransaction in the finally block, so it returns to the shared slot even when the
        // delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGenericPlannerItem.acquire();
        int _argIndex = 1;
        // A null uid binds NULL, and `itemUid = NULL` is never true in SQL, so such a call deletes
        // nothing and yields 0.
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uid);
        }
        _argIndex = 2;
        // The same NULL rule applies to goalId: a null goal id makes the whole delete a no-op.
        if (goalId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, goalId);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete reports the number of rows the DELETE removed, and that count
          // becomes the suspend result.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteGenericPlannerItem.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Removes only non-original items whose startDate lies strictly between the two dates for one
   * goal. Items exactly at either bound are kept, as are all original items.
   */
  @Override
  public Object deleteNonOriginalItemsInRangeExclusive(final Date startDate, final Date endDate,
      final String goalId, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNonOriginalItemsInRangeExclusive.acquire();
        int _argIndex = 1;
        // Both bounds go through the same converter as the stored startDate values, so the
        // comparison is between longs of the same kind.
        final long _tmp = __dateConverter.dateToTimestamp(startDate);
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        final long _tmp_1 = __dateConverter.dateToTimestamp(endDate);
        _stmt.bindLong(_argIndex, _tmp_1);
        // The goal id is parameter 3 because it is the third placeholder in the SQL text, after
        // the two dates.
        _argIndex = 3;
        if (goalId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, goalId);
        }
        __db.beginTransaction();
        try {
          // The count covers only rows that passed all three conditions, so a wide range with no
          // non-original items yields 0.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Releasing after endTransaction means the shared statement is not handed to another
          // caller while this transaction is still open.
          __preparedStmtOfDeleteNonOriginalItemsInRangeExclusive.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes every item of the goal, original or not, whose startDate is strictly earlier than the
   * given date.
   */
  @Override
  public Object deletePlannerItemsBefore(final Date startDate, final String goalId,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlannerItemsBefore.acquire();
        int _argIndex = 1;
        // The date is converted once and bound as a long to match the stored representation of
        // startDate.
        final long _tmp = __dateConverter.dateToTimestamp(startDate);
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (goalId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, goalId);
        }
        __db.beginTransaction();
        try {
          // The result is the number of rows removed, 0 when nothing lies before the date.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeletePlannerItemsBefore.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes every item of the goal, original or not, whose startDate is strictly later than the
   * given date. Calling both this and deletePlannerItemsBefore with the same date leaves only the
   * items exactly at that date.
   */
  @Override
  public Object deletePlannerItemsAfter(final Date startDate, final String goalId,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlannerItemsAfter.acquire();
        int _argIndex = 1;
        // Uses the same conversion as the insert path, so a stored item whose startDate equals
        // this date is not removed.
        final long _tmp = __dateConverter.dateToTimestamp(startDate);
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (goalId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, goalId);
        }
        __db.beginTransaction();
        try {
          // Yields the removed-row count, as the other delete methods do.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeletePlannerItemsAfter.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * The only blocking method in this class. It runs on the calling thread instead of through
   * CoroutinesRoom, and it returns the number of rows removed across all goals.
   */
  @Override
  public int nukeTable() {
    // Makes the call fail fast when it is made from inside a suspending Room transaction, because
    // this path opens its own transaction directly on the current thread.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    // Even a single DELETE is wrapped in a transaction here, so a failure leaves the table
    // unchanged.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  /**
   * Counts every item of the goal, original or not, whose startDate is strictly before the date.
   * The query object is built and bound on the calling thread, and only the cursor work runs
   * inside the Callable.
   */
  @Override
  public Object getItemCountBeforeDate(final Date date, final String goalId,
      Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM GenericPlannerItem WHERE startDate<? AND goalUid = ?";
    // Borrows a pooled query object sized for two arguments. It must be released exactly once,
    // after the cursor is closed, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final long _tmp = __dateConverter.dateToTimestamp(date);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (goalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goalId);
    }
    // A signal is created and handed to CoroutinesRoom.execute. The cursor call below passes null
    // as its own signal argument.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means the read is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) returns exactly one row, so the 0 fallback is reached only if the cursor
          // unexpectedly has no row.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // Column 0 is the single COUNT(*) column. Reading it with getInt limits the result to
            // the int range.
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          // The cursor is closed before the query is released, so the pooled object is not reused
          // while the cursor still refers to it.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Counts every item of the goal with startDate strictly after the date. With stored startDates
   * 100, 200 and 300 and a date of 200, the result is 1.
   */
  @Override
  public Object getItemCountAfterDate(final Date date, final String goalId,
      Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM GenericPlannerItem WHERE startDate>? AND goalUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The date parameter is converted once, before the Callable runs, so later changes to the
    // caller's Date object do not affect this query.
    final long _tmp = __dateConverter.dateToTimestamp(date);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (goalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goalId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) still yields one row when nothing matches, so an empty match comes back as 0
          // from this branch rather than from the else.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Yields true when at least one item of the goal starts strictly after the date. EXISTS lets
   * SQLite stop at the first match instead of counting all rows as getItemCountAfterDate does.
   */
  @Override
  public Object itemExistsAfterDate(final Date date, final String goalId,
      Continuation<? super Boolean> continuation) {
    // EXISTS produces a single 0 or 1 column, which the Callable reads and converts.
    final String _sql = "SELECT EXISTS( SELECT * FROM GenericPlannerItem WHERE startDate>? AND goalUid = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final long _tmp = __dateConverter.dateToTimestamp(date);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (goalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goalId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            // Any nonzero value counts as true; EXISTS yields 1 when a row matches.
            _result = _tmp != 0;
          } else {
            // Reached only if the cursor has no row at all, which EXISTS does not normally
            // produce.
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Yields true when the goal has any item at all. A null goalId gives false, since `goalUid =
   * NULL` matches nothing.
   */
  @Override
  public Object itemsExist(final String goalId, Continuation<? super Boolean> continuation) {
    final String _sql = "SELECT EXISTS( SELECT * FROM GenericPlannerItem WHERE goalUid = ?)";
    // One argument slot, matching the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (goalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goalId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            // Converts the 0/1 EXISTS column into the Boolean result.
            _result = _tmp != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Counts only original items, with both bounds inclusive. With bounds 100 and 200, original rows
   * at 100, 150 and 200 give 3, while deleteNonOriginalItemsInRangeExclusive with the same bounds
   * would touch only a non-original row at 150.
   */
  @Override
  public Object getItemCountBetweenDates(final Date startDate, final Date endDate,
      final String goalId, Continuation<? super Integer> continuation) {
    // Here the bare isOriginal test keeps rows stored with 1, since the insert binds true as 1.
    final String _sql = "SELECT COUNT(*) FROM GenericPlannerItem WHERE startDate>=? AND startDate<=? AND isOriginal AND goalUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final long _tmp = __dateConverter.dateToTimestamp(startDate);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // The end bound is argument 2 because it is the second placeholder, ahead of the goal id.
    final long _tmp_1 = __dateConverter.dateToTimestamp(endDate);
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 3;
    if (goalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goalId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // One COUNT row comes back even for an empty range, giving 0.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Yields the goal's item with the greatest startDate, or null when the goal has none. If several
   * items share that startDate, the SQL gives no rule for which one is returned, since it orders
   * by startDate only.
   */
  @Override
  public Object getLastItem(final String goalId, Continuation<? super GenericPlannerItem> continuation) {
    // LIMIT 1 lets SQLite stop after the top row. Original and non-original items compete equally
    // here.
    final String _sql = "SELECT * FROM GenericPlannerItem WHERE goalUid = ? ORDER BY startDate DESC LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (goalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goalId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GenericPlannerItem>() {
      @Override
      public GenericPlannerItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once, before reading, so the mapping does not depend on
          // the column order of SELECT *. A missing column makes getColumnIndexOrThrow throw
          // instead of reading the wrong data.
          final int _cursorIndexOfItemUid = CursorUtil.getColumnIndexOrThrow(_cursor, "itemUid");
          final int _cursorIndexOfGoalUid = CursorUtil.getColumnIndexOrThrow(_cursor, "goalUid");
          final int _cursorIndexOfIsOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "isOriginal");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfItemDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "itemDetails");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfCourseType = CursorUtil.getColumnIndexOrThrow(_cursor, "courseType");
          final GenericPlannerItem _result;
          // Only the first row is read, which with LIMIT 1 is the only row.
          if(_cursor.moveToFirst()) {
            final String _tmpItemUid;
            // The nullable text columns are checked with isNull first, so a SQL NULL becomes a
            // Java null instead of whatever getString would return.
            if (_cursor.isNull(_cursorIndexOfItemUid)) {
              _tmpItemUid = null;
            } else {
              _tmpItemUid = _cursor.getString(_cursorIndexOfItemUid);
            }
            final String _tmpGoalUid;
            if (_cursor.isNull(_cursorIndexOfGoalUid)) {
              _tmpGoalUid = null;
            } else {
              _tmpGoalUid = _cursor.getString(_cursorIndexOfGoalUid);
            }
            final boolean _tmpIsOriginal;
            final int _tmp;
            // Stored 1/0 flags are turned back into booleans with `!= 0`, the reverse of the 1/0
            // mapping in the insert binding.
            _tmp = _cursor.getInt(_cursorIndexOfIsOriginal);
            _tmpIsOriginal = _tmp != 0;
            final int _tmpItemType;
            _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
            final String _tmpItemDetails;
            if (_cursor.isNull(_cursorIndexOfItemDetails)) {
              _tmpItemDetails = null;
            } else {
              _tmpItemDetails = _cursor.getString(_cursorIndexOfItemDetails);
            }
            final long _tmpDuration;
            // duration is read as a long, matching the bindLong used on insert, so values beyond
            // the int range survive the round trip.
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final Date _tmpStartDate;
            final long _tmp_2;
            _tmp_2 = _cursor.getLong(_cursorIndexOfStartDate);
            // Reverses the insert-side conversion, so an item written with a given Date is read
            // back through the same DateConverter.
            _tmpStartDate = __dateConverter.fromTimestamp(_tmp_2);
            final Date _tmpEndDate;
            final long _tmp_3;
            _tmp_3 = _cursor.getLong(_cursorIndexOfEndDate);
            _tmpEndDate = __dateConverter.fromTimestamp(_tmp_3);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            final int _tmpCourseType;
            _tmpCourseType = _cursor.getInt(_cursorIndexOfCourseType);
            // The constructor is called positionally. The argument order here, and in every other
            // row-mapping block below, has to match GenericPlannerItem's parameter order.
            _result = new GenericPlannerItem(_tmpItemUid,_tmpGoalUid,_tmpIsOriginal,_tmpItemType,_tmpItemDetails,_tmpDuration,_tmpIsActive,_tmpStatus,_tmpStartDate,_tmpEndDate,_tmpRank,_tmpCourseType);
          } else {
            // A null result is the "not found" signal for this suspend method.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Looks up one item by its itemUid and goalUid pair, or yields null if there is none. If several
   * rows ever matched the pair, only the first row the cursor returns is used.
   */
  @Override
  public Object getGenericPlannerItem(final String itemUid, final String goalId,
      Continuation<? super GenericPlannerItem> continuation) {
    final String _sql = "SELECT * FROM GenericPlannerItem WHERE itemUid = ? AND goalUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null itemUid or goalId binds NULL, which matches no row, so the result is then null.
    if (itemUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemUid);
    }
    _argIndex = 2;
    if (goalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goalId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GenericPlannerItem>() {
      @Override
      public GenericPlannerItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The same name-based index lookup as in getLastItem, done once per call before the
          // cursor is moved.
          final int _cursorIndexOfItemUid = CursorUtil.getColumnIndexOrThrow(_cursor, "itemUid");
          final int _cursorIndexOfGoalUid = CursorUtil.getColumnIndexOrThrow(_cursor, "goalUid");
          final int _cursorIndexOfIsOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "isOriginal");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfItemDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "itemDetails");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfCourseType = CursorUtil.getColumnIndexOrThrow(_cursor, "courseType");
          final GenericPlannerItem _result;
          // moveToFirst returns false on an empty result, which leads to the null branch below.
          if(_cursor.moveToFirst()) {
            final String _tmpItemUid;
            if (_cursor.isNull(_cursorIndexOfItemUid)) {
              _tmpItemUid = null;
            } else {
              _tmpItemUid = _cursor.getString(_cursorIndexOfItemUid);
            }
            final String _tmpGoalUid;
            if (_cursor.isNull(_cursorIndexOfGoalUid)) {
              _tmpGoalUid = null;
            } else {
              _tmpGoalUid = _cursor.getString(_cursorIndexOfGoalUid);
            }
            final boolean _tmpIsOriginal;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOriginal);
            // isOriginal is rebuilt from its stored integer; any nonzero value reads as true.
            _tmpIsOriginal = _tmp != 0;
            final int _tmpItemType;
            _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
            final String _tmpItemDetails;
            if (_cursor.isNull(_cursorIndexOfItemDetails)) {
              _tmpItemDetails = null;
            } else {
              _tmpItemDetails = _cursor.getString(_cursorIndexOfItemDetails);
            }
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final Date _tmpStartDate;
            final long _tmp_2;
            _tmp_2 = _cursor.getLong(_cursorIndexOfStartDate);
            // The start date goes through fromTimestamp, the counterpart of the dateToTimestamp
            // call used when the row was inserted.
            _tmpStartDate = __dateConverter.fromTimestamp(_tmp_2);
            final Date _tmpEndDate;
            final long _tmp_3;
            _tmp_3 = _cursor.getLong(_cursorIndexOfEndDate);
            _tmpEndDate = __dateConverter.fromTimestamp(_tmp_3);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            final int _tmpCourseType;
            _tmpCourseType = _cursor.getInt(_cursorIndexOfCourseType);
            // Positional arguments again, in the same order as in getLastItem.
            _result = new GenericPlannerItem(_tmpItemUid,_tmpGoalUid,_tmpIsOriginal,_tmpItemType,_tmpItemDetails,_tmpDuration,_tmpIsActive,_tmpStatus,_tmpStartDate,_tmpEndDate,_tmpRank,_tmpCourseType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns every item of the goal whose itemType is in the list, in no defined order. The SQL
   * text is built per call because the number of placeholders depends on the list size, so it
   * cannot use a shared statement.
   */
  @Override
  public Object getGenericPlannerItemByType(final List<Integer> itemTypes, final String goalId,
      Continuation<? super List<GenericPlannerItem>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM GenericPlannerItem WHERE itemType IN (");
    final int _inputSize = itemTypes.size();
    // For itemTypes [3, 5] the text becomes `... itemType IN (?,?) AND goalUid = ?`. For an empty
    // list it becomes `IN ()`, which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND goalUid = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One slot per type plus one for the goal. In the [3, 5] example that is 3, and the total is
    // bounded by SQLite's limit on bound parameters.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each Integer is unboxed to int here, so a null element throws NullPointerException before
    // any query runs.
    for (int _item : itemTypes) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The goal id always takes the slot after the last type, index 3 for a two-element list.
    _argIndex = 1 + _inputSize;
    if (goalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goalId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GenericPlannerItem>>() {
      @Override
      public List<GenericPlannerItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemUid = CursorUtil.getColumnIndexOrThrow(_cursor, "itemUid");
          final int _cursorIndexOfGoalUid = CursorUtil.getColumnIndexOrThrow(_cursor, "goalUid");
          final int _cursorIndexOfIsOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "isOriginal");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfItemDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "itemDetails");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfCourseType = CursorUtil.getColumnIndexOrThrow(_cursor, "courseType");
          // The cursor's row count is used as the initial capacity, so the list does not need to
          // grow while rows are added.
          final List<GenericPlannerItem> _result = new ArrayList<GenericPlannerItem>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row exactly once
          // and leaves the list empty when nothing matches.
          while(_cursor.moveToNext()) {
            final GenericPlannerItem _item_1;
            final String _tmpItemUid;
            if (_cursor.isNull(_cursorIndexOfItemUid)) {
              _tmpItemUid = null;
            } else {
              _tmpItemUid = _cursor.getString(_cursorIndexOfItemUid);
            }
            final String _tmpGoalUid;
            if (_cursor.isNull(_cursorIndexOfGoalUid)) {
              _tmpGoalUid = null;
            } else {
              _tmpGoalUid = _cursor.getString(_cursorIndexOfGoalUid);
            }
            final boolean _tmpIsOriginal;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOriginal);
            // Stored 1/0 converted back to boolean, as in the single-item readers.
            _tmpIsOriginal = _tmp != 0;
            final int _tmpItemType;
            _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
            final String _tmpItemDetails;
            if (_cursor.isNull(_cursorIndexOfItemDetails)) {
              _tmpItemDetails = null;
            } else {
              _tmpItemDetails = _cursor.getString(_cursorIndexOfItemDetails);
            }
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final Date _tmpStartDate;
            final long _tmp_2;
            _tmp_2 = _cursor.getLong(_cursorIndexOfStartDate);
            // Each row's dates are rebuilt through the shared converter.
            _tmpStartDate = __dateConverter.fromTimestamp(_tmp_2);
            final Date _tmpEndDate;
            final long _tmp_3;
            _tmp_3 = _cursor.getLong(_cursorIndexOfEndDate);
            _tmpEndDate = __dateConverter.fromTimestamp(_tmp_3);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            final int _tmpCourseType;
            _tmpCourseType = _cursor.getInt(_cursorIndexOfCourseType);
            // Positional construction in the same column order as the other readers.
            _item_1 = new GenericPlannerItem(_tmpItemUid,_tmpGoalUid,_tmpIsOriginal,_tmpItemType,_tmpItemDetails,_tmpDuration,_tmpIsActive,_tmpStatus,_tmpStartDate,_tmpEndDate,_tmpRank,_tmpCourseType);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns up to count items of the goal, original or not, that start strictly after the date.
   * The earliest come first, and rows with equal startDate are ordered by ascending rank.
   */
  @Override
  public Object getPlannerItemsAfter(final Date startDate, final int count, final String goalId,
      Continuation<? super List<GenericPlannerItem>> continuation) {
    // `rank` with no direction sorts ascending. With rows (date 300, rank 2), (300, 1) and (400,
    // 0) and a count of 2, the result is (300, 1) then (300, 2).
    final String _sql = "SELECT * FROM GenericPlannerItem WHERE startDate > ? AND goalUid = ? ORDER BY startDate ASC,rank LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final long _tmp = __dateConverter.dateToTimestamp(startDate);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (goalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goalId);
    }
    _argIndex = 3;
    // The count is bound as the LIMIT value. A count of 0 yields an empty list, and a negative
    // count removes the limit in SQLite.
    _statement.bindLong(_argIndex, count);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GenericPlannerItem>>() {
      @Override
      public List<GenericPlannerItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemUid = CursorUtil.getColumnIndexOrThrow(_cursor, "itemUid");
          final int _cursorIndexOfGoalUid = CursorUtil.getColumnIndexOrThrow(_cursor, "goalUid");
          final int _cursorIndexOfIsOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "isOriginal");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfItemDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "itemDetails");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfCourseType = CursorUtil.getColumnIndexOrThrow(_cursor, "courseType");
          // Capacity comes from the row count, which the LIMIT already caps at count.
          final List<GenericPlannerItem> _result = new ArrayList<GenericPlannerItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GenericPlannerItem _item;
            final String _tmpItemUid;
            if (_cursor.isNull(_cursorIndexOfItemUid)) {
              _tmpItemUid = null;
            } else {
              _tmpItemUid = _cursor.getString(_cursorIndexOfItemUid);
            }
            final String _tmpGoalUid;
            if (_cursor.isNull(_cursorIndexOfGoalUid)) {
              _tmpGoalUid = null;
            } else {
              _tmpGoalUid = _cursor.getString(_cursorIndexOfGoalUid);
            }
            final boolean _tmpIsOriginal;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsOriginal);
            // Flags are decoded as nonzero equals true.
            _tmpIsOriginal = _tmp_1 != 0;
            final int _tmpItemType;
            _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
            final String _tmpItemDetails;
            if (_cursor.isNull(_cursorIndexOfItemDetails)) {
              _tmpItemDetails = null;
            } else {
              _tmpItemDetails = _cursor.getString(_cursorIndexOfItemDetails);
            }
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final boolean _tmpIsActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_2 != 0;
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final Date _tmpStartDate;
            final long _tmp_3;
            _tmp_3 = _cursor.getLong(_cursorIndexOfStartDate);
            // Start and end dates are rebuilt through the converter that wrote them.
            _tmpStartDate = __dateConverter.fromTimestamp(_tmp_3);
            final Date _tmpEndDate;
            final long _tmp_4;
            _tmp_4 = _cursor.getLong(_cursorIndexOfEndDate);
            _tmpEndDate = __dateConverter.fromTimestamp(_tmp_4);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            final int _tmpCourseType;
            _tmpCourseType = _cursor.getInt(_cursorIndexOfCourseType);
            // Positional construction, same order as the column lookups above.
            _item = new GenericPlannerItem(_tmpItemUid,_tmpGoalUid,_tmpIsOriginal,_tmpItemType,_tmpItemDetails,_tmpDuration,_tmpIsActive,_tmpStatus,_tmpStartDate,_tmpEndDate,_tmpRank,_tmpCourseType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns up to count items of the goal, original or not, that start strictly before the date.
   * The nearest dates come first, so the list runs newest first, the reverse of
   * getPlannerItemsAfter.
   */
  @Override
  public Object getPlannerItemsBefore(final Date startDate, final int count, final String goalId,
      Continuation<? super List<GenericPlannerItem>> continuation) {
    // Both keys are descending. With rows (100, rank 1), (200, rank 1) and (200, rank 2) below the
    // date and a count of 2, the result is (200, 2) then (200, 1).
    final String _sql = "SELECT * FROM GenericPlannerItem WHERE startDate < ?  AND goalUid = ? ORDER BY startDate DESC,rank DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final long _tmp = __dateConverter.dateToTimestamp(startDate);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (goalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goalId);
    }
    _argIndex = 3;
    // Same LIMIT rules as getPlannerItemsAfter: 0 gives an empty list and a negative value gives
    // no cap.
    _statement.bindLong(_argIndex, count);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GenericPlannerItem>>() {
      @Override
      public List<GenericPlannerItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemUid = CursorUtil.getColumnIndexOrThrow(_cursor, "itemUid");
          final int _cursorIndexOfGoalUid = CursorUtil.getColumnIndexOrThrow(_cursor, "goalUid");
          final int _cursorIndexOfIsOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "isOriginal");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfItemDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "itemDetails");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfCourseType = CursorUtil.getColumnIndexOrThrow(_cursor, "courseType");
          // Rows are added in cursor order, so the descending order from the SQL is kept in the
          // list.
          final List<GenericPlannerItem> _result = new ArrayList<GenericPlannerItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GenericPlannerItem _item;
            final String _tmpItemUid;
            if (_cursor.isNull(_cursorIndexOfItemUid)) {
              _tmpItemUid = null;
            } else {
              _tmpItemUid = _cursor.getString(_cursorIndexOfItemUid);
            }
            final String _tmpGoalUid;
            if (_cursor.isNull(_cursorIndexOfGoalUid)) {
              _tmpGoalUid = null;
            } else {
              _tmpGoalUid = _cursor.getString(_cursorIndexOfGoalUid);
            }
            final boolean _tmpIsOriginal;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsOriginal);
            // Flags decoded from stored integers.
            _tmpIsOriginal = _tmp_1 != 0;
            final int _tmpItemType;
            _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
            final String _tmpItemDetails;
            if (_cursor.isNull(_cursorIndexOfItemDetails)) {
              _tmpItemDetails = null;
            } else {
              _tmpItemDetails = _cursor.getString(_cursorIndexOfItemDetails);
            }
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final boolean _tmpIsActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_2 != 0;
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final Date _tmpStartDate;
            final long _tmp_3;
            _tmp_3 = _cursor.getLong(_cursorIndexOfStartDate);
            // Dates rebuilt through the shared converter.
            _tmpStartDate = __dateConverter.fromTimestamp(_tmp_3);
            final Date _tmpEndDate;
            final long _tmp_4;
            _tmp_4 = _cursor.getLong(_cursorIndexOfEndDate);
            _tmpEndDate = __dateConverter.fromTimestamp(_tmp_4);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            final int _tmpCourseType;
            _tmpCourseType = _cursor.getInt(_cursorIndexOfCourseType);
            // Positional construction, same order as the other readers.
            _item = new GenericPlannerItem(_tmpItemUid,_tmpGoalUid,_tmpIsOriginal,_tmpItemType,_tmpItemDetails,_tmpDuration,_tmpIsActive,_tmpStatus,_tmpStartDate,_tmpEndDate,_tmpRank,_tmpCourseType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Like getPlannerItemsAfter, but only rows whose isOriginal and isActive are both nonzero
   * qualify. It orders by startDate alone, so equal-date items have no defined order among
   * themselves.
   */
  @Override
  public Object getPlannerItemsAfterForUpdateCheck(final Date startDate, final int count,
      final String goalId, Continuation<? super List<GenericPlannerItem>> continuation) {
    // The bare isOriginal and isActive tests keep only rows stored with nonzero values, which the
    // insert binding writes as 1 for true.
    final String _sql = "SELECT * FROM GenericPlannerItem WHERE startDate > ? AND isOriginal AND goalUid = ? AND isActive ORDER BY startDate ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final long _tmp = __dateConverter.dateToTimestamp(startDate);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (goalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goalId);
    }
    _argIndex = 3;
    // LIMIT is bound last because it is the third placeholder in the text.
    _statement.bindLong(_argIndex, count);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GenericPlannerItem>>() {
      @Override
      public List<GenericPlannerItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemUid = CursorUtil.getColumnIndexOrThrow(_cursor, "itemUid");
          final int _cursorIndexOfGoalUid = CursorUtil.getColumnIndexOrThrow(_cursor, "goalUid");
          final int _cursorIndexOfIsOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "isOriginal");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfItemDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "itemDetails");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfCourseType = CursorUtil.getColumnIndexOrThrow(_cursor, "courseType");
          // The row count, capped by LIMIT, sizes the list.
          final List<GenericPlannerItem> _result = new ArrayList<GenericPlannerItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GenericPlannerItem _item;
            final String _tmpItemUid;
            if (_cursor.isNull(_cursorIndexOfItemUid)) {
              _tmpItemUid = null;
            } else {
              _tmpItemUid = _cursor.getString(_cursorIndexOfItemUid);
            }
            final String _tmpGoalUid;
            if (_cursor.isNull(_cursorIndexOfGoalUid)) {
              _tmpGoalUid = null;
            } else {
              _tmpGoalUid = _cursor.getString(_cursorIndexOfGoalUid);
            }
            final boolean _tmpIsOriginal;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsOriginal);
            // Every returned item has isOriginal and isActive true, given the WHERE clause, but
            // they are still read from the row like the other columns.
            _tmpIsOriginal = _tmp_1 != 0;
            final int _tmpItemType;
            _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
            final String _tmpItemDetails;
            if (_cursor.isNull(_cursorIndexOfItemDetails)) {
              _tmpItemDetails = null;
            } else {
              _tmpItemDetails = _cursor.getString(_cursorIndexOfItemDetails);
            }
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final boolean _tmpIsActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_2 != 0;
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final Date _tmpStartDate;
            final long _tmp_3;
            _tmp_3 = _cursor.getLong(_cursorIndexOfStartDate);
            // Converter reverses the stored start date.
            _tmpStartDate = __dateConverter.fromTimestamp(_tmp_3);
            final Date _tmpEndDate;
            final long _tmp_4;
            _tmp_4 = _cursor.getLong(_cursorIndexOfEndDate);
            _tmpEndDate = __dateConverter.fromTimestamp(_tmp_4);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            final int _tmpCourseType;
            _tmpCourseType = _cursor.getInt(_cursorIndexOfCourseType);
            // Positional construction in the shared column order.
            _item = new GenericPlannerItem(_tmpItemUid,_tmpGoalUid,_tmpIsOriginal,_tmpItemType,_tmpItemDetails,_tmpDuration,_tmpIsActive,_tmpStatus,_tmpStartDate,_tmpEndDate,_tmpRank,_tmpCourseType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * The "before" counterpart of getPlannerItemsAfterForUpdateCheck: original, active items
   * strictly before the date, nearest first. Equal dates have no defined order.
   */
  @Override
  public Object getPlannerItemsBeforeForUpdateCheck(final Date startDate, final int count,
      final String goalId, Continuation<? super List<GenericPlannerItem>> continuation) {
    // Descending startDate only, with no rank tiebreaker, unlike getPlannerItemsBefore.
    final String _sql = "SELECT * FROM GenericPlannerItem WHERE startDate<? AND isOriginal AND goalUid = ? AND isActive ORDER BY startDate DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final long _tmp = __dateConverter.dateToTimestamp(startDate);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (goalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goalId);
    }
    _argIndex = 3;
    // The same LIMIT binding and edge cases as the other paged readers.
    _statement.bindLong(_argIndex, count);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GenericPlannerItem>>() {
      @Override
      public List<GenericPlannerItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemUid = CursorUtil.getColumnIndexOrThrow(_cursor, "itemUid");
          final int _cursorIndexOfGoalUid = CursorUtil.getColumnIndexOrThrow(_cursor, "goalUid");
          final int _cursorIndexOfIsOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "isOriginal");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfItemDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "itemDetails");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfCourseType = CursorUtil.getColumnIndexOrThrow(_cursor, "courseType");
          // The list is sized by the row count, capped by LIMIT.
          final List<GenericPlannerItem> _result = new ArrayList<GenericPlannerItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GenericPlannerItem _item;
            final String _tmpItemUid;
            if (_cursor.isNull(_cursorIndexOfItemUid)) {
              _tmpItemUid = null;
            } else {
              _tmpItemUid = _cursor.getString(_cursorIndexOfItemUid);
            }
            final String _tmpGoalUid;
            if (_cursor.isNull(_cursorIndexOfGoalUid)) {
              _tmpGoalUid = null;
            } else {
              _tmpGoalUid = _cursor.getString(_cursorIndexOfGoalUid);
            }
            final boolean _tmpIsOriginal;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsOriginal);
            // Flags decoded as nonzero equals true.
            _tmpIsOriginal = _tmp_1 != 0;
            final int _tmpItemType;
            _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
            final String _tmpItemDetails;
            if (_cursor.isNull(_cursorIndexOfItemDetails)) {
              _tmpItemDetails = null;
            } else {
              _tmpItemDetails = _cursor.getString(_cursorIndexOfItemDetails);
            }
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final boolean _tmpIsActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_2 != 0;
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final Date _tmpStartDate;
            final long _tmp_3;
            _tmp_3 = _cursor.getLong(_cursorIndexOfStartDate);
            // Start date rebuilt through the converter.
            _tmpStartDate = __dateConverter.fromTimestamp(_tmp_3);
            final Date _tmpEndDate;
            final long _tmp_4;
            _tmp_4 = _cursor.getLong(_cursorIndexOfEndDate);
            _tmpEndDate = __dateConverter.fromTimestamp(_tmp_4);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            final int _tmpCourseType;
            _tmpCourseType = _cursor.getInt(_cursorIndexOfCourseType);
            // Positional construction in the shared column order.
            _item = new GenericPlannerItem(_tmpItemUid,_tmpGoalUid,_tmpIsOriginal,_tmpItemType,_tmpItemDetails,_tmpDuration,_tmpIsActive,_tmpStatus,_tmpStartDate,_tmpEndDate,_tmpRank,_tmpCourseType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns a count, not a list: the number of original, active items of the goal whose startDate
   * lies between the two dates, with both ends included.
   */
  @Override
  public Object getPlannerItemsForToday(final Date startDate, final Date endDate,
      final String goalId, Continuation<? super Integer> continuation) {
    // The placeholders run start, goal, end in this text. The bind indexes below follow that
    // order, not the order of the method's parameters.
    final String _sql = "SELECT COUNT(*) FROM GenericPlannerItem WHERE startDate>=? AND goalUid = ? AND startDate<=? AND isOriginal AND isActive";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final long _tmp = __dateConverter.dateToTimestamp(startDate);
    _statement.bindLong(_argIndex, _tmp);
    // The goal id is argument 2 here, between the two dates, because that is its position in the
    // SQL.
    _argIndex = 2;
    if (goalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goalId);
    }
    // The end date is bound last, as the third placeholder.
    _argIndex = 3;
    final long _tmp_1 = __dateConverter.dateToTimestamp(endDate);
    _statement.bindLong(_argIndex, _tmp_1);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) yields one row, so an empty window still reads as 0 from the cursor.
          if (_cursor.moveToFirst()) {
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(0);
            _result = _tmp_2;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the items that getPlannerItemsForToday counts for the same arguments: original, active
   * items of the goal in the inclusive window, ordered by ascending startDate.
   */
  @Override
  public Object getPlannerItemsInDate(final Date startDate, final Date endDate,
      final String goalId, Continuation<? super List<GenericPlannerItem>> continuation) {
    // Uses the same start, goal, end placeholder order as getPlannerItemsForToday, so the bindings
    // below mirror that method.
    final String _sql = "SELECT * FROM GenericPlannerItem WHERE startDate>=? AND goalUid = ? AND startDate<=? AND isOriginal AND isActive ORDER BY startDate ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final long _tmp = __dateConverter.dateToTimestamp(startDate);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (goalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goalId);
    }
    // The end date is argument 3, after the goal id.
    _argIndex = 3;
    final long _tmp_1 = __dateConverter.dateToTimestamp(endDate);
    _statement.bindLong(_argIndex, _tmp_1);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GenericPlannerItem>>() {
      @Override
      public List<GenericPlannerItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemUid = CursorUtil.getColumnIndexOrThrow(_cursor, "itemUid");
          final int _cursorIndexOfGoalUid = CursorUtil.getColumnIndexOrThrow(_cursor, "goalUid");
          final int _cursorIndexOfIsOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "isOriginal");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfItemDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "itemDetails");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfCourseType = CursorUtil.getColumnIndexOrThrow(_cursor, "courseType");
          // The row count sizes the list before mapping.
          final List<GenericPlannerItem> _result = new ArrayList<GenericPlannerItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GenericPlannerItem _item;
            final String _tmpItemUid;
            if (_cursor.isNull(_cursorIndexOfItemUid)) {
              _tmpItemUid = null;
            } else {
              _tmpItemUid = _cursor.getString(_cursorIndexOfItemUid);
            }
            final String _tmpGoalUid;
            if (_cursor.isNull(_cursorIndexOfGoalUid)) {
              _tmpGoalUid = null;
            } else {
              _tmpGoalUid = _cursor.getString(_cursorIndexOfGoalUid);
            }
            final boolean _tmpIsOriginal;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsOriginal);
            // Flags decoded from their stored integers.
            _tmpIsOriginal = _tmp_2 != 0;
            final int _tmpItemType;
            _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
            final String _tmpItemDetails;
            if (_cursor.isNull(_cursorIndexOfItemDetails)) {
              _tmpItemDetails = null;
            } else {
              _tmpItemDetails = _cursor.getString(_cursorIndexOfItemDetails);
            }
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final boolean _tmpIsActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_3 != 0;
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final Date _tmpStartDate;
            final long _tmp_4;
            _tmp_4 = _cursor.getLong(_cursorIndexOfStartDate);
            // Dates rebuilt through the converter.
            _tmpStartDate = __dateConverter.fromTimestamp(_tmp_4);
            final Date _tmpEndDate;
            final long _tmp_5;
            _tmp_5 = _cursor.getLong(_cursorIndexOfEndDate);
            _tmpEndDate = __dateConverter.fromTimestamp(_tmp_5);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            final int _tmpCourseType;
            _tmpCourseType = _cursor.getInt(_cursorIndexOfCourseType);
            // Positional construction in the shared column order.
            _item = new GenericPlannerItem(_tmpItemUid,_tmpGoalUid,_tmpIsOriginal,_tmpItemType,_tmpItemDetails,_tmpDuration,_tmpIsActive,_tmpStatus,_tmpStartDate,_tmpEndDate,_tmpRank,_tmpCourseType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns all items of the goal with startDate inside the inclusive window, with no isOriginal
   * or isActive filter. There is no ORDER BY, so the row order is whatever SQLite returns.
   */
  @Override
  public Object getPlannerItemsInRange(final Date startDate, final Date endDate, final String goalId,
      Continuation<? super List<GenericPlannerItem>> continuation) {
    // Here the placeholders run start, end, goal, so the goal id is bound as argument 3, unlike in
    // getPlannerItemsInDate.
    final String _sql = "SELECT * FROM GenericPlannerItem WHERE startDate>=? AND startDate<=? AND goalUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final long _tmp = __dateConverter.dateToTimestamp(startDate);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final long _tmp_1 = __dateConverter.dateToTimestamp(endDate);
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 3;
    if (goalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goalId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GenericPlannerItem>>() {
      @Override
      public List<GenericPlannerItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemUid = CursorUtil.getColumnIndexOrThrow(_cursor, "itemUid");
          final int _cursorIndexOfGoalUid = CursorUtil.getColumnIndexOrThrow(_cursor, "goalUid");
          final int _cursorIndexOfIsOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "isOriginal");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfItemDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "itemDetails");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfCourseType = CursorUtil.getColumnIndexOrThrow(_cursor, "courseType");
          // The list is sized from the cursor's row count.
          final List<GenericPlannerItem> _result = new ArrayList<GenericPlannerItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GenericPlannerItem _item;
            final String _tmpItemUid;
            if (_cursor.isNull(_cursorIndexOfItemUid)) {
              _tmpItemUid = null;
            } else {
              _tmpItemUid = _cursor.getString(_cursorIndexOfItemUid);
            }
            final String _tmpGoalUid;
            if (_cursor.isNull(_cursorIndexOfGoalUid)) {
              _tmpGoalUid = null;
            } else {
              _tmpGoalUid = _cursor.getString(_cursorIndexOfGoalUid);
            }
            final boolean _tmpIsOriginal;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsOriginal);
            // Flags decoded from stored integers.
            _tmpIsOriginal = _tmp_2 != 0;
            final int _tmpItemType;
            _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
            final String _tmpItemDetails;
            if (_cursor.isNull(_cursorIndexOfItemDetails)) {
              _tmpItemDetails = null;
            } else {
              _tmpItemDetails = _cursor.getString(_cursorIndexOfItemDetails);
            }
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final boolean _tmpIsActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_3 != 0;
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final Date _tmpStartDate;
            final long _tmp_4;
            _tmp_4 = _cursor.getLong(_cursorIndexOfStartDate);
            // Dates rebuilt through the converter.
            _tmpStartDate = __dateConverter.fromTimestamp(_tmp_4);
            final Date _tmpEndDate;
            final long _tmp_5;
            _tmp_5 = _cursor.getLong(_cursorIndexOfEndDate);
            _tmpEndDate = __dateConverter.fromTimestamp(_tmp_5);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            final int _tmpCourseType;
            _tmpCourseType = _cursor.getInt(_cursorIndexOfCourseType);
            // Positional construction in the shared column order.
            _item = new GenericPlannerItem(_tmpItemUid,_tmpGoalUid,_tmpIsOriginal,_tmpItemType,_tmpItemDetails,_tmpDuration,_tmpIsActive,_tmpStatus,_tmpStartDate,_tmpEndDate,_tmpRank,_tmpCourseType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Deletes the listed itemUids within one goal and yields how many rows went. The SQL is built
   * and compiled inside the Callable on each call, since its placeholder count follows the list
   * size.
   */
  @Override
  public Object deleteGenericPlannerItems(final List<String> items, final String goalId,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM GenericPlannerItem WHERE itemUid IN (");
        final int _inputSize = items.size();
        // For ["a", "b"] the text is `DELETE ... WHERE itemUid IN (?,?) AND goalUid = ?`. An empty
        // list gives `IN ()`, which deletes nothing.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND goalUid = ");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        // Compiled directly on __db rather than taken from a SharedSQLiteStatement, because each
        // list size gives different SQL text.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : items) {
          // A null id binds NULL and matches no row, so it adds nothing to the count.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // The goal id goes in the slot after the last id, 3 for a two-element list.
        _argIndex = 1 + _inputSize;
        if (goalId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, goalId);
        }
        // The transaction starts only after all values are bound, and it covers just the single
        // DELETE.
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes every item of the goal whose itemType is in the list and yields the number removed.
   * For types [2, 7] the SQL has three parameters: 2, 7 and the goal id.
   */
  @Override
  public Object deleteGenericCards(final List<Integer> typeList, final String goalId,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM GenericPlannerItem WHERE itemType IN (");
        final int _inputSize = typeList.size();
        // An empty list produces `IN ()`, which matches no row, so the call yields 0.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND goalUid = ");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : typeList) {
          // Each Integer is unboxed for bindLong, so a null element throws NullPointerException
          // before the delete runs.
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        // The goal slot follows the type slots, at 1 plus the list size.
        _argIndex = 1 + _inputSize;
        if (goalId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, goalId);
        }
        __db.beginTransaction();
        try {
          // The result counts only rows matching both a listed type and the goal.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Nothing here adds a transaction or an executor. Whatever atomicity or threading this call has
   * comes entirely from the interface's default body, which receives this DAO as its receiver.
   */
  @Override
  public Object performSyncDbAlteration(final List<String> itemUids,
      final List<GenericPlannerItem> items, final List<GenericPlannerItem> moreItems,
      final String goalId, Continuation<? super Unit> continuation) {
    // Delegates to the interface's default implementation
    return GenericPlannerItemDao.DefaultImpls.performSyncDbAlteration(this, itemUids, items, moreItems, goalId, continuation);
  }

  /**
   * No converter has to be supplied from outside, because __dateConverter constructs its own
   * DateConverter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
