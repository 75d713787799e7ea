/*
 * Reads and writes the per-book suggestion flag over a RoomDatabase. getSuggestion binds the book
 * id and rebuilds at most one record from the first row. insertAudioLibrarySuggestion writes
 * through one insertion adapter inside its own transaction. Statements and cursors are released in
 * finally blocks.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
/**
 * Data access for audio_library_suggestion.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AudioLibrarySuggestionDao extends AudioLibrarySuggestionAccess {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<AudioLibrarySuggestion> __insertionAdapterOfAudioLibrarySuggestion;

  public AudioLibrarySuggestionDao(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAudioLibrarySuggestion = new EntityInsertionAdapter<AudioLibrarySuggestion>(__db) {
      @Override
      public String createQuery() {
        // On a key or unique conflict the existing row is replaced, so saving again for a book
        // overwrites its shown flag.
        return "INSERT OR REPLACE INTO `audio_library_suggestion` (`book_id`,`shown`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final AudioLibrarySuggestion value) {
        stmt.bindLong(1, value.getBookId());
        // The flag is stored as an integer: true binds 1 and false binds 0.
        stmt.bindLong(2, value.getShown() ? 1 : 0);
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public AudioLibrarySuggestion getSuggestion(final int bookId) {
    final String _sql = "SELECT * FROM audio_library_suggestion WHERE book_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_book_id = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOf_shown = CursorUtil.getColumnIndexOrThrow(_cursor, "shown");
      final AudioLibrarySuggestion _result;
      // A book with no stored row gives null, not a record with shown set to false.
      if (_cursor.moveToFirst()) {
        final int _tmp_book_id = _cursor.getInt(_cursorIndexOf_book_id);
        // Any nonzero integer reads as true, so 1 gives true and 0 gives false.
        final boolean _tmp_shown = _cursor.getInt(_cursorIndexOf_shown) != 0;
        _result = new AudioLibrarySuggestion(_tmp_book_id, _tmp_shown);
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
  public void insertAudioLibrarySuggestion(final AudioLibrarySuggestion suggestion) {
    __db.assertNotSuspendingTransaction();
    // A throwing insert skips setTransactionSuccessful, so endTransaction rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAudioLibrarySuggestion.insert(suggestion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
