/*
 * Stores subscription items in one SQLite table through Room and rebuilds them from it, flattening
 * each item's optional goal object into columns 5 to 16 and its optional timeline object into
 * columns 17 to 21 of a single row. The constructor builds two helpers: an insert-or-replace
 * adapter and a shared delete-all statement. A suspending insert and a blocking insert both run
 * that adapter inside a transaction, and the delete method borrows and returns the shared
 * statement. Two suspending queries map cursor rows back into nested objects, and a nested object
 * comes back null only when every one of its columns is NULL. Nullable booleans go in as 1, 0 or
 * NULL and come back as nonzero-is-true, so a stored null stays null.
 */
package com.quadator.consumption.databaseModule.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quadator.consumption.entitiesModule.userModel.UserSubscriptionItemEntity;
import com.quadator.consumption.entitiesModule.userModel.UserSubscriptionItemGoalEntity;
import com.quadator.consumption.entitiesModule.userModel.UserSubscriptionTimeLineItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements the subscription DAO over one database handle and two helpers that are created once
 * and used by every call. The query methods build a fresh query object per call, while insert and
 * delete reuse the helpers held in the fields.
 */
public final class UserSubscriptionsDao_Impl implements UserSubscriptionsDao {
  /**
   * Handle used for every transaction and query here; it is also passed to both helpers, so their
   * statements are compiled against the same database.
   */
  private final RoomDatabase __db;

  /**
   * Holds the insert SQL and the per-item binding logic; both insert methods share this one
   * instance, so any change to the column list or bind order affects both paths at once.
   */
  private final EntityInsertionAdapter<UserSubscriptionItemEntity> __insertionAdapterOfUserSubscriptionItemEntity;

