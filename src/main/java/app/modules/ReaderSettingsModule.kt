/*
 * Restores the singleton ReaderSettingsVO from JSON stored in the default shared preferences under
 * its fully qualified class name.
 */
package app.modules

import android.content.Context
import android.preference.PreferenceManager
import com.google.gson.GsonBuilder
import com.solranex.reader.viewObject.ReaderSettingsVO
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ReaderSettingsModule {
	@Provides
	@Singleton
	fun provideReaderSettings(context: Context): ReaderSettingsVO {
		val jsonString =
			PreferenceManager.getDefaultSharedPreferences(context).getString(ReaderSettingsVO::class.java.name, "")
		val gson = GsonBuilder().serializeNulls().create()
		try {
			// An empty or missing entry and any parse exception both yield default settings from
			// the no-argument constructor.
			return if (jsonString == null || jsonString.isEmpty()) ReaderSettingsVO() else gson.fromJson(
				jsonString, ReaderSettingsVO::class.java
			)
		} catch (exception: Exception) {
			return ReaderSettingsVO()
		}

	}
}
