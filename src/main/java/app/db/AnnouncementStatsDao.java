/*
 * Implements the two announcement_stats operations on a RoomDatabase. getStats reads at most one
 * row and maps it to AnnouncementStat, returning null when no row matches. setHidden writes one
 * row through a statement prepared once in the constructor and reused. Each write runs in a
 * transaction that is committed only if the statement does not throw.
 */
package app.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
/**
 * Data access for announcement_stats.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnnouncementStatsDao extends AnnouncementStatsDaoBase {
  private final RoomDatabase __db;
  private final SharedSQLiteStatement __preparedStmtOfSetHidden;

  public AnnouncementStatsDao(final RoomDatabase __db) {
    this.__db = __db;
    // SharedSQLiteStatement compiles the INSERT OR REPLACE once and hands it out through acquire
    // and release, so setHidden must release it on every path.
    this.__preparedStmtOfSetHidden = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO announcement_stats (announcement_id, hidden, hidden_at) VALUES (?, ?, ?)";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public AnnouncementStat getStats(final int announcementId) {
    final String _sql = "SELECT * FROM announcement_stats WHERE announcement_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, announcementId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_announcement_id = CursorUtil.getColumnIndexOrThrow(_cursor, "announcement_id");
      final int _cursorIndexOf_hidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
      final int _cursorIndexOf_hidden_at = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden_at");
      final AnnouncementStat _result;
      // Only the first row is mapped. hidden is stored as 0 or 1, and a NULL hidden_at becomes a
      // null Long. Example: a row (7, 1, 1000) gives AnnouncementStat(7, true, 1000), and no row
      // gives null.
      if (_cursor.moveToFirst()) {
        final int _tmp_announcement_id = _cursor.getInt(_cursorIndexOf_announcement_id);
        final boolean _tmp_hidden = _cursor.getInt(_cursorIndexOf_hidden) != 0;
        final Long _tmp_hidden_at = _cursor.isNull(_cursorIndexOf_hidden_at) ? null : _cursor.getLong(_cursorIndexOf_hidden_at);
        _result = new AnnouncementStat(_tmp_announcement_id, _tmp_hidden, _tmp_hidden_at);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the RoomSQLiteQuery to Room's pool for reuse.
      _statement.release();
    }
  }

  @Override
  public void setHidden(final int announcementId, final boolean hidden, final long hiddenAt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetHidden.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, announcementId);
    _argIndex++;
    _stmt.bindLong(_argIndex, hidden ? 1 : 0);
    _argIndex++;
    // hiddenAt is a primitive long, so this path never writes NULL into hidden_at.
    _stmt.bindLong(_argIndex, hiddenAt);
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Without this call, endTransaction rolls the insert back; that is what happens when
      // executeUpdateDelete throws.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetHidden.release(_stmt);
    }
  }
}
