/*
 * Restores the singleton settings and sync view objects from JSON kept in the default shared
 * preferences, each keyed by its class name. Each falls back to a default when its entry is empty
 * or unreadable.
 */
package app.modules

import android.content.Context
import android.preference.PreferenceManager
import com.google.gson.GsonBuilder
import com.solranex.viewmodel.viewObject.SettingsVO
import com.solranex.viewmodel.viewObject.SyncVO
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class SettingsModule {
	@Provides
	@Singleton
	fun provideSettingsVO(context: Context): SettingsVO {
		val jsonString = PreferenceManager.getDefaultSharedPreferences(context).getString(SettingsVO::class.java.name, "")
		val gson = GsonBuilder().serializeNulls().create()
		try {
			// The JSON is parsed into the SettingsVOPOJO form and then wrapped by SettingsVO,
			// rather than parsed into SettingsVO directly.
			return if (jsonString == null || jsonString.isEmpty()) SettingsVO() else SettingsVO(gson.fromJson(jsonString, SettingsVO.SettingsVOPOJO::class.java))
		} catch (exception: Exception) {
			return SettingsVO()
		}
	}

	@Provides
	@Singleton
	fun provideSyncVO(context: Context): SyncVO {
		val jsonString = PreferenceManager.getDefaultSharedPreferences(context).getString(SyncVO::class.java.name, "")
		val gson = GsonBuilder().serializeNulls().create()
		try {
			return if (jsonString == null || jsonString.isEmpty()) SyncVO() else gson.fromJson(jsonString, SyncVO::class.java)
		} catch (exception: Exception) {
			// Only this parse-failure path calls firstInit; an empty entry returns a plain
			// SyncVO().
			return SyncVO().apply { firstInit() }
		}
	}
}
