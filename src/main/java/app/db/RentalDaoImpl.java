package app.db;

import android.database.Cursor;

import androidx.room.a1_2;
import androidx.room.n_2;
import androidx.room.t_2;
import androidx.room.u0_2;
import androidx.room.x0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.g_2;

/**
 * Maps rows of book_rented to BookRented; every column is either an int or a nullable string.
 */
public final class RentalDaoImpl extends RentalDao {
  private final u0_2 __db;

  private final t_2<BookRented> __insertionAdapterOfBookRented;

  private final a1_2 __preparedStmtOfDeleteAll;

  public RentalDaoImpl(final u0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookRented = new t_2<BookRented>(__db) {
      @Override
      public String d() {
        // A row that conflicts with an existing one on a unique key is replaced instead of
        // failing, so re-inserting a rental overwrites it.
        return "INSERT OR REPLACE INTO `book_rented` (`book_id`,`title`,`cover_url`,`language`,`started_at`,`ending_at`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void g(final l0.n_2 stmt, final BookRented value) {
        // Placeholder numbers 1 to 6 follow the column list in the SQL above; reordering one side
        // requires reordering the other.
        stmt.f0(1, value.getBookId());
        // Each nullable text field takes its own branch when null, so null and non-null values go
        // through different binding calls.
        if (value.getTitle() == null) {
          stmt.M0(2);
        } else {
          stmt.e(2, value.getTitle());
        }
        if (value.getCoverUrl() == null) {
          stmt.M0(3);
        } else {
          stmt.e(3, value.getCoverUrl());
        }
        if (value.getLanguage() == null) {
          stmt.M0(4);
        } else {
          stmt.e(4, value.getLanguage());
        }
        if (value.getStartedAt() == null) {
          stmt.M0(5);
        } else {
          stmt.e(5, value.getStartedAt());
        }
        if (value.getEndingAt() == null) {
          stmt.M0(6);
        } else {
          stmt.e(6, value.getEndingAt());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new a1_2(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM book_rented";
        return _query;
      }
    };
  }

  /**
   * Returns no converters because every column is a primitive or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final BookRented rent) {
    this.__db.d();
    // The call after the insert is reached only when the insert does not throw, while the finally
    // call runs on both paths; keep all three paired.
    this.__db.e();
    try {
      this.__insertionAdapterOfBookRented.i(rent);
      this.__db.D();
    } finally {
      this.__db.i();
    }
  }

  @Override
  public void deleteAll() {
    this.__db.d();
    // The statement is taken before the try and handed back in finally, so it is returned even
    // when execution fails.
    final l0.n_2 _stmt = this.__preparedStmtOfDeleteAll.a();
    this.__db.e();
    try {
      _stmt.O();
      this.__db.D();
    } finally {
      this.__db.i();
      this.__preparedStmtOfDeleteAll.f(_stmt);
    }
  }

  @Override
  public BookRented findByBookId(final int bookId) {
    // Returns null when no row matches; if several rows match, only the first is used.
    final String _sql = "SELECT * FROM book_rented WHERE book_id = ?";
    final x0_2 _statement = x0_2.a(_sql, 1);
    int _argIndex = 1;
    _statement.f0(_argIndex, bookId);
    this.__db.d();
    final Cursor _cursor = j0.c_2.b(this.__db, _statement, false, null);
    try {
      // Columns are found by name once per query, so the order of columns in SELECT * does not
      // matter.
      final int _cursorIndexOfBookId = j0.b_2.e(_cursor, "book_id");
      final int _cursorIndexOfTitle = j0.b_2.e(_cursor, "title");
      final int _cursorIndexOfCoverUrl = j0.b_2.e(_cursor, "cover_url");
      final int _cursorIndexOfLanguage = j0.b_2.e(_cursor, "language");
      final int _cursorIndexOfStartedAt = j0.b_2.e(_cursor, "started_at");
      final int _cursorIndexOfEndingAt = j0.b_2.e(_cursor, "ending_at");
      final BookRented _result;
      if (_cursor.moveToFirst()) {
        final int _tmpBookId;
        // book_id is read as a plain int with no null check, unlike the text columns.
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        final String _tmpTitle;
        // Nullable text columns are mapped to Java null explicitly.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpCoverUrl;
        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
          _tmpCoverUrl = null;
        } else {
          _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        }
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        final String _tmpStartedAt;
        if (_cursor.isNull(_cursorIndexOfStartedAt)) {
          _tmpStartedAt = null;
        } else {
          _tmpStartedAt = _cursor.getString(_cursorIndexOfStartedAt);
        }
        final String _tmpEndingAt;
        if (_cursor.isNull(_cursorIndexOfEndingAt)) {
          _tmpEndingAt = null;
        } else {
          _tmpEndingAt = _cursor.getString(_cursorIndexOfEndingAt);
        }
        _result = new BookRented(_tmpBookId,_tmpTitle,_tmpCoverUrl,_tmpLanguage,_tmpStartedAt,_tmpEndingAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and statement are released in finally, even when mapping a row throws.
      _cursor.close();
      _statement.u();
    }
  }

  @Override
  public List<BookRented> findAll() {
    // Newest first. started_at holds strings, so DESC follows text order, which matches time order
    // only if the stored format sorts that way.
    final String _sql = "SELECT * FROM book_rented ORDER BY started_at DESC";
    final x0_2 _statement = x0_2.a(_sql, 0);
    this.__db.d();
    final Cursor _cursor = j0.c_2.b(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = j0.b_2.e(_cursor, "book_id");
      final int _cursorIndexOfTitle = j0.b_2.e(_cursor, "title");
      final int _cursorIndexOfCoverUrl = j0.b_2.e(_cursor, "cover_url");
      final int _cursorIndexOfLanguage = j0.b_2.e(_cursor, "language");
      final int _cursorIndexOfStartedAt = j0.b_2.e(_cursor, "started_at");
      final int _cursorIndexOfEndingAt = j0.b_2.e(_cursor, "ending_at");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<BookRented> _result = new ArrayList<BookRented>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BookRented _item;
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpCoverUrl;
        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
          _tmpCoverUrl = null;
        } else {
          _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        }
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        final String _tmpStartedAt;
        if (_cursor.isNull(_cursorIndexOfStartedAt)) {
          _tmpStartedAt = null;
        } else {
          _tmpStartedAt = _cursor.getString(_cursorIndexOfStartedAt);
        }
        final String _tmpEndingAt;
        if (_cursor.isNull(_cursorIndexOfEndingAt)) {
          _tmpEndingAt = null;
        } else {
          _tmpEndingAt = _cursor.getString(_cursorIndexOfEndingAt);
        }
        _item = new BookRented(_tmpBookId,_tmpTitle,_tmpCoverUrl,_tmpLanguage,_tmpStartedAt,_tmpEndingAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.u();
    }
  }

  @Override
  public g_2<List<BookRented>> observeAll() {
    final String _sql = "SELECT * FROM book_rented ORDER BY started_at DESC";
    // The statement is created once here and shared by every call of the callable below, so it is
    // not released after each run.
    final x0_2 _statement = x0_2.a(_sql, 0);
    return n_2.a(__db, false, new String[]{"book_rented"}, new Callable<List<BookRented>>() {
      @Override
      public List<BookRented> call() throws Exception {
        final Cursor _cursor = j0.c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBookId = j0.b_2.e(_cursor, "book_id");
          final int _cursorIndexOfTitle = j0.b_2.e(_cursor, "title");
          final int _cursorIndexOfCoverUrl = j0.b_2.e(_cursor, "cover_url");
          final int _cursorIndexOfLanguage = j0.b_2.e(_cursor, "language");
          final int _cursorIndexOfStartedAt = j0.b_2.e(_cursor, "started_at");
          final int _cursorIndexOfEndingAt = j0.b_2.e(_cursor, "ending_at");
          final List<BookRented> _result = new ArrayList<BookRented>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BookRented _item;
            final int _tmpBookId;
            _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCoverUrl;
            if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
              _tmpCoverUrl = null;
            } else {
              _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpStartedAt;
            if (_cursor.isNull(_cursorIndexOfStartedAt)) {
              _tmpStartedAt = null;
            } else {
              _tmpStartedAt = _cursor.getString(_cursorIndexOfStartedAt);
            }
            final String _tmpEndingAt;
            if (_cursor.isNull(_cursorIndexOfEndingAt)) {
              _tmpEndingAt = null;
            } else {
              _tmpEndingAt = _cursor.getString(_cursorIndexOfEndingAt);
            }
            _item = new BookRented(_tmpBookId,_tmpTitle,_tmpCoverUrl,_tmpLanguage,_tmpStartedAt,_tmpEndingAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement must stay usable for the next call.
          _cursor.close();
        }
      }

      // The shared query is released once this callable is collected.
      @Override
      protected void finalize() {
        _statement.u();
      }
    });
  }
}
