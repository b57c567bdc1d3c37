/*
 * Saves GoalItem objects to a SQLite table and loads them back through Room: each object becomes
 * one 51-column row, and a row becomes an object again. The constructor sets up one insertion
 * adapter and two shared delete statements on the database it is given. insertGoalItem runs the
 * adapter, and getGoalItem runs a SELECT by uid; both are suspend calls that do their work inside
 * a transaction. Nullable Booleans are stored as NULL, 0 or 1 in integer columns. The nested
 * enrollment-status and free-trial objects are spread over their own columns and rebuilt on read.
 * Three orders must agree: the INSERT column list, the bind indices and the GoalItem constructor
 * arguments.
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

import com.quadator.consumption.entitiesModule.goalModel.GoalItem;
import com.quadator.consumption.entitiesModule.goalModel.GoalItemEnrollmentStatus;
import com.quadator.consumption.entitiesModule.goalModel.GoalItemFreeTrialConfig;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements GoalItemDao on top of one RoomDatabase. All four fields are final and are set once in
 * the constructor, so every method of an instance works against the same database and the same
 * prepared statements.
 */
public final class GoalItemDao_Impl implements GoalItemDao {
  /**
   * Database handle. Every statement below is tied to it, and both suspend methods open and close
   * their transactions through it.
   */
  private final RoomDatabase __db;

  /**
   * Fills a GoalItem into the INSERT OR REPLACE statement. insertGoalItem uses it, and it is the
   * only write path shown for this table.
   */
  private final EntityInsertionAdapter<GoalItem> __insertionAdapterOfGoalItem;

