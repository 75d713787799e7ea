/*
 * Creates ViewModels from a Dagger multibound map of class to provider. A ViewModelProvider then
 * gets instances with their dependencies already injected.
 */
package app.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Takes the first entry whose key is modelClass or a subtype of it. When several keys
        // match, the map's iteration order decides.
        val creator = creators.entries.find { (key, _) -> modelClass.isAssignableFrom(key) }?.value
        if (creator != null) {
            try {
                @Suppress("UNCHECKED_CAST")
                return creator.get() as T
            } catch (e: Exception) {
                // A failure inside the provider is rethrown wrapped, so the caller always sees a
                // RuntimeException.
                throw RuntimeException(e)
            }
        }
        // Reached only when no key matches the requested class.
        throw IllegalArgumentException("unknown model class $modelClass")
    }
}
