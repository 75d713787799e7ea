package signin

import androidx.databinding.Observable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solranex.viewmodel.viewObject.AuthVO
import javax.inject.Inject

/**
 * Sign-in state read from the legacy AuthVO: a user that is set and not anonymous is signed in.
 * The state follows every change AuthVO announces until [clear].
 */
class AuthSignInDelegate @Inject constructor(private val auth: AuthVO) : SignInDelegate {

    private val signedIn = MutableLiveData<Boolean>()
    private val name = MutableLiveData<String>()

    private val authChanges = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            refresh()
        }
    }

    init {
        auth.addOnPropertyChangedCallback(authChanges)
        refresh()
    }

    override val isSignedIn: LiveData<Boolean>
        get() = signedIn

    override val userName: LiveData<String>
        get() = name

    override fun refresh() {
        val user = auth.user
        val isSignedIn = user != null && !auth.isAnonymous
        if (signedIn.value != isSignedIn) signedIn.value = isSignedIn
        val userName = if (isSignedIn) user?.name ?: "" else ""
        if (name.value != userName) name.value = userName
    }

    override fun onStart() {
        refresh()
    }

    override fun onStop() {
    }

    override fun clear() {
        auth.removeOnPropertyChangedCallback(authChanges)
    }
}
