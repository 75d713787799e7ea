package signin

import androidx.lifecycle.LiveData

/**
 * Whether a user is signed in, and the name to show for them, kept up to date between onStart and
 * onStop.
 */
interface SignInDelegate {
    val isSignedIn: LiveData<Boolean>
    val userName: LiveData<String>

    fun refresh()
    fun onStart()
    fun onStop()
    fun clear()
}