  /**
   * Reusable statement that deletes the row or rows whose uid equals its single parameter. A
   * SharedSQLiteStatement hands out one compiled statement, so it must be acquired before use and
   * released afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteGoalItem;

  /**
   * Reusable statement with no parameters that deletes every row of GoalItem in one call.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  /**
   * Only wires the three statement objects to the database. The SQL text each createQuery returns
   * is handed to Room, which compiles it when the statement is first acquired.
   */
  public GoalItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGoalItem = new EntityInsertionAdapter<GoalItem>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that collides with an existing one on a primary-key or unique
        // constraint makes SQLite delete the old row and insert the new one, so writing a goal
        // again overwrites it instead of failing. The 51 placeholders are numbered 1 to 51 left to
        // right and match the column list one for one.
        return "INSERT OR REPLACE INTO `GoalItem` (`name`,`level`,`modifiedAt`,`createdAt`,`rank`,`uid`,`title`,`language`,`description`,`slug`,`permalink`,`relativeLink`,`coursesCount`,`pinnedCount`,`isPinned`,`educatorsCount`,`listsCount`,`icon`,`plusIconUrl`,`isPracticeSession`,`isFreeUnavailable`,`colorCode`,`color`,`isPlusAvailable`,`isIconicAvailable`,`isCentreAvailable`,`ogImage`,`isContestFeatureEnabled`,`isHostQuizAvailable`,`isLeaderdboardMetaInfoAvailable`,`isGoalOnboardingAvailable`,`isBookClassFeatureAvailable`,`userOnboardingStatus`,`isCatalogueFeatureAvailable`,`isK12Goal`,`showLMPAwarenessChanges`,`hasBatches`,`isSyllabusV1Enabled`,`isPlatformGoal`,`plusLowestPrice`,`isTestV2Enabled`,`isGtpGoal`,`isRecordedGoal`,`isEligibleFor7DFreeTrialExp`,`showStoreTab`,`isGroupServiceEnabled`,`enrolledInCourses`,`enrolledInBatches`,`isEligibleForFreeTrial`,`offerStartsAt`,`offerEndsAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills each placeholder by its 1-based index. A null getter binds NULL, Strings go through
      // bindString, and whole numbers and flags go through bindLong. For example, a level of 3
      // binds the long 3 at index 2, and a null title binds NULL at index 7.
      @Override
      public void bind(SupportSQLiteStatement stmt, GoalItem value) {
        // Index 1 is name, the first column in the INSERT list. Each index must follow its
        // column's position in that list, so adding or moving a column means renumbering every
        // later bind as well.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        // The Integer is widened to long for bindLong. On read it comes back through getInt, so it
        // round-trips because it started as an Integer.
        if (value.getLevel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getLevel());
        }
        if (value.getModifiedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModifiedAt());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedAt());
        }
        if (value.getRank() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getRank());
        }
        // uid sits at index 6. getGoalItem looks rows up by this column, so a GoalItem saved with
        // a null uid here cannot be found again by that method.
        if (value.getUid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUid());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLanguage());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescription());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSlug());
        }
        if (value.getPermalink() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPermalink());
        }
        if (value.getRelativeLink() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRelativeLink());
        }
        // Counts are stored as plain integers exactly as the getters return them, with NULL kept
        // distinct from 0.
        if (value.getCoursesCount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getCoursesCount());
        }
        if (value.getPinnedCount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getPinnedCount());
        }
        // Maps a nullable Boolean to three states: null to NULL, true to 1, false to 0. The
        // intermediate Integer separates the null test from the binding step.
        final Integer _tmp;
        if (value.isPinned() == null) {
          _tmp = null;
        } else {
          // Unboxing in this ternary only runs after the null check has passed, so it cannot
          // throw. For example, Boolean.FALSE yields 0 here and binds the long 0 at index 15.
          _tmp = value.isPinned() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp);
        }
        if (value.getEducatorsCount() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getEducatorsCount());
        }
        if (value.getListsCount() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getListsCount());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIcon());
        }
        if (value.getPlusIconUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPlusIconUrl());
        }
        // The same three-state mapping as isPinned, repeated for each Boolean column from here
        // through index 46.
        final Integer _tmp_1;
        if (value.isPracticeSession() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isPracticeSession() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.isFreeUnavailable() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isFreeUnavailable() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_2);
        }
        // colorCode and color are two separate text columns, each bound with its own null check.
        if (value.getColorCode() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getColorCode());
        }
        if (value.getColor() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getColor());
        }
        final Integer _tmp_3;
        if (value.isPlusAvailable() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isPlusAvailable() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.isIconicAvailable() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isIconicAvailable() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.isCentreAvailable() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.isCentreAvailable() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_5);
        }
        // ogImage is stored as text as given. No URL handling takes place in this adapter.
        if (value.getOgImage() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getOgImage());
        }
        final Integer _tmp_6;
        if (value.isContestFeatureEnabled() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.isContestFeatureEnabled() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.isHostQuizAvailable() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.isHostQuizAvailable() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_7);
        }
        final Integer _tmp_8;
        if (value.isLeaderdboardMetaInfoAvailable() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.isLeaderdboardMetaInfoAvailable() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_8);
        }
        final Integer _tmp_9;
        if (value.isGoalOnboardingAvailable() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.isGoalOnboardingAvailable() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp_9);
        }
        final Integer _tmp_10;
        if (value.isBookClassFeatureAvailable() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = value.isBookClassFeatureAvailable() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, _tmp_10);
        }
        // userOnboardingStatus is a plain integer column, not a flag, so its value is bound as is
        // rather than reduced to 1 or 0.
        if (value.getUserOnboardingStatus() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getUserOnboardingStatus());
        }
        final Integer _tmp_11;
        if (value.isCatalogueFeatureAvailable() == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = value.isCatalogueFeatureAvailable() ? 1 : 0;
        }
        if (_tmp_11 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_11);
        }
        final Integer _tmp_12;
        if (value.isK12Goal() == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = value.isK12Goal() ? 1 : 0;
        }
        if (_tmp_12 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, _tmp_12);
        }
        final Integer _tmp_13;
        // This getter has a get prefix instead of is, but the value is still a nullable Boolean
        // and goes through the same NULL, 1 or 0 mapping.
        if (value.getShowLMPAwarenessChanges() == null) {
          _tmp_13 = null;
        } else {
          _tmp_13 = value.getShowLMPAwarenessChanges() ? 1 : 0;
        }
        if (_tmp_13 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, _tmp_13);
        }
        final Integer _tmp_14;
        if (value.getHasBatches() == null) {
          _tmp_14 = null;
        } else {
          _tmp_14 = value.getHasBatches() ? 1 : 0;
        }
        if (_tmp_14 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, _tmp_14);
        }
        final Integer _tmp_15;
        if (value.isSyllabusV1Enabled() == null) {
          _tmp_15 = null;
        } else {
          _tmp_15 = value.isSyllabusV1Enabled() ? 1 : 0;
        }
        if (_tmp_15 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, _tmp_15);
        }
        final Integer _tmp_16;
        if (value.isPlatformGoal() == null) {
          _tmp_16 = null;
        } else {
          _tmp_16 = value.isPlatformGoal() ? 1 : 0;
        }
        if (_tmp_16 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, _tmp_16);
        }
        // plusLowestPrice is bound as the integer the getter returns. No scaling or currency
        // handling is done here.
        if (value.getPlusLowestPrice() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, value.getPlusLowestPrice());
        }
        final Integer _tmp_17;
        if (value.isTestV2Enabled() == null) {
          _tmp_17 = null;
        } else {
          _tmp_17 = value.isTestV2Enabled() ? 1 : 0;
        }
        if (_tmp_17 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, _tmp_17);
        }
        final Integer _tmp_18;
        if (value.isGtpGoal() == null) {
          _tmp_18 = null;
        } else {
          _tmp_18 = value.isGtpGoal() ? 1 : 0;
        }
        if (_tmp_18 == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, _tmp_18);
        }
        final Integer _tmp_19;
        if (value.isRecordedGoal() == null) {
          _tmp_19 = null;
        } else {
          _tmp_19 = value.isRecordedGoal() ? 1 : 0;
        }
        if (_tmp_19 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, _tmp_19);
        }
        final Integer _tmp_20;
        if (value.isEligibleFor7DFreeTrialExp() == null) {
          _tmp_20 = null;
        } else {
          _tmp_20 = value.isEligibleFor7DFreeTrialExp() ? 1 : 0;
        }
        if (_tmp_20 == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindLong(44, _tmp_20);
        }
        final Integer _tmp_21;
        if (value.getShowStoreTab() == null) {
          _tmp_21 = null;
        } else {
          _tmp_21 = value.getShowStoreTab() ? 1 : 0;
        }
        if (_tmp_21 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, _tmp_21);
        }
        final Integer _tmp_22;
        if (value.isGroupServiceEnabled() == null) {
          _tmp_22 = null;
        } else {
          _tmp_22 = value.isGroupServiceEnabled() ? 1 : 0;
        }
        if (_tmp_22 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, _tmp_22);
        }
        // The enrollment-status object has no column of its own. Its two fields are spread over
        // columns 47 and 48.
        final GoalItemEnrollmentStatus _tmpEnrollmentStatus = value.getEnrollmentStatus();
        if (_tmpEnrollmentStatus != null) {
          // Neither field has its own null check. Whenever the object is present, both columns
          // receive 0 or 1. That is what lets getGoalItem treat two NULLs as "no status object".
          stmt.bindLong(47, _tmpEnrollmentStatus.getEnrolledInCourses() ? 1 : 0);
          stmt.bindLong(48, _tmpEnrollmentStatus.getEnrolledInBatches() ? 1 : 0);
        } else  {
          // A missing status writes NULL to both columns, and getGoalItem turns exactly that pair
          // back into a null status.
          stmt.bindNull(47);
          stmt.bindNull(48);
        }
        // The free-trial config is spread over columns 49 to 51, and each of its three fields may
        // be null on its own.
        final GoalItemFreeTrialConfig _tmpFreeTrialConfig = value.getFreeTrialConfig();
        if (_tmpFreeTrialConfig != null) {
          final Integer _tmp_23;
          // Eligibility uses the same three-state NULL, 1 or 0 mapping as the top-level flags.
          if (_tmpFreeTrialConfig.isEligibleForFreeTrial() == null) {
            _tmp_23 = null;
          } else {
            _tmp_23 = _tmpFreeTrialConfig.isEligibleForFreeTrial() ? 1 : 0;
          }
          if (_tmp_23 == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindLong(49, _tmp_23);
          }
          // The offer start and end are stored as text exactly as held in the object; nothing
          // parses them here.
          if (_tmpFreeTrialConfig.getOfferStartsAt() == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindString(50, _tmpFreeTrialConfig.getOfferStartsAt());
          }
          if (_tmpFreeTrialConfig.getOfferEndsAt() == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindString(51, _tmpFreeTrialConfig.getOfferEndsAt());
          }
        } else  {
          // A null config writes three NULLs. A config whose three fields are all null writes the
          // same three NULLs, so after a round trip it comes back as a null config rather than an
          // object full of nulls.
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
        }
      }
    };
    // Takes one parameter, the uid at index 1. With a NULL bound there, the WHERE clause matches
    // nothing, because uid = NULL is never true in SQL.
    this.__preparedStmtOfDeleteGoalItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GoalItem WHERE uid = ?";
        return _query;
      }
    };
    // Has no WHERE clause and no parameters, so it empties the whole GoalItem table.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GoalItem";
        return _query;
      }
    };
  }

  /**
   * Suspends until the write has run, then resumes with the row id from insertAndReturnId. The
   * Object return follows Kotlin's continuation-passing convention: it is either that result or a
   * marker meaning the call suspended.
   */
  @Override
  public Object insertGoalItem(final GoalItem goalItem,
      final Continuation<? super Long> $completion) {
    // The true argument tells CoroutinesRoom the block needs a transaction, so it is dispatched to
    // Room's transaction executor rather than run on the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The order begin, run, mark successful, then end in finally matters. If insertAndReturnId
        // throws, setTransactionSuccessful is skipped and endTransaction rolls the insert back.
        __db.beginTransaction();
        try {
          // Returns the SQLite row id of the inserted row. When OR REPLACE removes a clashing row,
          // the returned id belongs to the newly inserted row.
          final Long _result = __insertionAdapterOfGoalItem.insertAndReturnId(goalItem);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Loads at most one GoalItem whose uid equals the argument and resumes with null when no row
   * matches.
   */
  @Override
  public Object getGoalItem(final String uid, final Continuation<? super GoalItem> $completion) {
    final String _sql = "SELECT * FROM GoalItem WHERE uid = ?";
    // Takes a query object from Room's shared pool, sized for one argument. The finally block
    // below releases it so that it goes back to the pool even when the read fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uid binds NULL. Since uid = NULL is never true in SQL, the query then finds no row
    // and the caller gets null.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // Created before the call and passed to CoroutinesRoom, which can signal it if the calling
    // coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // As in insertGoalItem, true routes the block to Room's transaction executor.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<GoalItem>() {
      @Override
      public GoalItem call() throws Exception {
        // The read runs inside a transaction just like the write. Nothing is changed, so if the
        // transaction ends without being marked successful, it simply has nothing to roll back.
        __db.beginTransaction();
        try {
          // Runs the bound statement. false means the cursor is not copied into memory first, and
          // the null is the cancellation signal for this particular query.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up by name because SELECT * returns columns in the
            // table's own order. getColumnIndexOrThrow throws an IllegalArgumentException if a
            // named column is missing from the result.
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final int _cursorIndexOfPermalink = CursorUtil.getColumnIndexOrThrow(_cursor, "permalink");
            final int _cursorIndexOfRelativeLink = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeLink");
            final int _cursorIndexOfCoursesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "coursesCount");
            final int _cursorIndexOfPinnedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pinnedCount");
            final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
            final int _cursorIndexOfEducatorsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "educatorsCount");
            final int _cursorIndexOfListsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "listsCount");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfPlusIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "plusIconUrl");
            final int _cursorIndexOfIsPracticeSession = CursorUtil.getColumnIndexOrThrow(_cursor, "isPracticeSession");
            final int _cursorIndexOfIsFreeUnavailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isFreeUnavailable");
            final int _cursorIndexOfColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "colorCode");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfIsPlusAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlusAvailable");
            final int _cursorIndexOfIsIconicAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isIconicAvailable");
            final int _cursorIndexOfIsCentreAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isCentreAvailable");
            final int _cursorIndexOfOgImage = CursorUtil.getColumnIndexOrThrow(_cursor, "ogImage");
            final int _cursorIndexOfIsContestFeatureEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isContestFeatureEnabled");
            final int _cursorIndexOfIsHostQuizAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isHostQuizAvailable");
            final int _cursorIndexOfIsLeaderdboardMetaInfoAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isLeaderdboardMetaInfoAvailable");
            final int _cursorIndexOfIsGoalOnboardingAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoalOnboardingAvailable");
            final int _cursorIndexOfIsBookClassFeatureAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookClassFeatureAvailable");
            final int _cursorIndexOfUserOnboardingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "userOnboardingStatus");
            final int _cursorIndexOfIsCatalogueFeatureAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isCatalogueFeatureAvailable");
            final int _cursorIndexOfIsK12Goal = CursorUtil.getColumnIndexOrThrow(_cursor, "isK12Goal");
            final int _cursorIndexOfShowLMPAwarenessChanges = CursorUtil.getColumnIndexOrThrow(_cursor, "showLMPAwarenessChanges");
            final int _cursorIndexOfHasBatches = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBatches");
            final int _cursorIndexOfIsSyllabusV1Enabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyllabusV1Enabled");
            final int _cursorIndexOfIsPlatformGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlatformGoal");
            final int _cursorIndexOfPlusLowestPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "plusLowestPrice");
            final int _cursorIndexOfIsTestV2Enabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isTestV2Enabled");
            final int _cursorIndexOfIsGtpGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "isGtpGoal");
            final int _cursorIndexOfIsRecordedGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecordedGoal");
            final int _cursorIndexOfIsEligibleFor7DFreeTrialExp = CursorUtil.getColumnIndexOrThrow(_cursor, "isEligibleFor7DFreeTrialExp");
            final int _cursorIndexOfShowStoreTab = CursorUtil.getColumnIndexOrThrow(_cursor, "showStoreTab");
            final int _cursorIndexOfIsGroupServiceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroupServiceEnabled");
            final int _cursorIndexOfEnrolledInCourses = CursorUtil.getColumnIndexOrThrow(_cursor, "enrolledInCourses");
            final int _cursorIndexOfEnrolledInBatches = CursorUtil.getColumnIndexOrThrow(_cursor, "enrolledInBatches");
            final int _cursorIndexOfIsEligibleForFreeTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "isEligibleForFreeTrial");
            final int _cursorIndexOfOfferStartsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "offerStartsAt");
            final int _cursorIndexOfOfferEndsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "offerEndsAt");
            // Only the first row is mapped. If several rows share the uid, the rest are ignored,
            // and with no rows the result stays null.
            final GoalItem _result;
            if(_cursor.moveToFirst()) {
              // Every column is tested with isNull before it is read, so a NULL becomes a null
              // field rather than an empty string or 0.
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final Integer _tmpLevel;
              if (_cursor.isNull(_cursorIndexOfLevel)) {
                _tmpLevel = null;
              } else {
                // Numeric columns come back through getInt into an Integer, matching the bindLong
                // of an Integer on write.
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
              }
              final String _tmpModifiedAt;
              if (_cursor.isNull(_cursorIndexOfModifiedAt)) {
                _tmpModifiedAt = null;
              } else {
                _tmpModifiedAt = _cursor.getString(_cursorIndexOfModifiedAt);
              }
              final String _tmpCreatedAt;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              final Integer _tmpRank;
              if (_cursor.isNull(_cursorIndexOfRank)) {
                _tmpRank = null;
              } else {
                _tmpRank = _cursor.getInt(_cursorIndexOfRank);
              }
              final String _tmpUid;
              if (_cursor.isNull(_cursorIndexOfUid)) {
                _tmpUid = null;
              } else {
                _tmpUid = _cursor.getString(_cursorIndexOfUid);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpLanguage;
              if (_cursor.isNull(_cursorIndexOfLanguage)) {
                _tmpLanguage = null;
              } else {
                _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpSlug;
              if (_cursor.isNull(_cursorIndexOfSlug)) {
                _tmpSlug = null;
              } else {
                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
              }
              final String _tmpPermalink;
              if (_cursor.isNull(_cursorIndexOfPermalink)) {
                _tmpPermalink = null;
              } else {
                _tmpPermalink = _cursor.getString(_cursorIndexOfPermalink);
              }
              final String _tmpRelativeLink;
              if (_cursor.isNull(_cursorIndexOfRelativeLink)) {
                _tmpRelativeLink = null;
              } else {
                _tmpRelativeLink = _cursor.getString(_cursorIndexOfRelativeLink);
              }
              final Integer _tmpCoursesCount;
              if (_cursor.isNull(_cursorIndexOfCoursesCount)) {
                _tmpCoursesCount = null;
              } else {
                _tmpCoursesCount = _cursor.getInt(_cursorIndexOfCoursesCount);
              }
              final Integer _tmpPinnedCount;
              if (_cursor.isNull(_cursorIndexOfPinnedCount)) {
                _tmpPinnedCount = null;
              } else {
                _tmpPinnedCount = _cursor.getInt(_cursorIndexOfPinnedCount);
              }
              // Each flag column is read in two steps: first into a nullable Integer, then into a
              // nullable Boolean, the reverse of the bind mapping.
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsPinned)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsPinned);
              }
              final Boolean _tmpIsPinned;
              if (_tmp == null) {
                _tmpIsPinned = null;
              } else {
                // Any nonzero value counts as true. A stored 1 gives true, 0 gives false, and a 2
                // written by other code would also read as true.
                _tmpIsPinned = _tmp != 0;
              }
              final Integer _tmpEducatorsCount;
              if (_cursor.isNull(_cursorIndexOfEducatorsCount)) {
                _tmpEducatorsCount = null;
              } else {
                _tmpEducatorsCount = _cursor.getInt(_cursorIndexOfEducatorsCount);
              }
              final Integer _tmpListsCount;
              if (_cursor.isNull(_cursorIndexOfListsCount)) {
                _tmpListsCount = null;
              } else {
                _tmpListsCount = _cursor.getInt(_cursorIndexOfListsCount);
              }
              final String _tmpIcon;
              if (_cursor.isNull(_cursorIndexOfIcon)) {
                _tmpIcon = null;
              } else {
                _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
              }
              final String _tmpPlusIconUrl;
              if (_cursor.isNull(_cursorIndexOfPlusIconUrl)) {
                _tmpPlusIconUrl = null;
              } else {
                _tmpPlusIconUrl = _cursor.getString(_cursorIndexOfPlusIconUrl);
              }
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIsPracticeSession)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsPracticeSession);
              }
              final Boolean _tmpIsPracticeSession;
              if (_tmp_1 == null) {
                _tmpIsPracticeSession = null;
              } else {
                _tmpIsPracticeSession = _tmp_1 != 0;
              }
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfIsFreeUnavailable)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsFreeUnavailable);
              }
              final Boolean _tmpIsFreeUnavailable;
              if (_tmp_2 == null) {
                _tmpIsFreeUnavailable = null;
              } else {
                _tmpIsFreeUnavailable = _tmp_2 != 0;
              }
              final String _tmpColorCode;
              if (_cursor.isNull(_cursorIndexOfColorCode)) {
                _tmpColorCode = null;
              } else {
                _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
              }
              final String _tmpColor;
              if (_cursor.isNull(_cursorIndexOfColor)) {
                _tmpColor = null;
              } else {
                _tmpColor = _cursor.getString(_cursorIndexOfColor);
              }
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfIsPlusAvailable)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsPlusAvailable);
              }
              final Boolean _tmpIsPlusAvailable;
              if (_tmp_3 == null) {
                _tmpIsPlusAvailable = null;
              } else {
                _tmpIsPlusAvailable = _tmp_3 != 0;
              }
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfIsIconicAvailable)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsIconicAvailable);
              }
              final Boolean _tmpIsIconicAvailable;
              if (_tmp_4 == null) {
                _tmpIsIconicAvailable = null;
              } else {
                _tmpIsIconicAvailable = _tmp_4 != 0;
              }
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfIsCentreAvailable)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsCentreAvailable);
              }
              final Boolean _tmpIsCentreAvailable;
              if (_tmp_5 == null) {
                _tmpIsCentreAvailable = null;
              } else {
                _tmpIsCentreAvailable = _tmp_5 != 0;
              }
              final String _tmpOgImage;
              if (_cursor.isNull(_cursorIndexOfOgImage)) {
                _tmpOgImage = null;
              } else {
                _tmpOgImage = _cursor.getString(_cursorIndexOfOgImage);
              }
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfIsContestFeatureEnabled)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsContestFeatureEnabled);
              }
              final Boolean _tmpIsContestFeatureEnabled;
              if (_tmp_6 == null) {
                _tmpIsContestFeatureEnabled = null;
              } else {
                _tmpIsContestFeatureEnabled = _tmp_6 != 0;
              }
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfIsHostQuizAvailable)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsHostQuizAvailable);
              }
              final Boolean _tmpIsHostQuizAvailable;
              if (_tmp_7 == null) {
                _tmpIsHostQuizAvailable = null;
              } else {
                _tmpIsHostQuizAvailable = _tmp_7 != 0;
              }
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfIsLeaderdboardMetaInfoAvailable)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsLeaderdboardMetaInfoAvailable);
              }
              final Boolean _tmpIsLeaderdboardMetaInfoAvailable;
              if (_tmp_8 == null) {
                _tmpIsLeaderdboardMetaInfoAvailable = null;
              } else {
                _tmpIsLeaderdboardMetaInfoAvailable = _tmp_8 != 0;
              }
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfIsGoalOnboardingAvailable)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfIsGoalOnboardingAvailable);
              }
              final Boolean _tmpIsGoalOnboardingAvailable;
              if (_tmp_9 == null) {
                _tmpIsGoalOnboardingAvailable = null;
              } else {
                _tmpIsGoalOnboardingAvailable = _tmp_9 != 0;
              }
              final Integer _tmp_10;
              if (_cursor.isNull(_cursorIndexOfIsBookClassFeatureAvailable)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getInt(_cursorIndexOfIsBookClassFeatureAvailable);
              }
              final Boolean _tmpIsBookClassFeatureAvailable;
              if (_tmp_10 == null) {
                _tmpIsBookClassFeatureAvailable = null;
              } else {
                _tmpIsBookClassFeatureAvailable = _tmp_10 != 0;
              }
              final Integer _tmpUserOnboardingStatus;
              if (_cursor.isNull(_cursorIndexOfUserOnboardingStatus)) {
                _tmpUserOnboardingStatus = null;
              } else {
                _tmpUserOnboardingStatus = _cursor.getInt(_cursorIndexOfUserOnboardingStatus);
              }
              final Integer _tmp_11;
              if (_cursor.isNull(_cursorIndexOfIsCatalogueFeatureAvailable)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getInt(_cursorIndexOfIsCatalogueFeatureAvailable);
              }
              final Boolean _tmpIsCatalogueFeatureAvailable;
              if (_tmp_11 == null) {
                _tmpIsCatalogueFeatureAvailable = null;
              } else {
                _tmpIsCatalogueFeatureAvailable = _tmp_11 != 0;
              }
              final Integer _tmp_12;
              if (_cursor.isNull(_cursorIndexOfIsK12Goal)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getInt(_cursorIndexOfIsK12Goal);
              }
              final Boolean _tmpIsK12Goal;
              if (_tmp_12 == null) {
                _tmpIsK12Goal = null;
              } else {
                _tmpIsK12Goal = _tmp_12 != 0;
              }
              final Integer _tmp_13;
              if (_cursor.isNull(_cursorIndexOfShowLMPAwarenessChanges)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getInt(_cursorIndexOfShowLMPAwarenessChanges);
              }
              final Boolean _tmpShowLMPAwarenessChanges;
              if (_tmp_13 == null) {
                _tmpShowLMPAwarenessChanges = null;
              } else {
                _tmpShowLMPAwarenessChanges = _tmp_13 != 0;
              }
              final Integer _tmp_14;
              if (_cursor.isNull(_cursorIndexOfHasBatches)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getInt(_cursorIndexOfHasBatches);
              }
              final Boolean _tmpHasBatches;
              if (_tmp_14 == null) {
                _tmpHasBatches = null;
              } else {
                _tmpHasBatches = _tmp_14 != 0;
              }
              final Integer _tmp_15;
              if (_cursor.isNull(_cursorIndexOfIsSyllabusV1Enabled)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _cursor.getInt(_cursorIndexOfIsSyllabusV1Enabled);
              }
              final Boolean _tmpIsSyllabusV1Enabled;
              if (_tmp_15 == null) {
                _tmpIsSyllabusV1Enabled = null;
              } else {
                _tmpIsSyllabusV1Enabled = _tmp_15 != 0;
              }
              final Integer _tmp_16;
              if (_cursor.isNull(_cursorIndexOfIsPlatformGoal)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getInt(_cursorIndexOfIsPlatformGoal);
              }
              final Boolean _tmpIsPlatformGoal;
              if (_tmp_16 == null) {
                _tmpIsPlatformGoal = null;
              } else {
                _tmpIsPlatformGoal = _tmp_16 != 0;
              }
              final Integer _tmpPlusLowestPrice;
              if (_cursor.isNull(_cursorIndexOfPlusLowestPrice)) {
                _tmpPlusLowestPrice = null;
              } else {
                _tmpPlusLowestPrice = _cursor.getInt(_cursorIndexOfPlusLowestPrice);
              }
              final Integer _tmp_17;
              if (_cursor.isNull(_cursorIndexOfIsTestV2Enabled)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getInt(_cursorIndexOfIsTestV2Enabled);
              }
              final Boolean _tmpIsTestV2Enabled;
              if (_tmp_17 == null) {
                _tmpIsTestV2Enabled = null;
              } else {
                _tmpIsTestV2Enabled = _tmp_17 != 0;
              }
              final Integer _tmp_18;
              if (_cursor.isNull(_cursorIndexOfIsGtpGoal)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = _cursor.getInt(_cursorIndexOfIsGtpGoal);
              }
              final Boolean _tmpIsGtpGoal;
              if (_tmp_18 == null) {
                _tmpIsGtpGoal = null;
              } else {
                _tmpIsGtpGoal = _tmp_18 != 0;
              }
              final Integer _tmp_19;
              if (_cursor.isNull(_cursorIndexOfIsRecordedGoal)) {
                _tmp_19 = null;
              } else {
                _tmp_19 = _cursor.getInt(_cursorIndexOfIsRecordedGoal);
              }
              final Boolean _tmpIsRecordedGoal;
              if (_tmp_19 == null) {
                _tmpIsRecordedGoal = null;
              } else {
                _tmpIsRecordedGoal = _tmp_19 != 0;
              }
              final Integer _tmp_20;
              if (_cursor.isNull(_cursorIndexOfIsEligibleFor7DFreeTrialExp)) {
                _tmp_20 = null;
              } else {
                _tmp_20 = _cursor.getInt(_cursorIndexOfIsEligibleFor7DFreeTrialExp);
              }
              final Boolean _tmpIsEligibleFor7DFreeTrialExp;
              if (_tmp_20 == null) {
                _tmpIsEligibleFor7DFreeTrialExp = null;
              } else {
                _tmpIsEligibleFor7DFreeTrialExp = _tmp_20 != 0;
              }
              final Integer _tmp_21;
              if (_cursor.isNull(_cursorIndexOfShowStoreTab)) {
                _tmp_21 = null;
              } else {
                _tmp_21 = _cursor.getInt(_cursorIndexOfShowStoreTab);
              }
              final Boolean _tmpShowStoreTab;
              if (_tmp_21 == null) {
                _tmpShowStoreTab = null;
              } else {
                _tmpShowStoreTab = _tmp_21 != 0;
              }
              final Integer _tmp_22;
              if (_cursor.isNull(_cursorIndexOfIsGroupServiceEnabled)) {
                _tmp_22 = null;
              } else {
                _tmp_22 = _cursor.getInt(_cursorIndexOfIsGroupServiceEnabled);
              }
              final Boolean _tmpIsGroupServiceEnabled;
              if (_tmp_22 == null) {
                _tmpIsGroupServiceEnabled = null;
              } else {
                _tmpIsGroupServiceEnabled = _tmp_22 != 0;
              }
              // The status object is rebuilt only when at least one of its two columns is
              // non-NULL. Both NULL yields a null status.
              final GoalItemEnrollmentStatus _tmpEnrollmentStatus;
              if (_cursor.isNull(_cursorIndexOfEnrolledInCourses) && _cursor.isNull(_cursorIndexOfEnrolledInBatches)) {
                _tmpEnrollmentStatus = null;
              } else {
                final boolean _tmpEnrolledInCourses;
                // These two reads have no per-column null check. Rows written by insertGoalItem
                // always have both columns NULL or both 0/1, so the object is either absent or
                // fully set.
                _tmpEnrolledInCourses = _cursor.getInt(_cursorIndexOfEnrolledInCourses) != 0;
                final boolean _tmpEnrolledInBatches;
                _tmpEnrolledInBatches = _cursor.getInt(_cursorIndexOfEnrolledInBatches) != 0;
                _tmpEnrollmentStatus = new GoalItemEnrollmentStatus(_tmpEnrolledInCourses,_tmpEnrolledInBatches);
              }
              final GoalItemFreeTrialConfig _tmpFreeTrialConfig;
              // The config is rebuilt unless all three columns are NULL. For example, a row with
              // only offerEndsAt set yields a config with null eligibility, a null start and that
              // end value.
              if (_cursor.isNull(_cursorIndexOfIsEligibleForFreeTrial) && _cursor.isNull(_cursorIndexOfOfferStartsAt) && _cursor.isNull(_cursorIndexOfOfferEndsAt)) {
                _tmpFreeTrialConfig = null;
              } else {
                final Integer _tmp_23;
                if (_cursor.isNull(_cursorIndexOfIsEligibleForFreeTrial)) {
                  _tmp_23 = null;
                } else {
                  _tmp_23 = _cursor.getInt(_cursorIndexOfIsEligibleForFreeTrial);
                }
                final Boolean _tmpIsEligibleForFreeTrial;
                if (_tmp_23 == null) {
                  _tmpIsEligibleForFreeTrial = null;
                } else {
                  _tmpIsEligibleForFreeTrial = _tmp_23 != 0;
                }
                final String _tmpOfferStartsAt;
                if (_cursor.isNull(_cursorIndexOfOfferStartsAt)) {
                  _tmpOfferStartsAt = null;
                } else {
                  _tmpOfferStartsAt = _cursor.getString(_cursorIndexOfOfferStartsAt);
                }
                final String _tmpOfferEndsAt;
                if (_cursor.isNull(_cursorIndexOfOfferEndsAt)) {
                  _tmpOfferEndsAt = null;
                } else {
                  _tmpOfferEndsAt = _cursor.getString(_cursorIndexOfOfferEndsAt);
                }
                // Arguments are passed in the order eligibility, start, end, matching the
                // GoalItemFreeTrialConfig constructor.
                _tmpFreeTrialConfig = new GoalItemFreeTrialConfig(_tmpIsEligibleForFreeTrial,_tmpOfferStartsAt,_tmpOfferEndsAt);
              }
              // The argument order follows the GoalItem constructor, not the column order.
              // Enrollment status comes right after userOnboardingStatus, and the free-trial
              // config comes last. Swapping two arguments of the same type would still compile but
              // would put values in the wrong fields.
              _result = new GoalItem(_tmpName,_tmpLevel,_tmpModifiedAt,_tmpCreatedAt,_tmpRank,_tmpUid,_tmpTitle,_tmpLanguage,_tmpDescription,_tmpSlug,_tmpPermalink,_tmpRelativeLink,_tmpCoursesCount,_tmpPinnedCount,_tmpIsPinned,_tmpEducatorsCount,_tmpListsCount,_tmpIcon,_tmpPlusIconUrl,_tmpIsPracticeSession,_tmpIsFreeUnavailable,_tmpColorCode,_tmpColor,_tmpIsPlusAvailable,_tmpIsIconicAvailable,_tmpIsCentreAvailable,_tmpOgImage,_tmpIsContestFeatureEnabled,_tmpIsHostQuizAvailable,_tmpIsLeaderdboardMetaInfoAvailable,_tmpIsGoalOnboardingAvailable,_tmpIsBookClassFeatureAvailable,_tmpUserOnboardingStatus,_tmpEnrollmentStatus,_tmpIsCatalogueFeatureAvailable,_tmpIsK12Goal,_tmpShowLMPAwarenessChanges,_tmpHasBatches,_tmpIsSyllabusV1Enabled,_tmpIsPlatformGoal,_tmpPlusLowestPrice,_tmpIsTestV2Enabled,_tmpIsGtpGoal,_tmpIsRecordedGoal,_tmpIsEligibleFor7DFreeTrialExp,_tmpShowStoreTab,_tmpIsGroupServiceEnabled,_tmpFreeTrialConfig);
            } else {
              _result = null;
            }
            // Success is marked only after the whole row has been mapped. An exception while
            // mapping skips this step, and the finally blocks still run.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the pooled statement is released, and both happen in
            // finally so they run on error too.
            _cursor.close();
            // Returns the query object to Room's pool. It must not be bound or read again after
            // this point.
            _statement.release();
          }
        } finally {
          // Ends the transaction whether the query and mapping succeeded or threw.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns the type converters this DAO depends on. The list is empty because every column maps
   * directly to a String, Integer or Boolean field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
