package app.db;

import android.database.Cursor;

import androidx.room.a1_2;
import androidx.room.t_2;
import androidx.room.u0_2;
import androidx.room.x0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps rows of ad_stats to AdStats; the clicked flag is stored as an integer 1 or 0.
 */
public final class AdStatsDaoImpl extends AdStatsDao {
  private final u0_2 __db;

  /**
   * Both adapters bind the same seven columns and differ only in their conflict clause, IGNORE
   * here and REPLACE below.
   */
  private final t_2<AdStats> __insertionAdapterOfAdStats;

  private final t_2<AdStats> __insertionAdapterOfAdStats_1;

  private final a1_2 __preparedStmtOfUpdateClicked;

  private final a1_2 __preparedStmtOfUpdateViews;

  private final a1_2 __preparedStmtOfUpdateViewsLogged;

  private final a1_2 __preparedStmtOfIncrementViews;

  public AdStatsDaoImpl(final u0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdStats = new t_2<AdStats>(__db) {
      @Override
      public String d() {
        // On conflict the existing row is kept unchanged, so inserting again never resets its
        // counters or click state.
        return "INSERT OR IGNORE INTO `ad_stats` (`ad_id`,`position_id`,`views`,`views_logged`,`viewed_at`,`clicked`,`clicked_at`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void g(final l0.n_2 stmt, final AdStats value) {
        // Placeholder numbers 1 to 7 follow the column list in the SQL above.
        stmt.f0(1, value.getAdId());
        stmt.f0(2, value.getPositionId());
        stmt.f0(3, value.getViews());
        stmt.f0(4, value.getViewsLogged());
        stmt.f0(5, value.getViewedAt());
        final int _tmp;
        // Booleans are written as 1 or 0; reads treat any non-zero value as true.
        _tmp = value.getClicked() ? 1 : 0;
        stmt.f0(6, _tmp);
        stmt.f0(7, value.getClickedAt());
      }
    };
    this.__insertionAdapterOfAdStats_1 = new t_2<AdStats>(__db) {
      @Override
      public String d() {
        return "INSERT OR REPLACE INTO `ad_stats` (`ad_id`,`position_id`,`views`,`views_logged`,`viewed_at`,`clicked`,`clicked_at`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void g(final l0.n_2 stmt, final AdStats value) {
        stmt.f0(1, value.getAdId());
        stmt.f0(2, value.getPositionId());
        stmt.f0(3, value.getViews());
        stmt.f0(4, value.getViewsLogged());
        stmt.f0(5, value.getViewedAt());
        final int _tmp;
        _tmp = value.getClicked() ? 1 : 0;
        stmt.f0(6, _tmp);
        stmt.f0(7, value.getClickedAt());
      }
    };
    this.__preparedStmtOfUpdateClicked = new a1_2(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE ad_stats SET clicked = ?, clicked_at = ? WHERE ad_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateViews = new a1_2(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE ad_stats SET views = ?, viewed_at = ? WHERE ad_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateViewsLogged = new a1_2(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE ad_stats SET views_logged = ? WHERE ad_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfIncrementViews = new a1_2(__db) {
      @Override
      public String d() {
        // Adds one to the stored value inside SQL, so no prior read is needed; for example, views
        // 4 becomes 5.
        final String _query = "UPDATE ad_stats SET views = views + 1, viewed_at = ? WHERE ad_id = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final AdStats stats) {
    this.__db.d();
    this.__db.e();
    try {
      this.__insertionAdapterOfAdStats.i(stats);
      this.__db.D();
    } finally {
      this.__db.i();
    }
  }

  @Override
  public void updateClicked(final int adId, final boolean clicked, final long clickedAt) {
    this.__db.d();
    final l0.n_2 _stmt = this.__preparedStmtOfUpdateClicked.a();
    int _argIndex = 1;
    final int _tmp;
    _tmp = clicked ? 1 : 0;
    _stmt.f0(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.f0(_argIndex, clickedAt);
    _argIndex = 3;
    _stmt.f0(_argIndex, adId);
    this.__db.e();
    try {
      _stmt.O();
      this.__db.D();
    } finally {
      this.__db.i();
      this.__preparedStmtOfUpdateClicked.f(_stmt);
    }
  }

  @Override
  public void updateViews(final int adId, final int views, final long viewedAt) {
    this.__db.d();
    final l0.n_2 _stmt = this.__preparedStmtOfUpdateViews.a();
    int _argIndex = 1;
    _stmt.f0(_argIndex, views);
    _argIndex = 2;
    _stmt.f0(_argIndex, viewedAt);
    _argIndex = 3;
    _stmt.f0(_argIndex, adId);
    this.__db.e();
    try {
      _stmt.O();
      this.__db.D();
    } finally {
      this.__db.i();
      this.__preparedStmtOfUpdateViews.f(_stmt);
    }
  }

  @Override
  public void updateViewsLogged(final int adId, final int views) {
    this.__db.d();
    final l0.n_2 _stmt = this.__preparedStmtOfUpdateViewsLogged.a();
    int _argIndex = 1;
    _stmt.f0(_argIndex, views);
    _argIndex = 2;
    _stmt.f0(_argIndex, adId);
    this.__db.e();
    try {
      _stmt.O();
      this.__db.D();
    } finally {
      this.__db.i();
      this.__preparedStmtOfUpdateViewsLogged.f(_stmt);
    }
  }

  @Override
  public AdStats findByAdId(final int adId) {
    final String _sql = "SELECT * FROM ad_stats WHERE ad_id = ?";
    final x0_2 _statement = x0_2.a(_sql, 1);
    int _argIndex = 1;
    _statement.f0(_argIndex, adId);
    this.__db.d();
    final Cursor _cursor = j0.c_2.b(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfAdId = j0.b_2.e(_cursor, "ad_id");
      final int _cursorIndexOfPositionId = j0.b_2.e(_cursor, "position_id");
      final int _cursorIndexOfViews = j0.b_2.e(_cursor, "views");
      final int _cursorIndexOfViewsLogged = j0.b_2.e(_cursor, "views_logged");
      final int _cursorIndexOfViewedAt = j0.b_2.e(_cursor, "viewed_at");
      final int _cursorIndexOfClicked = j0.b_2.e(_cursor, "clicked");
      final int _cursorIndexOfClickedAt = j0.b_2.e(_cursor, "clicked_at");
      final AdStats _result;
      // Returns null when no row has this ad_id.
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
        // Any non-zero stored value counts as clicked.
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
      _statement.u();
    }
  }

  @Override
  public List<AdStats> findByAdIds(final List<Integer> adIds) {
    final StringBuilder _stringBuilder = j0.f_2.b();
    _stringBuilder.append("SELECT * FROM ad_stats WHERE ad_id IN (");
    final int _inputSize = adIds.size();
    j0.f_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per id; for example, three ids give a statement with three arguments, numbered
    // 1 to 3.
    final int _argCount = 0 + _inputSize;
    final x0_2 _statement = x0_2.a(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : adIds) {
      // A null element takes its own branch, so it never reaches the int binding call, where
      // unboxing null would throw.
      if (_item == null) {
        _statement.M0(_argIndex);
      } else {
        _statement.f0(_argIndex, _item);
      }
      // The index advances for null elements too, keeping later ids on their own positions.
      _argIndex ++;
    }
    this.__db.d();
    final Cursor _cursor = j0.c_2.b(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfAdId = j0.b_2.e(_cursor, "ad_id");
      final int _cursorIndexOfPositionId = j0.b_2.e(_cursor, "position_id");
      final int _cursorIndexOfViews = j0.b_2.e(_cursor, "views");
      final int _cursorIndexOfViewsLogged = j0.b_2.e(_cursor, "views_logged");
      final int _cursorIndexOfViewedAt = j0.b_2.e(_cursor, "viewed_at");
      final int _cursorIndexOfClicked = j0.b_2.e(_cursor, "clicked");
      final int _cursorIndexOfClickedAt = j0.b_2.e(_cursor, "clicked_at");
      final List<AdStats> _result = new ArrayList<AdStats>(_cursor.getCount());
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
      _statement.u();
    }
  }
}
