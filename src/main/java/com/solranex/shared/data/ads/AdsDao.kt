package com.solranex.shared.data.ads

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AdsDao {

    /**
     * Reinserting the same (id, position_id) replaces the row. An Ad built with default Stats
     * starts its counters again at zero.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAd(ad: Ad)

    // Resets the view and click counters of an ad shown for a book
    @Query("UPDATE stats SET viewed = 0, clicked = 0 WHERE id = :id AND position_id IN (SELECT position_id FROM ad WHERE book_id = :currentBookId)")
    fun updateStats(id: String, currentBookId: String)

    /**
     * Only deletes positions that have no stats row.
     */
    @Query("DELETE FROM ad WHERE id = :id AND book_id = :currentBookId AND position_id NOT IN (SELECT position_id FROM stats)")
    fun deleteAd(id: String, currentBookId: String)

    /**
     * positionId comes first, unlike the other methods.
     */
    @Query("DELETE FROM ad WHERE book_id = :currentBookId AND position_id = :positionId")
    fun deleteByBook(positionId: String, currentBookId: String)

    @Query("UPDATE stats SET viewed = viewed + 1 WHERE id = :id AND position_id IN (SELECT position_id FROM ad WHERE book_id = :currentBookId)")
    fun markViewed(id: String, currentBookId: String)

    /**
     * Milliseconds, matching the strftime('%s000') comparison in getAdsForPosition.
     */
    @Query("UPDATE stats SET viewedAt = :viewedAt WHERE id = :id AND position_id IN (SELECT position_id FROM ad WHERE book_id = :currentBookId)")
    fun updateViewedAt(id: String, currentBookId: String, viewedAt: Long = System.currentTimeMillis())

    @Query("UPDATE stats SET clicked = 1 WHERE id = :id AND position_id IN (SELECT position_id FROM ad WHERE book_id = :currentBookId)")
    fun markClicked(id: String, currentBookId: String)

    /**
     * Clears clicked for every ad of the book whatever id is passed.
     */
    @Query("UPDATE stats SET clicked = 0 WHERE position_id IN (SELECT position_id FROM ad WHERE book_id = :currentBookId)")
    fun clearForBook(id: String, currentBookId: String)

    @Query("UPDATE stats SET clicked = 0 WHERE id = :id AND position_id IN (SELECT position_id FROM ad WHERE book_id = :currentBookId)")
    fun removeFromBook(id: String, currentBookId: String)

    /**
     * An ad is eligible if clicked, never viewed, or last viewed over 24 h ago. strftime('%s000')
     * is now in ms, and 24*60*60*1000 = 86,400,000.
     */
    @Query("SELECT * FROM ad INNER JOIN stats USING (id) WHERE position_id = :positionId AND book_id = :currentBookId" +
            " AND (clicked = 1 OR viewedAt = 0 OR viewedAt < (strftime('%s000') - (24 * 60 * 60 * 1000)))")
    fun getAdsForPosition(positionId: String, currentBookId:String): List<Ad>

    @Query("SELECT * FROM ad INNER JOIN stats USING (id, position_id) WHERE book_id = :currentBookId")
    fun getAdsForBook(currentBookId: String): List<Ad>
}
