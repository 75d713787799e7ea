/*
 * Persists Ad rows in the Room table Ads and reads them back. The insert binds every Ad field and
 * flattens the nested Ad.Stats into five stats_ columns; the two SELECT methods rebuild Ad and
 * Ad.Stats from those same columns. Location and type pass through AdTypeMapper and AdFormatMapper
 * in both directions. The constructor prepares one SharedSQLiteStatement per fixed UPDATE; each
 * write method acquires its statement, binds arguments in the order of the ? marks, runs it inside
 * a transaction and releases it. Each write and query method first asserts the caller is not
 * inside a suspending transaction.
 */
package com.solranex.shared.data.ads;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.ads.mapping.AdFormatMapper;
import app.ads.mapping.AdTypeMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdsDaoImpl implements AdsDao {
  /**
   * Every adapter and statement below is bound to this database, and all transactions and queries
   * run on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Ad> __insertionAdapterOfAd;

  /**
   * Matches rows on id, currentBookId and location together, so Ads sharing an id are told apart
   * by book and location.
   */
  private final EntityDeletionOrUpdateAdapter<Ad> __updateAdapterOfAd;

  /**
   * Each SharedSQLiteStatement wraps one fixed UPDATE; acquire() hands out a compiled statement,
   * reusing a cached one when it is free, and release() must return it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateClicked;

  private final SharedSQLiteStatement __preparedStmtOfIncrementViewed;

  private final SharedSQLiteStatement __preparedStmtOfUpdateViewedAt;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLocation;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUrl;

  private final SharedSQLiteStatement __preparedStmtOfUpdateImageUrl;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePositionId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatsPositionId;

  /**
   * The query has no WHERE clause, so it sets stats_viewed to 0 on every row of the table.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetViewed;

  /**
   * createQuery in each adapter only returns SQL text, which the adapter compiles when it needs a
   * statement; all of them share the one database passed in.
   */
  public AdsDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAd = new EntityInsertionAdapter<Ad>(__db) {
      @Override
      public String createQuery() {
        // OR FAIL makes a constraint violation stop the statement and throw. The column order here
        // fixes bind slots 1 to 12.
        return "INSERT OR FAIL INTO `Ads` (`id`,`url`,`imageUrl`,`location`,`type`,`positionId`,`currentBookId`,`stats_id`,`stats_positionId`,`stats_viewed`,`stats_clicked`,`stats_viewed_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Ad value) {
        // Each nullable String is bound as SQL NULL rather than passed to bindString, which
        // rejects null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageUrl());
        }
        final String _tmp;
        // location is stored as the raw string from AdTypeMapper; the readers reverse it with
        // AdTypeMapper.toAdType, so both directions must agree on the text form.
        _tmp = AdTypeMapper.INSTANCE.toRawString(value.getLocation());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        // type goes through AdFormatMapper the same way and is read back with
        // AdFormatMapper.toAdFormat.
        _tmp_1 = AdFormatMapper.INSTANCE.toRawString(value.getType());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getPositionId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPositionId());
        }
        if (value.getCurrentBookId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCurrentBookId());
        }
        final Ad.Stats _tmpStats = value.getStats();
        // A null Stats writes NULL into all five stats_ columns. The readers turn a row whose five
        // stats columns are all NULL back into a null Stats, so the round trip keeps the null.
        if (_tmpStats != null) {
          if (_tmpStats.getId() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpStats.getId());
          }
          if (_tmpStats.getPositionId() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpStats.getPositionId());
          }
          stmt.bindLong(10, _tmpStats.getViewed());
          final int _tmp_2;
          // clicked is stored as 1 or 0; the readers treat any non-zero value as true.
          _tmp_2 = _tmpStats.getClicked() ? 1 : 0;
          stmt.bindLong(11, _tmp_2);
          stmt.bindLong(12, _tmpStats.getViewedAt());
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
      }
    };
    this.__updateAdapterOfAd = new EntityDeletionOrUpdateAdapter<Ad>(__db) {
      @Override
      public String createQuery() {
        // Slots 13 to 15 carry the same values as slots 1, 7 and 4, so the key columns are
        // rewritten to what they already hold and only the other columns really change.
        return "UPDATE OR ABORT `Ads` SET `id` = ?,`url` = ?,`imageUrl` = ?,`location` = ?,`type` = ?,`positionId` = ?,`currentBookId` = ?,`stats_id` = ?,`stats_positionId` = ?,`stats_viewed` = ?,`stats_clicked` = ?,`stats_viewed_at` = ? WHERE `id` = ? AND `currentBookId` = ? AND `location` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Ad value) {
        // Slots 1-12 are bound as in the insert; 13-15 repeat id, currentBookId and location for
        // the WHERE clause.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageUrl());
        }
        final String _tmp;
        _tmp = AdTypeMapper.INSTANCE.toRawString(value.getLocation());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = AdFormatMapper.INSTANCE.toRawString(value.getType());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getPositionId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPositionId());
        }
        if (value.getCurrentBookId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCurrentBookId());
        }
        final Ad.Stats _tmpStats = value.getStats();
        if (_tmpStats != null) {
          if (_tmpStats.getId() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpStats.getId());
          }
          if (_tmpStats.getPositionId() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpStats.getPositionId());
          }
          stmt.bindLong(10, _tmpStats.getViewed());
          final int _tmp_2;
          _tmp_2 = _tmpStats.getClicked() ? 1 : 0;
          stmt.bindLong(11, _tmp_2);
          stmt.bindLong(12, _tmpStats.getViewedAt());
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
        // A null id, currentBookId or location makes its WHERE comparison = NULL, which is never
        // true in SQL, so such an Ad updates no row.
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getId());
        }
        if (value.getCurrentBookId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCurrentBookId());
        }
        // location is converted again with the same mapper so slot 15 compares against the same
        // raw text that slot 4 writes.
        final String _tmp_3 = AdTypeMapper.INSTANCE.toRawString(value.getLocation());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_3);
        }
      }
    };
    this.__preparedStmtOfUpdateClicked = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Ads SET stats_clicked = 1 WHERE id = ? AND positionId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfIncrementViewed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Ads SET stats_viewed = stats_viewed + 1 WHERE id = ? AND positionId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateViewedAt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Ads SET stats_viewed_at = ? WHERE id = ? AND positionId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLocation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Ads SET location = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUrl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Ads SET url = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateImageUrl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Ads SET imageUrl = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePositionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Ads SET positionId = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatsPositionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Ads SET stats_positionId = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetViewed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Ads SET stats_viewed = 0";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because the mappers are called directly in the bind and read code, so no
   * Room type converter has to be registered.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAd(final Ad ad) {
    // setTransactionSuccessful() is reached only if insert(ad) returns normally. endTransaction() runs on every path, including
    // when the OR FAIL insert throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds ad through bind() above and executes the OR FAIL insert.
      __insertionAdapterOfAd.insert(ad);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets positionId on every row with the given id, whatever its currentBookId or location. The
   * new value fills slot 1 and the id slot 2, matching the order of the ? marks.
   */
  @Override
  public void updatePositionId(final String adId, final String position) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePositionId.acquire();
    int _argIndex = 1;
    // A null position writes SQL NULL. A null adId compares id = NULL, which matches no row, so
    // nothing changes.
    if (position == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, position);
    }
    _argIndex = 2;
    if (adId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, adId);
    }
    __db.beginTransaction();
    try {
      // The count of changed rows is not used, so an id that matches nothing returns silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Both calls sit in finally, so they run even when executeUpdateDelete() throws. setTransactionSuccessful() above is then
      // skipped.
      __db.endTransaction();
      __preparedStmtOfUpdatePositionId.release(_stmt);
    }
  }

  /**
   * Adds 1 to stats_viewed on rows matching both id and positionId (not stats_positionId); for
   * example 4 becomes 5. A NULL stats_viewed stays NULL, since NULL + 1 is NULL in SQL. Unlike the
   * single-column updates, id binds first here.
   */
  @Override
  public void markViewed(final String id, final String position) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncrementViewed.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (position == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, position);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfIncrementViewed.release(_stmt);
    }
  }

  /**
   * Sets stats_clicked to 1 on the matching rows. Calling it again leaves the value at 1, and no
   * method here sets it back to 0.
   */
  @Override
  public void markClicked(final String id, final String position) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateClicked.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (position == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, position);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateClicked.release(_stmt);
    }
  }

  /**
   * viewedAt takes slot 1 because SET comes before WHERE in the query; id and position follow as
   * slots 2 and 3.
   */
  @Override
  public void updateViewedAt(final String id, final String position, final long viewedAt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateViewedAt.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, viewedAt);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex = 3;
    if (position == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, position);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateViewedAt.release(_stmt);
    }
  }

  /**
   * The location text is written as given, not passed through AdTypeMapper. The readers hand the
   * stored text to AdTypeMapper.toAdType, so callers must pass text in the form that method
   * expects.
   */
  @Override
  public void updateLocation(final String adId, final String location) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocation.acquire();
    int _argIndex = 1;
    if (location == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, location);
    }
    _argIndex = 2;
    if (adId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, adId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLocation.release(_stmt);
    }
  }

  /**
   * Matches on id alone, like the other single-column updates, so every row sharing that id gets
   * the new url.
   */
  @Override
  public void updateUrl(final String adId, final String url) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUrl.acquire();
    int _argIndex = 1;
    if (url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, url);
    }
    _argIndex = 2;
    if (adId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, adId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUrl.release(_stmt);
    }
  }

  /**
   * Same shape as updateUrl but writes imageUrl; a null imageUrl sets the column to NULL.
   */
  @Override
  public void updateImageUrl(final String adId, final String imageUrl) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateImageUrl.acquire();
    int _argIndex = 1;
    if (imageUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageUrl);
    }
    _argIndex = 2;
    if (adId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, adId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateImageUrl.release(_stmt);
    }
  }

  /**
   * Changes only stats_positionId. markViewed, markClicked and updateViewedAt match on positionId,
   * which updatePositionId changes and this method leaves untouched.
   */
  @Override
  public void updateStatsPositionId(final String adId, final String statsPositionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatsPositionId.acquire();
    int _argIndex = 1;
    if (statsPositionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, statsPositionId);
    }
    _argIndex = 2;
    if (adId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, adId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatsPositionId.release(_stmt);
    }
  }

  /**
   * Returns Ads whose location column equals position and whose currentBookId matches. position is
   * compared to the stored raw text without AdTypeMapper. A null argument compares = NULL and
   * yields an empty list, never null.
   */
  @Override
  public List<Ad> getAdsForPosition(final String position,
      final String currentBookId) {
    final String _sql = "SELECT * FROM Ads WHERE location = ? AND currentBookId = ?";
    // Takes a pooled query sized for 2 arguments. release() in the finally block returns it to the
    // pool once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (position == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, position);
    }
    _argIndex = 2;
    if (currentBookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentBookId);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws rather
      // than giving -1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPositionId = CursorUtil.getColumnIndexOrThrow(_cursor, "positionId");
      final int _cursorIndexOfCurrentBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentBookId");
      final int _cursorIndexOfStatsId = CursorUtil.getColumnIndexOrThrow(_cursor, "stats_id");
      final int _cursorIndexOfStatsPositionId = CursorUtil.getColumnIndexOrThrow(_cursor, "stats_positionId");
      final int _cursorIndexOfStatsViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "stats_viewed");
      final int _cursorIndexOfStatsClicked = CursorUtil.getColumnIndexOrThrow(_cursor, "stats_clicked");
      final int _cursorIndexOfStatsViewedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stats_viewed_at");
      // The list is presized to the row count; with no matching rows the loop never runs and the
      // empty list is returned.
      final List<Ad> _result = new ArrayList<Ad>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Ad _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        // The stored raw location text, which may be null, goes straight to AdTypeMapper.toAdType
        // to rebuild the enum.
        final Ad.AdLocation _tmpAdType = AdTypeMapper.toAdType(_tmpLocation);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final Ad.AdType _tmpAdFormat = AdFormatMapper.toAdFormat(_tmpType);
        final String _tmpPositionId;
        if (_cursor.isNull(_cursorIndexOfPositionId)) {
          _tmpPositionId = null;
        } else {
          _tmpPositionId = _cursor.getString(_cursorIndexOfPositionId);
        }
        final String _tmpCurrentBookId;
        if (_cursor.isNull(_cursorIndexOfCurrentBookId)) {
          _tmpCurrentBookId = null;
        } else {
          _tmpCurrentBookId = _cursor.getString(_cursorIndexOfCurrentBookId);
        }
        final Ad.Stats _tmpStats;
        // Stats becomes null only when all five stats_ columns are NULL, which is what the insert
        // writes for a null Stats; if any one holds a value, a Stats object is built.
        if (_cursor.isNull(_cursorIndexOfStatsId) && _cursor.isNull(_cursorIndexOfStatsPositionId) && _cursor.isNull(_cursorIndexOfStatsViewed) && _cursor.isNull(_cursorIndexOfStatsClicked) && _cursor.isNull(_cursorIndexOfStatsViewedAt)) {
          _tmpStats = null;
        } else {
          final String _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfStatsId)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getString(_cursorIndexOfStatsId);
          }
          final String _tmpPositionId_1;
          if (_cursor.isNull(_cursorIndexOfStatsPositionId)) {
            _tmpPositionId_1 = null;
          } else {
            _tmpPositionId_1 = _cursor.getString(_cursorIndexOfStatsPositionId);
          }
          final int _tmpViewed;
          // viewed, clicked and viewedAt are read with getInt and getLong without a NULL check,
          // unlike the String columns. A row with only some stats columns NULL therefore gets
          // whatever the cursor returns for NULL in those places.
          _tmpViewed = _cursor.getInt(_cursorIndexOfStatsViewed);
          final boolean _tmpClicked;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfStatsClicked);
          // Any non-zero stats_clicked counts as clicked: 1 or 2 both give true, and 0 gives
          // false.
          _tmpClicked = _tmp != 0;
          final long _tmpViewedAt;
          _tmpViewedAt = _cursor.getLong(_cursorIndexOfStatsViewedAt);
          _tmpStats = new Ad.Stats(_tmpId_1,_tmpPositionId_1,_tmpViewed,_tmpClicked,_tmpViewedAt);
        }
        _item = new Ad(_tmpId,_tmpUrl,_tmpImageUrl,_tmpAdType,_tmpAdFormat,_tmpPositionId,_tmpCurrentBookId,_tmpStats);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, on normal return and on exception
      // alike.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same row mapping as getAdsForPosition but filters on location alone, so it returns
   * matching rows for every currentBookId.
   */
  @Override
  public List<Ad> getAdsForLocation(final String position) {
    final String _sql = "SELECT * FROM Ads WHERE location = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (position == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, position);
    }
    __db.assertNotSuspendingTransaction();
    // Query flags match getAdsForPosition: no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPositionId = CursorUtil.getColumnIndexOrThrow(_cursor, "positionId");
      final int _cursorIndexOfCurrentBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentBookId");
      final int _cursorIndexOfStatsId = CursorUtil.getColumnIndexOrThrow(_cursor, "stats_id");
      final int _cursorIndexOfStatsPositionId = CursorUtil.getColumnIndexOrThrow(_cursor, "stats_positionId");
      final int _cursorIndexOfStatsViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "stats_viewed");
      final int _cursorIndexOfStatsClicked = CursorUtil.getColumnIndexOrThrow(_cursor, "stats_clicked");
      final int _cursorIndexOfStatsViewedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stats_viewed_at");
      // Presized to the row count; no matching rows gives an empty list.
      final List<Ad> _result = new ArrayList<Ad>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Ad _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        final Ad.AdLocation _tmpAdType = AdTypeMapper.toAdType(_tmpLocation);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final Ad.AdType _tmpAdFormat = AdFormatMapper.toAdFormat(_tmpType);
        final String _tmpPositionId;
        if (_cursor.isNull(_cursorIndexOfPositionId)) {
          _tmpPositionId = null;
        } else {
          _tmpPositionId = _cursor.getString(_cursorIndexOfPositionId);
        }
        final String _tmpCurrentBookId;
        if (_cursor.isNull(_cursorIndexOfCurrentBookId)) {
          _tmpCurrentBookId = null;
        } else {
          _tmpCurrentBookId = _cursor.getString(_cursorIndexOfCurrentBookId);
        }
        final Ad.Stats _tmpStats;
        if (_cursor.isNull(_cursorIndexOfStatsId) && _cursor.isNull(_cursorIndexOfStatsPositionId) && _cursor.isNull(_cursorIndexOfStatsViewed) && _cursor.isNull(_cursorIndexOfStatsClicked) && _cursor.isNull(_cursorIndexOfStatsViewedAt)) {
          _tmpStats = null;
        } else {
          final String _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfStatsId)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getString(_cursorIndexOfStatsId);
          }
          final String _tmpPositionId_1;
          if (_cursor.isNull(_cursorIndexOfStatsPositionId)) {
            _tmpPositionId_1 = null;
          } else {
            _tmpPositionId_1 = _cursor.getString(_cursorIndexOfStatsPositionId);
          }
          final int _tmpViewed;
          _tmpViewed = _cursor.getInt(_cursorIndexOfStatsViewed);
          final boolean _tmpClicked;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfStatsClicked);
          _tmpClicked = _tmp != 0;
          final long _tmpViewedAt;
          _tmpViewedAt = _cursor.getLong(_cursorIndexOfStatsViewedAt);
          _tmpStats = new Ad.Stats(_tmpId_1,_tmpPositionId_1,_tmpViewed,_tmpClicked,_tmpViewedAt);
        }
        // Ad fields are passed by position in column order: id, url, imageUrl, location, type,
        // positionId, currentBookId, stats. A change to the Ad constructor order would need this
        // call changed to match.
        _item = new Ad(_tmpId,_tmpUrl,_tmpImageUrl,_tmpAdType,_tmpAdFormat,_tmpPositionId,_tmpCurrentBookId,_tmpStats);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
