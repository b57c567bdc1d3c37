/*
 * Implements BooksDao on a RoomDatabase with hand-bound SQL. insertBook writes a Book through an
 * insertion adapter inside a transaction, and deleteBook reuses one shared prepared statement.
 * getBook and getAllBooks run SELECT queries whose cursor rows readBook turns into Book objects.
 * Every method blocks the calling thread, so BookRepository runs them on Dispatchers.IO.
 */
package com.quadator.documentreader.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quadator.documentreader.api.model.Book;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BooksDao_Impl implements BooksDao {
  // The database all four methods run on; it opens and ends each write transaction.
  private final RoomDatabase __db;

  // Binds the INSERT OR REPLACE statement, so a Book whose id already exists replaces the old row
  // instead of failing.
  private final EntityInsertionAdapter<Book> __insertionAdapterOfBook;

  // One compiled DELETE statement that deleteBook acquires and releases on each call, so the SQL
  // is not compiled again for every delete.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBook;

  public BooksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBook = new EntityInsertionAdapter<Book>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indexes below: 1 is id, 2 creation_date, 3 href, and 4
        // to 8 are title, author, identifier, progression and type.
        return "INSERT OR REPLACE INTO `Books` (`id`,`creation_date`,`href`,`title`,`author`,`identifier`,`progression`,`type`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Book value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // A null creation is bound as SQL NULL, so the column default is not used for it.
        if (value.getCreation() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCreation());
        }
        // href is non-null in Book, so it is bound without a null check.
        stmt.bindString(3, value.getHref());
        bindNullable(stmt, 4, value.getTitle());
        bindNullable(stmt, 5, value.getAuthor());
        bindNullable(stmt, 6, value.getIdentifier());
        bindNullable(stmt, 7, value.getProgression());
        bindNullable(stmt, 8, value.getType());
      }
    };
    this.__preparedStmtOfDeleteBook = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Books WHERE id = ?";
      }
    };
  }

  // Binds value at index, or SQL NULL when value is null; the five optional text columns use it.
  private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public long insertBook(final Book book) {
    // Throws when called inside a suspending Room transaction, where this blocking method must not
    // run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBook.insertAndReturnId(book);
      // Without this mark, endTransaction rolls the write back; an exception from the insert skips
      // it, so nothing is committed.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBook(final long id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block, so it is
    // freed for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBook.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      // An id with no row deletes nothing and does not fail.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBook.release(_stmt);
    }
  }

  @Override
  public Book getBook(final long id) {
    // The 1 is the number of bind arguments; release returns the query object to Room's pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Books WHERE id = ?", 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // id is the primary key, so at most one row matches; no row gives null.
      return _cursor.moveToFirst() ? readBook(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Book> getAllBooks() {
    // DESC puts the newest books first; rows with a NULL creation_date come last, because SQLite
    // orders NULL below every value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Books ORDER BY creation_date DESC", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readBook(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private static Book readBook(Cursor _cursor) {
    // Each column index is looked up by name on every call; a missing column throws instead of
    // reading the wrong field.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
    final int _cursorIndexOfHref = CursorUtil.getColumnIndexOrThrow(_cursor, "href");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
    final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
    final int _cursorIndexOfProgression = CursorUtil.getColumnIndexOrThrow(_cursor, "progression");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    // The arguments follow Book's constructor order; each nullable column is checked with isNull
    // first, because getLong and getString on NULL would not give null.
    return new Book(
        _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId),
        _cursor.isNull(_cursorIndexOfCreation) ? null : _cursor.getLong(_cursorIndexOfCreation),
        _cursor.getString(_cursorIndexOfHref),
        _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle),
        _cursor.isNull(_cursorIndexOfAuthor) ? null : _cursor.getString(_cursorIndexOfAuthor),
        _cursor.isNull(_cursorIndexOfIdentifier) ? null : _cursor.getString(_cursorIndexOfIdentifier),
        _cursor.isNull(_cursorIndexOfProgression) ? null : _cursor.getString(_cursorIndexOfProgression),
        _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
  }

  // Book needs no type converters, so this list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
