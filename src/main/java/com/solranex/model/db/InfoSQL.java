/*
 * Caches info materials as JSON text in a one-table SQLite database keyed by numeric id, and
 * pushes them to RxJava streams. Each of the five getters stores its emitter in a field and then
 * emits the cached row for its fixed id, if there is one. addMaterialsToDB upserts a batch inside
 * a transaction and forwards each material to the emitter stored for its id. These emitter fields
 * are the state shared between readers and writer, so a write reaches a stream only if that stream
 * was subscribed before the write. hasAllMaterials and getOldestUpdatedTime let callers check
 * whether the cache is complete and how old it is.
 */
package com.solranex.model.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.solranex.App;
import com.solranex.model.dto.InfoMaterial;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

public class InfoSQL extends SQLiteOpenHelper implements ErrorReceiver {

  private static final String TABLE_INFO = "table_info";
  private static final String COLUMN_ID = "id";
  private static final String COLUMN_UPDATED_AT = "updated_at";
  private static final String COLUMN_INFO = "info";
  private static final int DB_VERSION = 1;
  private static final String DB_NAME = "info.db";
  /**
   * id is the primary key, so each material has at most one row, which CONFLICT_REPLACE overwrites
   * in addMaterialsToDB; updated_at holds the write time in milliseconds.
   */
  private static final String CREATE_TABLE_INFO_MATERIALS = "CREATE TABLE '" + TABLE_INFO + "' ( '" +
    COLUMN_ID + "' INTEGER NOT NULL UNIQUE, '" +
    COLUMN_UPDATED_AT + "'  INTEGER, '" +
    COLUMN_INFO + "'  TEXT,  PRIMARY KEY( '" +
    COLUMN_ID + "' ) );";

  /**
   * One emitter per fixed material id, set by the matching getter when it is subscribed and null
   * until then, which is why addMaterialsToDB checks for null before forwarding.
   */
  private ObservableEmitter<? super InfoMaterial> policySubscriber;
  private ObservableEmitter<? super InfoMaterial> authorsSubscriber;
  private ObservableEmitter<? super InfoMaterial> readersSubscriber;
  private ObservableEmitter<? super InfoMaterial> agreementSubscriber;
  private ObservableEmitter<? super InfoMaterial> aboutSubscriber;
  /**
   * The same Gson instance writes and reads the info column, so the stored text follows
   * InfoMaterial's field layout.
   */
  private Gson gson = new Gson();

  public InfoSQL() {
    super(App.getInstance(), DB_NAME, null, DB_VERSION);
  }

  /**
   * Parses the info column of the row with this id back into an InfoMaterial, or returns null when
   * no row exists; because id is unique, at most one row matches and moveToFirst lands on it.
   */
  private InfoMaterial getMaterialFromDB(int id) {
    Cursor cursor = getWritableDatabase()
      .query(TABLE_INFO, new String[]{COLUMN_INFO}, COLUMN_ID + " = " + id, null, null, null, COLUMN_UPDATED_AT + " DESC");
    InfoMaterial info = null;
    int infoIndex = cursor.getColumnIndex(COLUMN_INFO);
    if (cursor.moveToFirst()) {
      info = gson.fromJson(cursor.getString(infoIndex), InfoMaterial.class);
    }
    cursor.close();
    return info;
  }


