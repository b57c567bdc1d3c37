/*
 * Reads and writes GenericPlannerItem rows in one SQLite table through Room, and every query and
 * delete except nukeTable is limited to one goal through goalUid. The constructor builds an
 * insertion adapter and five reusable delete statements that later calls share. Each suspend
 * method binds its arguments, then hands a Callable to CoroutinesRoom.execute, which runs the work
 * on a Room executor and resumes the caller's Continuation with the result. Dates go through the
 * shared DateConverter as long columns on the way in and on the way out. performSyncDbAlteration
 * wraps the interface's own default logic in one suspending transaction, so the DAO calls it makes
 * commit or roll back together.
 */
package com.quadator.consumption.databaseModule.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quadator.consumption.databaseModule.converters.DateConverter;
import com.quadator.consumption.entitiesModule.plannerModel.GenericPlannerItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The unchecked and deprecation warnings are silenced for the whole class, so any new use of a
 * deprecated Room or paging API added here will not be flagged either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GenericPlannerItemDao_Impl implements GenericPlannerItemDao {
  // Every statement, query, transaction and invalidation hook in this class goes through this one
  // database, so the transactions opened by different methods all share its connection handling.
  private final RoomDatabase __db;

  // Reused by both insert methods. It compiles its INSERT once and rebinds it for each entity, so
  // the column order in createQuery and the index order in bind must always match.
  private final EntityInsertionAdapter<GenericPlannerItem> __insertionAdapterOfGenericPlannerItem;

  // One converter instance serves both directions: bind and every query argument use
  // dateToTimestamp, and every row read uses fromTimestamp. Changing its mapping changes how
  // stored rows compare against date arguments in every range query below.
  private final DateConverter __dateConverter = new DateConverter();

  // A statement shared across calls: acquire hands out the compiled statement, and release must
  // follow so the next caller can reuse it instead of compiling a new one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteGenericPlannerItem;

  // Shared statement for the exclusive-range delete of non-original rows. Its three placeholders
  // are bound as start, end, then goal.
  private final SharedSQLiteStatement __preparedStmtOfDeleteNonOriginalItemsInRangeExclusive;

  // Shared statement for deleting a goal's rows that start strictly before a date. Its
  // placeholders are bound as date, then goal.
  private final SharedSQLiteStatement __preparedStmtOfDeletePlannerItemsBefore;

  // Shared statement for deleting a goal's rows that start strictly after a date; it is the mirror
  // of the one above.
  private final SharedSQLiteStatement __preparedStmtOfDeletePlannerItemsAfter;

  // Shared statement that empties the table for every goal at once. It is the only statement here
  // with no goalUid filter.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  // Only stores the database and defines the SQL for each reusable statement.
  // SharedSQLiteStatement compiles its query lazily on first acquire, so nothing is compiled here.
  public GenericPlannerItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter calls createQuery to compile the statement, then calls bind once per entity
    // before each execution.
    this.__insertionAdapterOfGenericPlannerItem = new EntityInsertionAdapter<GenericPlannerItem>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that conflicts on a primary-key or unique constraint makes
        // SQLite delete the old row and insert this one, so inserting an existing item overwrites
        // it instead of failing. The twelve placeholders line up, in order, with indices 1 to 12
        // in bind.
        return "INSERT OR REPLACE INTO `GenericPlannerItem` (`itemUid`,`goalUid`,`isOriginal`,`itemType`,`itemDetails`,`duration`,`isActive`,`status`,`startDate`,`endDate`,`rank`,`courseType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GenericPlannerItem value) {
        // A null itemUid is bound as NULL instead of being passed to bindString. The same pattern
        // covers goalUid and itemDetails below.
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
        // SQLite has no boolean type, so true is stored as 1 and false as 0. Reads turn any
        // nonzero value back into true, and the bare isOriginal and isActive tests in the queries
        // below count these columns as true when they hold 1.
        _tmp = value.isOriginal() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getItemType());
        if (value.getItemDetails() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItemDetails());
        }
        stmt.bindLong(6, value.getDuration());
        final int _tmp_1;
        _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindLong(8, value.getStatus());
        // Both dates are stored as the long that dateToTimestamp returns. That is the same
        // conversion used on every date argument, which keeps stored values and query bounds
        // comparable.
        stmt.bindLong(9, __dateConverter.dateToTimestamp(value.getStartDate()));
        stmt.bindLong(10, __dateConverter.dateToTimestamp(value.getEndDate()));
        stmt.bindLong(11, value.getRank());
        stmt.bindLong(12, value.getCourseType());
      }
    };
    this.__preparedStmtOfDeleteGenericPlannerItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must match, so the same itemUid under another goal is left alone. A NULL
        // for either argument matches no row, because an equals test against NULL is never true in
        // SQL.
        final String _query = "DELETE FROM GenericPlannerItem WHERE itemUid = ? AND goalUid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNonOriginalItemsInRangeExclusive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both date bounds are strict and only rows with isOriginal false are removed. With
        // converted bounds 100 and 200 and rows starting at 100, 150 and 200, only the 150 row can
        // go, and only if it is not original. The rows at the bounds always stay.
        final String _query = "DELETE FROM GenericPlannerItem WHERE startDate>? AND startDate<? AND NOT isOriginal AND goalUid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePlannerItemsBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The strict less-than keeps a row that starts exactly at the given date. This is the same
        // condition getItemCountBeforeDate counts, so that count tells how many rows this delete
        // would remove.
        final String _query = "DELETE FROM GenericPlannerItem WHERE startDate < ? AND goalUid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePlannerItemsAfter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The strict greater-than keeps a row that starts exactly at the date.
        // getItemCountAfterDate and itemExistsAfterDate test the same condition.
        final String _query = "DELETE FROM GenericPlannerItem WHERE startDate > ? AND goalUid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this removes the rows of every goal, not just one.
        final String _query = "DELETE FROM GenericPlannerItem";
        return _query;
      }
    };
  }

  // Inserts or replaces one item and returns, through the Continuation, the rowid that SQLite
  // assigned to the inserted row.
  @Override
  public Object insertGenericPlannerItem(final GenericPlannerItem genericPlannerItem,
      Continuation<? super Long> $completion) {
    // The true flag tells CoroutinesRoom that the work needs a transaction, so it is sent to the
    // database's transaction executor. When the calling thread is already inside a transaction,
    // Room runs the Callable directly instead.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId binds the entity through the adapter and executes the INSERT,
          // returning the rowid of the new row.
          long _result = __insertionAdapterOfGenericPlannerItem.insertAndReturnId(genericPlannerItem);
          // The transaction is marked successful only after the insert returns. If the insert
          // throws, endTransaction in the finally block rolls it back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts the whole list in one transaction, so either every item is written or, if one fails,
  // none of them is.
  @Override
  public Object insertGenericPlannerItems(final List<GenericPlannerItem> genericPlannerItems,
      Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The returned list holds one rowid per input item, in the order of the input list. An
          // empty input list gives an empty result and writes nothing.
          List<Long> _result = __insertionAdapterOfGenericPlannerItem.insertAndReturnIdsList(genericPlannerItems);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the interface's own sync logic, which takes the uids to delete, two lists to insert and a
  // goal id, as one atomic unit of work.
  @Override
  public Object performSyncDbAlteration(final List<String> itemsToDelete,
      final List<GenericPlannerItem> itemsToInsertFromApiTransformation,
      final List<GenericPlannerItem> itemsToInsertFromDbTransformation, final String goalId,
      Continuation<? super Unit> $completion) {
    // withTransaction opens a suspending transaction and keeps it open across suspension points
    // inside the block. The DAO calls made inside then run on that transaction's thread.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // Passes this instance as the DAO, so the default logic calls back into the methods of
        // this class. Each of those opens a nested transaction, and if any of them ends without
        // success, or the block throws, the whole group is rolled back.
        return GenericPlannerItemDao.DefaultImpls.performSyncDbAlteration(GenericPlannerItemDao_Impl.this, itemsToDelete, itemsToInsertFromApiTransformation, itemsToInsertFromDbTransformation, goalId, __cont);
      }
    }, $completion);
  }

  // Deletes at most the rows matching both the item uid and the goal, and returns how many rows
  // were removed, which is 0 when none matched.
  @Override
  public Object deleteGenericPlannerItem(final String uid, final String goalId,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // acquire returns the shared compiled statement. Its bindings are overwritten below before
        // it is executed.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGenericPlannerItem.acquire();
        int _argIndex = 1;
        // A null uid is bound as SQL NULL, which the equals test never matches, so the delete
        // removes 0 rows.
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uid);
        }
        _argIndex = 2;
        if (goalId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, goalId);
        }
        // Arguments are bound before the transaction begins. Only the execution itself runs inside
        // it.
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows changed by the statement, which here is
          // the count of rows deleted.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // The statement is released only after the transaction ends, and even when the delete
          // throws, so the shared statement is always returned for reuse.
          __preparedStmtOfDeleteGenericPlannerItem.release(_stmt);
        }
      }
    }, $completion);
  }

  // Clears the non-original rows strictly between two dates for a goal and returns the number
  // removed. If startDate converts to a value not below endDate's, no row can satisfy both bounds
  // and 0 is returned.
  @Override
  public Object deleteNonOriginalItemsInRangeExclusive(final Date startDate, final Date endDate,
      final String goalId, Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNonOriginalItemsInRangeExclusive.acquire();
        int _argIndex = 1;
        // Index 1 is the lower bound and index 2 the upper bound, matching the startDate>? AND
        // startDate<? order in the SQL.
        _stmt.bindLong(_argIndex, __dateConverter.dateToTimestamp(startDate));
        _argIndex = 2;
        _stmt.bindLong(_argIndex, __dateConverter.dateToTimestamp(endDate));
        _argIndex = 3;
        if (goalId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, goalId);
        }
        __db.beginTransaction();
        try {
          // The count covers only rows whose isOriginal is false, so original rows in the same
          // range are never counted or removed.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteNonOriginalItemsInRangeExclusive.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes every row of the goal whose startDate is strictly before the given date, and returns
  // how many were removed.
  @Override
  public Object deletePlannerItemsBefore(final Date startDate, final String goalId,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlannerItemsBefore.acquire();
        int _argIndex = 1;
        // The date argument is converted the same way the adapter converted startDate when the
        // rows were stored.
        _stmt.bindLong(_argIndex, __dateConverter.dateToTimestamp(startDate));
        _argIndex = 2;
        if (goalId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, goalId);
        }
        __db.beginTransaction();
        try {
          // All matching rows go in one statement inside the transaction, so a failure leaves
          // every row in place.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeletePlannerItemsBefore.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes every row of the goal whose startDate is strictly after the given date, and returns
  // how many were removed.
  @Override
  public Object deletePlannerItemsAfter(final Date startDate, final String goalId,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlannerItemsAfter.acquire();
        int _argIndex = 1;
        // A row whose converted startDate equals this value is not greater than it, so that row is
        // kept.
        _stmt.bindLong(_argIndex, __dateConverter.dateToTimestamp(startDate));
        _argIndex = 2;
        if (goalId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, goalId);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeletePlannerItemsAfter.release(_stmt);
        }
      }
    }, $completion);
  }

  // Blocking, non-suspending delete of the whole table. It returns the number of rows removed
  // across all goals and must be called off the main thread.
  @Override
  public int nukeTable() {
    // Room throws here if this blocking call is made from inside a suspending withTransaction
    // block, such as the logic run by performSyncDbAlteration, where it would run outside that
    // block's transaction thread.
    __db.assertNotSuspendingTransaction();
    // Unlike the suspend deletes, this one acquires the statement before any transaction, on the
    // caller's own thread.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // The count is taken before setTransactionSuccessful. If the delete throws, the finally
      // block still ends the transaction and releases the statement.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  // Loads every row of one goal into a list, in no guaranteed order because the query has no ORDER
  // BY. A goal with no rows gives an empty list, not null.
  @Override
  public Object getGenericPlannerItemList(final String goalId,
      Continuation<? super List<GenericPlannerItem>> $completion) {
    final String _sql = "SELECT * FROM GenericPlannerItem WHERE goalUid = ?";
    // RoomSQLiteQuery.acquire takes a query object sized for one argument from Room's shared pool.
    // It has to go back through release once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (goalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goalId);
    }
    // The query is bound on the caller's thread, then read inside a transaction on Room's
    // transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<List<GenericPlannerItem>>() {
      @Override
      public List<GenericPlannerItem> call() throws Exception {
        __db.beginTransaction();
        try {
          // false asks DBUtil not to copy the cursor into memory, and null means no cancellation
          // signal is passed. The rows are read straight from this cursor.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up once by name before the loop. getColumnIndexOrThrow
            // throws if a column is missing from the result, so a renamed column fails here and
            // not midway through the rows.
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
            // The list is sized from the cursor's row count, so adding rows does not grow it.
            final List<GenericPlannerItem> _result = new ArrayList<GenericPlannerItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final GenericPlannerItem _item;
              final String _tmpItemUid;
              // getString returns null for a NULL column, so the nullable string fields come back
              // as null, not as an empty string.
              _tmpItemUid = _cursor.getString(_cursorIndexOfItemUid);
              final String _tmpGoalUid;
              _tmpGoalUid = _cursor.getString(_cursorIndexOfGoalUid);
              final boolean _tmpIsOriginal;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsOriginal);
              // Any nonzero stored value reads back as true. The adapter writes only 1 or 0.
              _tmpIsOriginal = _tmp != 0;
              final int _tmpItemType;
              _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
              final String _tmpItemDetails;
              _tmpItemDetails = _cursor.getString(_cursorIndexOfItemDetails);
              final long _tmpDuration;
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
              final boolean _tmpIsActive;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
              _tmpIsActive = _tmp_1 != 0;
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              final Date _tmpStartDate;
              // Both dates are read as longs and turned back into Dates by the same converter that
              // wrote them. A NULL column is read as 0 by the cursor's long conversion before
              // fromTimestamp sees it.
              _tmpStartDate = __dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfStartDate));
              final Date _tmpEndDate;
              _tmpEndDate = __dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfEndDate));
              final int _tmpRank;
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
              final int _tmpCourseType;
              _tmpCourseType = _cursor.getInt(_cursorIndexOfCourseType);
              // Arguments go to the constructor by position, in the same order as the table's
              // columns. Any change to that constructor's parameter order must be matched here and
              // in every other row reader in this class.
              _item = new GenericPlannerItem(_tmpItemUid,_tmpGoalUid,_tmpIsOriginal,_tmpItemType,_tmpItemDetails,_tmpDuration,_tmpIsActive,_tmpStatus,_tmpStartDate,_tmpEndDate,_tmpRank,_tmpCourseType);
              _result.add(_item);
            }
            // Marking this read-only transaction successful lets it end as a commit. If reading a
            // row throws first, it is rolled back, which for a read changes nothing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the query goes back to the pool. Both steps run even
            // when reading throws, and the transaction ends after them in the outer finally.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the number of rows for one goal. A null or unknown goalId gives 0, since no row
  // matches.
  @Override
  public Object getGenericPlannerItemCount(final String goalId,
      Continuation<? super Long> $completion) {
    // COUNT(*) always yields one row with one column, so the result is read from column 0 of the
    // first row.
    final String _sql = "SELECT COUNT(*) FROM GenericPlannerItem WHERE goalUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (goalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goalId);
    }
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Long _result;
            // moveToFirst is false only when there is no row. That case and a NULL column are both
            // turned into a null Long, and otherwise the count is read as a long.
            if (_cursor.moveToFirst()) {
              final Long _tmp;
              if (_cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(0);
              }
              _result = _tmp;
            } else {
              _result = null;
            }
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

  // Builds a paging factory over one goal's rows. The bound query is created once here and shared
  // by every data source the factory creates.
  @Override
  public DataSource.Factory<Integer, GenericPlannerItem> getGenericPlannerItemDataSource(
      final String goalId) {
    // Rows are ordered by startDate, and rank breaks ties within the same startDate, so each page
    // comes back in a stable order.
    final String _sql = "SELECT * FROM GenericPlannerItem WHERE goalUid = ? ORDER BY startDate ASC, rank ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (goalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goalId);
    }
    return new DataSource.Factory<Integer, GenericPlannerItem>() {
      @Override
      public LimitOffsetDataSource<GenericPlannerItem> create() {
        // LimitOffsetDataSource counts the rows and loads each page by adding LIMIT and OFFSET to
        // this query. The true flag runs those loads in a transaction, and the table name
        // registers an invalidation observer, so a change to GenericPlannerItem invalidates the
        // source and the pager creates a new one.
        return new LimitOffsetDataSource<GenericPlannerItem>(__db, _statement, true, "GenericPlannerItem") {
          @Override
          public List<GenericPlannerItem> convertRows(final Cursor cursor) {
            final int _cursorIndexOfItemUid = CursorUtil.getColumnIndexOrThrow(cursor, "itemUid");
            final int _cursorIndexOfGoalUid = CursorUtil.getColumnIndexOrThrow(cursor, "goalUid");
            final int _cursorIndexOfIsOriginal = CursorUtil.getColumnIndexOrThrow(cursor, "isOriginal");
            final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(cursor, "itemType");
            final int _cursorIndexOfItemDetails = CursorUtil.getColumnIndexOrThrow(cursor, "itemDetails");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(cursor, "startDate");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(cursor, "endDate");
            final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(cursor, "rank");
            final int _cursorIndexOfCourseType = CursorUtil.getColumnIndexOrThrow(cursor, "courseType");
            // getCount here counts only the rows in this page, not in the whole query.
            final List<GenericPlannerItem> _result = new ArrayList<GenericPlannerItem>(cursor.getCount());
            while (cursor.moveToNext()) {
              final GenericPlannerItem _item;
              final String _tmpItemUid;
              _tmpItemUid = cursor.getString(_cursorIndexOfItemUid);
              final String _tmpGoalUid;
              _tmpGoalUid = cursor.getString(_cursorIndexOfGoalUid);
              final boolean _tmpIsOriginal;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsOriginal);
              _tmpIsOriginal = _tmp != 0;
              final int _tmpItemType;
              _tmpItemType = cursor.getInt(_cursorIndexOfItemType);
              final String _tmpItemDetails;
              _tmpItemDetails = cursor.getString(_cursorIndexOfItemDetails);
              final long _tmpDuration;
              _tmpDuration = cursor.getLong(_cursorIndexOfDuration);
              final boolean _tmpIsActive;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsActive);
              _tmpIsActive = _tmp_1 != 0;
              final int _tmpStatus;
              _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
              final Date _tmpStartDate;
              _tmpStartDate = __dateConverter.fromTimestamp(cursor.getLong(_cursorIndexOfStartDate));
              final Date _tmpEndDate;
              _tmpEndDate = __dateConverter.fromTimestamp(cursor.getLong(_cursorIndexOfEndDate));
              final int _tmpRank;
              _tmpRank = cursor.getInt(_cursorIndexOfRank);
              final int _tmpCourseType;
              _tmpCourseType = cursor.getInt(_cursorIndexOfCourseType);
              _item = new GenericPlannerItem(_tmpItemUid,_tmpGoalUid,_tmpIsOriginal,_tmpItemType,_tmpItemDetails,_tmpDuration,_tmpIsActive,_tmpStatus,_tmpStartDate,_tmpEndDate,_tmpRank,_tmpCourseType);
              _result.add(_item);
            }
            // Unlike the suspend readers, this one neither opens a transaction nor releases the
            // statement; LimitOffsetDataSource runs the page queries itself.
            return _result;
          }
        };
      }
    };
  }

  // Counts a goal's rows whose startDate is strictly before the given date. This is exactly the
  // set deletePlannerItemsBefore would remove.
  @Override
  public Object getItemCountBeforeDate(final Date date, final String goalId,
      Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM GenericPlannerItem WHERE startDate<? AND goalUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The date is bound at index 1 and the goal at index 2, matching the placeholder order in the
    // SQL.
    _statement.bindLong(_argIndex, __dateConverter.dateToTimestamp(date));
    _argIndex = 2;
    if (goalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goalId);
    }
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            // COUNT returns a row even when nothing matches, so with no match the result is 0, not
            // null.
            if (_cursor.moveToFirst()) {
              final Integer _tmp_1;
              if (_cursor.isNull(0)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(0);
              }
              _result = _tmp_1;
            } else {
              _result = null;
            }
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

  // Counts a goal's rows whose startDate is strictly after the given date. This is the same set
  // deletePlannerItemsAfter would remove and that itemExistsAfterDate tests for.
  @Override
  public Object getItemCountAfterDate(final Date date, final String goalId,
      Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM GenericPlannerItem WHERE startDate>? AND goalUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // As with the other date bounds, the date is converted by the same converter that wrote
    // startDate.
    _statement.bindLong(_argIndex, __dateConverter.dateToTimestamp(date));
    _argIndex = 2;
    if (goalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goalId);
    }
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            if (_cursor.moveToFirst()) {
              final Integer _tmp_1;
              if (_cursor.isNull(0)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(0);
              }
              _result = _tmp_1;
            } else {
              _result = null;
            }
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

  // Reports whether the goal has at least one row starting strictly after the date. It tests the
  // same condition as getItemCountAfterDate, but SQLite can stop at the first match.
  @Override
  public Object itemExistsAfterDate(final Date date, final String goalId,
      Continuation<? super Boolean> $completion) {
    // EXISTS returns 1 when the subquery yields any row and 0 otherwise, in a single one-column
    // row.
    final String _sql = "SELECT EXISTS( SELECT * FROM GenericPlannerItem WHERE startDate>? AND goalUid = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, __dateConverter.dateToTimestamp(date));
    _argIndex = 2;
    if (goalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goalId);
    }
    return CoroutinesRoom.execute(__db, true, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Boolean _result;
            if (_cursor.moveToFirst()) {
              final Integer _tmp_1;
              if (_cursor.isNull(0)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(0);
              }
              // A NULL column maps to null, and otherwise 0 maps to false and any other value to
              // true. With a null goalId, nothing matches, so the result is false.
              _result = _tmp_1 == null ? null : _tmp_1 != 0;
            } else {
              _result = null;
            }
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

  // Reports whether the goal has any row at all. Unlike getGenericPlannerItemCount, it does not
  // count every match.
  @Override
  public Object itemsExist(final String goalId, Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT EXISTS( SELECT * FROM GenericPlannerItem WHERE goalUid = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (goalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goalId);
    }
    return CoroutinesRoom.execute(__db, true, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Boolean _result;
            if (_cursor.moveToFirst()) {
              final Integer _tmp;
              if (_cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(0);
              }
              // The Integer from EXISTS becomes a Boolean: null stays null, 0 becomes false, 1
              // becomes true.
              _result = _tmp == null ? null : _tmp != 0;
            } else {
              _result = null;
            }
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

  // Counts only original rows of the goal whose startDate lies in a closed range. Both bounds are
  // included, unlike the exclusive delete of non-original rows.
  @Override
  public Object getItemCountBetweenDates(final Date startDate, final Date endDate,
      final String goalId, Continuation<? super Integer> $completion) {
    // With converted bounds 100 and 200 and original rows starting at 100, 150 and 200, all three
    // are counted. A non-original row at 150 is not counted.
    final String _sql = "SELECT COUNT(*) FROM GenericPlannerItem WHERE startDate>=? AND startDate<=? AND isOriginal AND goalUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Bounds are bound as start, end, then goal, following the order of the placeholders in the
    // SQL.
    _statement.bindLong(_argIndex, __dateConverter.dateToTimestamp(startDate));
    _argIndex = 2;
    _statement.bindLong(_argIndex, __dateConverter.dateToTimestamp(endDate));
    _argIndex = 3;
    if (goalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goalId);
    }
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            if (_cursor.moveToFirst()) {
              final Integer _tmp_2;
              if (_cursor.isNull(0)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(0);
              }
              _result = _tmp_2;
            } else {
              _result = null;
            }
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

  // Returns the goal's row with the greatest startDate, or null when the goal has none.
  @Override
  public Object getLastItem(final String goalId,
      Continuation<? super GenericPlannerItem> $completion) {
    // Only startDate orders the rows, so when several rows share the latest startDate, SQL does
    // not fix which one LIMIT 1 keeps.
    final String _sql = "SELECT * FROM GenericPlannerItem WHERE goalUid = ? ORDER BY startDate DESC LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (goalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goalId);
    }
    return CoroutinesRoom.execute(__db, true, new Callable<GenericPlannerItem>() {
      @Override
      public GenericPlannerItem call() throws Exception {
        __db.beginTransaction();
        try {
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
            final GenericPlannerItem _result;
            // With no row, the result is null. Otherwise only the first row is mapped, and the
            // LIMIT ensures there is no second one.
            if (_cursor.moveToFirst()) {
              final String _tmpItemUid;
              _tmpItemUid = _cursor.getString(_cursorIndexOfItemUid);
              final String _tmpGoalUid;
              _tmpGoalUid = _cursor.getString(_cursorIndexOfGoalUid);
              final boolean _tmpIsOriginal;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsOriginal);
              _tmpIsOriginal = _tmp != 0;
              final int _tmpItemType;
              _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
              final String _tmpItemDetails;
              _tmpItemDetails = _cursor.getString(_cursorIndexOfItemDetails);
              final long _tmpDuration;
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
              final boolean _tmpIsActive;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
              _tmpIsActive = _tmp_1 != 0;
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              final Date _tmpStartDate;
              _tmpStartDate = __dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfStartDate));
              final Date _tmpEndDate;
              _tmpEndDate = __dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfEndDate));
              final int _tmpRank;
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
              final int _tmpCourseType;
              _tmpCourseType = _cursor.getInt(_cursorIndexOfCourseType);
              _result = new GenericPlannerItem(_tmpItemUid,_tmpGoalUid,_tmpIsOriginal,_tmpItemType,_tmpItemDetails,_tmpDuration,_tmpIsActive,_tmpStatus,_tmpStartDate,_tmpEndDate,_tmpRank,_tmpCourseType);
            } else {
              _result = null;
            }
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

  // Fetches one item by its uid within a goal, or null when no row matches or either argument is
  // null.
  @Override
  public Object getGenericPlannerItem(final String itemId, final String goalId,
      Continuation<? super GenericPlannerItem> $completion) {
    // Both the item uid and the goal must match. If several rows matched, only the first would be
    // returned.
    final String _sql = "SELECT * FROM GenericPlannerItem WHERE itemUid = ? AND goalUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemId);
    }
    _argIndex = 2;
    if (goalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goalId);
    }
    return CoroutinesRoom.execute(__db, true, new Callable<GenericPlannerItem>() {
      @Override
      public GenericPlannerItem call() throws Exception {
        __db.beginTransaction();
        try {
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
            final GenericPlannerItem _result;
            // Only the first row is read; the cursor is closed in the finally block without
            // reading any further rows.
            if (_cursor.moveToFirst()) {
              final String _tmpItemUid;
              _tmpItemUid = _cursor.getString(_cursorIndexOfItemUid);
              final String _tmpGoalUid;
              _tmpGoalUid = _cursor.getString(_cursorIndexOfGoalUid);
              final boolean _tmpIsOriginal;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsOriginal);
              _tmpIsOriginal = _tmp != 0;
              final int _tmpItemType;
              _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
              final String _tmpItemDetails;
              _tmpItemDetails = _cursor.getString(_cursorIndexOfItemDetails);
              final long _tmpDuration;
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
              final boolean _tmpIsActive;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
              _tmpIsActive = _tmp_1 != 0;
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              final Date _tmpStartDate;
              _tmpStartDate = __dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfStartDate));
              final Date _tmpEndDate;
              _tmpEndDate = __dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfEndDate));
              final int _tmpRank;
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
              final int _tmpCourseType;
              _tmpCourseType = _cursor.getInt(_cursorIndexOfCourseType);
              _result = new GenericPlannerItem(_tmpItemUid,_tmpGoalUid,_tmpIsOriginal,_tmpItemType,_tmpItemDetails,_tmpDuration,_tmpIsActive,_tmpStatus,_tmpStartDate,_tmpEndDate,_tmpRank,_tmpCourseType);
            } else {
              _result = null;
            }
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

  // Returns a goal's rows whose itemType is any of the given types, with one placeholder per list
  // element, in no guaranteed order.
  @Override
  public Object getGenericPlannerItemByType(final List<Integer> itemTypes, final String goalId,
      Continuation<? super List<GenericPlannerItem>> $completion) {
    // The SQL is built to fit the list size. For types 3 and 5 it becomes SELECT * FROM
    // GenericPlannerItem WHERE itemType IN (?,?) AND goalUid = ?, so its text differs for each
    // list length.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM GenericPlannerItem WHERE itemType IN (");
    final int _inputSize = itemTypes.size();
    // For an empty list no placeholders are added. SQLite accepts the empty IN () and treats it as
    // false, so no rows come back.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND goalUid = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One argument per list element plus one for the goal. A two-element list needs three
    // arguments, and a list too long for SQLite's limit on host parameters makes the query fail
    // when it is compiled.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // List elements fill indices 1 to the list size in list order, and a null element is bound as
    // NULL, which IN never matches.
    for (Integer _item : itemTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The goal always takes the last index: 3 for a two-element list, or 1 for an empty one.
    _argIndex = 1 + _inputSize;
    if (goalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goalId);
    }
    // false means no transaction: the Callable goes to Room's query executor and reads the cursor
    // directly, so nothing here calls beginTransaction.
    return CoroutinesRoom.execute(__db, false, new Callable<List<GenericPlannerItem>>() {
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
          final List<GenericPlannerItem> _result = new ArrayList<GenericPlannerItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GenericPlannerItem _item_1;
            final String _tmpItemUid;
            _tmpItemUid = _cursor.getString(_cursorIndexOfItemUid);
            final String _tmpGoalUid;
            _tmpGoalUid = _cursor.getString(_cursorIndexOfGoalUid);
            final boolean _tmpIsOriginal;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOriginal);
            _tmpIsOriginal = _tmp != 0;
            final int _tmpItemType;
            _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
            final String _tmpItemDetails;
            _tmpItemDetails = _cursor.getString(_cursorIndexOfItemDetails);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final Date _tmpStartDate;
            _tmpStartDate = __dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfStartDate));
            final Date _tmpEndDate;
            _tmpEndDate = __dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfEndDate));
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            final int _tmpCourseType;
            _tmpCourseType = _cursor.getInt(_cursorIndexOfCourseType);
            _item_1 = new GenericPlannerItem(_tmpItemUid,_tmpGoalUid,_tmpIsOriginal,_tmpItemType,_tmpItemDetails,_tmpDuration,_tmpIsActive,_tmpStatus,_tmpStartDate,_tmpEndDate,_tmpRank,_tmpCourseType);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns up to limit rows of the goal starting strictly after the date, earliest first, with
  // rank breaking ties. An empty list means none remain.
  @Override
  public Object getPlannerItemsAfter(final Date date, final int limit, final String goalId,
      Continuation<? super List<GenericPlannerItem>> $completion) {
    // rank without a direction sorts ascending. The LIMIT applies after the ordering, so the rows
    // returned are the earliest ones.
    final String _sql = "SELECT * FROM GenericPlannerItem WHERE startDate > ? AND goalUid = ? ORDER BY startDate ASC,rank LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, __dateConverter.dateToTimestamp(date));
    _argIndex = 2;
    if (goalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goalId);
    }
    _argIndex = 3;
    // The limit is bound as a number. With 0 the list is empty, and SQLite treats a negative limit
    // as no upper bound.
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.execute(__db, true, new Callable<List<GenericPlannerItem>>() {
      @Override
      public List<GenericPlannerItem> call() throws Exception {
        __db.beginTransaction();
        try {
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
            final List<GenericPlannerItem> _result = new ArrayList<GenericPlannerItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final GenericPlannerItem _item;
              final String _tmpItemUid;
              _tmpItemUid = _cursor.getString(_cursorIndexOfItemUid);
              final String _tmpGoalUid;
              _tmpGoalUid = _cursor.getString(_cursorIndexOfGoalUid);
              final boolean _tmpIsOriginal;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsOriginal);
              _tmpIsOriginal = _tmp_1 != 0;
              final int _tmpItemType;
              _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
              final String _tmpItemDetails;
              _tmpItemDetails = _cursor.getString(_cursorIndexOfItemDetails);
              final long _tmpDuration;
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
              final boolean _tmpIsActive;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
              _tmpIsActive = _tmp_2 != 0;
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              final Date _tmpStartDate;
              _tmpStartDate = __dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfStartDate));
              final Date _tmpEndDate;
              _tmpEndDate = __dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfEndDate));
              final int _tmpRank;
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
              final int _tmpCourseType;
              _tmpCourseType = _cursor.getInt(_cursorIndexOfCourseType);
              _item = new GenericPlannerItem(_tmpItemUid,_tmpGoalUid,_tmpIsOriginal,_tmpItemType,_tmpItemDetails,_tmpDuration,_tmpIsActive,_tmpStatus,_tmpStartDate,_tmpEndDate,_tmpRank,_tmpCourseType);
              _result.add(_item);
            }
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

  // Returns up to limit rows of the goal, latest first. The filter tests endDate while the
  // ordering uses startDate and then rank, both descending.
  @Override
  public Object getPlannerItemsBefore(final Date date, final int limit, final String goalId,
      Continuation<? super List<GenericPlannerItem>> $completion) {
    // Because the filter is on endDate, a row can be left out even though its startDate is before
    // the date. So the rows returned are not the same set that getItemCountBeforeDate counts,
    // which tests startDate.
    final String _sql = "SELECT * FROM GenericPlannerItem WHERE endDate < ?  AND goalUid = ? ORDER BY startDate DESC,rank DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, __dateConverter.dateToTimestamp(date));
    _argIndex = 2;
    if (goalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goalId);
    }
    _argIndex = 3;
    // The limit goes last at index 3, after the date and the goal, matching the placeholder order
    // in the SQL.
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.execute(__db, true, new Callable<List<GenericPlannerItem>>() {
      @Override
      public List<GenericPlannerItem> call() throws Exception {
        __db.beginTransaction();
        try {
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
            final List<GenericPlannerItem> _result = new ArrayList<GenericPlannerItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final GenericPlannerItem _item;
              final String _tmpItemUid;
              _tmpItemUid = _cursor.getString(_cursorIndexOfItemUid);
              final String _tmpGoalUid;
              _tmpGoalUid = _cursor.getString(_cursorIndexOfGoalUid);
              final boolean _tmpIsOriginal;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsOriginal);
              _tmpIsOriginal = _tmp_1 != 0;
              final int _tmpItemType;
              _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
              final String _tmpItemDetails;
              _tmpItemDetails = _cursor.getString(_cursorIndexOfItemDetails);
              final long _tmpDuration;
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
              final boolean _tmpIsActive;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
              _tmpIsActive = _tmp_2 != 0;
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              final Date _tmpStartDate;
              _tmpStartDate = __dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfStartDate));
              final Date _tmpEndDate;
              _tmpEndDate = __dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfEndDate));
              final int _tmpRank;
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
              final int _tmpCourseType;
              _tmpCourseType = _cursor.getInt(_cursorIndexOfCourseType);
              _item = new GenericPlannerItem(_tmpItemUid,_tmpGoalUid,_tmpIsOriginal,_tmpItemType,_tmpItemDetails,_tmpDuration,_tmpIsActive,_tmpStatus,_tmpStartDate,_tmpEndDate,_tmpRank,_tmpCourseType);
              _result.add(_item);
            }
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

  // Gives a live count of the goal's rows starting strictly before the date, recomputed whenever
  // the GenericPlannerItem table changes. It uses the same condition as getItemCountBeforeDate.
  @Override
  public LiveData<Integer> getPlannerItemsBeforeCountLive(final Date date, final String goalId) {
    final String _sql = "SELECT COUNT(*) FROM GenericPlannerItem WHERE startDate<? AND goalUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, __dateConverter.dateToTimestamp(date));
    _argIndex = 2;
    if (goalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goalId);
    }
    // The invalidation tracker runs the Callable when the LiveData becomes active and again each
    // time the named table is invalidated. false means each run happens outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"GenericPlannerItem"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The same bound statement runs on every recomputation, so only the cursor is closed after
        // each run and the statement is kept.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp_1;
            if (_cursor.isNull(0)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(0);
            }
            _result = _tmp_1;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query can be released only once the Callable itself is no longer needed. It is
      // returned when the garbage collector finalizes the Callable, not after each run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns up to limit rows of the goal starting strictly after the date that are both original
  // and active, earliest first.
  @Override
  public Object getPlannerItemsAfterForUpdateCheck(final Date date, final int limit,
      final String goalId, Continuation<? super List<GenericPlannerItem>> $completion) {
    // Rows are ordered only by startDate, with no rank, so among rows sharing a startDate, SQL
    // does not fix their order or which of them a limit cuts off.
    final String _sql = "SELECT * FROM GenericPlannerItem WHERE startDate > ? AND isOriginal AND goalUid = ? AND isActive ORDER BY startDate ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, __dateConverter.dateToTimestamp(date));
    _argIndex = 2;
    if (goalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goalId);
    }
    _argIndex = 3;
    // The limit is bound at index 3 and caps the list size. As elsewhere, 0 gives an empty list.
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.execute(__db, true, new Callable<List<GenericPlannerItem>>() {
      @Override
      public List<GenericPlannerItem> call() throws Exception {
        __db.beginTransaction();
        try {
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
            final List<GenericPlannerItem> _result = new ArrayList<GenericPlannerItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final GenericPlannerItem _item;
              final String _tmpItemUid;
              _tmpItemUid = _cursor.getString(_cursorIndexOfItemUid);
              final String _tmpGoalUid;
              _tmpGoalUid = _cursor.getString(_cursorIndexOfGoalUid);
              final boolean _tmpIsOriginal;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsOriginal);
              _tmpIsOriginal = _tmp_1 != 0;
              final int _tmpItemType;
              _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
              final String _tmpItemDetails;
              _tmpItemDetails = _cursor.getString(_cursorIndexOfItemDetails);
              final long _tmpDuration;
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
              final boolean _tmpIsActive;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
              _tmpIsActive = _tmp_2 != 0;
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              final Date _tmpStartDate;
              _tmpStartDate = __dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfStartDate));
              final Date _tmpEndDate;
              _tmpEndDate = __dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfEndDate));
              final int _tmpRank;
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
              final int _tmpCourseType;
              _tmpCourseType = _cursor.getInt(_cursorIndexOfCourseType);
              _item = new GenericPlannerItem(_tmpItemUid,_tmpGoalUid,_tmpIsOriginal,_tmpItemType,_tmpItemDetails,_tmpDuration,_tmpIsActive,_tmpStatus,_tmpStartDate,_tmpEndDate,_tmpRank,_tmpCourseType);
              _result.add(_item);
            }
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

  // Mirror of the method above for the past: original, active rows starting strictly before the
  // date, latest first, capped at limit.
  @Override
  public Object getPlannerItemsBeforeForUpdateCheck(final Date date, final int limit,
      final String goalId, Continuation<? super List<GenericPlannerItem>> $completion) {
    // Unlike getPlannerItemsBefore, this filters on startDate, not endDate, and orders without
    // rank.
    final String _sql = "SELECT * FROM GenericPlannerItem WHERE startDate<? AND isOriginal AND goalUid = ? AND isActive ORDER BY startDate DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, __dateConverter.dateToTimestamp(date));
    _argIndex = 2;
    if (goalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goalId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.execute(__db, true, new Callable<List<GenericPlannerItem>>() {
      @Override
      public List<GenericPlannerItem> call() throws Exception {
        __db.beginTransaction();
        try {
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
            final List<GenericPlannerItem> _result = new ArrayList<GenericPlannerItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final GenericPlannerItem _item;
              final String _tmpItemUid;
              _tmpItemUid = _cursor.getString(_cursorIndexOfItemUid);
              final String _tmpGoalUid;
              _tmpGoalUid = _cursor.getString(_cursorIndexOfGoalUid);
              final boolean _tmpIsOriginal;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsOriginal);
              _tmpIsOriginal = _tmp_1 != 0;
              final int _tmpItemType;
              _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
              final String _tmpItemDetails;
              _tmpItemDetails = _cursor.getString(_cursorIndexOfItemDetails);
              final long _tmpDuration;
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
              final boolean _tmpIsActive;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
              _tmpIsActive = _tmp_2 != 0;
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              final Date _tmpStartDate;
              _tmpStartDate = __dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfStartDate));
              final Date _tmpEndDate;
              _tmpEndDate = __dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfEndDate));
              final int _tmpRank;
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
              final int _tmpCourseType;
              _tmpCourseType = _cursor.getInt(_cursorIndexOfCourseType);
              _item = new GenericPlannerItem(_tmpItemUid,_tmpGoalUid,_tmpIsOriginal,_tmpItemType,_tmpItemDetails,_tmpDuration,_tmpIsActive,_tmpStatus,_tmpStartDate,_tmpEndDate,_tmpRank,_tmpCourseType);
              _result.add(_item);
            }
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

  // Counts the goal's original, active rows whose startDate falls within the closed range from
  // startDate to endDate, both included.
  @Override
  public Object getPlannerItemsForToday(final Date startDate, final Date endDate,
      final String goalId, Continuation<? super Integer> $completion) {
    // The placeholders run start, goal, end, unlike most range queries here, which put the goal
    // last. The same filter in getPlannerItemsInDate means this count always equals the size of
    // the list that method returns for the same arguments.
    final String _sql = "SELECT COUNT(*) FROM GenericPlannerItem WHERE startDate>=? AND goalUid = ? AND startDate<=? AND isOriginal AND isActive";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Index 1 is the lower date, index 2 the goal and index 3 the upper date, following the SQL
    // and not the parameter order of the method.
    _statement.bindLong(_argIndex, __dateConverter.dateToTimestamp(startDate));
    _argIndex = 2;
    if (goalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goalId);
    }
    _argIndex = 3;
    // The upper bound is inclusive, so a row whose converted startDate equals this value is
    // counted.
    _statement.bindLong(_argIndex, __dateConverter.dateToTimestamp(endDate));
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            if (_cursor.moveToFirst()) {
              final Integer _tmp_2;
              if (_cursor.isNull(0)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(0);
              }
              _result = _tmp_2;
            } else {
              _result = null;
            }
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

  // Returns the original, active rows of the goal with startDate in the closed range, ordered by
  // startDate.
  @Override
  public Object getPlannerItemsInDate(final Date startDate, final Date endDate,
      final String goalId, Continuation<? super List<GenericPlannerItem>> $completion) {
    // Ordering is by startDate only, so rows with equal start times come back in no fixed order.
    // The bindings below follow the same start, goal, end order as in getPlannerItemsForToday.
    final String _sql = "SELECT * FROM GenericPlannerItem WHERE startDate>=? AND goalUid = ? AND startDate<=? AND isOriginal AND isActive ORDER BY startDate ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, __dateConverter.dateToTimestamp(startDate));
    _argIndex = 2;
    if (goalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goalId);
    }
    _argIndex = 3;
    // The end date goes at index 3, after the goal, to match the last placeholder in the SQL.
    _statement.bindLong(_argIndex, __dateConverter.dateToTimestamp(endDate));
    return CoroutinesRoom.execute(__db, true, new Callable<List<GenericPlannerItem>>() {
      @Override
      public List<GenericPlannerItem> call() throws Exception {
        __db.beginTransaction();
        try {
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
            final List<GenericPlannerItem> _result = new ArrayList<GenericPlannerItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final GenericPlannerItem _item;
              final String _tmpItemUid;
              _tmpItemUid = _cursor.getString(_cursorIndexOfItemUid);
              final String _tmpGoalUid;
              _tmpGoalUid = _cursor.getString(_cursorIndexOfGoalUid);
              final boolean _tmpIsOriginal;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsOriginal);
              _tmpIsOriginal = _tmp_2 != 0;
              final int _tmpItemType;
              _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
              final String _tmpItemDetails;
              _tmpItemDetails = _cursor.getString(_cursorIndexOfItemDetails);
              final long _tmpDuration;
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
              final boolean _tmpIsActive;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsActive);
              _tmpIsActive = _tmp_3 != 0;
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              final Date _tmpStartDate;
              _tmpStartDate = __dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfStartDate));
              final Date _tmpEndDate;
              _tmpEndDate = __dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfEndDate));
              final int _tmpRank;
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
              final int _tmpCourseType;
              _tmpCourseType = _cursor.getInt(_cursorIndexOfCourseType);
              _item = new GenericPlannerItem(_tmpItemUid,_tmpGoalUid,_tmpIsOriginal,_tmpItemType,_tmpItemDetails,_tmpDuration,_tmpIsActive,_tmpStatus,_tmpStartDate,_tmpEndDate,_tmpRank,_tmpCourseType);
              _result.add(_item);
            }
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

  // Returns every row of the goal with startDate in the closed range, original or not and active
  // or not, in no guaranteed order because there is no ORDER BY.
  @Override
  public Object getPlannerItemsInRange(final Date startDate, final Date endDate,
      final String goalId, Continuation<? super List<GenericPlannerItem>> $completion) {
    // Both bounds are inclusive. With converted bounds 100 and 200, rows at 100, 150 and 200 are
    // all returned.
    final String _sql = "SELECT * FROM GenericPlannerItem WHERE startDate>=? AND startDate<=? AND goalUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, __dateConverter.dateToTimestamp(startDate));
    _argIndex = 2;
    _statement.bindLong(_argIndex, __dateConverter.dateToTimestamp(endDate));
    _argIndex = 3;
    if (goalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goalId);
    }
    return CoroutinesRoom.execute(__db, true, new Callable<List<GenericPlannerItem>>() {
      @Override
      public List<GenericPlannerItem> call() throws Exception {
        __db.beginTransaction();
        try {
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
            final List<GenericPlannerItem> _result = new ArrayList<GenericPlannerItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final GenericPlannerItem _item;
              final String _tmpItemUid;
              _tmpItemUid = _cursor.getString(_cursorIndexOfItemUid);
              final String _tmpGoalUid;
              _tmpGoalUid = _cursor.getString(_cursorIndexOfGoalUid);
              final boolean _tmpIsOriginal;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsOriginal);
              _tmpIsOriginal = _tmp_2 != 0;
              final int _tmpItemType;
              _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
              final String _tmpItemDetails;
              _tmpItemDetails = _cursor.getString(_cursorIndexOfItemDetails);
              final long _tmpDuration;
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
              final boolean _tmpIsActive;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsActive);
              _tmpIsActive = _tmp_3 != 0;
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              final Date _tmpStartDate;
              _tmpStartDate = __dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfStartDate));
              final Date _tmpEndDate;
              _tmpEndDate = __dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfEndDate));
              final int _tmpRank;
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
              final int _tmpCourseType;
              _tmpCourseType = _cursor.getInt(_cursorIndexOfCourseType);
              _item = new GenericPlannerItem(_tmpItemUid,_tmpGoalUid,_tmpIsOriginal,_tmpItemType,_tmpItemDetails,_tmpDuration,_tmpIsActive,_tmpStatus,_tmpStartDate,_tmpEndDate,_tmpRank,_tmpCourseType);
              _result.add(_item);
            }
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

  // Deletes the goal's rows whose itemUid is in the list and returns how many were removed. An
  // empty list builds IN (), which matches nothing, so 0 is returned.
  @Override
  public Object deleteGenericPlannerItems(final List<String> uids, final String goalId,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The SQL depends on the list size, so it is built inside the Callable for each call and
        // cannot use one of the shared statements.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM GenericPlannerItem WHERE itemUid IN (");
        final int _inputSize = uids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND goalUid = ");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        // A new statement is compiled for each call and is never acquired from or returned to a
        // pool, which is why the finally block below releases nothing.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Uids fill indices 1 to the list size, and a null uid is bound as NULL, which IN never
        // matches. The goal then takes index 1 plus the list size.
        for (String _item : uids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        _argIndex = 1 + _inputSize;
        if (goalId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, goalId);
        }
        // As in the other deletes, binding happens before the transaction, and only the execution
        // runs inside it.
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the goal's rows whose itemType is in the given list and returns the count removed.
  // With types 3 and 5 the SQL ends in itemType IN (?,?) AND goalUid = ?, with the goal at index
  // 3.
  @Override
  public Object deleteGenericCards(final List<Integer> genericTypes, final String goalId,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM GenericPlannerItem WHERE itemType IN (");
        final int _inputSize = genericTypes.size();
        // For an empty list no placeholders are added, the IN () clause is false, and nothing is
        // deleted.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND goalUid = ");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Each type is bound as a long in list order, and a null entry is bound as NULL, which
        // never matches.
        for (Integer _item : genericTypes) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        _argIndex = 1 + _inputSize;
        if (goalId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, goalId);
        }
        __db.beginTransaction();
        try {
          // The count returned is the number of rows deleted. If the delete throws, endTransaction
          // rolls it back, so no row is removed.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
