/*
 * Wipes per-user state in one deferred step: subscribing to the Completable clears each injected
 * repository's data, then resets a fixed set of preferences to starting values. Everything runs
 * synchronously inside one fromAction, so the first exception stops the remaining steps and makes
 * the Completable fail.
 */
package session

import com.solranex.data.features.audiopurchases.AudioPurchasesRepository
import com.solranex.data.features.audiotracks.AudioTracksRepository
import com.solranex.data.features.books.BooksRepository
import com.solranex.data.features.contents.ContentsRepository
import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults
import com.solranex.data.features.rent.rentedbooks.RentedBooksRepository
import com.solranex.data.prefs.AppPreferences
import artist.AudioArtistRepository
import io.reactivex.Completable
import audionotice.NewAudioNoticeRepository
import javax.inject.Inject

class SessionClearer @Inject constructor(
    private val audioPurchasesRepository: AudioPurchasesRepository,
    private val audioTracksRepository: AudioTracksRepository,
    private val audioArtistRepository: AudioArtistRepository,
    private val booksRepository: BooksRepository,
    private val contentsRepository: ContentsRepository,
    private val newAudioNoticesRepository: NewAudioNoticeRepository,
    private val preferenceStorage: AppPreferences,
    private val rentedBooksRepository: RentedBooksRepository,
    private val libraryRecordsRepository: LibraryRecordsRepositoryWithDefaults
) {
    /**
     * Nothing runs until subscription, and the work runs on whichever thread the caller subscribes
     * on.
     */
    fun createResetCompletable(): Completable = Completable.fromAction {
        audioArtistRepository.clearArtists()
        audioPurchasesRepository.clearPurchases()
        audioTracksRepository.deleteTracks()
        rentedBooksRepository.clearRentedBooks()
        booksRepository.deleteBooks()
        newAudioNoticesRepository.deleteAll()
        libraryRecordsRepository.deleteRecords()
        contentsRepository.clear()

        // Preferences are reset only after every repository call succeeds: auto-sync is turned
        // back on, email is cleared, brightness is set to 1, and the sync time, reading theme,
        // user id and session expiry are zeroed.
        preferenceStorage.setAutoSync(true)
        preferenceStorage.setEmail(null)
        preferenceStorage.setBrightness(1f)
        preferenceStorage.setLastSyncTime(0L)
        preferenceStorage.setReadingTheme(0)
        preferenceStorage.setUserId(0L)
        preferenceStorage.setSessionExpiry(0L)
    }
}
