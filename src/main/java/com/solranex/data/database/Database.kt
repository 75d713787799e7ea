package com.solranex.data.database

import app.db.AdStatsDao
import app.db.AnnouncementStatsDaoBase
import app.db.AudioArtistDaoBase
import app.db.AudioAvailabilityAccess
import app.db.AudioLibrarySuggestionAccess
import app.db.AudioNewNoticeDao
import app.db.AudioPurchaseAccess
import dao.AudioSessionDao
import dao.AudioTrackDao
import dao.BookDao
import app.db.ChapterDao
import app.db.ContentsDao
import app.db.ContentsRefreshedAtAccess
import app.db.HistoryDao
import dao.ImpressionDao
import app.db.NotificationDelayedAccess
import app.db.RentalDao
import androidx.room.RoomDatabase

/**
 * Room generates the implementation; each abstract getter returns that generated DAO.
 */
abstract class Database : RoomDatabase() {

    abstract fun bookDao(): BookDao

    abstract fun contentsDao(): ContentsDao

    abstract fun impressionDao(): ImpressionDao

    abstract fun notificationDelayedAccess(): NotificationDelayedAccess

    abstract fun contentsRefreshedAtAccess(): ContentsRefreshedAtAccess

    abstract fun announcementStatsDao(): AnnouncementStatsDaoBase

    abstract fun adStatsDao(): AdStatsDao

    abstract fun historyDao(): HistoryDao

    abstract fun audioArtistDao(): AudioArtistDaoBase

    abstract fun audioTrackDao(): AudioTrackDao

    abstract fun audioLibrarySuggestionAccess(): AudioLibrarySuggestionAccess

    abstract fun audioAvailabilityAccess(): AudioAvailabilityAccess

    abstract fun audioPurchaseAccess(): AudioPurchaseAccess

    abstract fun audioSessionDao(): AudioSessionDao

    abstract fun audioNewNoticeDao(): AudioNewNoticeDao

    abstract fun rentalDao(): RentalDao

    abstract fun chapterDao(): ChapterDao

    /**
     * An empty companion lets extension functions be declared on Database itself.
     */
    companion object
}
