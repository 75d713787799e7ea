/*
 * Exposes the logged-in preference as a Flow of booleans by converting the storage's LiveData with
 * asFlow; the Unit parameter is ignored.
 */
package com.solranex.domain.contents

import androidx.lifecycle.asFlow
import com.solranex.data.prefs.AppPreferences
import com.solranex.domain.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ObservePreferenceUseCase @Inject constructor(
    private val preferenceStorage: AppPreferences,
    ioDispatcher: CoroutineDispatcher,
): FlowUseCase<Unit, Boolean>(ioDispatcher) {

    override fun execute(parameters: Unit): Flow<Boolean> =
        preferenceStorage.observeLoggedIn().asFlow()
}
