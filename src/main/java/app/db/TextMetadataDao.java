/*
 * Keeps each book's chapter list in text_metadata through the RoomDatabase handed to the
 * constructor, which prepares an insert adapter and two reusable statements. Writes run in their
 * own transaction, and the statements are released in finally for the next call. Reads map each
 * cursor row to a TextMetadata, ordered by index within a book. They serve one book, several books
 * at once, or a Flow that reruns the query after the table changes. The Flow path keeps its bound
 * query for as long as its callable lives instead of releasing it after one read.
 */
package app.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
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
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import com.solranex.model.TextMetadata;

/**
 * Data access for text_metadata, the chapters of each book's table of contents.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TextMetadataDao extends ContentsDao {
  // Every query, shared statement and transaction in this class runs through this one handle.
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<TextMetadata> __insertionAdapterOfTextMetadata;
  private final SharedSQLiteStatement __preparedStmtOfDeleteContents;
  private final SharedSQLiteStatement __preparedStmtOfSetAccess;

  public TextMetadataDao(final RoomDatabase __db) {
    this.__db = __db;
    // Writes TextMetadata rows with INSERT OR REPLACE; saveContents passes whole lists through it.
    this.__insertionAdapterOfTextMetadata = new EntityInsertionAdapter<TextMetadata>(__db) {
      @Override
      public String createQuery() {
        // index is wrapped in backticks because INDEX is an SQL keyword. OR REPLACE lets a chapter
        // that clashes with a stored row's unique key overwrite that row.
        return "INSERT OR REPLACE INTO `text_metadata` (`id`,`book_id`,`title`,`index`,`page_count`,`character_count`,`access`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final TextMetadata value) {
        // Property names differ from columns here: getPages feeds page_count, getCharactersCount
        // feeds character_count and getHasAccess feeds access as 1 or 0.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBookId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        stmt.bindLong(4, value.getIndex());
        stmt.bindLong(5, value.getPages());
        stmt.bindLong(6, value.getCharactersCount());
        stmt.bindLong(7, value.getHasAccess() ? 1 : 0);
        stmt.bindLong(8, value.getCreatedAt());
        stmt.bindLong(9, value.getUpdatedAt());
      }
    };
    // No WHERE clause: deleteContents drops the chapters of every book at once.
    this.__preparedStmtOfDeleteContents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM text_metadata";
      }
    };
    this.__preparedStmtOfSetAccess = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches book_id, so setAccess flips access on every chapter of one book, not on a single
        // chapter id.
        return "UPDATE text_metadata SET access = ? WHERE book_id = ?";
      }
    };
  }

  // Returns an empty list, as every column here is bound and read as a plain number or string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void saveContents(final List<TextMetadata> contents) {
    // All chapters in the list are written in one transaction: a throw on any of them rolls back
    // the whole call, and an empty list commits nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTextMetadata.insert(contents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TextMetadata> getContents(final int bookId) {
    // Returns the chapters of one book in ascending index order; an unknown book gives an empty
    // list.
    final String _sql = "SELECT * FROM text_metadata WHERE book_id = ? ORDER BY `index`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved before the loop, so a missing column throws before any
      // chapter is built.
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_book_id = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOf_title = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOf_index = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOf_page_count = CursorUtil.getColumnIndexOrThrow(_cursor, "page_count");
      final int _cursorIndexOf_character_count = CursorUtil.getColumnIndexOrThrow(_cursor, "character_count");
      final int _cursorIndexOf_access = CursorUtil.getColumnIndexOrThrow(_cursor, "access");
      final int _cursorIndexOf_created_at = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOf_updated_at = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final List<TextMetadata> _result = new ArrayList<TextMetadata>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final int _tmp_id = _cursor.getInt(_cursorIndexOf_id);
        final int _tmp_book_id = _cursor.getInt(_cursorIndexOf_book_id);
        final String _tmp_title = _cursor.isNull(_cursorIndexOf_title) ? null : _cursor.getString(_cursorIndexOf_title);
        final int _tmp_index = _cursor.getInt(_cursorIndexOf_index);
        final int _tmp_page_count = _cursor.getInt(_cursorIndexOf_page_count);
        final int _tmp_character_count = _cursor.getInt(_cursorIndexOf_character_count);
        // access is true for any nonzero stored value, matching the 1 or 0 written by the adapter.
        final boolean _tmp_access = _cursor.getInt(_cursorIndexOf_access) != 0;
        final long _tmp_created_at = _cursor.getLong(_cursorIndexOf_created_at);
        final long _tmp_updated_at = _cursor.getLong(_cursorIndexOf_updated_at);
        // The last two constructor arguments are always false here, since no column of this table
        // feeds them.
        _result.add(new TextMetadata(_tmp_id, _tmp_book_id, _tmp_title, _tmp_index, _tmp_page_count, _tmp_character_count, _tmp_access, _tmp_created_at, _tmp_updated_at, false, false));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TextMetadata> getContentsForBooks(final List<Integer> bookIds) {
    // Builds the IN list with one placeholder per id. For bookIds [3, 5] the SQL becomes IN (?,?),
    // with 3 and 5 bound to slots 1 and 2. An empty list gives IN (), which SQLite accepts and
    // which matches no row.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM text_metadata WHERE book_id IN (");
    final int _inputSize = bookIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Sorting by book_id then index keeps each book's chapters together and in order.
    _stringBuilder.append(") ORDER BY book_id, `index`");
    final String _sql = _stringBuilder.toString();
    // The slot count equals the list size, so every placeholder gets exactly one binding in the
    // loop below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    for (Integer _item : bookIds) {
      // A null id is bound as SQL NULL, which never equals any book_id, so it adds no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }

    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, not copied, and no transaction is opened here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_book_id = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOf_title = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOf_index = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOf_page_count = CursorUtil.getColumnIndexOrThrow(_cursor, "page_count");
      final int _cursorIndexOf_character_count = CursorUtil.getColumnIndexOrThrow(_cursor, "character_count");
      final int _cursorIndexOf_access = CursorUtil.getColumnIndexOrThrow(_cursor, "access");
      final int _cursorIndexOf_created_at = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOf_updated_at = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final List<TextMetadata> _result = new ArrayList<TextMetadata>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final int _tmp_id = _cursor.getInt(_cursorIndexOf_id);
        final int _tmp_book_id = _cursor.getInt(_cursorIndexOf_book_id);
        final String _tmp_title = _cursor.isNull(_cursorIndexOf_title) ? null : _cursor.getString(_cursorIndexOf_title);
        final int _tmp_index = _cursor.getInt(_cursorIndexOf_index);
        final int _tmp_page_count = _cursor.getInt(_cursorIndexOf_page_count);
        final int _tmp_character_count = _cursor.getInt(_cursorIndexOf_character_count);
        final boolean _tmp_access = _cursor.getInt(_cursorIndexOf_access) != 0;
        final long _tmp_created_at = _cursor.getLong(_cursorIndexOf_created_at);
        final long _tmp_updated_at = _cursor.getLong(_cursorIndexOf_updated_at);
        _result.add(new TextMetadata(_tmp_id, _tmp_book_id, _tmp_title, _tmp_index, _tmp_page_count, _tmp_character_count, _tmp_access, _tmp_created_at, _tmp_updated_at, false, false));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<TextMetadata>> getObservableContents(final int bookId) {
    // Same query as getContents, bound once when the Flow is built rather than on each collection.
    final String _sql = "SELECT * FROM text_metadata WHERE book_id = ? ORDER BY `index`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex++;
    // createFlow reruns the callable after changes to text_metadata and emits the fresh list each
    // time; false means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"text_metadata"}, new Callable<List<TextMetadata>>() {
      @Override
      public List<TextMetadata> call() throws Exception {
        // The callable closes its cursor on every run but keeps the bound query, since the Flow
        // may run it again.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOf_book_id = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOf_title = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOf_index = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOf_page_count = CursorUtil.getColumnIndexOrThrow(_cursor, "page_count");
          final int _cursorIndexOf_character_count = CursorUtil.getColumnIndexOrThrow(_cursor, "character_count");
          final int _cursorIndexOf_access = CursorUtil.getColumnIndexOrThrow(_cursor, "access");
          final int _cursorIndexOf_created_at = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOf_updated_at = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final List<TextMetadata> _result = new ArrayList<TextMetadata>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmp_id = _cursor.getInt(_cursorIndexOf_id);
            final int _tmp_book_id = _cursor.getInt(_cursorIndexOf_book_id);
            final String _tmp_title = _cursor.isNull(_cursorIndexOf_title) ? null : _cursor.getString(_cursorIndexOf_title);
            final int _tmp_index = _cursor.getInt(_cursorIndexOf_index);
            final int _tmp_page_count = _cursor.getInt(_cursorIndexOf_page_count);
            final int _tmp_character_count = _cursor.getInt(_cursorIndexOf_character_count);
            final boolean _tmp_access = _cursor.getInt(_cursorIndexOf_access) != 0;
            final long _tmp_created_at = _cursor.getLong(_cursorIndexOf_created_at);
            final long _tmp_updated_at = _cursor.getLong(_cursorIndexOf_updated_at);
            _result.add(new TextMetadata(_tmp_id, _tmp_book_id, _tmp_title, _tmp_index, _tmp_page_count, _tmp_character_count, _tmp_access, _tmp_created_at, _tmp_updated_at, false, false));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back to the pool only when this callable object is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteContents() {
    __db.assertNotSuspendingTransaction();
    // Borrowed shared statement with no arguments; release in finally lets later calls reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContents.acquire();
    int _argIndex = 1;

    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteContents.release(_stmt);
    }
  }

  @Override
  public void setAccess(final int id, final boolean hasAccess) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetAccess.acquire();
    int _argIndex = 1;
    // Arguments follow the SQL order, flag then book_id. For example, setAccess(12, true) sets
    // access to 1 on every row with book_id 12, and an id with no rows changes nothing.
    _stmt.bindLong(_argIndex, hasAccess ? 1 : 0);
    _argIndex++;
    _stmt.bindLong(_argIndex, id);
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetAccess.release(_stmt);
    }
  }
}
