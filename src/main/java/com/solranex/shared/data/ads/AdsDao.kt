package com.solranex.shared.data.ads

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * The ads table of SharedDatabase; AdsDaoImpl runs these statements. Ads are keyed by id and
 * position, and the stats columns carry the views and the click of each ad.
 */
@Dao
interface AdsDao {

    /**
     * Fails with SQLiteConstraintException when the ad is already stored.
     */
    @Insert(onConflict = OnConflictStrategy.FAIL)
    fun insertAd(ad: Ad)

    @Query("UPDATE Ads SET positionId = :position WHERE id = :adId")
    fun updatePositionId(adId: String, position: String)

    @Query("UPDATE Ads SET stats_viewed = stats_viewed + 1 WHERE id = :id AND positionId = :position")
    fun markViewed(id: String, position: String)

    @Query("UPDATE Ads SET stats_clicked = 1 WHERE id = :id AND positionId = :position")
    fun markClicked(id: String, position: String)

    /**
     * Milliseconds.
     */
    @Query("UPDATE Ads SET stats_viewed_at = :viewedAt WHERE id = :id AND positionId = :position")
    fun updateViewedAt(id: String, position: String, viewedAt: Long = System.currentTimeMillis())

    @Query("UPDATE Ads SET location = :location WHERE id = :adId")
    fun updateLocation(adId: String, location: String)

    @Query("UPDATE Ads SET url = :url WHERE id = :adId")
    fun updateUrl(adId: String, url: String)

    @Query("UPDATE Ads SET imageUrl = :imageUrl WHERE id = :adId")
    fun updateImageUrl(adId: String, imageUrl: String)

    @Query("UPDATE Ads SET stats_positionId = :statsPositionId WHERE id = :adId")
    fun updateStatsPositionId(adId: String, statsPositionId: String)

    @Query("SELECT * FROM Ads WHERE location = :position AND currentBookId = :currentBookId")
    fun getAdsForPosition(position: String, currentBookId: String): List<Ad>

    @Query("SELECT * FROM Ads WHERE location = :position")
    fun getAdsForLocation(position: String): List<Ad>
}
