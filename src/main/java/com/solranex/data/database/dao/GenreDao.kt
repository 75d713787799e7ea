/*
 * Room access to the genre table. It reads all genres once or as a Flow that emits again when the
 * table changes, finds one genre by id, and writes or clears rows.
 */
package com.solranex.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
abstract class GenreDao {

    @Query("SELECT * FROM genre")
    abstract fun observeGenres(): Flow<List<GenreItem>>

    @Query("SELECT * FROM genre")
    abstract fun getAllGenres(): List<GenreItem>

    /**
     * Returns null when no genre has this id.
     */
    @Query("SELECT * FROM genre WHERE id = :id")
    abstract fun getGenre(id: Int): GenreItem?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertGenre(book: GenreItem)

    @Query("DELETE FROM genre")
    abstract fun deleteAll()
}
