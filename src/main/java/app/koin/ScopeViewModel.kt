package app.koin

import androidx.lifecycle.ViewModel
import org.koin.core.scope.Scope

class ScopeViewModel : ViewModel() {

    var scope: Scope? = null

    /**
     * Closes the held scope when the view model is cleared and drops the reference.
     */
    override fun onCleared() {
        super.onCleared()
        scope?.run {
            if (j()) {
                g().b("Closing scope $scope")
                d()
            }
        }
        // Cleared even when the guarded block is skipped, so the model never keeps the scope.
        scope = null
    }
}