  public void addMaterialsToDB(List<InfoMaterial> materials) {
    // One ContentValues is reused for every material; all three keys are put again on each pass,
    // so nothing carries over from the previous row.
    ContentValues values = new ContentValues();
    try {
      // All inserts share this transaction and are committed together; an empty list commits an
      // empty transaction and emits nothing.
      getWritableDatabase().beginTransaction();
      for (InfoMaterial material : materials) {
        material.setContent(material.getContent());
        values.put(COLUMN_ID, material.getId());
        values.put(COLUMN_INFO, gson.toJson(material));
        // Each row is stamped with its own call, so the rows of one batch may differ by a few
        // milliseconds; getOldestUpdatedTime reads this value.
        values.put(COLUMN_UPDATED_AT, System.currentTimeMillis());
        // CONFLICT_REPLACE removes any row with the same id before inserting, so storing a
        // material again refreshes both its JSON and its timestamp.
        getWritableDatabase().insertWithOnConflict(TABLE_INFO, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        // Each material id is delivered only to the subscriber of its own screen
        switch (material.getId()) {
          // Ids with no case here, for example 7, are stored but emitted to nobody.
          case 36:
            // The isDisposed check skips a subscriber that has already disposed, because its
            // emitter stays in the field until the next subscribe replaces it.
            if (policySubscriber != null && !policySubscriber.isDisposed()) {
              policySubscriber.onNext(material);
            }
            break;
          case 6:
            if (authorsSubscriber != null && !authorsSubscriber.isDisposed()) {
              authorsSubscriber.onNext(material);
            }
            break;
          case 5:
            if (readersSubscriber != null && !readersSubscriber.isDisposed()) {
              readersSubscriber.onNext(material);
            }
            break;
          case 25:
            if (agreementSubscriber != null && !agreementSubscriber.isDisposed()) {
              agreementSubscriber.onNext(material);
            }
            break;
          case 26:
            if (aboutSubscriber != null && !aboutSubscriber.isDisposed()) {
              aboutSubscriber.onNext(material);
            }
            break;
        }
      }
      // Without this call, endTransaction in the finally block rolls back every insert of the
      // batch, even though those materials were already emitted.
      getWritableDatabase().setTransactionSuccessful();
    } finally {
      // Runs even when the loop throws, so the transaction is always ended, and it is rolled back
      // unless it was marked successful.
      getWritableDatabase().endTransaction();
    }
  }

  /**
   * Removes every row but keeps the emitters, so current subscribers still get later writes;
   * afterwards hasAllMaterials returns false and getOldestUpdatedTime returns 0.
   */
  public void clear() {
    getWritableDatabase().delete(TABLE_INFO, null, null);
  }


  /**
   * Each subscribe replaces the stored ObservableEmitter for this material, so only the latest subscriber gets
   * later updates from addMaterialsToDB. The first value is whatever row 26 holds; while it is
   * absent, nothing comes until addMaterialsToDB stores it.
   */
  public Observable<InfoMaterial> getAboutApp() {
    return Observable.create(new ObservableOnSubscribe<InfoMaterial>() {
      @Override
      public void subscribe(ObservableEmitter<InfoMaterial> e) throws Exception {
        // The emitter is stored before the read, so a write made on another thread after this
        // point also reaches this subscriber.
        aboutSubscriber = e;
        InfoMaterial material = getMaterialFromDB(26);
        if (material != null) aboutSubscriber.onNext(material);
      }
    }).subscribeOn(Schedulers.io());
  }

  /**
   * Same pattern as getAboutApp for id 6 and authorsSubscriber; nothing in this class completes
   * the stream.
   */
  public Observable<InfoMaterial> getAuthorsInfo() {
    return Observable.create(new ObservableOnSubscribe<InfoMaterial>() {
      @Override
      public void subscribe(ObservableEmitter<InfoMaterial> e) {
        authorsSubscriber = e;
        InfoMaterial material = getMaterialFromDB(6);
        if (material != null) authorsSubscriber.onNext(material);
      }
    }).subscribeOn(Schedulers.io());
  }

  /**
   * Ascending order puts the smallest updated_at first, so the result is the time of the stalest
   * material. For rows stamped 1000 and 5000 it returns 1000; an empty table gives 0.
   */
  public long getOldestUpdatedTime() {
    Cursor cursor = getWritableDatabase()
      .query(TABLE_INFO, null, null, null, null, null, COLUMN_UPDATED_AT + " ASC");
    long time = 0;
    int updateIndex = cursor.getColumnIndex(COLUMN_UPDATED_AT);
    if (cursor.moveToFirst()) {
      time = cursor.getLong(updateIndex);
    }
    cursor.close();
    return time;
  }

  /**
   * Same pattern as getAboutApp for id 36 and policySubscriber.
   */
  public Observable<InfoMaterial> getPrivacyPolicy() {
    return Observable.create(new ObservableOnSubscribe<InfoMaterial>() {
      @Override
      public void subscribe(ObservableEmitter<InfoMaterial> e) {
        policySubscriber = e;
        InfoMaterial material = getMaterialFromDB(36);
        if (material != null) policySubscriber.onNext(material);
      }
    }).subscribeOn(Schedulers.io());
  }

  /**
   * Same pattern as getAboutApp for id 5 and readersSubscriber.
   */
  public Observable<InfoMaterial> getReadersInfo() {
    return Observable.create(new ObservableOnSubscribe<InfoMaterial>() {
      @Override
      public void subscribe(ObservableEmitter<InfoMaterial> e) {
        readersSubscriber = e;
        InfoMaterial material = getMaterialFromDB(5);
        if (material != null) readersSubscriber.onNext(material);
      }
    }).subscribeOn(Schedulers.io());
  }

  /**
   * Same pattern as getAboutApp for id 25 and agreementSubscriber.
   */
  public Observable<InfoMaterial> getUserAgreement() {
    return Observable.create(new ObservableOnSubscribe<InfoMaterial>() {
      @Override
      public void subscribe(ObservableEmitter<InfoMaterial> e) {
        agreementSubscriber = e;
        InfoMaterial material = getMaterialFromDB(25);
        if (material != null) agreementSubscriber.onNext(material);
      }
    }).subscribeOn(Schedulers.io());
  }

  /**
   * Collects every stored id and checks that all five ids served by the getters are present; extra
   * ids don't matter. With only 5, 6, 25 and 26 stored, 36 is missing and the result is false.
   */
  public boolean hasAllMaterials() {
    Cursor cursor = getWritableDatabase()
      .query(TABLE_INFO, null, null, null, null, null, null);
    List<Integer> ids = new ArrayList<>();
    int idIndex = cursor.getColumnIndex(COLUMN_ID);
    if (cursor.moveToFirst()) {
      do {
        ids.add(cursor.getInt(idIndex));
      } while (cursor.moveToNext());
    }
    cursor.close();
    return ids.containsAll(Arrays.asList(26, 25, 36, 6, 5));
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    // Runs only when info.db does not exist yet.
    db.execSQL(CREATE_TABLE_INFO_MATERIALS);
  }

  @Override
  public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
    // On an upgrade the table is dropped and recreated, so every cached material is lost until
    // addMaterialsToDB stores it again.
    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS '" + TABLE_INFO + "'");
    sqLiteDatabase.execSQL(CREATE_TABLE_INFO_MATERIALS);
  }

  @Override
  public void errorReceived(Throwable ex) {

  }
}
