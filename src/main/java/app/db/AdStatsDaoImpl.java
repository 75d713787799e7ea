/*
 * Persists per-ad view and click statistics in the ad_stats table through Room. The constructor
 * compiles the insert adapters and the update statements once. Each write method acquires one,
 * binds arguments by 1-based position, runs it inside a transaction and releases it in finally.
 * Each read binds ids into a pooled RoomSQLiteQuery, maps cursor columns by name into AdStats
 * objects, then closes the cursor and releases the query. The clicked flag is stored as 1 or 0 and
 * read back with any nonzero value meaning true.
 */
package app.db;

import android.database.Cursor;

import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdStatsDaoImpl extends AdStatsDao {
  private final RoomDatabase __db;

  /**
   * Skips a row that conflicts with an existing one, so saveStats never overwrites stored counts.
   */
  private final EntityInsertionAdapter<AdStats> __insertionAdapterOfAdStats;

  /**
   * Binds the same columns as the adapter above, but a conflicting row is deleted and replaced by
   * the new values.
   */
  private final EntityInsertionAdapter<AdStats> __insertionAdapterOfAdStats_1;

  /**
   * Shared statements are compiled on first acquire and then reused; each must be released after
   * use so the next caller can take it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateClicked;

  private final SharedSQLiteStatement __preparedStmtOfUpdateViews;

  private final SharedSQLiteStatement __preparedStmtOfUpdateViewsLogged;

  /**
   * Adds one inside SQL, so no read is needed first: a row with views 4 becomes 5 and gets the
   * bound viewed_at.
   */
  private final SharedSQLiteStatement __preparedStmtOfIncrementViews;

  public AdStatsDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdStats = new EntityInsertionAdapter<AdStats>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `ad_stats` (`ad_id`,`position_id`,`views`,`views_logged`,`viewed_at`,`clicked`,`clicked_at`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final AdStats value) {
        // Positions must follow the column order in createQuery: ad_id is 1 and clicked_at is 7.
        stmt.bindLong(1, value.getAdId());
        stmt.bindLong(2, value.getPositionId());
        stmt.bindLong(3, value.getViews());
        stmt.bindLong(4, value.getViewsLogged());
        stmt.bindLong(5, value.getViewedAt());
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; getStats maps any
        // nonzero value back to true.
        _tmp = value.getClicked() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getClickedAt());
      }
    };
    this.__insertionAdapterOfAdStats_1 = new EntityInsertionAdapter<AdStats>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ad_stats` (`ad_id`,`position_id`,`views`,`views_logged`,`viewed_at`,`clicked`,`clicked_at`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final AdStats value) {
        stmt.bindLong(1, value.getAdId());
        stmt.bindLong(2, value.getPositionId());
        stmt.bindLong(3, value.getViews());
        stmt.bindLong(4, value.getViewsLogged());
        stmt.bindLong(5, value.getViewedAt());
        final int _tmp;
        _tmp = value.getClicked() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getClickedAt());
      }
    };
    this.__preparedStmtOfUpdateClicked = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ad_stats SET clicked = ?, clicked_at = ? WHERE ad_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateViews = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ad_stats SET views = ?, viewed_at = ? WHERE ad_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateViewsLogged = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ad_stats SET views_logged = ? WHERE ad_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfIncrementViews = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ad_stats SET views = views + 1, viewed_at = ? WHERE ad_id = ?";
        return _query;
      }
    };
  }

  /**
   * Every column maps to int, long or boolean, so Room needs no type converters here.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void saveStats(final AdStats stats) {
    // Room's guard that fails fast when this blocking call runs inside a suspending transaction.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfAdStats.insert(stats);
      // Marking success before endTransaction makes it commit; if insert throws, this line is
      // skipped and endTransaction rolls back.
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void updateClicked(final int adId, final boolean clicked, final long clickedAt) {
    this.__db.assertNotSuspendingTransaction();
    // Taken from the shared slot, or newly created if another caller holds it; the finally block
    // hands it back.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateClicked.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = clicked ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, clickedAt);
    _argIndex = 3;
    // If no row has this ad_id, the update changes nothing and no error is raised.
    _stmt.bindLong(_argIndex, adId);
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      // Released after endTransaction and inside finally, so the statement goes back to the shared
      // slot even when the update throws.
      this.__preparedStmtOfUpdateClicked.release(_stmt);
    }
  }

  @Override
  public void updateViews(final int adId, final int views, final long viewedAt) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateViews.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, views);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, viewedAt);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, adId);
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfUpdateViews.release(_stmt);
    }
  }

  @Override
  public void updateViewsLogged(final int adId, final int views) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateViewsLogged.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, views);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, adId);
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfUpdateViewsLogged.release(_stmt);
    }
  }

  @Override
  public AdStats getStats(final int adId) {
    final String _sql = "SELECT * FROM ad_stats WHERE ad_id = ?";
    // Pooled query with one argument slot; it is released in finally after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, adId);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      // Columns are located by name and the call throws if one is missing, so the SELECT * column
      // order does not matter.
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_id");
      final int _cursorIndexOfPositionId = CursorUtil.getColumnIndexOrThrow(_cursor, "position_id");
      final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
      final int _cursorIndexOfViewsLogged = CursorUtil.getColumnIndexOrThrow(_cursor, "views_logged");
      final int _cursorIndexOfViewedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "viewed_at");
      final int _cursorIndexOfClicked = CursorUtil.getColumnIndexOrThrow(_cursor, "clicked");
      final int _cursorIndexOfClickedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "clicked_at");
      final AdStats _result;
      // Only the first row is mapped; with no matching row the method returns null, so callers
      // must check for it.
      if (_cursor.moveToFirst()) {
        final int _tmpAdId;
        _tmpAdId = _cursor.getInt(_cursorIndexOfAdId);
        final int _tmpPositionId;
        _tmpPositionId = _cursor.getInt(_cursorIndexOfPositionId);
        final int _tmpViews;
        _tmpViews = _cursor.getInt(_cursorIndexOfViews);
        final int _tmpViewsLogged;
        _tmpViewsLogged = _cursor.getInt(_cursorIndexOfViewsLogged);
        final long _tmpViewedAt;
        _tmpViewedAt = _cursor.getLong(_cursorIndexOfViewedAt);
        final boolean _tmpClicked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfClicked);
        _tmpClicked = _tmp != 0;
        final long _tmpClickedAt;
        _tmpClickedAt = _cursor.getLong(_cursorIndexOfClickedAt);
        _result = new AdStats(_tmpAdId,_tmpPositionId,_tmpViews,_tmpViewsLogged,_tmpViewedAt,_tmpClicked,_tmpClickedAt);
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
  public List<AdStats> getStatsByIds(final List<Integer> adIds) {
    // Builds one placeholder per id, so three ids give "IN (?,?,?)"; an empty list adds no
    // placeholders.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ad_stats WHERE ad_id IN (");
    // adIds must not be null, since its size is read before anything else.
    final int _inputSize = adIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : adIds) {
      // A null element is bound as SQL NULL, which equals no ad_id, so it matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_id");
      final int _cursorIndexOfPositionId = CursorUtil.getColumnIndexOrThrow(_cursor, "position_id");
      final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
      final int _cursorIndexOfViewsLogged = CursorUtil.getColumnIndexOrThrow(_cursor, "views_logged");
      final int _cursorIndexOfViewedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "viewed_at");
      final int _cursorIndexOfClicked = CursorUtil.getColumnIndexOrThrow(_cursor, "clicked");
      final int _cursorIndexOfClickedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "clicked_at");
      // Sized to the row count so the list does not grow while it fills.
      final List<AdStats> _result = new ArrayList<AdStats>(_cursor.getCount());
      // Rows come back in the order SQLite returns them, not the order of adIds. An id listed
      // twice still yields its row once, and ids with no row are simply absent.
      while (_cursor.moveToNext()) {
        final AdStats _item_1;
        final int _tmpAdId;
        _tmpAdId = _cursor.getInt(_cursorIndexOfAdId);
        final int _tmpPositionId;
        _tmpPositionId = _cursor.getInt(_cursorIndexOfPositionId);
        final int _tmpViews;
        _tmpViews = _cursor.getInt(_cursorIndexOfViews);
        final int _tmpViewsLogged;
        _tmpViewsLogged = _cursor.getInt(_cursorIndexOfViewsLogged);
        final long _tmpViewedAt;
        _tmpViewedAt = _cursor.getLong(_cursorIndexOfViewedAt);
        final boolean _tmpClicked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfClicked);
        _tmpClicked = _tmp != 0;
        final long _tmpClickedAt;
        _tmpClickedAt = _cursor.getLong(_cursorIndexOfClickedAt);
        _item_1 = new AdStats(_tmpAdId,_tmpPositionId,_tmpViews,_tmpViewsLogged,_tmpViewedAt,_tmpClicked,_tmpClickedAt);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
