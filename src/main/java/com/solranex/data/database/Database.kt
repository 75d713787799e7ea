/*
 * Room database root that exposes one abstract getter per data area: books and contents,
 * impressions, delayed notifications, announcement and ad stats, library history, audio artists,
 * tracks, suggestions, availability, purchases, sessions, new-item notices, rentals and chapters.
 * Every DAO is obtained through a single database instance, so all of them read and write the same
 * underlying SQLite database.
 */
package com.solranex.data.database

import app.db.AdStatsDao
import app.db.AnnouncementStatsDaoBase
import app.db.AudioArtistDaoBase
import app.db.AudioAvailabilityAccess
import app.db.AudioLibrarySuggestionAccess
import app.db.AudioNewNoticeDao
import app.db.AudioPurchaseAccess
import app.db.AudioSessionDao
import app.db.AudioTrackDao
import app.db.BookDao
import app.db.ChapterDao
import app.db.ContentsDao
import app.db.ContentsRefreshedAtAccess
import app.db.HistoryDao
import app.db.ImpressionDao
import app.db.NotificationDelayedAccess
import app.db.RentalDao
import androidx.room.RoomDatabase

/**
 * Room generates the implementation (Database_Impl); each abstract getter returns that generated DAO.
 */
abstract class Database : RoomDatabase() {

    abstract val booksDao: BookDao

    abstract val contentsDao: ContentsDao

    abstract val impressionsDao: ImpressionDao

    abstract val delayedNotificationsDao: NotificationDelayedAccess

    abstract val contentsRefreshedAtDao: ContentsRefreshedAtAccess

    abstract val announcementStatsDao: AnnouncementStatsDaoBase

    abstract val adStatsDao: AdStatsDao

    abstract val libraryRecordsDao: HistoryDao

    abstract val audioArtistDao: AudioArtistDaoBase

    abstract val audioTracksDao: AudioTrackDao

    abstract val audioLibrarySuggestionsDao: AudioLibrarySuggestionAccess

    abstract val audioAvailabilityDao: AudioAvailabilityAccess

    abstract val audioPurchasesDao: AudioPurchaseAccess

    abstract val audioSessionsDao: AudioSessionDao

    abstract val newAudioNoticesDao: AudioNewNoticeDao

    abstract val rentedBooksDao: RentalDao

    abstract val repliesDao: ChapterDao

    /**
     * Empty companion object; it lets extension functions and properties be declared on
     * Database.Companion.
     */
    companion object
}
