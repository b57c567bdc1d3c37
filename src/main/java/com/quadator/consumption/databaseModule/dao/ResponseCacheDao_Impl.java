/*
 * Keeps cached responses in the ResponseCacheItemEntity table through Room, with each row carrying
 * a cacheKey, an evictKey and an evictTime. Inserts replace rows by cacheKey. Deletes remove rows
 * by one key, by a list of keys, by an evictTime cutoff, or all at once, each inside its own
 * transaction. Lookups by one key or by a list of evictKeys map rows through readAll. Two methods
 * carry no SQL here: they run the interface's own default bodies, which call back into this
 * object's methods, and only the evict one adds a Room transaction around that body.
 */
package com.quadator.consumption.databaseModule.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quadator.consumption.databaseModule.entities.ResponseCacheItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class ResponseCacheDao_Impl implements ResponseCacheDao {
  private final RoomDatabase __db;

  /**
   * Binds the six properties in the INSERT's column order; nullable values become SQL NULL.
   */
  private final EntityInsertionAdapter<ResponseCacheItemEntity> __insertionAdapterOfResponseCacheItemEntity;

  /**
   * The three shared deletes are compiled once; each use acquires the statement and releases it in
   * a finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfCheckEvictTimeAndDeleteResponseItems;

  private final SharedSQLiteStatement __preparedStmtOfDeleteResponseItemsForGivenKey;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public ResponseCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResponseCacheItemEntity = new EntityInsertionAdapter<ResponseCacheItemEntity>(__db) {
      @Override
      public String createQuery() {
        // A row with the same cacheKey is replaced.
        return "INSERT OR REPLACE INTO `ResponseCacheItemEntity` (`cacheKey`,`evictKey`,`lastUpdate`,`evictTime`,`data`,`responseCode`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResponseCacheItemEntity value) {
        if (value.getCacheKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCacheKey());
        }
        if (value.getEvictKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEvictKey());
        }
        if (value.getLastUpdate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getLastUpdate());
        }
        if (value.getEvictTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getEvictTime());
        }
        if (value.getData() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getData());
        }
        if (value.getResponseCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getResponseCode());
        }
      }
    };
    this.__preparedStmtOfCheckEvictTimeAndDeleteResponseItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ResponseCacheItemEntity WHERE evictTime < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteResponseItemsForGivenKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ResponseCacheItemEntity WHERE cacheKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ResponseCacheItemEntity";
        return _query;
      }
    };
  }

  @Override
  public Object insertResponseCacheItem(final ResponseCacheItemEntity values,
      Continuation<? super Long> $completion) {
    // The write runs on Room's transaction executor and rolls back if the insert throws before
    // setTransactionSuccessful.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the rowid of the inserted row; a replaced row is deleted first, so its old
          // rowid is not kept.
          final Long _result = __insertionAdapterOfResponseCacheItemEntity.insertAndReturnId(values);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object evictCacheItemForGivenEvictKeyAndTime(final Map<String, Long> evictKeyTimeMap,
      Continuation<? super Boolean> $completion) {
    // The interface body runs inside one transaction, as its @Transaction asks.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ResponseCacheDao.DefaultImpls.evictCacheItemForGivenEvictKeyAndTime(ResponseCacheDao_Impl.this, evictKeyTimeMap, __cont), $completion);
  }

  @Override
  public Object deleteAllResponseItemsForGivenCacheKeys(final List<String> evictKeys,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The SQL is built on each call because its length follows the list: keys [a, b] give IN
        // (?,?). That is why a fresh statement is compiled here instead of a shared one.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM ResponseCacheItemEntity WHERE cacheKey IN (");
        final int _inputSize = evictKeys.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // The strings in evictKeys are matched against cacheKey. Placeholders are bound 1-based in
        // list order, and a null entry binds NULL, which no cacheKey IN test matches.
        int _argIndex = 1;
        for (String _item : evictKeys) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          // Returns the number of rows removed; a key listed twice still removes its row only
          // once.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object checkEvictTimeAndDeleteResponseItems(final long evictTime,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Deletes rows whose evictTime is strictly below the cutoff. With a cutoff of 1000, a row
        // at 999 goes and a row at 1000 stays. A NULL evictTime never compares below, so such rows
        // survive.
        final SupportSQLiteStatement _stmt = __preparedStmtOfCheckEvictTimeAndDeleteResponseItems.acquire();
        _stmt.bindLong(1, evictTime);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfCheckEvictTimeAndDeleteResponseItems.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteResponseItemsForGivenKey(final String key,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteResponseItemsForGivenKey.acquire();
        if (key == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, key);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteResponseItemsForGivenKey.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getCachedResponseForGivenKey(final String key, final boolean allowEvictedEntity,
      Continuation<? super ResponseCacheItemEntity> $completion) {
    // Runs the interface's default body directly, with no transaction added here, unlike
    // evictCacheItemForGivenEvictKeyAndTime.
    return ResponseCacheDao.DefaultImpls.getCachedResponseForGivenKey(ResponseCacheDao_Impl.this, key, allowEvictedEntity, $completion);
  }

  @Override
  public Object getResponseCacheItemEntityForGivenKey(final String key,
      Continuation<? super ResponseCacheItemEntity> $completion) {
    final String _sql = "SELECT * FROM ResponseCacheItemEntity WHERE cacheKey = ?";
    // Taken from the query pool and bound on the caller's thread; the finally inside the callable
    // releases it after the one run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<ResponseCacheItemEntity>() {
      @Override
      public ResponseCacheItemEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ResponseCacheItemEntity> _rows = readAll(_cursor);
          // Returns the first mapped row, or null when none match; if several rows share the key,
          // only the first in cursor order is used.
          return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllResponseItemsForGivenEvictKeys(final List<String> evictKeys,
      Continuation<? super List<ResponseCacheItemEntity>> $completion) {
    // Built on the caller's thread before execution: evictKeys of size 3 gives IN (?,?,?) and a
    // pooled query sized for 3 arguments.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ResponseCacheItemEntity WHERE evictKey IN (");
    final int _inputSize = evictKeys.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // A null entry binds NULL, which no evictKey IN test matches, so it adds no rows.
    for (String _item : evictKeys) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<ResponseCacheItemEntity>>() {
      @Override
      public List<ResponseCacheItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readAll(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object nukeTable(Continuation<? super Integer> $completion) {
    // Suspending, so it runs through CoroutinesRoom; the count returned is how many rows were
    // removed.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfNukeTable.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Every row of the cursor as a ResponseCacheItemEntity, in cursor order.
   */
  private static List<ResponseCacheItemEntity> readAll(final Cursor _cursor) {
    // Indices are resolved once before the loop, so a cursor missing any named column throws at
    // once.
    final int _cursorIndexOfCacheKey = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheKey");
    final int _cursorIndexOfEvictKey = CursorUtil.getColumnIndexOrThrow(_cursor, "evictKey");
    final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
    final int _cursorIndexOfEvictTime = CursorUtil.getColumnIndexOrThrow(_cursor, "evictTime");
    final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
    final int _cursorIndexOfResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "responseCode");
    // Presized to the row count. moveToNext starts from before the first row, so an empty cursor
    // gives an empty list, never null.
    final List<ResponseCacheItemEntity> _result = new ArrayList<ResponseCacheItemEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final String _tmpCacheKey = _cursor.getString(_cursorIndexOfCacheKey);
      final String _tmpEvictKey = _cursor.getString(_cursorIndexOfEvictKey);
      final Long _tmpLastUpdate = _cursor.isNull(_cursorIndexOfLastUpdate) ? null : _cursor.getLong(_cursorIndexOfLastUpdate);
      final Long _tmpEvictTime = _cursor.isNull(_cursorIndexOfEvictTime) ? null : _cursor.getLong(_cursorIndexOfEvictTime);
      final String _tmpData = _cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData);
      final Integer _tmpResponseCode = _cursor.isNull(_cursorIndexOfResponseCode) ? null : _cursor.getInt(_cursorIndexOfResponseCode);
      _result.add(new ResponseCacheItemEntity(_tmpCacheKey,_tmpEvictKey,_tmpLastUpdate,_tmpEvictTime,_tmpData,_tmpResponseCode));
    }
    return _result;
  }

  /**
   * Empty: every column binds as a string or a long and reads back as a string or a number, so no
   * type converter is involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
