/*
 * Room database holding only the Ad table, with column types converted through DataTypeConverter;
 * adsDao gives access to that table.
 */
package com.solranex.shared.data

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.solranex.shared.data.ads.Ad
import com.solranex.shared.data.ads.AdsDao

/**
 * With exportSchema false, Room writes no schema file for version 4.
 */
@Database(entities = [Ad::class], version = 4, exportSchema = false)
@TypeConverters(DataTypeConverter::class)
abstract class SharedDatabase : RoomDatabase() {

    companion object;

    abstract fun adsDao(): AdsDao
}
