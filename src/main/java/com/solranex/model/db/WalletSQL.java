/*
 * SQLiteOpenHelper for wallets keyed by language. Writes go through addWalletToDB, which replaces
 * any row with the same lang. query rebuilds whole Wallet objects from the stored JSON, while
 * getCurrencyByLang reads only the currency column. getWallet and getWallets wrap their reads in
 * Observable.fromCallable, so the query runs again on every subscription.
 */
package com.solranex.model.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.solranex.App;
import com.solranex.model.dto.Wallet;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import io.reactivex.Observable;

/**
 * The user's wallets, one per content language, kept in wallet.db as Gson JSON beside the
 * language and currency code.
 */
public class WalletSQL extends SQLiteOpenHelper implements ErrorReceiver {

    private static final String TABLE_WALLETS = "table_wallets";
    private static final String COLUMN_LANG = "lang";
    private static final String COLUMN_CURRENCY = "currency";
    private static final String COLUMN_WALLET = "wallet";
    /**
     * lang is UNIQUE and the primary key, so each language holds at most one wallet.
     */
    private static final String CREATE_TABLE_WALLETS = "CREATE TABLE '" + TABLE_WALLETS + "' ( '"
            + COLUMN_LANG + "' TEXT NOT NULL UNIQUE, '"
            + COLUMN_CURRENCY + "' TEXT, '"
            + COLUMN_WALLET + "' TEXT, PRIMARY KEY( '" + COLUMN_LANG + "' ) );";

    private final Gson gson = new Gson();

    public WalletSQL() {
        super(App.getInstance(), "wallet.db", null, 1);
    }

    public void addWalletToDB(Wallet wallet) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_LANG, wallet.getLang());
        values.put(COLUMN_CURRENCY, wallet.getCurrencyCode());
        values.put(COLUMN_WALLET, gson.toJson(wallet));
        getWritableDatabase().insertWithOnConflict(TABLE_WALLETS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public List<Wallet> addWalletsToDB(List<Wallet> wallets) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (Wallet wallet : wallets) {
                // Wallets with a null lang are skipped, since lang is NOT NULL.
                if (wallet.getLang() != null) addWalletToDB(wallet);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Returns the same list that was passed in, including any skipped wallets.
        return wallets;
    }

    /**
     * The stored wallet of that language; fails with NoSuchElementException when there is none.
     */
    public Observable<Wallet> getWallet(final String lang) {
        // fromCallable defers the read until subscription, and an exception thrown inside reaches
        // the subscriber as onError.
        return Observable.fromCallable(() -> {
            List<Wallet> wallets = query(COLUMN_LANG + " = ?", new String[]{lang});
            // A missing wallet is an error rather than an empty stream, so callers must handle
            // onError.
            if (wallets.isEmpty()) throw new NoSuchElementException("No wallet for " + lang);
            return wallets.get(0);
        });
    }

    public Observable<List<Wallet>> getWallets() {
        return Observable.fromCallable(() -> query(null, null));
    }

    /**
     * The currency code of the wallet of that language, or null.
     */
    public String getCurrencyByLang(String lang) {
        Cursor c = getReadableDatabase().query(TABLE_WALLETS, new String[]{COLUMN_CURRENCY}, COLUMN_LANG + " = ?",
                new String[]{String.valueOf(lang)}, null, null, null);
        try {
            // moveToFirst is false when there are no rows, which gives null. A NULL currency
            // column also comes back as null.
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            c.close();
        }
    }

    public void clear() {
        getWritableDatabase().delete(TABLE_WALLETS, null, null);
    }

    private List<Wallet> query(String where, String[] args) {
        List<Wallet> wallets = new ArrayList<>();
        Cursor c = getReadableDatabase().query(TABLE_WALLETS, null, where, args, null, null, null);
        try {
            while (c.moveToNext()) {
                wallets.add(gson.fromJson(c.getString(c.getColumnIndex(COLUMN_WALLET)), Wallet.class));
            }
        } finally {
            c.close();
        }
        return wallets;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_WALLETS);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops every stored wallet.
        db.execSQL("DROP TABLE IF EXISTS '" + TABLE_WALLETS + "'");
        onCreate(db);
    }

    /**
     * Errors reported here are ignored.
     */
    @Override
    public void errorReceived(Throwable throwable) {
    }
}
