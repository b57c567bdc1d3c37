/*
 * Reads and writes download rows in SQLite through Room. Writes go through prepared statements
 * bound by position, and each write runs in its own transaction. Reads bind their arguments into a
 * pooled query, walk a cursor and rebuild DownloaderData objects, setting the id after
 * construction. Every method blocks the calling thread. The two pending-item queries share one
 * status filter, but one returns only the oldest match while the other counts all matches.
 */
package com.quadator.consumption.unacademyapp.multidownload.core.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quadator.consumption.unacademyapp.multidownload.core.model.DownloaderData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for the `DownloaderData` table of the PDF downloads (columns as the entity
 * names them; url and file_path together are unique, so inserting a known pair is skipped).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloaderDao_Impl implements DownloaderDao {
  // The database that every statement, query and transaction here runs on.
  private final RoomDatabase __db;

  // Built once and reused for each insert call; it compiles the INSERT and binds each entity
  // through bind() below.
  private final EntityInsertionAdapter<DownloaderData> __insertionAdapterOfDownloaderData;

  // A SharedSQLiteStatement hands out one compiled UPDATE while it is free, so each acquire()
  // needs a matching release().
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadUsingFetchId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadStatusWithFetchId;

  public DownloaderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloaderData = new EntityInsertionAdapter<DownloaderData>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE drops a row that breaks a constraint without throwing, so the rest of the
        // batch still goes in. nullif(?, 0) writes NULL for an id of 0 and leaves any other id
        // unchanged: 0 gives NULL, and 7 gives 7.
        return "INSERT OR IGNORE INTO `DownloaderData` (`url`,`file_path`,`status`,`percent`,`size`,`total_size`,`file_name`,`fetch_id`,`savedFileNameInLocalStorage`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Positions 1 to 10 follow the column list above in order; moving a column means moving its
      // bind call too.
      @Override
      public void bind(SupportSQLiteStatement stmt, DownloaderData value) {
        // Nullable strings need bindNull, since binding a null string throws on Android's SQLite
        // statements.
        if (value.getUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUrl());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFilePath());
        }
        // Numeric fields are primitives and are bound directly, with the ints widened to long.
        stmt.bindLong(3, value.getStatus());
        stmt.bindLong(4, value.getPercent());
        stmt.bindLong(5, value.getSize());
        stmt.bindLong(6, value.getTotalSize());
        if (value.getFileName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFileName());
        }
        stmt.bindLong(8, value.getFetchId());
        if (value.getSavedFileNameInLocalStorage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSavedFileNameInLocalStorage());
        }
        // Bound last, to match the nullif at position 10.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfUpdateDownloadUsingFetchId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes every row with the given fetch_id; when none matches, nothing changes and no
        // error is raised.
        final String _query = "UPDATE DownloaderData SET status = ?, percent= ?, size= ?, total_size= ? where fetch_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadStatusWithFetchId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches rows the same way as the fuller update, but leaves percent and the sizes as they
        // were.
        final String _query = "UPDATE DownloaderData SET status = ? where fetch_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertNewDownload(DownloaderData... downloaderData) {
    // Room throws here if this blocking call runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All given entities go in under one transaction: if one insert throws, none are committed,
      // and an empty call commits nothing.
      __insertionAdapterOfDownloaderData.insert(downloaderData);
      // Must come before endTransaction(); without it, endTransaction rolls back every insert of
      // the call.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds in placeholder order, not parameter order: status, percent, size and totalSize fill
  // positions 1 to 4, and fetchId, the first parameter, goes last at position 5.
  @Override
  public void updateDownloadUsingFetchId(long fetchId, int status, int percent, long size,
      long totalSize) {
    __db.assertNotSuspendingTransaction();
    // Acquired before binding and released in the finally below, so the shared statement is handed
    // back even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadUsingFetchId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, percent);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, size);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, totalSize);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, fetchId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after the transaction ends, once the statement is no longer executing.
      __preparedStmtOfUpdateDownloadUsingFetchId.release(_stmt);
    }
  }

  // Follows the same acquire, bind, transaction and release pattern as updateDownloadUsingFetchId,
  // with status at position 1 and fetchId at position 2.
  @Override
  public void updateDownloadStatusWithFetchId(long fetchId, int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadStatusWithFetchId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, fetchId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadStatusWithFetchId.release(_stmt);
    }
  }

  // Returns every row for the URL in no fixed order, or an empty list for an unknown URL. A null
  // url binds NULL, and url = NULL is never true in SQL, so null also gives an empty list.
  @Override
  public List<DownloaderData> getDownloadByUrl(String url) {
    final String _sql = "Select * from DownloaderData where url= ?";
    // Takes a pooled query object with one argument slot; it goes back to the pool through
    // release() in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as it comes rather than a copy, and null means the query can't be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, since SELECT * does not
      // promise an order; a missing column throws here.
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "total_size");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfFetchId = CursorUtil.getColumnIndexOrThrow(_cursor, "fetch_id");
      final int _cursorIndexOfSavedFileNameInLocalStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "savedFileNameInLocalStorage");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized from the cursor's row count, so the list need not grow.
      final List<DownloaderData> _result = new ArrayList<DownloaderData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloaderData _item;
        final String _tmpUrl;
        // Only the string columns are checked with isNull; the numeric ones go into primitive
        // fields and are read directly.
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpPercent;
        _tmpPercent = _cursor.getInt(_cursorIndexOfPercent);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        final long _tmpTotalSize;
        _tmpTotalSize = _cursor.getLong(_cursorIndexOfTotalSize);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final long _tmpFetchId;
        _tmpFetchId = _cursor.getLong(_cursorIndexOfFetchId);
        final String _tmpSavedFileNameInLocalStorage;
        if (_cursor.isNull(_cursorIndexOfSavedFileNameInLocalStorage)) {
          _tmpSavedFileNameInLocalStorage = null;
        } else {
          _tmpSavedFileNameInLocalStorage = _cursor.getString(_cursorIndexOfSavedFileNameInLocalStorage);
        }
        // The constructor takes nine fields; id is not among them and is set right after from its
        // column.
        _item = new DownloaderData(_tmpUrl,_tmpFilePath,_tmpStatus,_tmpPercent,_tmpSize,_tmpTotalSize,_tmpFileName,_tmpFetchId,_tmpSavedFileNameInLocalStorage);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads only the first row for fetchId and returns null when none exists. If several rows share
  // a fetch_id, the query fixes no order, so which one comes back is not defined.
  @Override
  public DownloaderData getDownloadByFetchId(long fetchId) {
    final String _sql = "Select * from DownloaderData where fetch_id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fetchId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "total_size");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfFetchId = CursorUtil.getColumnIndexOrThrow(_cursor, "fetch_id");
      final int _cursorIndexOfSavedFileNameInLocalStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "savedFileNameInLocalStorage");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final DownloaderData _result;
      if (_cursor.moveToFirst()) {
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpPercent;
        _tmpPercent = _cursor.getInt(_cursorIndexOfPercent);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        final long _tmpTotalSize;
        _tmpTotalSize = _cursor.getLong(_cursorIndexOfTotalSize);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final long _tmpFetchId;
        _tmpFetchId = _cursor.getLong(_cursorIndexOfFetchId);
        final String _tmpSavedFileNameInLocalStorage;
        if (_cursor.isNull(_cursorIndexOfSavedFileNameInLocalStorage)) {
          _tmpSavedFileNameInLocalStorage = null;
        } else {
          _tmpSavedFileNameInLocalStorage = _cursor.getString(_cursorIndexOfSavedFileNameInLocalStorage);
        }
        _result = new DownloaderData(_tmpUrl,_tmpFilePath,_tmpStatus,_tmpPercent,_tmpSize,_tmpTotalSize,_tmpFileName,_tmpFetchId,_tmpSavedFileNameInLocalStorage);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DownloaderData> getToBeDownloadedItems() {
    // Statuses 0 and 2 count as pending, and LIMIT 1 with order by id asc keeps only the lowest
    // id. With rows id 3 status 1, id 5 status 2 and id 8 status 0, the list is just [id 5]; with
    // no pending rows, it is empty.
    final String _sql = "SELECT * FROM DownloaderData where status = 0 or status = 2 order by id asc LIMIT 1";
    // Zero argument slots, since the query binds nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "total_size");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfFetchId = CursorUtil.getColumnIndexOrThrow(_cursor, "fetch_id");
      final int _cursorIndexOfSavedFileNameInLocalStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "savedFileNameInLocalStorage");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list holds at most one element because of the LIMIT.
      final List<DownloaderData> _result = new ArrayList<DownloaderData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloaderData _item;
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpPercent;
        _tmpPercent = _cursor.getInt(_cursorIndexOfPercent);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        final long _tmpTotalSize;
        _tmpTotalSize = _cursor.getLong(_cursorIndexOfTotalSize);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final long _tmpFetchId;
        _tmpFetchId = _cursor.getLong(_cursorIndexOfFetchId);
        final String _tmpSavedFileNameInLocalStorage;
        if (_cursor.isNull(_cursorIndexOfSavedFileNameInLocalStorage)) {
          _tmpSavedFileNameInLocalStorage = null;
        } else {
          _tmpSavedFileNameInLocalStorage = _cursor.getString(_cursorIndexOfSavedFileNameInLocalStorage);
        }
        _item = new DownloaderData(_tmpUrl,_tmpFilePath,_tmpStatus,_tmpPercent,_tmpSize,_tmpTotalSize,_tmpFileName,_tmpFetchId,_tmpSavedFileNameInLocalStorage);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same status filter without the LIMIT, so it counts all pending rows: for the example
  // rows above it returns 2, while the query above hands back one.
  @Override
  public long getToBeDownloadedItemsCount() {
    final String _sql = "SELECT COUNT(*) FROM DownloaderData where status = 0 or status = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // COUNT(*) always gives one row, even on an empty table, where it is 0; the fallback only
      // covers a cursor with no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  // No type converters are needed, since every column maps to a string or a number.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
