/*
 * Stores per-book refresh times and streams one book's time over a RoomDatabase. insert writes all
 * the given rows through one insertion adapter in a single transaction. observeRefreshedAt binds
 * the book id once, then hands a Callable to CoroutinesRoom.createFlow, which runs it again
 * whenever contents_refreshed_at changes.
 */
package app.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Data access for contents_refreshed_at.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentsRefreshedAtDao extends ContentsRefreshedAtAccess {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<ContentsRefreshedAt> __insertionAdapterOfContentsRefreshedAt;

  public ContentsRefreshedAtDao(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentsRefreshedAt = new EntityInsertionAdapter<ContentsRefreshedAt>(__db) {
      @Override
      public String createQuery() {
        // On a key or unique conflict the new row replaces the stored one.
        return "INSERT OR REPLACE INTO `contents_refreshed_at` (`book_id`,`refreshed_at`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ContentsRefreshedAt value) {
        stmt.bindLong(1, value.getBookId());
        stmt.bindLong(2, value.getRefreshedAt());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final ContentsRefreshedAt... refreshedAt) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentsRefreshedAt.insert(refreshedAt);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<ContentsRefreshedAt> observeRefreshedAt(final int bookId) {
    final String _sql = "SELECT * FROM contents_refreshed_at WHERE book_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex++;
    // false runs each query outside a transaction; the table list decides which writes trigger a
    // new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"contents_refreshed_at"}, new Callable<ContentsRefreshedAt>() {
      @Override
      public ContentsRefreshedAt call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOf_book_id = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOf_refreshed_at = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshed_at");
          final ContentsRefreshedAt _result;
          // A book with no stored row emits null rather than ending the flow.
          if (_cursor.moveToFirst()) {
            final int _tmp_book_id = _cursor.getInt(_cursorIndexOf_book_id);
            final long _tmp_refreshed_at = _cursor.getLong(_cursorIndexOf_refreshed_at);
            _result = new ContentsRefreshedAt(_tmp_book_id, _tmp_refreshed_at);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must stay open for the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when the Callable is garbage collected, after the
        // flow no longer uses it.
        _statement.release();
      }
    });
  }
}
