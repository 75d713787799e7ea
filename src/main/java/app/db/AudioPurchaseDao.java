/*
 * Stores purchased book ids in audio_purchase over a RoomDatabase. insert and deleteAll each run
 * in their own transaction, through a prepared insertion adapter or a shared delete statement.
 * getAll reads every row into a list. Statements and cursors are released in finally blocks, so a
 * failure does not leave them held.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
/**
 * Data access for audio_purchase, the books whose audio version the user bought.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AudioPurchaseDao extends AudioPurchaseAccess {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<AudioPurchaseRecord> __insertionAdapterOfAudioPurchaseRecord;
  // Compiled once; acquire and release must pair on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AudioPurchaseDao(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAudioPurchaseRecord = new EntityInsertionAdapter<AudioPurchaseRecord>(__db) {
      @Override
      public String createQuery() {
        // A key or unique conflict replaces the row, so recording the same purchase twice does not
        // throw.
        return "INSERT OR REPLACE INTO `audio_purchase` (`book_id`) VALUES (?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final AudioPurchaseRecord value) {
        stmt.bindLong(1, value.getBookId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM audio_purchase";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final AudioPurchaseRecord purchase) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAudioPurchaseRecord.insert(purchase);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AudioPurchaseRecord> getAll() {
    final String _sql = "SELECT * FROM audio_purchase";
    // Has zero bind slots because the query takes no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;

    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_book_id = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      // Presized to the row count; an empty table returns an empty list, never null.
      final List<AudioPurchaseRecord> _result = new ArrayList<AudioPurchaseRecord>(_cursor.getCount());
      // There is no ORDER BY, so the list follows whatever order SQLite returns.
      while (_cursor.moveToNext()) {
        final int _tmp_book_id = _cursor.getInt(_cursorIndexOf_book_id);
        _result.add(new AudioPurchaseRecord(_tmp_book_id));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;

    __db.beginTransaction();
    try {
      // Removes every purchase row in one statement; the transaction rolls it back if it throws
      // before the commit.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned to the shared pool after the transaction ends, even on failure.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
