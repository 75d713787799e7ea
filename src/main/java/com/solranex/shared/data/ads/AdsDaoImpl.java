package com.solranex.shared.data.ads;

import android.database.Cursor;

import androidx.room.a1_2;
import androidx.room.s_2;
import androidx.room.t_2;
import androidx.room.u0_2;
import androidx.room.x0_2;

import l0.n_2;

import app.ads.mapping.AdFormatMapper;
import app.ads.mapping.AdTypeMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * DAO over the Ads table. Bind slots are 1-based and follow the order of the "?" marks in each SQL
 * string, so reordering columns in a string means renumbering its slots too.
 */
public final class AdsDaoImpl implements AdsDao {
  private final u0_2 __db;

  private final t_2<Ad> __insertionAdapterOfAd;

  private final s_2<Ad> __updateAdapterOfAd;

  private final a1_2 __preparedStmtOfUpdateClicked;

  private final a1_2 __preparedStmtOfIncrementViewed;

  private final a1_2 __preparedStmtOfUpdateViewedAt;

  private final a1_2 __preparedStmtOfUpdateLocation;

  private final a1_2 __preparedStmtOfUpdateUrl;

  private final a1_2 __preparedStmtOfUpdateImageUrl;

  private final a1_2 __preparedStmtOfUpdatePositionId;

  private final a1_2 __preparedStmtOfUpdateStatsPositionId;

  private final a1_2 __preparedStmtOfResetViewed;

