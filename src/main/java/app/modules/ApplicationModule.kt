/*
 * Provides application-wide singletons to Dagger: the Application passed to the constructor, the
 * preference storage, and two session trackers restored from JSON in the default shared
 * preferences.
 */
package app.modules

import android.app.Application
import android.content.Context
import android.preference.PreferenceManager
import app.session.tracking.ReaderSessionTracker
import app.session.tracking.SessionTracker
import com.google.gson.GsonBuilder
import com.solranex.shared.data.prefs.ApplicationPreferenceStorage
import com.solranex.shared.data.prefs.PreferenceStorage
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ApplicationModule(private val application: Application) {

	@Provides
	@Singleton
	fun provideApplication(): Application {
		return application
	}

	@Provides
	@Singleton
	fun providePreferenceStorage(context: Context): PreferenceStorage {
		return ApplicationPreferenceStorage(context)
	}

	@Provides
	@Singleton
	fun provideConfig(context: Context): ReaderSessionTracker {
		// The stored JSON is keyed by the tracker's fully qualified class name, so renaming or
		// moving the class makes a previously saved value unreachable.
		val jsonString =
			PreferenceManager.getDefaultSharedPreferences(context).getString(ReaderSessionTracker::class.java.name, "")
		val gson = GsonBuilder().serializeNulls().create()
		try {
			return if (jsonString == null || jsonString.isEmpty()) ReaderSessionTracker() else gson.fromJson(
				jsonString, ReaderSessionTracker::class.java
			)
		} catch (exception: Exception) {
			// Malformed JSON or any other parse error falls back to a fresh tracker instead of
			// failing injection.
			return ReaderSessionTracker()
		}
	}

	@Provides
	@Singleton
	fun provideSettings(context: Context): SessionTracker {
		// This uses the same restore pattern as the reader tracker, keyed by the SessionTracker
		// class name.
		val jsonString =
			PreferenceManager.getDefaultSharedPreferences(context).getString(SessionTracker::class.java.name, "")
		val gson = GsonBuilder().serializeNulls().create()
		try {
			return if (jsonString == null || jsonString.isEmpty()) SessionTracker() else gson.fromJson(
				jsonString, SessionTracker::class.java
			)
		} catch (exception: Exception) {
			return SessionTracker()
		}
	}
}
