package com.solranex.domain.contents

import androidx.lifecycle.asFlow
import com.solranex.data.prefs.AppPreferences
import com.solranex.domain.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class ObservePreferenceUseCase @Inject constructor(
    private val preferenceStorage: AppPreferences,
    ioDispatcher: CoroutineDispatcher,
): FlowUseCase<Unit, Boolean>(ioDispatcher) {

    /**
     * Emits the contents-sorted-by-newest flag (which the storage serves through observeLoggedIn) from LiveData converted to a Flow; the Unit parameter is ignored.
     */
    override fun execute(parameters: Unit): Flow<Boolean> =
        preferenceStorage.observeLoggedIn().asFlow().filterNotNull()
}
