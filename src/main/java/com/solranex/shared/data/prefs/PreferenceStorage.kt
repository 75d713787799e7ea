/*
 * Contract for app-wide stored settings: offline state, the current user as LiveData plus its
 * JSON, token and anonymous flag, content language, scoring onboarding and voice values, and a
 * Long widget value.
 */
package com.solranex.shared.data.prefs

import androidx.lifecycle.LiveData
import com.solranex.domain.Result
import com.solranex.shared.data.auth.AuthenticatedUserInfo

interface PreferenceStorage {
    val isOffline: Boolean
    /**
     * The user is wrapped in a Result with a nullable payload, so observers can get a result that
     * holds no user.
     */
    var currentUser: LiveData<Result<AuthenticatedUserInfo?>>
    val currentUserJson: String?
    var currentUserToken: String?
    var currentUserIsAnonymous: Boolean
    val currentContentLanguageCountryCode: String
    var scoringOnboardingCompleted: Boolean

    var scoringPitch: Float
    var scoringSpeechRate: Float

    var rentalBooksWidgetHidden: Long

}
