/*
 * Restores the singleton DiscountManager from JSON saved in the default shared preferences under
 * its class name. It falls back to a new instance when nothing is stored or parsing fails.
 */
package app.modules

import android.content.Context
import android.preference.PreferenceManager
import com.google.gson.GsonBuilder
import com.solranex.model.DataManager
import com.solranex.model.DiscountManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DiscountModule {
	@Provides
	@Singleton
	fun provideDiscountManager(context: Context, dataManager: DataManager): DiscountManager {
		val jsonString =
			PreferenceManager.getDefaultSharedPreferences(context).getString(DiscountManager::class.java.name, "")
		val gson = GsonBuilder().serializeNulls().create()
		try {
			// The restored instance is also given the injected DataManager, so both paths hold the
			// same dependency.
			return if (jsonString == null || jsonString.isEmpty()) DiscountManager(dataManager)
			else gson.fromJson(jsonString, DiscountManager::class.java).apply { this.dataManager = dataManager }
		} catch (exception: Exception) {
			return DiscountManager(dataManager)
		}
	}
}
