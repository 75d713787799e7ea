/*
 * Keeps one shown flag per book id in the audio_new_notice table on top of a RoomDatabase. Each
 * write runs in its own transaction, and the fixed UPDATE and DELETE statements are compiled once
 * and reused through acquire/release. getByBookId reads at most one row back and returns null when
 * the book has none. The flag is stored as integer 1 or 0, and any non-zero value reads back as
 * true.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class AudioNewNoticeDaoImpl extends AudioNewNoticeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AudioNewNotice> __insertAdapterOfAudioNewNotice;

  private final SharedSQLiteStatement __preparedStmtOfUpdateShown;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AudioNewNoticeDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes insert act as an upsert: a notice that conflicts with an existing
    // row's key or unique constraint replaces that row instead of failing.
    this.__insertAdapterOfAudioNewNotice = new EntityInsertionAdapter<AudioNewNotice>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `audio_new_notice` (`book_id`,`shown`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final AudioNewNotice entity) {
        statement.bindLong(1, entity.getBookId());
        // SQLite has no boolean type, so true is written as 1 and false as 0.
        final int _tmp = entity.getShown() ? 1 : 0;
        statement.bindLong(2, _tmp);
      }
    };
    this.__preparedStmtOfUpdateShown = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE audio_new_notice SET shown = ? WHERE book_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM audio_new_notice";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final AudioNewNotice notice) {
    // Rejects this blocking call inside a suspending Room transaction; endTransaction then commits
    // only if setTransactionSuccessful was reached and rolls back if the insert threw.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfAudioNewNotice.insert(notice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateShown(final int bookId, final boolean shown) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShown.acquire();
    int _argIndex = 1;
    final int _tmp = shown ? 1 : 0;
    // Bind indexes follow the SQL text: 1 is the shown flag, 2 the book id. updateShown(5, true)
    // runs SET shown = 1 WHERE book_id = 5, and a book with no row changes nothing.
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, bookId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and inside finally, so the shared statement is handed
      // back for reuse even when the update throws.
      __preparedStmtOfUpdateShown.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public AudioNewNotice getByBookId(final int bookId) {
    // LIMIT 1 together with moveToFirst yields the first matching row, or null when the book has
    // no notice.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM audio_new_notice WHERE book_id = ? LIMIT 1", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Both lookups throw if the result lacks the named column, rather than reading the wrong
      // index.
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfShown = CursorUtil.getColumnIndexOrThrow(_cursor, "shown");
      final AudioNewNotice _result;
      if (_cursor.moveToFirst()) {
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        final boolean _tmpShown;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShown);
        _tmpShown = _tmp != 0;
        _result = new AudioNewNotice(_tmpBookId,_tmpShown);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and returning the pooled query happen whether or not mapping the row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