  public AdsDaoImpl(final u0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfAd = new t_2<Ad>(__db) {
      @Override
      public String d() {
        // OR FAIL makes an insert that breaks a constraint stop with an error instead of replacing
        // or silently skipping the existing row.
        return "INSERT OR FAIL INTO `Ads` (`id`,`url`,`imageUrl`,`location`,`type`,`positionId`,`currentBookId`,`stats_id`,`stats_positionId`,`stats_viewed`,`stats_clicked`,`stats_viewed_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(final n_2 stmt, final Ad value) {
        if (value.getId() == null) {
          stmt.M0(1);
        } else {
          stmt.e(1, value.getId());
        }
        if (value.getUrl() == null) {
          stmt.M0(2);
        } else {
          stmt.e(2, value.getUrl());
        }
        if (value.getImageUrl() == null) {
          stmt.M0(3);
        } else {
          stmt.e(3, value.getImageUrl());
        }
        final String _tmp;
        // location is written through AdTypeMapper and type through AdFormatMapper. Both readers
        // use the same pairing, so changing a mapper on one side only leaves stored strings that
        // no longer map back.
        _tmp = AdTypeMapper.INSTANCE.toRawString(value.getLocation());
        if (_tmp == null) {
          stmt.M0(4);
        } else {
          stmt.e(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = AdFormatMapper.INSTANCE.toRawString(value.getType());
        if (_tmp_1 == null) {
          stmt.M0(5);
        } else {
          stmt.e(5, _tmp_1);
        }
        if (value.getPositionId() == null) {
          stmt.M0(6);
        } else {
          stmt.e(6, value.getPositionId());
        }
        if (value.getCurrentBookId() == null) {
          stmt.M0(7);
        } else {
          stmt.e(7, value.getCurrentBookId());
        }
        // A null Stats takes the branch that covers all five stats slots, and the readers return a
        // null Stats only when all five columns are null.
        final Ad.Stats _tmpStats = value.getStats();
        if (_tmpStats != null) {
          if (_tmpStats.getId() == null) {
            stmt.M0(8);
          } else {
            stmt.e(8, _tmpStats.getId());
          }
          if (_tmpStats.getPositionId() == null) {
            stmt.M0(9);
          } else {
            stmt.e(9, _tmpStats.getPositionId());
          }
          stmt.f0(10, _tmpStats.getViewed());
          final int _tmp_2;
          // clicked is stored as 1 or 0, and the readers treat any non-zero value as true.
          _tmp_2 = _tmpStats.getClicked() ? 1 : 0;
          stmt.f0(11, _tmp_2);
          stmt.f0(12, _tmpStats.getViewedAt());
        } else {
          stmt.M0(8);
          stmt.M0(9);
          stmt.M0(10);
          stmt.M0(11);
          stmt.M0(12);
        }
      }
    };
    this.__updateAdapterOfAd = new s_2<Ad>(__db) {
      @Override
      public String d() {
        // Rows are matched on id, currentBookId and location together, not on id alone, unlike the
        // single-column updates below.
        return "UPDATE OR ABORT `Ads` SET `id` = ?,`url` = ?,`imageUrl` = ?,`location` = ?,`type` = ?,`positionId` = ?,`currentBookId` = ?,`stats_id` = ?,`stats_positionId` = ?,`stats_viewed` = ?,`stats_clicked` = ?,`stats_viewed_at` = ? WHERE `id` = ? AND `currentBookId` = ? AND `location` = ?";
      }
    };
    this.__preparedStmtOfUpdateClicked = new a1_2(__db) {
      @Override
      public String d() {
        // Setting a fixed 1 instead of toggling makes repeated clicks have no further effect. Both
        // id and positionId must match.
        final String _query = "UPDATE Ads SET stats_clicked = 1 WHERE id = ? AND positionId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfIncrementViewed = new a1_2(__db) {
      @Override
      public String d() {
        // The increment happens inside SQL, so no read is needed first. In SQL, NULL + 1 is NULL,
        // so a row whose stats_viewed is NULL stays NULL.
        final String _query = "UPDATE Ads SET stats_viewed = stats_viewed + 1 WHERE id = ? AND positionId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateViewedAt = new a1_2(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE Ads SET stats_viewed_at = ? WHERE id = ? AND positionId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLocation = new a1_2(__db) {
      @Override
      public String d() {
        // This update and the ones below match on id only, so they change every row with that id
        // whatever its currentBookId or location.
        final String _query = "UPDATE Ads SET location = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUrl = new a1_2(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE Ads SET url = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateImageUrl = new a1_2(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE Ads SET imageUrl = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePositionId = new a1_2(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE Ads SET positionId = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatsPositionId = new a1_2(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE Ads SET stats_positionId = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetViewed = new a1_2(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE Ads SET stats_viewed = 0";
        return _query;
      }
    };
  }

  /**
   * Empty because the enum columns are mapped inline through AdTypeMapper and AdFormatMapper
   * rather than through registered converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAd(final Ad ad) {
    // __db.D() is reached only if i(ad) returns normally. __db.i() runs on every path, including
    // when the OR FAIL insert throws.
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfAd.i(ad);
      __db.D();
    } finally {
      __db.i();
    }
  }

  @Override
  public void updatePositionId(final String adId, final String position) {
    __db.d();
    final n_2 _stmt = __preparedStmtOfUpdatePositionId.a();
    int _argIndex = 1;
    if (position == null) {
      _stmt.M0(_argIndex);
    } else {
      _stmt.e(_argIndex, position);
    }
    _argIndex = 2;
    if (adId == null) {
      _stmt.M0(_argIndex);
    } else {
      _stmt.e(_argIndex, adId);
    }
    __db.e();
    try {
      _stmt.O();
      __db.D();
    } finally {
      // Both calls sit in finally, so they run even when O() throws. __db.D() above is then
      // skipped.
      __db.i();
      __preparedStmtOfUpdatePositionId.f(_stmt);
    }
  }

  @Override
  public void markViewed(final String id, final String position) {
    __db.d();
    final n_2 _stmt = __preparedStmtOfIncrementViewed.a();
    int _argIndex = 1;
    if (id == null) {
      _stmt.M0(_argIndex);
    } else {
      _stmt.e(_argIndex, id);
    }
    _argIndex = 2;
    if (position == null) {
      _stmt.M0(_argIndex);
    } else {
      _stmt.e(_argIndex, position);
    }
    __db.e();
    try {
      _stmt.O();
      __db.D();
    } finally {
      __db.i();
      __preparedStmtOfIncrementViewed.f(_stmt);
    }
  }

  @Override
  public void markClicked(final String id, final String position) {
    __db.d();
    final n_2 _stmt = __preparedStmtOfUpdateClicked.a();
    int _argIndex = 1;
    if (id == null) {
      _stmt.M0(_argIndex);
    } else {
      _stmt.e(_argIndex, id);
    }
    _argIndex = 2;
    if (position == null) {
      _stmt.M0(_argIndex);
    } else {
      _stmt.e(_argIndex, position);
    }
    __db.e();
    try {
      _stmt.O();
      __db.D();
    } finally {
      __db.i();
      __preparedStmtOfUpdateClicked.f(_stmt);
    }
  }

  @Override
  public void updateViewedAt(final String id, final String position, final long viewedAt) {
    __db.d();
    final n_2 _stmt = __preparedStmtOfUpdateViewedAt.a();
    int _argIndex = 1;
    _stmt.f0(_argIndex, viewedAt);
    _argIndex = 2;
    if (id == null) {
      _stmt.M0(_argIndex);
    } else {
      _stmt.e(_argIndex, id);
    }
    _argIndex = 3;
    if (position == null) {
      _stmt.M0(_argIndex);
    } else {
      _stmt.e(_argIndex, position);
    }
    __db.e();
    try {
      _stmt.O();
      __db.D();
    } finally {
      __db.i();
      __preparedStmtOfUpdateViewedAt.f(_stmt);
    }
  }

  @Override
  public void updateLocation(final String adId, final String location) {
    __db.d();
    final n_2 _stmt = __preparedStmtOfUpdateLocation.a();
    int _argIndex = 1;
    if (location == null) {
      _stmt.M0(_argIndex);
    } else {
      _stmt.e(_argIndex, location);
    }
    _argIndex = 2;
    if (adId == null) {
      _stmt.M0(_argIndex);
    } else {
      _stmt.e(_argIndex, adId);
    }
    __db.e();
    try {
      _stmt.O();
      __db.D();
    } finally {
      __db.i();
      __preparedStmtOfUpdateLocation.f(_stmt);
    }
  }

  @Override
  public void updateUrl(final String adId, final String url) {
    __db.d();
    final n_2 _stmt = __preparedStmtOfUpdateUrl.a();
    int _argIndex = 1;
    if (url == null) {
      _stmt.M0(_argIndex);
    } else {
      _stmt.e(_argIndex, url);
    }
    _argIndex = 2;
    if (adId == null) {
      _stmt.M0(_argIndex);
    } else {
      _stmt.e(_argIndex, adId);
    }
    __db.e();
    try {
      _stmt.O();
      __db.D();
    } finally {
      __db.i();
      __preparedStmtOfUpdateUrl.f(_stmt);
    }
  }

  @Override
  public void updateImageUrl(final String adId, final String imageUrl) {
    __db.d();
    final n_2 _stmt = __preparedStmtOfUpdateImageUrl.a();
    int _argIndex = 1;
    if (imageUrl == null) {
      _stmt.M0(_argIndex);
    } else {
      _stmt.e(_argIndex, imageUrl);
    }
    _argIndex = 2;
    if (adId == null) {
      _stmt.M0(_argIndex);
    } else {
      _stmt.e(_argIndex, adId);
    }
    __db.e();
    try {
      _stmt.O();
      __db.D();
    } finally {
      __db.i();
      __preparedStmtOfUpdateImageUrl.f(_stmt);
    }
  }

  @Override
  public void updateStatsPositionId(final String adId, final String statsPositionId) {
    __db.d();
    final n_2 _stmt = __preparedStmtOfUpdateStatsPositionId.a();
    int _argIndex = 1;
    if (statsPositionId == null) {
      _stmt.M0(_argIndex);
    } else {
      _stmt.e(_argIndex, statsPositionId);
    }
    _argIndex = 2;
    if (adId == null) {
      _stmt.M0(_argIndex);
    } else {
      _stmt.e(_argIndex, adId);
    }
    __db.e();
    try {
      _stmt.O();
      __db.D();
    } finally {
      __db.i();
      __preparedStmtOfUpdateStatsPositionId.f(_stmt);
    }
  }

  @Override
  public List<Ad> getAdsForPosition(final String position,
      final String currentBookId) {
    final String _sql = "SELECT * FROM Ads WHERE location = ? AND currentBookId = ?";
    final x0_2 _statement = x0_2.a(_sql, 2);
    int _argIndex = 1;
    if (position == null) {
      _statement.M0(_argIndex);
    } else {
      _statement.e(_argIndex, position);
    }
    _argIndex = 2;
    if (currentBookId == null) {
      _statement.M0(_argIndex);
    } else {
      _statement.e(_argIndex, currentBookId);
    }
    __db.d();
    final Cursor _cursor = j0.c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = j0.b_2.e(_cursor, "id");
      final int _cursorIndexOfUrl = j0.b_2.e(_cursor, "url");
      final int _cursorIndexOfImageUrl = j0.b_2.e(_cursor, "imageUrl");
      final int _cursorIndexOfLocation = j0.b_2.e(_cursor, "location");
      final int _cursorIndexOfType = j0.b_2.e(_cursor, "type");
      final int _cursorIndexOfPositionId = j0.b_2.e(_cursor, "positionId");
      final int _cursorIndexOfCurrentBookId = j0.b_2.e(_cursor, "currentBookId");
      final int _cursorIndexOfStatsId = j0.b_2.e(_cursor, "stats_id");
      final int _cursorIndexOfStatsPositionId = j0.b_2.e(_cursor, "stats_positionId");
      final int _cursorIndexOfStatsViewed = j0.b_2.e(_cursor, "stats_viewed");
      final int _cursorIndexOfStatsClicked = j0.b_2.e(_cursor, "stats_clicked");
      final int _cursorIndexOfStatsViewedAt = j0.b_2.e(_cursor, "stats_viewed_at");
      // getCount() only sizes the list. A query with no matching rows returns an empty list, never
      // null.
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
        // Same pairing as the writer: the location column goes through AdTypeMapper, and type goes
        // through AdFormatMapper below.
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
        // Stats is null only when all five stats columns are null. A row with any one of them set
        // still yields a Stats, and the other four are read as the cursor returns them.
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
          // Any non-zero value reads as clicked; for example, a stored 2 gives true.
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
      // These run even if mapping a row throws, so the cursor is closed on every path.
      _cursor.close();
      _statement.u();
    }
  }

  @Override
  public List<Ad> getAdsForLocation(final String position) {
    final String _sql = "SELECT * FROM Ads WHERE location = ?";
    final x0_2 _statement = x0_2.a(_sql, 1);
    int _argIndex = 1;
    if (position == null) {
      _statement.M0(_argIndex);
    } else {
      _statement.e(_argIndex, position);
    }
    __db.d();
    final Cursor _cursor = j0.c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = j0.b_2.e(_cursor, "id");
      final int _cursorIndexOfUrl = j0.b_2.e(_cursor, "url");
      final int _cursorIndexOfImageUrl = j0.b_2.e(_cursor, "imageUrl");
      final int _cursorIndexOfLocation = j0.b_2.e(_cursor, "location");
      final int _cursorIndexOfType = j0.b_2.e(_cursor, "type");
      final int _cursorIndexOfPositionId = j0.b_2.e(_cursor, "positionId");
      final int _cursorIndexOfCurrentBookId = j0.b_2.e(_cursor, "currentBookId");
      final int _cursorIndexOfStatsId = j0.b_2.e(_cursor, "stats_id");
      final int _cursorIndexOfStatsPositionId = j0.b_2.e(_cursor, "stats_positionId");
      final int _cursorIndexOfStatsViewed = j0.b_2.e(_cursor, "stats_viewed");
      final int _cursorIndexOfStatsClicked = j0.b_2.e(_cursor, "stats_clicked");
      final int _cursorIndexOfStatsViewedAt = j0.b_2.e(_cursor, "stats_viewed_at");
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
        _item = new Ad(_tmpId,_tmpUrl,_tmpImageUrl,_tmpAdType,_tmpAdFormat,_tmpPositionId,_tmpCurrentBookId,_tmpStats);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.u();
    }
  }
}
