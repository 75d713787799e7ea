/*
 * Implements the narrator table operations on a RoomDatabase. One insertion adapter writes whole
 * rows, three shared statements update or delete by book or delete everything, and three queries
 * read rows by ids, read rows by book, or test whether a book has a followed narrator. Every write
 * runs in its own transaction, and every read closes its cursor and releases its query in finally.
 * Following is stored per book: setArtistFollowed changes every narrator row of that book at once,
 * and isArtistFollowed answers for the book, not for one narrator.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
/**
 * Data access for audio_artist, the narrators of each audiobook.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AudioArtistDao extends AudioArtistDaoBase {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<AudioArtist> __insertionAdapterOfAudioArtist;
  private final SharedSQLiteStatement __preparedStmtOfSetArtistFollowed;
  private final SharedSQLiteStatement __preparedStmtOfDeleteArtistsWithBookId;
  private final SharedSQLiteStatement __preparedStmtOfDeleteArtists;

  public AudioArtistDao(final RoomDatabase __db) {
    this.__db = __db;
    // The adapter owns the INSERT OR REPLACE and binds columns by fixed positions 1 to 6. These
    // positions must stay in the order of the column list in createQuery.
    this.__insertionAdapterOfAudioArtist = new EntityInsertionAdapter<AudioArtist>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `audio_artist` (`id`,`book_id`,`name`,`followed`,`portrait_url`,`books`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final AudioArtist value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBookId());
        // The Kotlin class declares name and portraitUrl non-null, but this check still writes a
        // null arriving through Java as SQL NULL.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // Booleans are stored as 1 or 0, which the followed = 1 test in isArtistFollowed relies
        // on.
        stmt.bindLong(4, value.isFollowed() ? 1 : 0);
        if (value.getPortraitUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPortraitUrl());
        }
        stmt.bindLong(6, value.getBooks());
      }
    };
    this.__preparedStmtOfSetArtistFollowed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE audio_artist SET followed = ? WHERE book_id = ?";
      }
    };
    this.__preparedStmtOfDeleteArtistsWithBookId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM audio_artist WHERE book_id = ?";
      }
    };
    // There is no WHERE clause, so this statement empties the whole table.
    this.__preparedStmtOfDeleteArtists = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM audio_artist";
      }
    };
  }

  // No TypeConverters are needed, because every column maps to an int, a boolean or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void saveArtist(final AudioArtist artist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because of INSERT OR REPLACE, a row that conflicts with a unique key replaces the stored
      // row instead of raising an error.
      __insertionAdapterOfAudioArtist.insert(artist);
      __db.setTransactionSuccessful();
    } finally {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
      // back.
      __db.endTransaction();
    }
  }

  @Override
  public List<AudioArtist> getArtists(final List<Integer> artistIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM audio_artist WHERE id IN (");
    final int _inputSize = artistIds.size();
    // One placeholder is added per list element. For ids [4, 9, 12] the query reads "id IN
    // (?,?,?)" and binds 4, 9 and 12 at indexes 1 to 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    for (Integer _item : artistIds) {
      // A null element is bound as SQL NULL, which matches no row under IN, so it adds nothing to
      // the result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }

    // Room throws here if this blocking call runs from a suspending transaction's coroutine
    // context outside that transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails at once if the result lacks a column, instead of reading from
      // index -1.
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_book_id = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOf_name = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOf_followed = CursorUtil.getColumnIndexOrThrow(_cursor, "followed");
      final int _cursorIndexOf_portrait_url = CursorUtil.getColumnIndexOrThrow(_cursor, "portrait_url");
      final int _cursorIndexOf_books = CursorUtil.getColumnIndexOrThrow(_cursor, "books");
      // Rows come back in whatever order SQLite returns them, not in the order of artistIds. An id
      // listed twice still yields its row only once.
      final List<AudioArtist> _result = new ArrayList<AudioArtist>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final int _tmp_id = _cursor.getInt(_cursorIndexOf_id);
        final int _tmp_book_id = _cursor.getInt(_cursorIndexOf_book_id);
        final String _tmp_name = _cursor.isNull(_cursorIndexOf_name) ? null : _cursor.getString(_cursorIndexOf_name);
        final boolean _tmp_followed = _cursor.getInt(_cursorIndexOf_followed) != 0;
        final String _tmp_portrait_url = _cursor.isNull(_cursorIndexOf_portrait_url) ? null : _cursor.getString(_cursorIndexOf_portrait_url);
        final int _tmp_books = _cursor.getInt(_cursorIndexOf_books);
        _result.add(new AudioArtist(_tmp_id, _tmp_book_id, _tmp_name, _tmp_followed, _tmp_portrait_url, _tmp_books));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AudioArtist> getArtistsWithBookId(final int bookId) {
    // Returns every narrator row of the book, or an empty list when none are stored. The mapping
    // is the same as in getArtists.
    final String _sql = "SELECT * FROM audio_artist WHERE book_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_book_id = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOf_name = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOf_followed = CursorUtil.getColumnIndexOrThrow(_cursor, "followed");
      final int _cursorIndexOf_portrait_url = CursorUtil.getColumnIndexOrThrow(_cursor, "portrait_url");
      final int _cursorIndexOf_books = CursorUtil.getColumnIndexOrThrow(_cursor, "books");
      final List<AudioArtist> _result = new ArrayList<AudioArtist>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final int _tmp_id = _cursor.getInt(_cursorIndexOf_id);
        final int _tmp_book_id = _cursor.getInt(_cursorIndexOf_book_id);
        final String _tmp_name = _cursor.isNull(_cursorIndexOf_name) ? null : _cursor.getString(_cursorIndexOf_name);
        final boolean _tmp_followed = _cursor.getInt(_cursorIndexOf_followed) != 0;
        final String _tmp_portrait_url = _cursor.isNull(_cursorIndexOf_portrait_url) ? null : _cursor.getString(_cursorIndexOf_portrait_url);
        final int _tmp_books = _cursor.getInt(_cursorIndexOf_books);
        _result.add(new AudioArtist(_tmp_id, _tmp_book_id, _tmp_name, _tmp_followed, _tmp_portrait_url, _tmp_books));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean isArtistFollowed(final int bookId) {
    // EXISTS yields exactly one row holding 0 or 1; it is 1 when at least one of the book's
    // narrators has followed = 1.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM audio_artist WHERE book_id = ? AND followed = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // moveToFirst guards the read, so a cursor with no row gives false.
      final boolean _result = _cursor.moveToFirst() && _cursor.getInt(0) != 0;
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void setArtistFollowed(final int bookId, final boolean followed) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetArtistFollowed.acquire();
    int _argIndex = 1;
    // The binding order follows the SQL: index 1 is followed and index 2 is book_id. Example:
    // setArtistFollowed(42, true) binds 1, then 42, and sets followed = 1 on every row with
    // book_id 42. Swapping the two binds would instead update book 0 or 1.
    _stmt.bindLong(_argIndex, followed ? 1 : 0);
    _argIndex++;
    _stmt.bindLong(_argIndex, bookId);
    _argIndex++;
    __db.beginTransaction();
    try {
      // Zero matching rows is not an error; the update just changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetArtistFollowed.release(_stmt);
    }
  }

  @Override
  public void deleteArtistsWithBookId(final int bookId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteArtistsWithBookId.acquire();
    int _argIndex = 1;
    // Deletes all narrator rows of this book and leaves other books untouched. For a book with no
    // stored rows the call does nothing.
    _stmt.bindLong(_argIndex, bookId);
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteArtistsWithBookId.release(_stmt);
    }
  }

  @Override
  public void deleteArtists() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteArtists.acquire();
    int _argIndex = 1;

    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the shared statement even when the delete throws, so the next
      // acquire can reuse it.
      __preparedStmtOfDeleteArtists.release(_stmt);
    }
  }
}
