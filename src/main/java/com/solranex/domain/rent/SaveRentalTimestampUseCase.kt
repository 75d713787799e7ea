/*
 * Records the current time in preferences as the download time.
 */
package com.solranex.domain.rent

import com.solranex.data.prefs.AppPreferences
import com.solranex.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import org.threeten.bp.Instant

/**
 * Saves download time to preferences
 */
class SaveRentalTimestampUseCase @Inject constructor(
	private val preferenceStorage: AppPreferences,
	ioDispatcher: CoroutineDispatcher
) :
	UseCase<Unit, Unit>(ioDispatcher) {

	override fun execute(parameters: Unit) {
		// Stored as whole epoch seconds, matching the epochSecond arithmetic in
		// CheckRentalExpiryUseCase, where 30 days is 2,592,000 seconds.
		val now = Instant.now().epochSecond
		preferenceStorage.setDownloadTime(now)
	}
}
