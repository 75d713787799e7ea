/*
 * Maps the book table and its genre and tag tables to Java objects through Room, on top of one
 * shared RoomDatabase handle. Writes go through prebuilt insert adapters and reusable UPDATE and
 * DELETE statements, each inside its own transaction, so a failure leaves nothing half written.
 * Reads select whole book rows and gather their book_id values in a first pass over the cursor.
 * They then load the matching genres and tags with batched IN queries and walk the cursor again to
 * build one BookBundle per row. The Flow variants wrap the same read in a Callable that Room runs
 * again whenever one of the four tables changes.
 */
package app.db;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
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

/**
 * Implements the abstract methods of BookDao. Every member below works through the one __db
 * instance passed to the constructor, and the only state kept is the adapters and shared
 * statements built there. The annotation silences unchecked and deprecation warnings raised by the
 * method bodies.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookDao_Impl extends BookDao {
  // Every statement, query and transaction in this class goes through this handle. The adapters
  // and shared statements below are built against it in the constructor, so they belong to this
  // database only.
  private final RoomDatabase __db;

  // Writes full BookRecord rows with the 47-column INSERT below. One instance serves every
  // insertBook call, and it reuses its compiled statement between calls instead of compiling it
  // each time.
  private final EntityInsertionAdapter<BookRecord> __insertionAdapterOfBookRecord;

  // Writes BookGenreRecord rows into book_genre and is used by insertBookGenres, one row per list
  // element.
  private final EntityInsertionAdapter<BookGenreRecord> __insertionAdapterOfBookGenreRecord;

  // Writes BookTagRecord rows into book_tag, the table that holds each tag's id and name once,
  // apart from any book.
  private final EntityInsertionAdapter<BookTagRecord> __insertionAdapterOfBookTagRecord;

  // Writes book and tag id pairs into book_tag_cross_ref, the link table that the tag loader later
  // joins against.
  private final EntityInsertionAdapter<BookTagCrossRef> __insertionAdapterOfBookTagCrossRef;

  // Each SharedSQLiteStatement field holds one compiled statement. A caller must acquire it, bind
  // its parameters, run it and release it, and the compiled form is reused between calls.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePurchased;

  // Clears all genre rows of one book and is used by deleteGenresByBookId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBookGenre;

  // Holds the comment_count update that setReplyCount runs.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCommentCount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLiked;

  // Holds the parameterless statement that empties the book table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBooks;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBook;

  // Only builds objects and runs no SQL. Each createQuery string is compiled the first time its
  // adapter or statement is acquired, so a mistake in one of these SQL strings surfaces on first
  // use, not at construction.
  public BookDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookRecord = new EntityInsertionAdapter<BookRecord>(__db) {
      @Override
      public String createQuery() {
        // The column list and the placeholders must stay in step: there are 47 names and 47
        // question marks, and bind() fills indexes 1 through 47 in the same order. OR REPLACE
        // means a row that collides on a unique key is deleted and the new one is written in full,
        // so every column, purchased and liked included, takes the record's value.
        return "INSERT OR REPLACE INTO `book` (`book_id`,`title`,`url`,`author_id`,`author_name`,`author_portrait_url`,`author_book_count`,`co_author_id`,`co_author_name`,`co_author_portrait_url`,`co_author_book_count`,`type`,`cover_url`,`price`,`purchased`,`trailer_url`,`annotation`,`adult_only`,`like_count`,`liked`,`view_count`,`comment_count`,`page_count`,`free_chapter_count`,`rating`,`reward_count`,`rewarded`,`character_count`,`status`,`sales_suspended`,`currency_code`,`series_id`,`series_index`,`library_count`,`commenting_allowed`,`created_at`,`updated_at`,`finished_at`,`language`,`tts_allowed`,`has_audio`,`publisher_id`,`publisher_name`,`publisher_portrait_url`,`publisher_authors`,`rent_started_at`,`rent_ending_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookRecord value) {
        // Primitive getters are bound directly with no null branch. Each nullable getter below
        // chooses bindNull or a typed bind, so SQL NULL stands for a missing value rather than an
        // empty string or zero.
        stmt.bindLong(1, value.getBookId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        stmt.bindLong(4, value.getAuthorId());
        if (value.getAuthorName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAuthorName());
        }
        if (value.getAuthorPortraitUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAuthorPortraitUrl());
        }
        stmt.bindLong(7, value.getAuthorBookCount());
        // coAuthorId is a boxed Integer, so null becomes SQL NULL. The read side checks isNull
        // before getInt, so a missing co-author comes back as null rather than 0.
        if (value.getCoAuthorId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCoAuthorId());
        }
        if (value.getCoAuthorName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCoAuthorName());
        }
        if (value.getCoAuthorPortraitUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCoAuthorPortraitUrl());
        }
        // coAuthorBookCount follows the same boxed-Integer rule as coAuthorId, so a book without a
        // co-author stores NULL in all four co-author columns.
        if (value.getCoAuthorBookCount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getCoAuthorBookCount());
        }
        if (value.getType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getType());
        }
        if (value.getCoverUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCoverUrl());
        }
        // price is bound as a double, and the read side uses getDouble, so a price such as 4.99
        // comes back as the same double value.
        stmt.bindDouble(14, value.getPrice());
        // SQLite has no boolean type, so each flag is stored as 1 or 0. The read side treats any
        // nonzero value as true, so a stored 2 would also read back as true.
        final int _tmp = value.isPurchased() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        if (value.getTrailerUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTrailerUrl());
        }
        if (value.getAnnotation() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAnnotation());
        }
        final int _tmp_1 = value.isAdultOnly() ? 1 : 0;
        stmt.bindLong(18, _tmp_1);
        stmt.bindLong(19, value.getLikeCount());
        final int _tmp_2 = value.isLiked() ? 1 : 0;
        stmt.bindLong(20, _tmp_2);
        stmt.bindLong(21, value.getViewCount());
        stmt.bindLong(22, value.getCommentCount());
        stmt.bindLong(23, value.getPageCount());
        stmt.bindLong(24, value.getFreeChapterCount());
        stmt.bindLong(25, value.getRating());
        stmt.bindLong(26, value.getRewardCount());
        final int _tmp_3 = value.isRewarded() ? 1 : 0;
        stmt.bindLong(27, _tmp_3);
        stmt.bindLong(28, value.getCharacterCount());
        if (value.getStatus() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getStatus());
        }
        final int _tmp_4 = value.isSalesSuspended() ? 1 : 0;
        stmt.bindLong(30, _tmp_4);
        if (value.getCurrencyCode() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getCurrencyCode());
        }
        // seriesId is bound as text and seriesIndex below as an integer. The read side uses
        // getString and getInt to match, and each is null-checked on both sides.
        if (value.getSeriesId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSeriesId());
        }
        if (value.getSeriesIndex() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getSeriesIndex());
        }
        stmt.bindLong(34, value.getLibraryCount());
        final int _tmp_5 = value.isCommentingAllowed() ? 1 : 0;
        stmt.bindLong(35, _tmp_5);
        // createdAt and updatedAt are primitive longs and always bound. finishedAt below is a
        // boxed Long and may be stored as NULL.
        stmt.bindLong(36, value.getCreatedAt());
        stmt.bindLong(37, value.getUpdatedAt());
        if (value.getFinishedAt() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.getFinishedAt());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getLanguage());
        }
        final int _tmp_6 = value.isTtsAllowed() ? 1 : 0;
        stmt.bindLong(40, _tmp_6);
        final int _tmp_7 = value.isHasAudio() ? 1 : 0;
        stmt.bindLong(41, _tmp_7);
        // The publisher object is flattened into columns 42 to 45 of the same book row rather than
        // stored in a table of its own. The read side rebuilds it from those four columns.
        final PublisherRecord _tmpPublisher = value.getPublisher();
        if (_tmpPublisher != null) {
          // The id is bound as a number whenever a publisher is present, even when its name,
          // portrait and authors are all null.
          stmt.bindLong(42, _tmpPublisher.getId());
          if (_tmpPublisher.getName() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpPublisher.getName());
          }
          if (_tmpPublisher.getPortraitUrl() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpPublisher.getPortraitUrl());
          }
          if (_tmpPublisher.getAuthors() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpPublisher.getAuthors());
          }
        } else {
          // With no publisher, all four columns get NULL, and the read side turns that back into a
          // null PublisherRecord.
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
        }
        // Rent is flattened into text columns 46 and 47 in the same way as the publisher.
        final Rent _tmpRent = value.getRent();
        if (_tmpRent != null) {
          if (_tmpRent.getStartedAt() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpRent.getStartedAt());
          }
          if (_tmpRent.getEndingAt() == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindString(47, _tmpRent.getEndingAt());
          }
        } else {
          // The read side rebuilds a Rent only when at least one of these columns is non-null. A
          // Rent whose startedAt and endingAt are both null also binds two NULLs above, so it
          // reads back as a null Rent, not as an empty Rent object.
          stmt.bindNull(46);
          stmt.bindNull(47);
        }
      }
    };
    this.__insertionAdapterOfBookGenreRecord = new EntityInsertionAdapter<BookGenreRecord>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a colliding genre row is overwritten. Rows absent from a later list
        // stay in the table; deleteGenresByBookId is the method here that removes them.
        return "INSERT OR REPLACE INTO `book_genre` (`book_id`,`genre_id`,`name`,`rank`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookGenreRecord value) {
        // Binds four values in column order; name is the only nullable one.
        stmt.bindLong(1, value.getBookId());
        stmt.bindLong(2, value.getGenreId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getRank());
      }
    };
    this.__insertionAdapterOfBookTagRecord = new EntityInsertionAdapter<BookTagRecord>(__db) {
      @Override
      public String createQuery() {
        // A tag is stored once in book_tag and reaches books only through book_tag_cross_ref.
        // REPLACE updates a tag's name when its row collides with an existing one.
        return "INSERT OR REPLACE INTO `book_tag` (`tag_id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookTagRecord value) {
        stmt.bindLong(1, value.getTagId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__insertionAdapterOfBookTagCrossRef = new EntityInsertionAdapter<BookTagCrossRef>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes SQLite skip, without raising an error, any pair that would break a
        // uniqueness constraint on the table. If such a constraint exists, linking the same book
        // and tag twice leaves the table unchanged.
        return "INSERT OR IGNORE INTO `book_tag_cross_ref` (`book_id`,`tag_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookTagCrossRef value) {
        stmt.bindLong(1, value.getBookId());
        stmt.bindLong(2, value.getTagId());
      }
    };
    // Parameter 1 is the new flag as 1 or 0 and parameter 2 is the book id. setPurchased binds
    // them in that order.
    this.__preparedStmtOfUpdatePurchased = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE book SET purchased = ? WHERE book_id = ?";
        return _query;
      }
    };
    // Removes every genre row of one book; its single parameter is the book id.
    this.__preparedStmtOfDeleteBookGenre = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM book_genre WHERE book_id = ?";
        return _query;
      }
    };
    // Parameter 1 is the count and parameter 2 is the book id. setReplyCount binds them in that
    // order.
    this.__preparedStmtOfUpdateCommentCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE book SET comment_count = ? WHERE book_id = ?";
        return _query;
      }
    };
    // Has the same shape as the purchased statement: the flag first, the book id second.
    this.__preparedStmtOfUpdateLiked = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE book SET liked = ? WHERE book_id = ?";
        return _query;
      }
    };
    // Has no WHERE clause and no parameters, so it empties the book table in one statement.
    this.__preparedStmtOfDeleteAllBooks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM book";
        return _query;
      }
    };
    // Deletes the row whose book_id matches parameter 1. No child table is named in it.
    this.__preparedStmtOfDeleteBook = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM book WHERE book_id = ?";
        return _query;
      }
    };
  }

  // Runs one insert in its own transaction. assertNotSuspendingTransaction throws if the calling
  // thread is inside one of Room's suspending transactions.
  @Override
  public void insertBook(final BookRecord book) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its shared statement, binds the record through bind(), executes the
      // insert and releases the statement.
      __insertionAdapterOfBookRecord.insert(book);
      // Success is marked only after the insert has returned. If the insert threw, endTransaction
      // below rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      // Commits or rolls back depending on whether setTransactionSuccessful was reached. Running
      // it in finally means the transaction does not stay open after an exception.
      __db.endTransaction();
    }
  }

  // Links one book to one tag. Nothing here checks that the book or tag row exists; only the
  // table's own constraints, if any, decide that.
  @Override
  public void insertBookTagCrossRef(final BookTagCrossRef crossRef) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookTagCrossRef.insert(crossRef);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All genres in the list go in under one transaction, so either every row is written or, if one
  // insert throws, none are. An empty list writes nothing and still commits.
  @Override
  public void insertBookGenres(final List<BookGenreRecord> genres) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookGenreRecord.insert(genres);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The same all-or-nothing rule applies to tags. Each element is written with OR REPLACE, so a
  // tag id that appears twice in the list ends with the values of its last occurrence.
  @Override
  public void insertBookTags(final List<BookTagRecord> tags) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookTagRecord.insert(tags);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the inherited BookDao.insert in one transaction. Android nests transactions, so any
  // write on this handle that super.insert makes joins this one. If any part throws,
  // setTransactionSuccessful is skipped and endTransaction rolls back everything written for the
  // bundle.
  @Override
  public void insert(final BookBundle bundle) {
    __db.beginTransaction();
    try {
      super.insert(bundle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // This writes purchased as 1 or 0. A later insertBook for the same book overwrites it with the
  // value carried on the BookRecord.
  @Override
  public void setPurchased(final int bookId, final boolean purchased) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. If another thread already holds it, Room compiles a
    // separate statement for this call instead of blocking.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePurchased.acquire();
    int _argIndex = 1;
    // The boolean becomes 1 or 0 before it is bound. Example: setPurchased(42, true) binds 1 to
    // parameter 1 and 42 to parameter 2, which gives UPDATE book SET purchased = 1 WHERE book_id =
    // 42.
    final int _tmp = purchased ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, bookId);
    // The binding happens before the transaction starts; only the execution needs to be inside it.
    __db.beginTransaction();
    try {
      // The changed-row count is discarded, so an id with no row updates nothing and raises no
      // error. A caller cannot tell that case from a successful update.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in the finally block, after endTransaction, returns the statement even when the
      // update threw, so the next caller can reuse it.
      __preparedStmtOfUpdatePurchased.release(_stmt);
    }
  }

  @Override
  public void setReplyCount(final int bookId, final int commentCount) {
    __db.assertNotSuspendingTransaction();
    // Follows the same acquire, bind, run and release sequence as setPurchased.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCommentCount.acquire();
    int _argIndex = 1;
    // commentCount goes to parameter 1 and bookId to parameter 2, matching SET comment_count = ?
    // WHERE book_id = ?. Swapping them would write the id into the count. Example:
    // setReplyCount(7, 12) sets comment_count to 12 for book 7.
    _stmt.bindLong(_argIndex, commentCount);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, bookId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCommentCount.release(_stmt);
    }
  }

  // This writes liked as 1 or 0. A later insertBook for the same book overwrites it with the value
  // carried on the BookRecord.
  @Override
  public void setLiked(final int bookId, final boolean liked) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLiked.acquire();
    int _argIndex = 1;
    final int _tmp = liked ? 1 : 0;
    // liked becomes 1 or 0 first. Example: setLiked(5, false) runs UPDATE book SET liked = 0 WHERE
    // book_id = 5.
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, bookId);
    __db.beginTransaction();
    try {
      // As in setPurchased, an unknown id silently updates zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLiked.release(_stmt);
    }
  }

  // Empties the book table in a single statement inside a transaction. The statement names only
  // book; rows in book_genre, book_tag and book_tag_cross_ref are not part of it.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBooks.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllBooks.release(_stmt);
    }
  }

  // Deletes one book by id, and a missing id deletes nothing without error. This statement does
  // not touch book_genre; deleteGenresByBookId covers that table.
  @Override
  public void deleteBook(final int bookId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBook.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, bookId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBook.release(_stmt);
    }
  }

  // Genre inserts use OR REPLACE, so a genre dropped from a book's new list would otherwise stay.
  // Example: with genres 1, 2 and 3 stored and a new list of 2 and 4, calling this and then
  // insertBookGenres leaves 2 and 4, while inserting alone would keep genres 1 and 3.
  @Override
  public void deleteGenresByBookId(final int bookId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookGenre.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, bookId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBookGenre.release(_stmt);
    }
  }

  // Loads one book with its genres and tags, or returns null when no row matches. Everything runs
  // in one transaction, so the book row and the two later relation queries read the same state
  // even if another thread writes in between.
  @Override
  public BookBundle getBook(final int bookId) {
    final String _sql = "SELECT * FROM book WHERE book_id = ?";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument. It must be
    // released, and the inner finally does that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The true argument lets DBUtil copy the cursor when it chooses to, and null passes no
      // cancellation signal.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Each index is looked up by name once, before the loops. getColumnIndexOrThrow throws if
        // a column is missing from the result, so a schema lacking any of these 47 fails here
        // instead of returning partial data.
        final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
        final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_name");
        final int _cursorIndexOfAuthorPortraitUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "author_portrait_url");
        final int _cursorIndexOfAuthorBookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "author_book_count");
        final int _cursorIndexOfCoAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "co_author_id");
        final int _cursorIndexOfCoAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "co_author_name");
        final int _cursorIndexOfCoAuthorPortraitUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "co_author_portrait_url");
        final int _cursorIndexOfCoAuthorBookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "co_author_book_count");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_url");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased");
        final int _cursorIndexOfTrailerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer_url");
        final int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation");
        final int _cursorIndexOfAdultOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "adult_only");
        final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "like_count");
        final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
        final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "view_count");
        final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_count");
        final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "page_count");
        final int _cursorIndexOfFreeChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "free_chapter_count");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
        final int _cursorIndexOfRewardCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_count");
        final int _cursorIndexOfRewarded = CursorUtil.getColumnIndexOrThrow(_cursor, "rewarded");
        final int _cursorIndexOfCharacterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "character_count");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfSalesSuspended = CursorUtil.getColumnIndexOrThrow(_cursor, "sales_suspended");
        final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
        final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
        final int _cursorIndexOfSeriesIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "series_index");
        final int _cursorIndexOfLibraryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "library_count");
        final int _cursorIndexOfCommentingAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "commenting_allowed");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
        final int _cursorIndexOfFinishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finished_at");
        final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
        final int _cursorIndexOfTtsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "tts_allowed");
        final int _cursorIndexOfHasAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "has_audio");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher_name");
        final int _cursorIndexOfPortraitUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher_portrait_url");
        final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher_authors");
        final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "rent_started_at");
        final int _cursorIndexOfEndingAt = CursorUtil.getColumnIndexOrThrow(_cursor, "rent_ending_at");
        // Maps each book_id to the list that its genres will be added to. A LongSparseArray keeps
        // one entry per key, so result rows with the same id would share a single list.
        final LongSparseArray<ArrayList<BookGenreRecord>> _collectionGenres = new LongSparseArray<ArrayList<BookGenreRecord>>();
        final LongSparseArray<ArrayList<BookTagRecord>> _collectionTags = new LongSparseArray<ArrayList<BookTagRecord>>();
        // The first pass only collects keys: each row's book_id gets an empty genre list and an
        // empty tag list, and no other column is read yet.
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfBookId);
          ArrayList<BookGenreRecord> _tmpGenresCollection = _collectionGenres.get(_tmpKey);
          if (_tmpGenresCollection == null) {
            _tmpGenresCollection = new ArrayList<BookGenreRecord>();
            _collectionGenres.put(_tmpKey, _tmpGenresCollection);
          }
          // The id is read a second time for the tag map. It comes from the same column, so both
          // maps get the same set of keys.
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfBookId);
          ArrayList<BookTagRecord> _tmpTagsCollection = _collectionTags.get(_tmpKey_1);
          if (_tmpTagsCollection == null) {
            _tmpTagsCollection = new ArrayList<BookTagRecord>();
            _collectionTags.put(_tmpKey_1, _tmpTagsCollection);
          }
        }
        // Rewinds to before the first row so that the rows can be read again after the relation
        // queries have run.
        _cursor.moveToPosition(-1);
        // Both relation loads must finish before any BookBundle is built, because the bundles take
        // these lists directly. Each call fills the lists in place and adds nothing for keys that
        // have no matching rows.
        __fetchRelationshipbookGenreAscomAppDbBookGenreRecord(_collectionGenres);
        __fetchRelationshipbookTagAscomAppDbBookTagRecord(_collectionTags);
        final BookBundle _result;
        // Only the first row is used. If the query returns no rows, the method returns null rather
        // than an empty bundle.
        if (_cursor.moveToFirst()) {
          final BookRecord _tmpBook;
          // The BookRecord is null only when all 47 columns are null. If even one column has a value, a
          // BookRecord is built, and its non-nullable fields are read without a null check.
          if (_cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfAuthorId) && _cursor.isNull(_cursorIndexOfAuthorName) && _cursor.isNull(_cursorIndexOfAuthorPortraitUrl) && _cursor.isNull(_cursorIndexOfAuthorBookCount) && _cursor.isNull(_cursorIndexOfCoAuthorId) && _cursor.isNull(_cursorIndexOfCoAuthorName) && _cursor.isNull(_cursorIndexOfCoAuthorPortraitUrl) && _cursor.isNull(_cursorIndexOfCoAuthorBookCount) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCoverUrl) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfPurchased) && _cursor.isNull(_cursorIndexOfTrailerUrl) && _cursor.isNull(_cursorIndexOfAnnotation) && _cursor.isNull(_cursorIndexOfAdultOnly) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfLiked) && _cursor.isNull(_cursorIndexOfViewCount) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfPageCount) && _cursor.isNull(_cursorIndexOfFreeChapterCount) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfRewardCount) && _cursor.isNull(_cursorIndexOfRewarded) && _cursor.isNull(_cursorIndexOfCharacterCount) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfSalesSuspended) && _cursor.isNull(_cursorIndexOfCurrencyCode) && _cursor.isNull(_cursorIndexOfSeriesId) && _cursor.isNull(_cursorIndexOfSeriesIndex) && _cursor.isNull(_cursorIndexOfLibraryCount) && _cursor.isNull(_cursorIndexOfCommentingAllowed) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfFinishedAt) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfTtsAllowed) && _cursor.isNull(_cursorIndexOfHasAudio) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPortraitUrl) && _cursor.isNull(_cursorIndexOfAuthors) && _cursor.isNull(_cursorIndexOfStartedAt) && _cursor.isNull(_cursorIndexOfEndingAt)) {
            _tmpBook = null;
          } else {
            final int _tmpBook_bookId;
            // book_id, authorId, the counts and the flags are read without isNull checks. The
            // nullable columns below go through isNull first, so they come back as Java null.
            _tmpBook_bookId = _cursor.getInt(_cursorIndexOfBookId);
            final String _tmpBook_title;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpBook_title = null;
            } else {
              _tmpBook_title = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpBook_url;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpBook_url = null;
            } else {
              _tmpBook_url = _cursor.getString(_cursorIndexOfUrl);
            }
            final int _tmpBook_authorId;
            _tmpBook_authorId = _cursor.getInt(_cursorIndexOfAuthorId);
            final String _tmpBook_authorName;
            if (_cursor.isNull(_cursorIndexOfAuthorName)) {
              _tmpBook_authorName = null;
            } else {
              _tmpBook_authorName = _cursor.getString(_cursorIndexOfAuthorName);
            }
            final String _tmpBook_authorPortraitUrl;
            if (_cursor.isNull(_cursorIndexOfAuthorPortraitUrl)) {
              _tmpBook_authorPortraitUrl = null;
            } else {
              _tmpBook_authorPortraitUrl = _cursor.getString(_cursorIndexOfAuthorPortraitUrl);
            }
            final int _tmpBook_authorBookCount;
            _tmpBook_authorBookCount = _cursor.getInt(_cursorIndexOfAuthorBookCount);
            final Integer _tmpBook_coAuthorId;
            if (_cursor.isNull(_cursorIndexOfCoAuthorId)) {
              _tmpBook_coAuthorId = null;
            } else {
              _tmpBook_coAuthorId = _cursor.getInt(_cursorIndexOfCoAuthorId);
            }
            final String _tmpBook_coAuthorName;
            if (_cursor.isNull(_cursorIndexOfCoAuthorName)) {
              _tmpBook_coAuthorName = null;
            } else {
              _tmpBook_coAuthorName = _cursor.getString(_cursorIndexOfCoAuthorName);
            }
            final String _tmpBook_coAuthorPortraitUrl;
            if (_cursor.isNull(_cursorIndexOfCoAuthorPortraitUrl)) {
              _tmpBook_coAuthorPortraitUrl = null;
            } else {
              _tmpBook_coAuthorPortraitUrl = _cursor.getString(_cursorIndexOfCoAuthorPortraitUrl);
            }
            final Integer _tmpBook_coAuthorBookCount;
            if (_cursor.isNull(_cursorIndexOfCoAuthorBookCount)) {
              _tmpBook_coAuthorBookCount = null;
            } else {
              _tmpBook_coAuthorBookCount = _cursor.getInt(_cursorIndexOfCoAuthorBookCount);
            }
            final String _tmpBook_type;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpBook_type = null;
            } else {
              _tmpBook_type = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpBook_coverUrl;
            if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
              _tmpBook_coverUrl = null;
            } else {
              _tmpBook_coverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            }
            final double _tmpBook_price;
            // price is read with getDouble, matching the bindDouble on insert.
            _tmpBook_price = _cursor.getDouble(_cursorIndexOfPrice);
            final boolean _tmpBook_purchased;
            final int _tmp;
            // Each flag is read as an int and turned into a boolean with != 0, so 1 reads as true
            // and 0 as false.
            _tmp = _cursor.getInt(_cursorIndexOfPurchased);
            _tmpBook_purchased = _tmp != 0;
            final String _tmpBook_trailerUrl;
            if (_cursor.isNull(_cursorIndexOfTrailerUrl)) {
              _tmpBook_trailerUrl = null;
            } else {
              _tmpBook_trailerUrl = _cursor.getString(_cursorIndexOfTrailerUrl);
            }
            final String _tmpBook_annotation;
            if (_cursor.isNull(_cursorIndexOfAnnotation)) {
              _tmpBook_annotation = null;
            } else {
              _tmpBook_annotation = _cursor.getString(_cursorIndexOfAnnotation);
            }
            final boolean _tmpBook_adultOnly;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAdultOnly);
            _tmpBook_adultOnly = _tmp_1 != 0;
            final int _tmpBook_likeCount;
            _tmpBook_likeCount = _cursor.getInt(_cursorIndexOfLikeCount);
            final boolean _tmpBook_liked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLiked);
            _tmpBook_liked = _tmp_2 != 0;
            final int _tmpBook_viewCount;
            _tmpBook_viewCount = _cursor.getInt(_cursorIndexOfViewCount);
            final int _tmpBook_commentCount;
            _tmpBook_commentCount = _cursor.getInt(_cursorIndexOfCommentCount);
            final int _tmpBook_pageCount;
            _tmpBook_pageCount = _cursor.getInt(_cursorIndexOfPageCount);
            final int _tmpBook_freeChapterCount;
            _tmpBook_freeChapterCount = _cursor.getInt(_cursorIndexOfFreeChapterCount);
            final int _tmpBook_rating;
            _tmpBook_rating = _cursor.getInt(_cursorIndexOfRating);
            final int _tmpBook_rewardCount;
            _tmpBook_rewardCount = _cursor.getInt(_cursorIndexOfRewardCount);
            final boolean _tmpBook_rewarded;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRewarded);
            _tmpBook_rewarded = _tmp_3 != 0;
            final int _tmpBook_characterCount;
            _tmpBook_characterCount = _cursor.getInt(_cursorIndexOfCharacterCount);
            final String _tmpBook_status;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpBook_status = null;
            } else {
              _tmpBook_status = _cursor.getString(_cursorIndexOfStatus);
            }
            final boolean _tmpBook_salesSuspended;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSalesSuspended);
            _tmpBook_salesSuspended = _tmp_4 != 0;
            final String _tmpBook_currencyCode;
            if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
              _tmpBook_currencyCode = null;
            } else {
              _tmpBook_currencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            }
            final String _tmpBook_seriesId;
            if (_cursor.isNull(_cursorIndexOfSeriesId)) {
              _tmpBook_seriesId = null;
            } else {
              _tmpBook_seriesId = _cursor.getString(_cursorIndexOfSeriesId);
            }
            final Integer _tmpBook_seriesIndex;
            if (_cursor.isNull(_cursorIndexOfSeriesIndex)) {
              _tmpBook_seriesIndex = null;
            } else {
              _tmpBook_seriesIndex = _cursor.getInt(_cursorIndexOfSeriesIndex);
            }
            final int _tmpBook_libraryCount;
            _tmpBook_libraryCount = _cursor.getInt(_cursorIndexOfLibraryCount);
            final boolean _tmpBook_commentingAllowed;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfCommentingAllowed);
            _tmpBook_commentingAllowed = _tmp_5 != 0;
            final long _tmpBook_createdAt;
            _tmpBook_createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpBook_updatedAt;
            _tmpBook_updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            // finishedAt is the only nullable Long. The isNull check keeps it null rather than
            // turning it into a number.
            final Long _tmpBook_finishedAt;
            if (_cursor.isNull(_cursorIndexOfFinishedAt)) {
              _tmpBook_finishedAt = null;
            } else {
              _tmpBook_finishedAt = _cursor.getLong(_cursorIndexOfFinishedAt);
            }
            final String _tmpBook_language;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpBook_language = null;
            } else {
              _tmpBook_language = _cursor.getString(_cursorIndexOfLanguage);
            }
            final boolean _tmpBook_ttsAllowed;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfTtsAllowed);
            _tmpBook_ttsAllowed = _tmp_6 != 0;
            final boolean _tmpBook_hasAudio;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfHasAudio);
            _tmpBook_hasAudio = _tmp_7 != 0;
            final PublisherRecord _tmpBook_publisher;
            // The PublisherRecord is null only when all four publisher columns are null. Insert binds
            // publisher_id as a number whenever a publisher is present, so a stored publisher
            // always reads back as non-null.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPortraitUrl) && _cursor.isNull(_cursorIndexOfAuthors)) {
              _tmpBook_publisher = null;
            } else {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpPortraitUrl;
              if (_cursor.isNull(_cursorIndexOfPortraitUrl)) {
                _tmpPortraitUrl = null;
              } else {
                _tmpPortraitUrl = _cursor.getString(_cursorIndexOfPortraitUrl);
              }
              final String _tmpAuthors;
              if (_cursor.isNull(_cursorIndexOfAuthors)) {
                _tmpAuthors = null;
              } else {
                _tmpAuthors = _cursor.getString(_cursorIndexOfAuthors);
              }
              _tmpBook_publisher = new PublisherRecord(_tmpId,_tmpName,_tmpPortraitUrl,_tmpAuthors);
            }
            final Rent _tmpBook_rent;
            // A Rent is built when at least one of its two columns is non-null. For example, a
            // start value with a NULL end gives a Rent with a null endingAt.
            if (_cursor.isNull(_cursorIndexOfStartedAt) && _cursor.isNull(_cursorIndexOfEndingAt)) {
              _tmpBook_rent = null;
            } else {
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
              _tmpBook_rent = new Rent(_tmpStartedAt,_tmpEndingAt);
            }
            // The 43 arguments follow the BookRecord constructor: 41 scalar fields in column
            // order, then the rebuilt publisher and rent objects in place of columns 42 to 47.
            _tmpBook = new BookRecord(_tmpBook_bookId,_tmpBook_title,_tmpBook_url,_tmpBook_authorId,_tmpBook_authorName,_tmpBook_authorPortraitUrl,_tmpBook_authorBookCount,_tmpBook_coAuthorId,_tmpBook_coAuthorName,_tmpBook_coAuthorPortraitUrl,_tmpBook_coAuthorBookCount,_tmpBook_type,_tmpBook_coverUrl,_tmpBook_price,_tmpBook_purchased,_tmpBook_trailerUrl,_tmpBook_annotation,_tmpBook_adultOnly,_tmpBook_likeCount,_tmpBook_liked,_tmpBook_viewCount,_tmpBook_commentCount,_tmpBook_pageCount,_tmpBook_freeChapterCount,_tmpBook_rating,_tmpBook_rewardCount,_tmpBook_rewarded,_tmpBook_characterCount,_tmpBook_status,_tmpBook_salesSuspended,_tmpBook_currencyCode,_tmpBook_seriesId,_tmpBook_seriesIndex,_tmpBook_libraryCount,_tmpBook_commentingAllowed,_tmpBook_createdAt,_tmpBook_updatedAt,_tmpBook_finishedAt,_tmpBook_language,_tmpBook_ttsAllowed,_tmpBook_hasAudio,_tmpBook_publisher,_tmpBook_rent);
          }
          final ArrayList<BookGenreRecord> _tmpGenresCollection_1;
          final long _tmpKey_2;
          // Looks up the filled lists by the same book_id. A book with no genres gets the empty
          // list created for it in the first pass.
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfBookId);
          final ArrayList<BookGenreRecord> _tmp_8 = _collectionGenres.get(_tmpKey_2);
          if (_tmp_8 != null) {
            _tmpGenresCollection_1 = _tmp_8;
          } else {
            // This fallback keeps the bundle's list non-null if the key is missing from the map.
            _tmpGenresCollection_1 = new ArrayList<BookGenreRecord>();
          }
          final ArrayList<BookTagRecord> _tmpTagsCollection_1;
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfBookId);
          final ArrayList<BookTagRecord> _tmp_9 = _collectionTags.get(_tmpKey_3);
          if (_tmp_9 != null) {
            _tmpTagsCollection_1 = _tmp_9;
          } else {
            _tmpTagsCollection_1 = new ArrayList<BookTagRecord>();
          }
          // The bundle holds the same ArrayList objects the relation queries filled, not copies of
          // them.
          _result = new BookBundle(_tmpBook,_tmpGenresCollection_1,_tmpTagsCollection_1);
        } else {
          _result = null;
        }
        // Even a read-only transaction is marked successful, so endTransaction commits instead of
        // rolling back; neither outcome changes any data.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled query returned even when reading throws. The result
        // computed above is handed back once this block has run.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Ends the transaction after the cursor is closed, in the outer finally.
      __db.endTransaction();
    }
  }

  // Loads every book whose id is in the list, with its genres and tags. There is one bundle per
  // matching row, in whatever order SQLite returns, not in the order of bookIds. Ids with no row
  // are skipped, and an id repeated in the list still matches its row only once. A null list fails
  // at size().
  @Override
  public List<BookBundle> getBooksByIds(final List<Integer> bookIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM book WHERE book_id IN (");
    final int _inputSize = bookIds.size();
    // Adds one placeholder per id; three ids give SELECT * FROM book WHERE book_id IN (?,?,?). An
    // empty list gives IN (), which SQLite accepts and matches no rows, so the method returns an
    // empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of placeholders. The leading 0 is the number of fixed
    // parameters, and this query has none.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : bookIds) {
      // A null element binds SQL NULL. book_id IN (NULL) is never true, so that element matches no
      // row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs inside the transaction opened above, so the book rows and the relation queries made
      // from them read one consistent state.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
        final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_name");
        final int _cursorIndexOfAuthorPortraitUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "author_portrait_url");
        final int _cursorIndexOfAuthorBookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "author_book_count");
        final int _cursorIndexOfCoAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "co_author_id");
        final int _cursorIndexOfCoAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "co_author_name");
        final int _cursorIndexOfCoAuthorPortraitUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "co_author_portrait_url");
        final int _cursorIndexOfCoAuthorBookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "co_author_book_count");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_url");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased");
        final int _cursorIndexOfTrailerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer_url");
        final int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation");
        final int _cursorIndexOfAdultOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "adult_only");
        final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "like_count");
        final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
        final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "view_count");
        final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_count");
        final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "page_count");
        final int _cursorIndexOfFreeChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "free_chapter_count");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
        final int _cursorIndexOfRewardCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_count");
        final int _cursorIndexOfRewarded = CursorUtil.getColumnIndexOrThrow(_cursor, "rewarded");
        final int _cursorIndexOfCharacterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "character_count");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfSalesSuspended = CursorUtil.getColumnIndexOrThrow(_cursor, "sales_suspended");
        final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
        final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
        final int _cursorIndexOfSeriesIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "series_index");
        final int _cursorIndexOfLibraryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "library_count");
        final int _cursorIndexOfCommentingAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "commenting_allowed");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
        final int _cursorIndexOfFinishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finished_at");
        final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
        final int _cursorIndexOfTtsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "tts_allowed");
        final int _cursorIndexOfHasAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "has_audio");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher_name");
        final int _cursorIndexOfPortraitUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher_portrait_url");
        final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher_authors");
        final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "rent_started_at");
        final int _cursorIndexOfEndingAt = CursorUtil.getColumnIndexOrThrow(_cursor, "rent_ending_at");
        final LongSparseArray<ArrayList<BookGenreRecord>> _collectionGenres = new LongSparseArray<ArrayList<BookGenreRecord>>();
        final LongSparseArray<ArrayList<BookTagRecord>> _collectionTags = new LongSparseArray<ArrayList<BookTagRecord>>();
        // The first pass registers an empty genre list and an empty tag list for each distinct
        // book_id in the result.
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfBookId);
          ArrayList<BookGenreRecord> _tmpGenresCollection = _collectionGenres.get(_tmpKey);
          if (_tmpGenresCollection == null) {
            _tmpGenresCollection = new ArrayList<BookGenreRecord>();
            _collectionGenres.put(_tmpKey, _tmpGenresCollection);
          }
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfBookId);
          ArrayList<BookTagRecord> _tmpTagsCollection = _collectionTags.get(_tmpKey_1);
          if (_tmpTagsCollection == null) {
            _tmpTagsCollection = new ArrayList<BookTagRecord>();
            _collectionTags.put(_tmpKey_1, _tmpTagsCollection);
          }
        }
        // The rewind is required here: the second loop starts with moveToNext, and without it that
        // loop would begin past the last row and return an empty list.
        _cursor.moveToPosition(-1);
        __fetchRelationshipbookGenreAscomAppDbBookGenreRecord(_collectionGenres);
        __fetchRelationshipbookTagAscomAppDbBookTagRecord(_collectionTags);
        // The capacity is set to the row count, since each row becomes one bundle.
        final List<BookBundle> _result = new ArrayList<BookBundle>(_cursor.getCount());
        // The second pass builds a bundle for each row, with the same column reads and null rules
        // as getBook.
        while (_cursor.moveToNext()) {
          final BookBundle _item_1;
          final BookRecord _tmpBook;
          // The BookRecord is null only when all 47 columns are null. Any row with at least one value
          // becomes a BookRecord.
          if (_cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfAuthorId) && _cursor.isNull(_cursorIndexOfAuthorName) && _cursor.isNull(_cursorIndexOfAuthorPortraitUrl) && _cursor.isNull(_cursorIndexOfAuthorBookCount) && _cursor.isNull(_cursorIndexOfCoAuthorId) && _cursor.isNull(_cursorIndexOfCoAuthorName) && _cursor.isNull(_cursorIndexOfCoAuthorPortraitUrl) && _cursor.isNull(_cursorIndexOfCoAuthorBookCount) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCoverUrl) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfPurchased) && _cursor.isNull(_cursorIndexOfTrailerUrl) && _cursor.isNull(_cursorIndexOfAnnotation) && _cursor.isNull(_cursorIndexOfAdultOnly) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfLiked) && _cursor.isNull(_cursorIndexOfViewCount) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfPageCount) && _cursor.isNull(_cursorIndexOfFreeChapterCount) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfRewardCount) && _cursor.isNull(_cursorIndexOfRewarded) && _cursor.isNull(_cursorIndexOfCharacterCount) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfSalesSuspended) && _cursor.isNull(_cursorIndexOfCurrencyCode) && _cursor.isNull(_cursorIndexOfSeriesId) && _cursor.isNull(_cursorIndexOfSeriesIndex) && _cursor.isNull(_cursorIndexOfLibraryCount) && _cursor.isNull(_cursorIndexOfCommentingAllowed) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfFinishedAt) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfTtsAllowed) && _cursor.isNull(_cursorIndexOfHasAudio) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPortraitUrl) && _cursor.isNull(_cursorIndexOfAuthors) && _cursor.isNull(_cursorIndexOfStartedAt) && _cursor.isNull(_cursorIndexOfEndingAt)) {
            _tmpBook = null;
          } else {
            final int _tmpBook_bookId;
            _tmpBook_bookId = _cursor.getInt(_cursorIndexOfBookId);
            final String _tmpBook_title;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpBook_title = null;
            } else {
              _tmpBook_title = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpBook_url;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpBook_url = null;
            } else {
              _tmpBook_url = _cursor.getString(_cursorIndexOfUrl);
            }
            final int _tmpBook_authorId;
            _tmpBook_authorId = _cursor.getInt(_cursorIndexOfAuthorId);
            final String _tmpBook_authorName;
            if (_cursor.isNull(_cursorIndexOfAuthorName)) {
              _tmpBook_authorName = null;
            } else {
              _tmpBook_authorName = _cursor.getString(_cursorIndexOfAuthorName);
            }
            final String _tmpBook_authorPortraitUrl;
            if (_cursor.isNull(_cursorIndexOfAuthorPortraitUrl)) {
              _tmpBook_authorPortraitUrl = null;
            } else {
              _tmpBook_authorPortraitUrl = _cursor.getString(_cursorIndexOfAuthorPortraitUrl);
            }
            final int _tmpBook_authorBookCount;
            _tmpBook_authorBookCount = _cursor.getInt(_cursorIndexOfAuthorBookCount);
            final Integer _tmpBook_coAuthorId;
            if (_cursor.isNull(_cursorIndexOfCoAuthorId)) {
              _tmpBook_coAuthorId = null;
            } else {
              _tmpBook_coAuthorId = _cursor.getInt(_cursorIndexOfCoAuthorId);
            }
            final String _tmpBook_coAuthorName;
            if (_cursor.isNull(_cursorIndexOfCoAuthorName)) {
              _tmpBook_coAuthorName = null;
            } else {
              _tmpBook_coAuthorName = _cursor.getString(_cursorIndexOfCoAuthorName);
            }
            final String _tmpBook_coAuthorPortraitUrl;
            if (_cursor.isNull(_cursorIndexOfCoAuthorPortraitUrl)) {
              _tmpBook_coAuthorPortraitUrl = null;
            } else {
              _tmpBook_coAuthorPortraitUrl = _cursor.getString(_cursorIndexOfCoAuthorPortraitUrl);
            }
            final Integer _tmpBook_coAuthorBookCount;
            if (_cursor.isNull(_cursorIndexOfCoAuthorBookCount)) {
              _tmpBook_coAuthorBookCount = null;
            } else {
              _tmpBook_coAuthorBookCount = _cursor.getInt(_cursorIndexOfCoAuthorBookCount);
            }
            final String _tmpBook_type;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpBook_type = null;
            } else {
              _tmpBook_type = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpBook_coverUrl;
            if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
              _tmpBook_coverUrl = null;
            } else {
              _tmpBook_coverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            }
            final double _tmpBook_price;
            _tmpBook_price = _cursor.getDouble(_cursorIndexOfPrice);
            final boolean _tmpBook_purchased;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPurchased);
            _tmpBook_purchased = _tmp != 0;
            final String _tmpBook_trailerUrl;
            if (_cursor.isNull(_cursorIndexOfTrailerUrl)) {
              _tmpBook_trailerUrl = null;
            } else {
              _tmpBook_trailerUrl = _cursor.getString(_cursorIndexOfTrailerUrl);
            }
            final String _tmpBook_annotation;
            if (_cursor.isNull(_cursorIndexOfAnnotation)) {
              _tmpBook_annotation = null;
            } else {
              _tmpBook_annotation = _cursor.getString(_cursorIndexOfAnnotation);
            }
            final boolean _tmpBook_adultOnly;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAdultOnly);
            _tmpBook_adultOnly = _tmp_1 != 0;
            final int _tmpBook_likeCount;
            _tmpBook_likeCount = _cursor.getInt(_cursorIndexOfLikeCount);
            final boolean _tmpBook_liked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLiked);
            _tmpBook_liked = _tmp_2 != 0;
            final int _tmpBook_viewCount;
            _tmpBook_viewCount = _cursor.getInt(_cursorIndexOfViewCount);
            final int _tmpBook_commentCount;
            _tmpBook_commentCount = _cursor.getInt(_cursorIndexOfCommentCount);
            final int _tmpBook_pageCount;
            _tmpBook_pageCount = _cursor.getInt(_cursorIndexOfPageCount);
            final int _tmpBook_freeChapterCount;
            _tmpBook_freeChapterCount = _cursor.getInt(_cursorIndexOfFreeChapterCount);
            final int _tmpBook_rating;
            _tmpBook_rating = _cursor.getInt(_cursorIndexOfRating);
            final int _tmpBook_rewardCount;
            _tmpBook_rewardCount = _cursor.getInt(_cursorIndexOfRewardCount);
            final boolean _tmpBook_rewarded;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRewarded);
            _tmpBook_rewarded = _tmp_3 != 0;
            final int _tmpBook_characterCount;
            _tmpBook_characterCount = _cursor.getInt(_cursorIndexOfCharacterCount);
            final String _tmpBook_status;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpBook_status = null;
            } else {
              _tmpBook_status = _cursor.getString(_cursorIndexOfStatus);
            }
            final boolean _tmpBook_salesSuspended;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSalesSuspended);
            _tmpBook_salesSuspended = _tmp_4 != 0;
            final String _tmpBook_currencyCode;
            if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
              _tmpBook_currencyCode = null;
            } else {
              _tmpBook_currencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            }
            final String _tmpBook_seriesId;
            if (_cursor.isNull(_cursorIndexOfSeriesId)) {
              _tmpBook_seriesId = null;
            } else {
              _tmpBook_seriesId = _cursor.getString(_cursorIndexOfSeriesId);
            }
            final Integer _tmpBook_seriesIndex;
            if (_cursor.isNull(_cursorIndexOfSeriesIndex)) {
              _tmpBook_seriesIndex = null;
            } else {
              _tmpBook_seriesIndex = _cursor.getInt(_cursorIndexOfSeriesIndex);
            }
            final int _tmpBook_libraryCount;
            _tmpBook_libraryCount = _cursor.getInt(_cursorIndexOfLibraryCount);
            final boolean _tmpBook_commentingAllowed;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfCommentingAllowed);
            _tmpBook_commentingAllowed = _tmp_5 != 0;
            final long _tmpBook_createdAt;
            _tmpBook_createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpBook_updatedAt;
            _tmpBook_updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final Long _tmpBook_finishedAt;
            if (_cursor.isNull(_cursorIndexOfFinishedAt)) {
              _tmpBook_finishedAt = null;
            } else {
              _tmpBook_finishedAt = _cursor.getLong(_cursorIndexOfFinishedAt);
            }
            final String _tmpBook_language;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpBook_language = null;
            } else {
              _tmpBook_language = _cursor.getString(_cursorIndexOfLanguage);
            }
            final boolean _tmpBook_ttsAllowed;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfTtsAllowed);
            _tmpBook_ttsAllowed = _tmp_6 != 0;
            final boolean _tmpBook_hasAudio;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfHasAudio);
            _tmpBook_hasAudio = _tmp_7 != 0;
            final PublisherRecord _tmpBook_publisher;
            // The publisher is rebuilt under the same four-column null rule as in getBook.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPortraitUrl) && _cursor.isNull(_cursorIndexOfAuthors)) {
              _tmpBook_publisher = null;
            } else {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpPortraitUrl;
              if (_cursor.isNull(_cursorIndexOfPortraitUrl)) {
                _tmpPortraitUrl = null;
              } else {
                _tmpPortraitUrl = _cursor.getString(_cursorIndexOfPortraitUrl);
              }
              final String _tmpAuthors;
              if (_cursor.isNull(_cursorIndexOfAuthors)) {
                _tmpAuthors = null;
              } else {
                _tmpAuthors = _cursor.getString(_cursorIndexOfAuthors);
              }
              _tmpBook_publisher = new PublisherRecord(_tmpId,_tmpName,_tmpPortraitUrl,_tmpAuthors);
            }
            final Rent _tmpBook_rent;
            if (_cursor.isNull(_cursorIndexOfStartedAt) && _cursor.isNull(_cursorIndexOfEndingAt)) {
              _tmpBook_rent = null;
            } else {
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
              _tmpBook_rent = new Rent(_tmpStartedAt,_tmpEndingAt);
            }
            _tmpBook = new BookRecord(_tmpBook_bookId,_tmpBook_title,_tmpBook_url,_tmpBook_authorId,_tmpBook_authorName,_tmpBook_authorPortraitUrl,_tmpBook_authorBookCount,_tmpBook_coAuthorId,_tmpBook_coAuthorName,_tmpBook_coAuthorPortraitUrl,_tmpBook_coAuthorBookCount,_tmpBook_type,_tmpBook_coverUrl,_tmpBook_price,_tmpBook_purchased,_tmpBook_trailerUrl,_tmpBook_annotation,_tmpBook_adultOnly,_tmpBook_likeCount,_tmpBook_liked,_tmpBook_viewCount,_tmpBook_commentCount,_tmpBook_pageCount,_tmpBook_freeChapterCount,_tmpBook_rating,_tmpBook_rewardCount,_tmpBook_rewarded,_tmpBook_characterCount,_tmpBook_status,_tmpBook_salesSuspended,_tmpBook_currencyCode,_tmpBook_seriesId,_tmpBook_seriesIndex,_tmpBook_libraryCount,_tmpBook_commentingAllowed,_tmpBook_createdAt,_tmpBook_updatedAt,_tmpBook_finishedAt,_tmpBook_language,_tmpBook_ttsAllowed,_tmpBook_hasAudio,_tmpBook_publisher,_tmpBook_rent);
          }
          // Each bundle takes its lists from the maps by book_id; rows sharing a book_id would
          // share the same list objects.
          final ArrayList<BookGenreRecord> _tmpGenresCollection_1;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfBookId);
          final ArrayList<BookGenreRecord> _tmp_8 = _collectionGenres.get(_tmpKey_2);
          if (_tmp_8 != null) {
            _tmpGenresCollection_1 = _tmp_8;
          } else {
            _tmpGenresCollection_1 = new ArrayList<BookGenreRecord>();
          }
          final ArrayList<BookTagRecord> _tmpTagsCollection_1;
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfBookId);
          final ArrayList<BookTagRecord> _tmp_9 = _collectionTags.get(_tmpKey_3);
          if (_tmp_9 != null) {
            _tmpTagsCollection_1 = _tmp_9;
          } else {
            _tmpTagsCollection_1 = new ArrayList<BookTagRecord>();
          }
          _item_1 = new BookBundle(_tmpBook,_tmpGenresCollection_1,_tmpTagsCollection_1);
          _result.add(_item_1);
        }
        // The result list is complete before the transaction is marked successful, and the list is
        // returned only after the cursor is closed in the finally.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a Flow that emits the book's bundle, or null while no row exists, and emits again
  // after writes to any of the four listed tables. The query is built and bound once, when
  // observeBook is called, and reused for every emission.
  @Override
  public Flow<BookBundle> observeBook(final int bookId) {
    final String _sql = "SELECT * FROM book WHERE book_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    // Tags reach a book through the junction, so both book_tag_cross_ref and book_tag are watched.
    // Watching works by table, so a write to another book's row or tags also makes this query run
    // again, even if this book's data is unchanged.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"book_genre",
        "book_tag_cross_ref","book_tag","book"}, new Callable<BookBundle>() {
      @Override
      public BookBundle call() throws Exception {
        // Each run opens its own transaction, so the book row and its relations are read from one
        // state on every emission.
        __db.beginTransaction();
        try {
          // The same bound query object is run on every emission, with the bookId fixed when
          // observeBook was called.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
            final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_name");
            final int _cursorIndexOfAuthorPortraitUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "author_portrait_url");
            final int _cursorIndexOfAuthorBookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "author_book_count");
            final int _cursorIndexOfCoAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "co_author_id");
            final int _cursorIndexOfCoAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "co_author_name");
            final int _cursorIndexOfCoAuthorPortraitUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "co_author_portrait_url");
            final int _cursorIndexOfCoAuthorBookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "co_author_book_count");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_url");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased");
            final int _cursorIndexOfTrailerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer_url");
            final int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation");
            final int _cursorIndexOfAdultOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "adult_only");
            final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "like_count");
            final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
            final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "view_count");
            final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_count");
            final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "page_count");
            final int _cursorIndexOfFreeChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "free_chapter_count");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfRewardCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_count");
            final int _cursorIndexOfRewarded = CursorUtil.getColumnIndexOrThrow(_cursor, "rewarded");
            final int _cursorIndexOfCharacterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "character_count");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSalesSuspended = CursorUtil.getColumnIndexOrThrow(_cursor, "sales_suspended");
            final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
            final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
            final int _cursorIndexOfSeriesIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "series_index");
            final int _cursorIndexOfLibraryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "library_count");
            final int _cursorIndexOfCommentingAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "commenting_allowed");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfFinishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finished_at");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfTtsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "tts_allowed");
            final int _cursorIndexOfHasAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "has_audio");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher_name");
            final int _cursorIndexOfPortraitUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher_portrait_url");
            final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher_authors");
            final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "rent_started_at");
            final int _cursorIndexOfEndingAt = CursorUtil.getColumnIndexOrThrow(_cursor, "rent_ending_at");
            final LongSparseArray<ArrayList<BookGenreRecord>> _collectionGenres = new LongSparseArray<ArrayList<BookGenreRecord>>();
            final LongSparseArray<ArrayList<BookTagRecord>> _collectionTags = new LongSparseArray<ArrayList<BookTagRecord>>();
            // The first pass collects keys again on every run, so lists from an earlier emission
            // are never reused.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfBookId);
              ArrayList<BookGenreRecord> _tmpGenresCollection = _collectionGenres.get(_tmpKey);
              if (_tmpGenresCollection == null) {
                _tmpGenresCollection = new ArrayList<BookGenreRecord>();
                _collectionGenres.put(_tmpKey, _tmpGenresCollection);
              }
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfBookId);
              ArrayList<BookTagRecord> _tmpTagsCollection = _collectionTags.get(_tmpKey_1);
              if (_tmpTagsCollection == null) {
                _tmpTagsCollection = new ArrayList<BookTagRecord>();
                _collectionTags.put(_tmpKey_1, _tmpTagsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipbookGenreAscomAppDbBookGenreRecord(_collectionGenres);
            __fetchRelationshipbookTagAscomAppDbBookTagRecord(_collectionTags);
            final BookBundle _result;
            // As in getBook, only the first row is used.
            if (_cursor.moveToFirst()) {
              final BookRecord _tmpBook;
              // The BookRecord is null only when all 47 columns are null. Any row with at least one
              // value becomes a BookRecord.
              if (_cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfAuthorId) && _cursor.isNull(_cursorIndexOfAuthorName) && _cursor.isNull(_cursorIndexOfAuthorPortraitUrl) && _cursor.isNull(_cursorIndexOfAuthorBookCount) && _cursor.isNull(_cursorIndexOfCoAuthorId) && _cursor.isNull(_cursorIndexOfCoAuthorName) && _cursor.isNull(_cursorIndexOfCoAuthorPortraitUrl) && _cursor.isNull(_cursorIndexOfCoAuthorBookCount) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCoverUrl) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfPurchased) && _cursor.isNull(_cursorIndexOfTrailerUrl) && _cursor.isNull(_cursorIndexOfAnnotation) && _cursor.isNull(_cursorIndexOfAdultOnly) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfLiked) && _cursor.isNull(_cursorIndexOfViewCount) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfPageCount) && _cursor.isNull(_cursorIndexOfFreeChapterCount) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfRewardCount) && _cursor.isNull(_cursorIndexOfRewarded) && _cursor.isNull(_cursorIndexOfCharacterCount) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfSalesSuspended) && _cursor.isNull(_cursorIndexOfCurrencyCode) && _cursor.isNull(_cursorIndexOfSeriesId) && _cursor.isNull(_cursorIndexOfSeriesIndex) && _cursor.isNull(_cursorIndexOfLibraryCount) && _cursor.isNull(_cursorIndexOfCommentingAllowed) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfFinishedAt) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfTtsAllowed) && _cursor.isNull(_cursorIndexOfHasAudio) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPortraitUrl) && _cursor.isNull(_cursorIndexOfAuthors) && _cursor.isNull(_cursorIndexOfStartedAt) && _cursor.isNull(_cursorIndexOfEndingAt)) {
                _tmpBook = null;
              } else {
                final int _tmpBook_bookId;
                _tmpBook_bookId = _cursor.getInt(_cursorIndexOfBookId);
                final String _tmpBook_title;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpBook_title = null;
                } else {
                  _tmpBook_title = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpBook_url;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                  _tmpBook_url = null;
                } else {
                  _tmpBook_url = _cursor.getString(_cursorIndexOfUrl);
                }
                final int _tmpBook_authorId;
                _tmpBook_authorId = _cursor.getInt(_cursorIndexOfAuthorId);
                final String _tmpBook_authorName;
                if (_cursor.isNull(_cursorIndexOfAuthorName)) {
                  _tmpBook_authorName = null;
                } else {
                  _tmpBook_authorName = _cursor.getString(_cursorIndexOfAuthorName);
                }
                final String _tmpBook_authorPortraitUrl;
                if (_cursor.isNull(_cursorIndexOfAuthorPortraitUrl)) {
                  _tmpBook_authorPortraitUrl = null;
                } else {
                  _tmpBook_authorPortraitUrl = _cursor.getString(_cursorIndexOfAuthorPortraitUrl);
                }
                final int _tmpBook_authorBookCount;
                _tmpBook_authorBookCount = _cursor.getInt(_cursorIndexOfAuthorBookCount);
                final Integer _tmpBook_coAuthorId;
                if (_cursor.isNull(_cursorIndexOfCoAuthorId)) {
                  _tmpBook_coAuthorId = null;
                } else {
                  _tmpBook_coAuthorId = _cursor.getInt(_cursorIndexOfCoAuthorId);
                }
                final String _tmpBook_coAuthorName;
                if (_cursor.isNull(_cursorIndexOfCoAuthorName)) {
                  _tmpBook_coAuthorName = null;
                } else {
                  _tmpBook_coAuthorName = _cursor.getString(_cursorIndexOfCoAuthorName);
                }
                final String _tmpBook_coAuthorPortraitUrl;
                if (_cursor.isNull(_cursorIndexOfCoAuthorPortraitUrl)) {
                  _tmpBook_coAuthorPortraitUrl = null;
                } else {
                  _tmpBook_coAuthorPortraitUrl = _cursor.getString(_cursorIndexOfCoAuthorPortraitUrl);
                }
                final Integer _tmpBook_coAuthorBookCount;
                if (_cursor.isNull(_cursorIndexOfCoAuthorBookCount)) {
                  _tmpBook_coAuthorBookCount = null;
                } else {
                  _tmpBook_coAuthorBookCount = _cursor.getInt(_cursorIndexOfCoAuthorBookCount);
                }
                final String _tmpBook_type;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpBook_type = null;
                } else {
                  _tmpBook_type = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpBook_coverUrl;
                if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                  _tmpBook_coverUrl = null;
                } else {
                  _tmpBook_coverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                }
                final double _tmpBook_price;
                _tmpBook_price = _cursor.getDouble(_cursorIndexOfPrice);
                final boolean _tmpBook_purchased;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPurchased);
                _tmpBook_purchased = _tmp != 0;
                final String _tmpBook_trailerUrl;
                if (_cursor.isNull(_cursorIndexOfTrailerUrl)) {
                  _tmpBook_trailerUrl = null;
                } else {
                  _tmpBook_trailerUrl = _cursor.getString(_cursorIndexOfTrailerUrl);
                }
                final String _tmpBook_annotation;
                if (_cursor.isNull(_cursorIndexOfAnnotation)) {
                  _tmpBook_annotation = null;
                } else {
                  _tmpBook_annotation = _cursor.getString(_cursorIndexOfAnnotation);
                }
                final boolean _tmpBook_adultOnly;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfAdultOnly);
                _tmpBook_adultOnly = _tmp_1 != 0;
                final int _tmpBook_likeCount;
                _tmpBook_likeCount = _cursor.getInt(_cursorIndexOfLikeCount);
                final boolean _tmpBook_liked;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfLiked);
                _tmpBook_liked = _tmp_2 != 0;
                final int _tmpBook_viewCount;
                _tmpBook_viewCount = _cursor.getInt(_cursorIndexOfViewCount);
                final int _tmpBook_commentCount;
                _tmpBook_commentCount = _cursor.getInt(_cursorIndexOfCommentCount);
                final int _tmpBook_pageCount;
                _tmpBook_pageCount = _cursor.getInt(_cursorIndexOfPageCount);
                final int _tmpBook_freeChapterCount;
                _tmpBook_freeChapterCount = _cursor.getInt(_cursorIndexOfFreeChapterCount);
                final int _tmpBook_rating;
                _tmpBook_rating = _cursor.getInt(_cursorIndexOfRating);
                final int _tmpBook_rewardCount;
                _tmpBook_rewardCount = _cursor.getInt(_cursorIndexOfRewardCount);
                final boolean _tmpBook_rewarded;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfRewarded);
                _tmpBook_rewarded = _tmp_3 != 0;
                final int _tmpBook_characterCount;
                _tmpBook_characterCount = _cursor.getInt(_cursorIndexOfCharacterCount);
                final String _tmpBook_status;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                  _tmpBook_status = null;
                } else {
                  _tmpBook_status = _cursor.getString(_cursorIndexOfStatus);
                }
                final boolean _tmpBook_salesSuspended;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfSalesSuspended);
                _tmpBook_salesSuspended = _tmp_4 != 0;
                final String _tmpBook_currencyCode;
                if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
                  _tmpBook_currencyCode = null;
                } else {
                  _tmpBook_currencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
                }
                final String _tmpBook_seriesId;
                if (_cursor.isNull(_cursorIndexOfSeriesId)) {
                  _tmpBook_seriesId = null;
                } else {
                  _tmpBook_seriesId = _cursor.getString(_cursorIndexOfSeriesId);
                }
                final Integer _tmpBook_seriesIndex;
                if (_cursor.isNull(_cursorIndexOfSeriesIndex)) {
                  _tmpBook_seriesIndex = null;
                } else {
                  _tmpBook_seriesIndex = _cursor.getInt(_cursorIndexOfSeriesIndex);
                }
                final int _tmpBook_libraryCount;
                _tmpBook_libraryCount = _cursor.getInt(_cursorIndexOfLibraryCount);
                final boolean _tmpBook_commentingAllowed;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfCommentingAllowed);
                _tmpBook_commentingAllowed = _tmp_5 != 0;
                final long _tmpBook_createdAt;
                _tmpBook_createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpBook_updatedAt;
                _tmpBook_updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                final Long _tmpBook_finishedAt;
                if (_cursor.isNull(_cursorIndexOfFinishedAt)) {
                  _tmpBook_finishedAt = null;
                } else {
                  _tmpBook_finishedAt = _cursor.getLong(_cursorIndexOfFinishedAt);
                }
                final String _tmpBook_language;
                if (_cursor.isNull(_cursorIndexOfLanguage)) {
                  _tmpBook_language = null;
                } else {
                  _tmpBook_language = _cursor.getString(_cursorIndexOfLanguage);
                }
                final boolean _tmpBook_ttsAllowed;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfTtsAllowed);
                _tmpBook_ttsAllowed = _tmp_6 != 0;
                final boolean _tmpBook_hasAudio;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfHasAudio);
                _tmpBook_hasAudio = _tmp_7 != 0;
                final PublisherRecord _tmpBook_publisher;
                if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPortraitUrl) && _cursor.isNull(_cursorIndexOfAuthors)) {
                  _tmpBook_publisher = null;
                } else {
                  final int _tmpId;
                  _tmpId = _cursor.getInt(_cursorIndexOfId);
                  final String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                  } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                  }
                  final String _tmpPortraitUrl;
                  if (_cursor.isNull(_cursorIndexOfPortraitUrl)) {
                    _tmpPortraitUrl = null;
                  } else {
                    _tmpPortraitUrl = _cursor.getString(_cursorIndexOfPortraitUrl);
                  }
                  final String _tmpAuthors;
                  if (_cursor.isNull(_cursorIndexOfAuthors)) {
                    _tmpAuthors = null;
                  } else {
                    _tmpAuthors = _cursor.getString(_cursorIndexOfAuthors);
                  }
                  _tmpBook_publisher = new PublisherRecord(_tmpId,_tmpName,_tmpPortraitUrl,_tmpAuthors);
                }
                final Rent _tmpBook_rent;
                if (_cursor.isNull(_cursorIndexOfStartedAt) && _cursor.isNull(_cursorIndexOfEndingAt)) {
                  _tmpBook_rent = null;
                } else {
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
                  _tmpBook_rent = new Rent(_tmpStartedAt,_tmpEndingAt);
                }
                _tmpBook = new BookRecord(_tmpBook_bookId,_tmpBook_title,_tmpBook_url,_tmpBook_authorId,_tmpBook_authorName,_tmpBook_authorPortraitUrl,_tmpBook_authorBookCount,_tmpBook_coAuthorId,_tmpBook_coAuthorName,_tmpBook_coAuthorPortraitUrl,_tmpBook_coAuthorBookCount,_tmpBook_type,_tmpBook_coverUrl,_tmpBook_price,_tmpBook_purchased,_tmpBook_trailerUrl,_tmpBook_annotation,_tmpBook_adultOnly,_tmpBook_likeCount,_tmpBook_liked,_tmpBook_viewCount,_tmpBook_commentCount,_tmpBook_pageCount,_tmpBook_freeChapterCount,_tmpBook_rating,_tmpBook_rewardCount,_tmpBook_rewarded,_tmpBook_characterCount,_tmpBook_status,_tmpBook_salesSuspended,_tmpBook_currencyCode,_tmpBook_seriesId,_tmpBook_seriesIndex,_tmpBook_libraryCount,_tmpBook_commentingAllowed,_tmpBook_createdAt,_tmpBook_updatedAt,_tmpBook_finishedAt,_tmpBook_language,_tmpBook_ttsAllowed,_tmpBook_hasAudio,_tmpBook_publisher,_tmpBook_rent);
              }
              final ArrayList<BookGenreRecord> _tmpGenresCollection_1;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfBookId);
              final ArrayList<BookGenreRecord> _tmp_8 = _collectionGenres.get(_tmpKey_2);
              if (_tmp_8 != null) {
                _tmpGenresCollection_1 = _tmp_8;
              } else {
                _tmpGenresCollection_1 = new ArrayList<BookGenreRecord>();
              }
              final ArrayList<BookTagRecord> _tmpTagsCollection_1;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfBookId);
              final ArrayList<BookTagRecord> _tmp_9 = _collectionTags.get(_tmpKey_3);
              if (_tmp_9 != null) {
                _tmpTagsCollection_1 = _tmp_9;
              } else {
                _tmpTagsCollection_1 = new ArrayList<BookTagRecord>();
              }
              _result = new BookBundle(_tmpBook,_tmpGenresCollection_1,_tmpTagsCollection_1);
            } else {
              // Emits null when the book is absent, for example after deleteBook, so a collector
              // must handle a null bundle.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here. The bound query object is kept because the next run
            // uses it again.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled query is returned only when the garbage collector finalizes this Callable. That
      // happens at an unspecified time after the Flow is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // This is the Flow form of getBooksByIds. The id list is read once, here, so later changes to
  // the caller's list do not change what is observed. A new list is emitted after writes to any of
  // the four tables, and an empty id list leads to empty lists on each emission.
  @Override
  public Flow<List<BookBundle>> observeBooks(final List<Integer> bookIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM book WHERE book_id IN (");
    final int _inputSize = bookIds.size();
    // The placeholder count is fixed now, e.g. two ids give IN (?,?) for the life of the Flow.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding happens once, at call time, with the same null-element rule as getBooksByIds: a null
    // id binds NULL and matches nothing.
    for (Integer _item : bookIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(__db, true, new String[]{"book_genre",
        "book_tag_cross_ref","book_tag","book"}, new Callable<List<BookBundle>>() {
      @Override
      public List<BookBundle> call() throws Exception {
        __db.beginTransaction();
        try {
          // Every run uses the statement bound above, inside the transaction just opened.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
            final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_name");
            final int _cursorIndexOfAuthorPortraitUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "author_portrait_url");
            final int _cursorIndexOfAuthorBookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "author_book_count");
            final int _cursorIndexOfCoAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "co_author_id");
            final int _cursorIndexOfCoAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "co_author_name");
            final int _cursorIndexOfCoAuthorPortraitUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "co_author_portrait_url");
            final int _cursorIndexOfCoAuthorBookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "co_author_book_count");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_url");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased");
            final int _cursorIndexOfTrailerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer_url");
            final int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation");
            final int _cursorIndexOfAdultOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "adult_only");
            final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "like_count");
            final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
            final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "view_count");
            final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_count");
            final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "page_count");
            final int _cursorIndexOfFreeChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "free_chapter_count");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfRewardCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_count");
            final int _cursorIndexOfRewarded = CursorUtil.getColumnIndexOrThrow(_cursor, "rewarded");
            final int _cursorIndexOfCharacterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "character_count");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSalesSuspended = CursorUtil.getColumnIndexOrThrow(_cursor, "sales_suspended");
            final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
            final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
            final int _cursorIndexOfSeriesIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "series_index");
            final int _cursorIndexOfLibraryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "library_count");
            final int _cursorIndexOfCommentingAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "commenting_allowed");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfFinishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finished_at");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfTtsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "tts_allowed");
            final int _cursorIndexOfHasAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "has_audio");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher_name");
            final int _cursorIndexOfPortraitUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher_portrait_url");
            final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher_authors");
            final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "rent_started_at");
            final int _cursorIndexOfEndingAt = CursorUtil.getColumnIndexOrThrow(_cursor, "rent_ending_at");
            final LongSparseArray<ArrayList<BookGenreRecord>> _collectionGenres = new LongSparseArray<ArrayList<BookGenreRecord>>();
            final LongSparseArray<ArrayList<BookTagRecord>> _collectionTags = new LongSparseArray<ArrayList<BookTagRecord>>();
            // The key maps are rebuilt from scratch on each run, so relation lists never carry
            // rows over from an earlier emission.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfBookId);
              ArrayList<BookGenreRecord> _tmpGenresCollection = _collectionGenres.get(_tmpKey);
              if (_tmpGenresCollection == null) {
                _tmpGenresCollection = new ArrayList<BookGenreRecord>();
                _collectionGenres.put(_tmpKey, _tmpGenresCollection);
              }
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfBookId);
              ArrayList<BookTagRecord> _tmpTagsCollection = _collectionTags.get(_tmpKey_1);
              if (_tmpTagsCollection == null) {
                _tmpTagsCollection = new ArrayList<BookTagRecord>();
                _collectionTags.put(_tmpKey_1, _tmpTagsCollection);
              }
            }
            // The rewind is needed because the second moveToNext loop must start at the first row
            // again.
            _cursor.moveToPosition(-1);
            __fetchRelationshipbookGenreAscomAppDbBookGenreRecord(_collectionGenres);
            __fetchRelationshipbookTagAscomAppDbBookTagRecord(_collectionTags);
            // A fresh list is built on each run, so an emission already handed to a collector is
            // not changed by later runs.
            final List<BookBundle> _result = new ArrayList<BookBundle>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final BookBundle _item_1;
              final BookRecord _tmpBook;
              // The BookRecord is null only when all 47 columns are null. Any row with at least one
              // value becomes a BookRecord.
              if (_cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfAuthorId) && _cursor.isNull(_cursorIndexOfAuthorName) && _cursor.isNull(_cursorIndexOfAuthorPortraitUrl) && _cursor.isNull(_cursorIndexOfAuthorBookCount) && _cursor.isNull(_cursorIndexOfCoAuthorId) && _cursor.isNull(_cursorIndexOfCoAuthorName) && _cursor.isNull(_cursorIndexOfCoAuthorPortraitUrl) && _cursor.isNull(_cursorIndexOfCoAuthorBookCount) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCoverUrl) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfPurchased) && _cursor.isNull(_cursorIndexOfTrailerUrl) && _cursor.isNull(_cursorIndexOfAnnotation) && _cursor.isNull(_cursorIndexOfAdultOnly) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfLiked) && _cursor.isNull(_cursorIndexOfViewCount) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfPageCount) && _cursor.isNull(_cursorIndexOfFreeChapterCount) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfRewardCount) && _cursor.isNull(_cursorIndexOfRewarded) && _cursor.isNull(_cursorIndexOfCharacterCount) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfSalesSuspended) && _cursor.isNull(_cursorIndexOfCurrencyCode) && _cursor.isNull(_cursorIndexOfSeriesId) && _cursor.isNull(_cursorIndexOfSeriesIndex) && _cursor.isNull(_cursorIndexOfLibraryCount) && _cursor.isNull(_cursorIndexOfCommentingAllowed) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfFinishedAt) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfTtsAllowed) && _cursor.isNull(_cursorIndexOfHasAudio) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPortraitUrl) && _cursor.isNull(_cursorIndexOfAuthors) && _cursor.isNull(_cursorIndexOfStartedAt) && _cursor.isNull(_cursorIndexOfEndingAt)) {
                _tmpBook = null;
              } else {
                final int _tmpBook_bookId;
                _tmpBook_bookId = _cursor.getInt(_cursorIndexOfBookId);
                final String _tmpBook_title;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpBook_title = null;
                } else {
                  _tmpBook_title = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpBook_url;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                  _tmpBook_url = null;
                } else {
                  _tmpBook_url = _cursor.getString(_cursorIndexOfUrl);
                }
                final int _tmpBook_authorId;
                _tmpBook_authorId = _cursor.getInt(_cursorIndexOfAuthorId);
                final String _tmpBook_authorName;
                if (_cursor.isNull(_cursorIndexOfAuthorName)) {
                  _tmpBook_authorName = null;
                } else {
                  _tmpBook_authorName = _cursor.getString(_cursorIndexOfAuthorName);
                }
                final String _tmpBook_authorPortraitUrl;
                if (_cursor.isNull(_cursorIndexOfAuthorPortraitUrl)) {
                  _tmpBook_authorPortraitUrl = null;
                } else {
                  _tmpBook_authorPortraitUrl = _cursor.getString(_cursorIndexOfAuthorPortraitUrl);
                }
                final int _tmpBook_authorBookCount;
                _tmpBook_authorBookCount = _cursor.getInt(_cursorIndexOfAuthorBookCount);
                final Integer _tmpBook_coAuthorId;
                if (_cursor.isNull(_cursorIndexOfCoAuthorId)) {
                  _tmpBook_coAuthorId = null;
                } else {
                  _tmpBook_coAuthorId = _cursor.getInt(_cursorIndexOfCoAuthorId);
                }
                final String _tmpBook_coAuthorName;
                if (_cursor.isNull(_cursorIndexOfCoAuthorName)) {
                  _tmpBook_coAuthorName = null;
                } else {
                  _tmpBook_coAuthorName = _cursor.getString(_cursorIndexOfCoAuthorName);
                }
                final String _tmpBook_coAuthorPortraitUrl;
                if (_cursor.isNull(_cursorIndexOfCoAuthorPortraitUrl)) {
                  _tmpBook_coAuthorPortraitUrl = null;
                } else {
                  _tmpBook_coAuthorPortraitUrl = _cursor.getString(_cursorIndexOfCoAuthorPortraitUrl);
                }
                final Integer _tmpBook_coAuthorBookCount;
                if (_cursor.isNull(_cursorIndexOfCoAuthorBookCount)) {
                  _tmpBook_coAuthorBookCount = null;
                } else {
                  _tmpBook_coAuthorBookCount = _cursor.getInt(_cursorIndexOfCoAuthorBookCount);
                }
                final String _tmpBook_type;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpBook_type = null;
                } else {
                  _tmpBook_type = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpBook_coverUrl;
                if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                  _tmpBook_coverUrl = null;
                } else {
                  _tmpBook_coverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                }
                final double _tmpBook_price;
                _tmpBook_price = _cursor.getDouble(_cursorIndexOfPrice);
                final boolean _tmpBook_purchased;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPurchased);
                _tmpBook_purchased = _tmp != 0;
                final String _tmpBook_trailerUrl;
                if (_cursor.isNull(_cursorIndexOfTrailerUrl)) {
                  _tmpBook_trailerUrl = null;
                } else {
                  _tmpBook_trailerUrl = _cursor.getString(_cursorIndexOfTrailerUrl);
                }
                final String _tmpBook_annotation;
                if (_cursor.isNull(_cursorIndexOfAnnotation)) {
                  _tmpBook_annotation = null;
                } else {
                  _tmpBook_annotation = _cursor.getString(_cursorIndexOfAnnotation);
                }
                final boolean _tmpBook_adultOnly;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfAdultOnly);
                _tmpBook_adultOnly = _tmp_1 != 0;
                final int _tmpBook_likeCount;
                _tmpBook_likeCount = _cursor.getInt(_cursorIndexOfLikeCount);
                final boolean _tmpBook_liked;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfLiked);
                _tmpBook_liked = _tmp_2 != 0;
                final int _tmpBook_viewCount;
                _tmpBook_viewCount = _cursor.getInt(_cursorIndexOfViewCount);
                final int _tmpBook_commentCount;
                _tmpBook_commentCount = _cursor.getInt(_cursorIndexOfCommentCount);
                final int _tmpBook_pageCount;
                _tmpBook_pageCount = _cursor.getInt(_cursorIndexOfPageCount);
                final int _tmpBook_freeChapterCount;
                _tmpBook_freeChapterCount = _cursor.getInt(_cursorIndexOfFreeChapterCount);
                final int _tmpBook_rating;
                _tmpBook_rating = _cursor.getInt(_cursorIndexOfRating);
                final int _tmpBook_rewardCount;
                _tmpBook_rewardCount = _cursor.getInt(_cursorIndexOfRewardCount);
                final boolean _tmpBook_rewarded;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfRewarded);
                _tmpBook_rewarded = _tmp_3 != 0;
                final int _tmpBook_characterCount;
                _tmpBook_characterCount = _cursor.getInt(_cursorIndexOfCharacterCount);
                final String _tmpBook_status;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                  _tmpBook_status = null;
                } else {
                  _tmpBook_status = _cursor.getString(_cursorIndexOfStatus);
                }
                final boolean _tmpBook_salesSuspended;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfSalesSuspended);
                _tmpBook_salesSuspended = _tmp_4 != 0;
                final String _tmpBook_currencyCode;
                if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
                  _tmpBook_currencyCode = null;
                } else {
                  _tmpBook_currencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
                }
                final String _tmpBook_seriesId;
                if (_cursor.isNull(_cursorIndexOfSeriesId)) {
                  _tmpBook_seriesId = null;
                } else {
                  _tmpBook_seriesId = _cursor.getString(_cursorIndexOfSeriesId);
                }
                final Integer _tmpBook_seriesIndex;
                if (_cursor.isNull(_cursorIndexOfSeriesIndex)) {
                  _tmpBook_seriesIndex = null;
                } else {
                  _tmpBook_seriesIndex = _cursor.getInt(_cursorIndexOfSeriesIndex);
                }
                final int _tmpBook_libraryCount;
                _tmpBook_libraryCount = _cursor.getInt(_cursorIndexOfLibraryCount);
                final boolean _tmpBook_commentingAllowed;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfCommentingAllowed);
                _tmpBook_commentingAllowed = _tmp_5 != 0;
                final long _tmpBook_createdAt;
                _tmpBook_createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpBook_updatedAt;
                _tmpBook_updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                final Long _tmpBook_finishedAt;
                if (_cursor.isNull(_cursorIndexOfFinishedAt)) {
                  _tmpBook_finishedAt = null;
                } else {
                  _tmpBook_finishedAt = _cursor.getLong(_cursorIndexOfFinishedAt);
                }
                final String _tmpBook_language;
                if (_cursor.isNull(_cursorIndexOfLanguage)) {
                  _tmpBook_language = null;
                } else {
                  _tmpBook_language = _cursor.getString(_cursorIndexOfLanguage);
                }
                final boolean _tmpBook_ttsAllowed;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfTtsAllowed);
                _tmpBook_ttsAllowed = _tmp_6 != 0;
                final boolean _tmpBook_hasAudio;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfHasAudio);
                _tmpBook_hasAudio = _tmp_7 != 0;
                final PublisherRecord _tmpBook_publisher;
                if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPortraitUrl) && _cursor.isNull(_cursorIndexOfAuthors)) {
                  _tmpBook_publisher = null;
                } else {
                  final int _tmpId;
                  _tmpId = _cursor.getInt(_cursorIndexOfId);
                  final String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                  } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                  }
                  final String _tmpPortraitUrl;
                  if (_cursor.isNull(_cursorIndexOfPortraitUrl)) {
                    _tmpPortraitUrl = null;
                  } else {
                    _tmpPortraitUrl = _cursor.getString(_cursorIndexOfPortraitUrl);
                  }
                  final String _tmpAuthors;
                  if (_cursor.isNull(_cursorIndexOfAuthors)) {
                    _tmpAuthors = null;
                  } else {
                    _tmpAuthors = _cursor.getString(_cursorIndexOfAuthors);
                  }
                  _tmpBook_publisher = new PublisherRecord(_tmpId,_tmpName,_tmpPortraitUrl,_tmpAuthors);
                }
                final Rent _tmpBook_rent;
                if (_cursor.isNull(_cursorIndexOfStartedAt) && _cursor.isNull(_cursorIndexOfEndingAt)) {
                  _tmpBook_rent = null;
                } else {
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
                  _tmpBook_rent = new Rent(_tmpStartedAt,_tmpEndingAt);
                }
                _tmpBook = new BookRecord(_tmpBook_bookId,_tmpBook_title,_tmpBook_url,_tmpBook_authorId,_tmpBook_authorName,_tmpBook_authorPortraitUrl,_tmpBook_authorBookCount,_tmpBook_coAuthorId,_tmpBook_coAuthorName,_tmpBook_coAuthorPortraitUrl,_tmpBook_coAuthorBookCount,_tmpBook_type,_tmpBook_coverUrl,_tmpBook_price,_tmpBook_purchased,_tmpBook_trailerUrl,_tmpBook_annotation,_tmpBook_adultOnly,_tmpBook_likeCount,_tmpBook_liked,_tmpBook_viewCount,_tmpBook_commentCount,_tmpBook_pageCount,_tmpBook_freeChapterCount,_tmpBook_rating,_tmpBook_rewardCount,_tmpBook_rewarded,_tmpBook_characterCount,_tmpBook_status,_tmpBook_salesSuspended,_tmpBook_currencyCode,_tmpBook_seriesId,_tmpBook_seriesIndex,_tmpBook_libraryCount,_tmpBook_commentingAllowed,_tmpBook_createdAt,_tmpBook_updatedAt,_tmpBook_finishedAt,_tmpBook_language,_tmpBook_ttsAllowed,_tmpBook_hasAudio,_tmpBook_publisher,_tmpBook_rent);
              }
              final ArrayList<BookGenreRecord> _tmpGenresCollection_1;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfBookId);
              final ArrayList<BookGenreRecord> _tmp_8 = _collectionGenres.get(_tmpKey_2);
              if (_tmp_8 != null) {
                _tmpGenresCollection_1 = _tmp_8;
              } else {
                _tmpGenresCollection_1 = new ArrayList<BookGenreRecord>();
              }
              final ArrayList<BookTagRecord> _tmpTagsCollection_1;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfBookId);
              final ArrayList<BookTagRecord> _tmp_9 = _collectionTags.get(_tmpKey_3);
              if (_tmp_9 != null) {
                _tmpTagsCollection_1 = _tmp_9;
              } else {
                _tmpTagsCollection_1 = new ArrayList<BookTagRecord>();
              }
              _item_1 = new BookBundle(_tmpBook,_tmpGenresCollection_1,_tmpTagsCollection_1);
              _result.add(_item_1);
            }
            __db.setTransactionSuccessful();
            // The list is returned after the transaction is marked successful. The outer finally
            // then ends the transaction, and the cursor is already closed by then.
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Appends to each list in the map the genre rows whose book_id matches its key. Keys are never
  // added or removed, only the lists grow. Large key sets are split into batches, each handled by
  // a recursive call that runs one IN query.
  private void __fetchRelationshipbookGenreAscomAppDbBookGenreRecord(
      final LongSparseArray<ArrayList<BookGenreRecord>> _map) {
    // With no keys, no query runs; getBooksByIds with an empty list ends here.
    if (_map.isEmpty()) {
      return;
    }
    // One query binds one parameter per key, and Room caps parameters at
    // RoomDatabase.MAX_BIND_PARAMETER_CNT, so above that count the keys are split. With the limit
    // of 999, 2000 keys run as batches of 999, 999 and 2.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Split the keys into batches that fit SQLite's bind parameter limit
      LongSparseArray<ArrayList<BookGenreRecord>> _tmpInnerMap = new LongSparseArray<ArrayList<BookGenreRecord>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Copies the key and the same list object, so the genres added by the batch call land in
        // the caller's lists. Keys are taken in index order, which in a LongSparseArray is
        // ascending key order.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is sent at once and replaced by a fresh map, so no batch exceeds the limit
        // and each recursive call takes the single-query path.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipbookGenreAscomAppDbBookGenreRecord(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<BookGenreRecord>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the leftover keys, the final 2 in the 2000-key example, and is skipped when the
      // count divides evenly by the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipbookGenreAscomAppDbBookGenreRecord(_tmpInnerMap);
      }
      // The batch calls have done all the work; going on to the query below would bind more
      // parameters than the limit allows.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the four genre columns in a fixed order, which the hard-coded indexes below rely on.
    _stringBuilder.append("SELECT `book_id`,`genre_id`,`name`,`rank` FROM `book_genre` WHERE `book_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in map index order as parameters 1 to n, one per placeholder added above.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Runs inside the caller's transaction, which all four read methods open before calling this.
    // The false argument means the cursor is not copied.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If book_id is absent from the result, the lists stay as they were and the method returns;
      // the finally still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "book_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The fixed positions match the SELECT list: book_id 0, genre_id 1, name 2 and rank 3.
      final int _cursorIndexOfBookId = 0;
      final int _cursorIndexOfGenreId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfRank = 3;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows are matched to lists by book_id. A key the map lacks yields null, and that row is
        // skipped.
        final ArrayList<BookGenreRecord> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final BookGenreRecord _item_1;
          final int _tmpBookId;
          _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
          final int _tmpGenreId;
          _tmpGenreId = _cursor.getInt(_cursorIndexOfGenreId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpRank;
          _tmpRank = _cursor.getInt(_cursorIndexOfRank);
          // Each genre row becomes a new BookGenreRecord appended in cursor order. The query has
          // no ORDER BY, so rank does not decide the order of the list.
          _item_1 = new BookGenreRecord(_tmpBookId,_tmpGenreId,_tmpName,_tmpRank);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Uses the same batching and in-place filling as the genre loader, but finds tags through
  // book_tag_cross_ref joined to book_tag rather than through a book_id column on the tag table.
  private void __fetchRelationshipbookTagAscomAppDbBookTagRecord(
      final LongSparseArray<ArrayList<BookTagRecord>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Split the keys into batches that fit SQLite's bind parameter limit
      LongSparseArray<ArrayList<BookTagRecord>> _tmpInnerMap = new LongSparseArray<ArrayList<BookTagRecord>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipbookTagAscomAppDbBookTagRecord(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<BookTagRecord>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipbookTagAscomAppDbBookTagRecord(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The INNER JOIN drops any link whose tag_id has no book_tag row, so such links never appear
    // as tags. The junction's book_id is selected as the third column to show which book each tag
    // belongs to.
    _stringBuilder.append("SELECT `book_tag`.`tag_id` AS `tag_id`,`book_tag`.`name` AS `name`,_junction.`book_id` FROM `book_tag_cross_ref` AS _junction INNER JOIN `book_tag` ON (_junction.`tag_id` = `book_tag`.`tag_id`) WHERE _junction.`book_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The positions follow the SELECT: tag_id 0, name 1, book_id 2. Unlike the genre loader,
      // this one does no lookup by name and reads the key column by position.
      final int _cursorIndexOfTagId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfBookId = 2;
      while (_cursor.moveToNext()) {
        // The key comes from the junction, so a tag linked to two requested books is added to both
        // lists as separate BookTagRecord objects.
        final long _tmpKey = _cursor.getLong(_cursorIndexOfBookId);
        final ArrayList<BookTagRecord> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final BookTagRecord _item_1;
          final int _tmpTagId;
          _tmpTagId = _cursor.getInt(_cursorIndexOfTagId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          // Only tag_id and name are kept; the book id used for matching is not stored on the
          // record.
          _item_1 = new BookTagRecord(_tmpTagId,_tmpName);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list: every column here maps to a primitive, a boxed number or a String, so
  // this class lists no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