  /**
   * Reusable statement for deleting all rows; each acquire must be matched by a release, as
   * nukeTable does in its finally block, or the statement cannot be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  /**
   * Only prepares the helpers; no SQL runs here, and the statements are compiled later when first
   * acquired.
   */
  public UserSubscriptionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserSubscriptionItemEntity = new EntityInsertionAdapter<UserSubscriptionItemEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that hits a uniqueness conflict overwrite the existing row
        // instead of failing the batch. The 21 placeholders line up by position with the column
        // list, and bind below fills them by the same numbers, so adding or reordering a column
        // means changing both places together.
        return "INSERT OR REPLACE INTO `UserSubscriptionItemEntity` (`businessPlatform`,`entityTitle`,`entityType`,`entityUid`,`goalUid`,`isGoalOnBoardingAvailable`,`iconUrl`,`permalink`,`isBundleTopology`,`goalName`,`isPracticeSession`,`title`,`description`,`isIconicAvailable`,`priceHikeText`,`relativeLink`,`timeRemaining`,`expiredAt`,`startedAt`,`state`,`subscriptionType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSubscriptionItemEntity value) {
        if (value.getBusinessPlatform() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBusinessPlatform());
        }
        if (value.getEntityTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEntityTitle());
        }
        if (value.getEntityType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEntityType());
        }
        if (value.getEntityUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEntityUid());
        }
        // The goal is read into a local once, so its null check and all twelve field reads use the
        // same object.
        final UserSubscriptionItemGoalEntity _tmpGoal = value.getGoal();
        if (_tmpGoal != null) {
          if (_tmpGoal.getGoalUid() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpGoal.getGoalUid());
          }
          // Converts the nullable Boolean to an integer for SQLite: true becomes 1, false becomes
          // 0, and null stays null and is bound as NULL. The readers turn 1 back into true, 0 into
          // false and NULL into null, so all three states survive a round trip.
          final Integer _tmp;
          if (_tmpGoal.isGoalOnBoardingAvailable() == null) {
            _tmp = null;
          } else {
            _tmp = _tmpGoal.isGoalOnBoardingAvailable() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindLong(6, _tmp);
          }
          if (_tmpGoal.getIconUrl() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpGoal.getIconUrl());
          }
          if (_tmpGoal.getPermalink() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpGoal.getPermalink());
          }
          // Same three-way Boolean conversion as above, for the bundle flag in position 9.
          final Integer _tmp_1;
          if (_tmpGoal.isBundleTopology() == null) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _tmpGoal.isBundleTopology() ? 1 : 0;
          }
          if (_tmp_1 == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindLong(9, _tmp_1);
          }
          if (_tmpGoal.getGoalName() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpGoal.getGoalName());
          }
          // Same conversion for the practice-session flag in position 11.
          final Integer _tmp_2;
          if (_tmpGoal.isPracticeSession() == null) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _tmpGoal.isPracticeSession() ? 1 : 0;
          }
          if (_tmp_2 == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmp_2);
          }
          if (_tmpGoal.getTitle() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpGoal.getTitle());
          }
          if (_tmpGoal.getDescription() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpGoal.getDescription());
          }
          // Same conversion for the iconic flag in position 14.
          final Integer _tmp_3;
          if (_tmpGoal.isIconicAvailable() == null) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _tmpGoal.isIconicAvailable() ? 1 : 0;
          }
          if (_tmp_3 == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmp_3);
          }
          if (_tmpGoal.getPriceHikeText() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpGoal.getPriceHikeText());
          }
          if (_tmpGoal.getRelativeLink() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpGoal.getRelativeLink());
          }
        } else {
          // A missing goal writes NULL into all twelve goal columns. On read, a row whose goal
          // columns are all NULL yields a null goal. A non-null goal whose twelve fields were all
          // null is stored the same way, so it also reads back as null, not as an empty goal.
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        // The timeline is flattened into positions 17 to 21 the same way; a null timeline writes
        // five NULLs.
        final UserSubscriptionTimeLineItemEntity _tmpUserSubscriptionTimelineList = value.getUserSubscriptionTimelineList();
        if (_tmpUserSubscriptionTimelineList != null) {
          if (_tmpUserSubscriptionTimelineList.getTimeRemaining() == null) {
            stmt.bindNull(17);
          } else {
            // timeRemaining is a Long and is bound directly. state and subscriptionType are
            // Integers and are widened to long by bindLong at positions 20 and 21; the readers
            // narrow them back with getInt.
            stmt.bindLong(17, _tmpUserSubscriptionTimelineList.getTimeRemaining());
          }
          if (_tmpUserSubscriptionTimelineList.getExpiredAt() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpUserSubscriptionTimelineList.getExpiredAt());
          }
          if (_tmpUserSubscriptionTimelineList.getStartedAt() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpUserSubscriptionTimelineList.getStartedAt());
          }
          if (_tmpUserSubscriptionTimelineList.getState() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindLong(20, _tmpUserSubscriptionTimelineList.getState());
          }
          if (_tmpUserSubscriptionTimelineList.getSubscriptionType() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmpUserSubscriptionTimelineList.getSubscriptionType());
          }
        } else {
          // All five timeline columns become NULL, which the readers map back to a null timeline.
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
      }
    };
    // Plain DELETE with no WHERE clause, so it clears the whole table; SQLite leaves the table and
    // its schema in place.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserSubscriptionItemEntity";
        return _query;
      }
    };
  }

  /**
   * Suspending batch insert. CoroutinesRoom.execute with inTransaction set to true runs the
   * callable off the caller's thread and resumes the continuation with the id list. The list has
   * one row id per input item, in input order; an empty input gives an empty list.
   */
  @Override
  public Object insertUserSubscriptionItems(final List<UserSubscriptionItemEntity> items,
      Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // The transaction makes the batch all-or-nothing: if any insert throws,
        // setTransactionSuccessful is skipped and endTransaction in finally rolls back every row
        // of this call.
        __db.beginTransaction();
        try {
          // The adapter binds and executes once per item on the same compiled statement and
          // collects each returned row id.
          List<Long> _result = __insertionAdapterOfUserSubscriptionItemEntity.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Blocking form of the batch insert with the same transaction and result rules, running on the
   * calling thread instead of a coroutine executor.
   */
  @Override
  public List<Long> insertUserSubscriptionItemsSync(List<UserSubscriptionItemEntity> items) {
    // Rejects a call made from inside a suspending Room transaction, where this blocking
    // transaction must not be started; it runs before beginTransaction so nothing is opened when
    // it throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfUserSubscriptionItemEntity.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row and returns how many were removed, for example 3 for a table holding three
   * items and 0 for an empty table.
   */
  @Override
  public int nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the shared helper even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the DELETE affected, which becomes the
      // method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  /**
   * Suspending read of every row, run with inTransaction set to true. There is no ORDER BY, so the
   * list order is whatever SQLite returns. An empty table gives an empty list, never null.
   */
  @Override
  public Object getAllUserSubscriptions(
      Continuation<? super List<UserSubscriptionItemEntity>> continuation) {
    final String _sql = "SELECT * FROM UserSubscriptionItemEntity";
    // Zero bind arguments, because the query has no placeholders; the query object is released in
    // the inner finally once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Created before execution and handed to CoroutinesRoom.execute, which ties it to the
    // coroutine, so cancelling the caller can cancel the work.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<UserSubscriptionItemEntity>>() {
      @Override
      public List<UserSubscriptionItemEntity> call() throws Exception {
        // Because the read is wrapped in its own transaction, setTransactionSuccessful is reached
        // only after every row is mapped. If mapping throws, endTransaction still runs in the
        // outer finally and the exception propagates.
        __db.beginTransaction();
        try {
          // Runs the SELECT on the calling executor thread; the returned cursor must be closed,
          // which the inner finally does on every path.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Each column index is looked up by name once, before the loop, and reused for every
            // row. getColumnIndexOrThrow throws if a column is missing, so a schema that lacks a
            // mapped column fails before any row is read.
            final int _cursorIndexOfBusinessPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "businessPlatform");
            final int _cursorIndexOfEntityTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "entityTitle");
            final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
            final int _cursorIndexOfEntityUid = CursorUtil.getColumnIndexOrThrow(_cursor, "entityUid");
            final int _cursorIndexOfGoalUid = CursorUtil.getColumnIndexOrThrow(_cursor, "goalUid");
            final int _cursorIndexOfIsGoalOnBoardingAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoalOnBoardingAvailable");
            final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
            final int _cursorIndexOfPermalink = CursorUtil.getColumnIndexOrThrow(_cursor, "permalink");
            final int _cursorIndexOfIsBundleTopology = CursorUtil.getColumnIndexOrThrow(_cursor, "isBundleTopology");
            final int _cursorIndexOfGoalName = CursorUtil.getColumnIndexOrThrow(_cursor, "goalName");
            final int _cursorIndexOfIsPracticeSession = CursorUtil.getColumnIndexOrThrow(_cursor, "isPracticeSession");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfIsIconicAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isIconicAvailable");
            final int _cursorIndexOfPriceHikeText = CursorUtil.getColumnIndexOrThrow(_cursor, "priceHikeText");
            final int _cursorIndexOfRelativeLink = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeLink");
            final int _cursorIndexOfTimeRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "timeRemaining");
            final int _cursorIndexOfExpiredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredAt");
            final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startedAt");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfSubscriptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionType");
            // Sized from the row count so the list does not grow during the loop; with zero rows
            // the loop body never runs and the empty list is returned.
            final List<UserSubscriptionItemEntity> _result = new ArrayList<UserSubscriptionItemEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final UserSubscriptionItemEntity _item;
              final String _tmpBusinessPlatform;
              // Every nullable column is checked with isNull before reading, so a SQL NULL becomes
              // a Java null instead of a default such as an empty string or 0.
              if (_cursor.isNull(_cursorIndexOfBusinessPlatform)) {
                _tmpBusinessPlatform = null;
              } else {
                _tmpBusinessPlatform = _cursor.getString(_cursorIndexOfBusinessPlatform);
              }
              final String _tmpEntityTitle;
              if (_cursor.isNull(_cursorIndexOfEntityTitle)) {
                _tmpEntityTitle = null;
              } else {
                _tmpEntityTitle = _cursor.getString(_cursorIndexOfEntityTitle);
              }
              final String _tmpEntityType;
              if (_cursor.isNull(_cursorIndexOfEntityType)) {
                _tmpEntityType = null;
              } else {
                _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
              }
              final String _tmpEntityUid;
              if (_cursor.isNull(_cursorIndexOfEntityUid)) {
                _tmpEntityUid = null;
              } else {
                _tmpEntityUid = _cursor.getString(_cursorIndexOfEntityUid);
              }
              final UserSubscriptionItemGoalEntity _tmpGoal;
              // A goal is built whenever at least one of its twelve columns is non-NULL. For
              // example, a row with only goalName set yields a goal whose other eleven fields are
              // null, while a row with all twelve NULL yields a null goal.
              if (! (_cursor.isNull(_cursorIndexOfGoalUid) && _cursor.isNull(_cursorIndexOfIsGoalOnBoardingAvailable) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfPermalink) && _cursor.isNull(_cursorIndexOfIsBundleTopology) && _cursor.isNull(_cursorIndexOfGoalName) && _cursor.isNull(_cursorIndexOfIsPracticeSession) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfIsIconicAvailable) && _cursor.isNull(_cursorIndexOfPriceHikeText) && _cursor.isNull(_cursorIndexOfRelativeLink))) {
                final String _tmpGoalUid;
                if (_cursor.isNull(_cursorIndexOfGoalUid)) {
                  _tmpGoalUid = null;
                } else {
                  _tmpGoalUid = _cursor.getString(_cursorIndexOfGoalUid);
                }
                final Boolean _tmpIsGoalOnBoardingAvailable;
                final Integer _tmp;
                // The boolean columns are first read as a nullable Integer, so NULL can be told
                // apart from 0 before conversion.
                if (_cursor.isNull(_cursorIndexOfIsGoalOnBoardingAvailable)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfIsGoalOnBoardingAvailable);
                }
                if (_tmp == null) {
                  _tmpIsGoalOnBoardingAvailable = null;
                } else {
                  // Any nonzero value counts as true, not just 1; a stored 2 reads as true, 0 as
                  // false, and NULL stays null.
                  _tmpIsGoalOnBoardingAvailable = _tmp != 0;
                }
                final String _tmpIconUrl;
                if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                  _tmpIconUrl = null;
                } else {
                  _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
                }
                final String _tmpPermalink;
                if (_cursor.isNull(_cursorIndexOfPermalink)) {
                  _tmpPermalink = null;
                } else {
                  _tmpPermalink = _cursor.getString(_cursorIndexOfPermalink);
                }
                final Boolean _tmpIsBundleTopology;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsBundleTopology)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfIsBundleTopology);
                }
                if (_tmp_1 == null) {
                  _tmpIsBundleTopology = null;
                } else {
                  _tmpIsBundleTopology = _tmp_1 != 0;
                }
                final String _tmpGoalName;
                if (_cursor.isNull(_cursorIndexOfGoalName)) {
                  _tmpGoalName = null;
                } else {
                  _tmpGoalName = _cursor.getString(_cursorIndexOfGoalName);
                }
                final Boolean _tmpIsPracticeSession;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsPracticeSession)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfIsPracticeSession);
                }
                if (_tmp_2 == null) {
                  _tmpIsPracticeSession = null;
                } else {
                  _tmpIsPracticeSession = _tmp_2 != 0;
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final Boolean _tmpIsIconicAvailable;
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfIsIconicAvailable)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getInt(_cursorIndexOfIsIconicAvailable);
                }
                if (_tmp_3 == null) {
                  _tmpIsIconicAvailable = null;
                } else {
                  _tmpIsIconicAvailable = _tmp_3 != 0;
                }
                final String _tmpPriceHikeText;
                if (_cursor.isNull(_cursorIndexOfPriceHikeText)) {
                  _tmpPriceHikeText = null;
                } else {
                  _tmpPriceHikeText = _cursor.getString(_cursorIndexOfPriceHikeText);
                }
                final String _tmpRelativeLink;
                if (_cursor.isNull(_cursorIndexOfRelativeLink)) {
                  _tmpRelativeLink = null;
                } else {
                  _tmpRelativeLink = _cursor.getString(_cursorIndexOfRelativeLink);
                }
                // Constructor arguments follow the order of the goal columns (goalUid through
                // relativeLink), which is also the bind order of positions 5 to 16.
                _tmpGoal = new UserSubscriptionItemGoalEntity(_tmpGoalUid,_tmpIsGoalOnBoardingAvailable,_tmpIconUrl,_tmpPermalink,_tmpIsBundleTopology,_tmpGoalName,_tmpIsPracticeSession,_tmpTitle,_tmpDescription,_tmpIsIconicAvailable,_tmpPriceHikeText,_tmpRelativeLink);
              }  else  {
                _tmpGoal = null;
              }
              final UserSubscriptionTimeLineItemEntity _tmpUserSubscriptionTimelineList;
              // Same all-NULL rule for the five timeline columns: any single non-NULL value among
              // them produces a timeline object.
              if (! (_cursor.isNull(_cursorIndexOfTimeRemaining) && _cursor.isNull(_cursorIndexOfExpiredAt) && _cursor.isNull(_cursorIndexOfStartedAt) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfSubscriptionType))) {
                final Long _tmpTimeRemaining;
                if (_cursor.isNull(_cursorIndexOfTimeRemaining)) {
                  _tmpTimeRemaining = null;
                } else {
                  // Read with getLong to match the Long field; state and subscriptionType below
                  // use getInt to match their Integer fields.
                  _tmpTimeRemaining = _cursor.getLong(_cursorIndexOfTimeRemaining);
                }
                final String _tmpExpiredAt;
                if (_cursor.isNull(_cursorIndexOfExpiredAt)) {
                  _tmpExpiredAt = null;
                } else {
                  _tmpExpiredAt = _cursor.getString(_cursorIndexOfExpiredAt);
                }
                final String _tmpStartedAt;
                if (_cursor.isNull(_cursorIndexOfStartedAt)) {
                  _tmpStartedAt = null;
                } else {
                  _tmpStartedAt = _cursor.getString(_cursorIndexOfStartedAt);
                }
                final Integer _tmpState;
                if (_cursor.isNull(_cursorIndexOfState)) {
                  _tmpState = null;
                } else {
                  _tmpState = _cursor.getInt(_cursorIndexOfState);
                }
                final Integer _tmpSubscriptionType;
                if (_cursor.isNull(_cursorIndexOfSubscriptionType)) {
                  _tmpSubscriptionType = null;
                } else {
                  _tmpSubscriptionType = _cursor.getInt(_cursorIndexOfSubscriptionType);
                }
                _tmpUserSubscriptionTimelineList = new UserSubscriptionTimeLineItemEntity(_tmpTimeRemaining,_tmpExpiredAt,_tmpStartedAt,_tmpState,_tmpSubscriptionType);
              }  else  {
                _tmpUserSubscriptionTimelineList = null;
              }
              // Top-level fields are passed as read; the nested goal and timeline may each be null
              // under the rules above.
              _item = new UserSubscriptionItemEntity(_tmpBusinessPlatform,_tmpEntityTitle,_tmpEntityType,_tmpEntityUid,_tmpGoal,_tmpUserSubscriptionTimelineList);
              _result.add(_item);
            }
            // Reached only after every row is mapped; an exception inside the loop skips it and
            // leaves the list unreturned.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the query object released before the outer finally ends the
            // transaction, on both the success and the failure path.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspending lookup of one item by entityUid, run with inTransaction set to false. It returns
   * the first matching row, or null when none match. If several rows share the uid, only the first
   * one the cursor yields is mapped, and with no ORDER BY which row that is is not fixed.
   */
  @Override
  public Object getUserSubscriptionsForUid(String uid,
      Continuation<? super UserSubscriptionItemEntity> continuation) {
    final String _sql = "SELECT * FROM UserSubscriptionItemEntity where entityUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The single placeholder is at position 1, matching the 1 passed to acquire above.
    int _argIndex = 1;
    // A null uid is bound as NULL, and in SQL "entityUid = NULL" is never true, so a null argument
    // always gives a null result, even for rows whose entityUid is NULL.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserSubscriptionItemEntity>() {
      @Override
      public UserSubscriptionItemEntity call() throws Exception {
        // No transaction is opened here, because a single SELECT already reads one consistent
        // result set.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same by-name index lookup as in getAllUserSubscriptions; a missing column throws
          // before any row is read.
          final int _cursorIndexOfBusinessPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "businessPlatform");
          final int _cursorIndexOfEntityTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "entityTitle");
          final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
          final int _cursorIndexOfEntityUid = CursorUtil.getColumnIndexOrThrow(_cursor, "entityUid");
          final int _cursorIndexOfGoalUid = CursorUtil.getColumnIndexOrThrow(_cursor, "goalUid");
          final int _cursorIndexOfIsGoalOnBoardingAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoalOnBoardingAvailable");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
          final int _cursorIndexOfPermalink = CursorUtil.getColumnIndexOrThrow(_cursor, "permalink");
          final int _cursorIndexOfIsBundleTopology = CursorUtil.getColumnIndexOrThrow(_cursor, "isBundleTopology");
          final int _cursorIndexOfGoalName = CursorUtil.getColumnIndexOrThrow(_cursor, "goalName");
          final int _cursorIndexOfIsPracticeSession = CursorUtil.getColumnIndexOrThrow(_cursor, "isPracticeSession");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIsIconicAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isIconicAvailable");
          final int _cursorIndexOfPriceHikeText = CursorUtil.getColumnIndexOrThrow(_cursor, "priceHikeText");
          final int _cursorIndexOfRelativeLink = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeLink");
          final int _cursorIndexOfTimeRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "timeRemaining");
          final int _cursorIndexOfExpiredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredAt");
          final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startedAt");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfSubscriptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionType");
          final UserSubscriptionItemEntity _result;
          // moveToFirst returns false for an empty result, which selects the null branch below;
          // only the first row is ever read.
          if(_cursor.moveToFirst()) {
            final String _tmpBusinessPlatform;
            if (_cursor.isNull(_cursorIndexOfBusinessPlatform)) {
              _tmpBusinessPlatform = null;
            } else {
              _tmpBusinessPlatform = _cursor.getString(_cursorIndexOfBusinessPlatform);
            }
            final String _tmpEntityTitle;
            if (_cursor.isNull(_cursorIndexOfEntityTitle)) {
              _tmpEntityTitle = null;
            } else {
              _tmpEntityTitle = _cursor.getString(_cursorIndexOfEntityTitle);
            }
            final String _tmpEntityType;
            if (_cursor.isNull(_cursorIndexOfEntityType)) {
              _tmpEntityType = null;
            } else {
              _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
            }
            final String _tmpEntityUid;
            if (_cursor.isNull(_cursorIndexOfEntityUid)) {
              _tmpEntityUid = null;
            } else {
              _tmpEntityUid = _cursor.getString(_cursorIndexOfEntityUid);
            }
            final UserSubscriptionItemGoalEntity _tmpGoal;
            // Same rule as the list query: the goal is null only when all twelve of its columns
            // are NULL.
            if (! (_cursor.isNull(_cursorIndexOfGoalUid) && _cursor.isNull(_cursorIndexOfIsGoalOnBoardingAvailable) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfPermalink) && _cursor.isNull(_cursorIndexOfIsBundleTopology) && _cursor.isNull(_cursorIndexOfGoalName) && _cursor.isNull(_cursorIndexOfIsPracticeSession) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfIsIconicAvailable) && _cursor.isNull(_cursorIndexOfPriceHikeText) && _cursor.isNull(_cursorIndexOfRelativeLink))) {
              final String _tmpGoalUid;
              if (_cursor.isNull(_cursorIndexOfGoalUid)) {
                _tmpGoalUid = null;
              } else {
                _tmpGoalUid = _cursor.getString(_cursorIndexOfGoalUid);
              }
              final Boolean _tmpIsGoalOnBoardingAvailable;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsGoalOnBoardingAvailable)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsGoalOnBoardingAvailable);
              }
              if (_tmp == null) {
                _tmpIsGoalOnBoardingAvailable = null;
              } else {
                // Nonzero counts as true, as in the list query; NULL stays null.
                _tmpIsGoalOnBoardingAvailable = _tmp != 0;
              }
              final String _tmpIconUrl;
              if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                _tmpIconUrl = null;
              } else {
                _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
              }
              final String _tmpPermalink;
              if (_cursor.isNull(_cursorIndexOfPermalink)) {
                _tmpPermalink = null;
              } else {
                _tmpPermalink = _cursor.getString(_cursorIndexOfPermalink);
              }
              final Boolean _tmpIsBundleTopology;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIsBundleTopology)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsBundleTopology);
              }
              if (_tmp_1 == null) {
                _tmpIsBundleTopology = null;
              } else {
                _tmpIsBundleTopology = _tmp_1 != 0;
              }
              final String _tmpGoalName;
              if (_cursor.isNull(_cursorIndexOfGoalName)) {
                _tmpGoalName = null;
              } else {
                _tmpGoalName = _cursor.getString(_cursorIndexOfGoalName);
              }
              final Boolean _tmpIsPracticeSession;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfIsPracticeSession)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsPracticeSession);
              }
              if (_tmp_2 == null) {
                _tmpIsPracticeSession = null;
              } else {
                _tmpIsPracticeSession = _tmp_2 != 0;
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final Boolean _tmpIsIconicAvailable;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfIsIconicAvailable)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsIconicAvailable);
              }
              if (_tmp_3 == null) {
                _tmpIsIconicAvailable = null;
              } else {
                _tmpIsIconicAvailable = _tmp_3 != 0;
              }
              final String _tmpPriceHikeText;
              if (_cursor.isNull(_cursorIndexOfPriceHikeText)) {
                _tmpPriceHikeText = null;
              } else {
                _tmpPriceHikeText = _cursor.getString(_cursorIndexOfPriceHikeText);
              }
              final String _tmpRelativeLink;
              if (_cursor.isNull(_cursorIndexOfRelativeLink)) {
                _tmpRelativeLink = null;
              } else {
                _tmpRelativeLink = _cursor.getString(_cursorIndexOfRelativeLink);
              }
              _tmpGoal = new UserSubscriptionItemGoalEntity(_tmpGoalUid,_tmpIsGoalOnBoardingAvailable,_tmpIconUrl,_tmpPermalink,_tmpIsBundleTopology,_tmpGoalName,_tmpIsPracticeSession,_tmpTitle,_tmpDescription,_tmpIsIconicAvailable,_tmpPriceHikeText,_tmpRelativeLink);
            }  else  {
              _tmpGoal = null;
            }
            final UserSubscriptionTimeLineItemEntity _tmpUserSubscriptionTimelineList;
            // The timeline is null only when all five of its columns are NULL, so a row with just
            // state set still gets a timeline object.
            if (! (_cursor.isNull(_cursorIndexOfTimeRemaining) && _cursor.isNull(_cursorIndexOfExpiredAt) && _cursor.isNull(_cursorIndexOfStartedAt) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfSubscriptionType))) {
              final Long _tmpTimeRemaining;
              if (_cursor.isNull(_cursorIndexOfTimeRemaining)) {
                _tmpTimeRemaining = null;
              } else {
                _tmpTimeRemaining = _cursor.getLong(_cursorIndexOfTimeRemaining);
              }
              final String _tmpExpiredAt;
              if (_cursor.isNull(_cursorIndexOfExpiredAt)) {
                _tmpExpiredAt = null;
              } else {
                _tmpExpiredAt = _cursor.getString(_cursorIndexOfExpiredAt);
              }
              final String _tmpStartedAt;
              if (_cursor.isNull(_cursorIndexOfStartedAt)) {
                _tmpStartedAt = null;
              } else {
                _tmpStartedAt = _cursor.getString(_cursorIndexOfStartedAt);
              }
              final Integer _tmpState;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = _cursor.getInt(_cursorIndexOfState);
              }
              final Integer _tmpSubscriptionType;
              if (_cursor.isNull(_cursorIndexOfSubscriptionType)) {
                _tmpSubscriptionType = null;
              } else {
                _tmpSubscriptionType = _cursor.getInt(_cursorIndexOfSubscriptionType);
              }
              _tmpUserSubscriptionTimelineList = new UserSubscriptionTimeLineItemEntity(_tmpTimeRemaining,_tmpExpiredAt,_tmpStartedAt,_tmpState,_tmpSubscriptionType);
            }  else  {
              _tmpUserSubscriptionTimelineList = null;
            }
            // Built from the first row alone; any further matching rows are left unread.
            _result = new UserSubscriptionItemEntity(_tmpBusinessPlatform,_tmpEntityTitle,_tmpEntityType,_tmpEntityUid,_tmpGoal,_tmpUserSubscriptionTimelineList);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query object happen on every path, including when
          // mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Reports that this DAO needs no type converters: every column maps straight to a SQLite string
   * or integer, and booleans are converted inline where they are read and bound.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
