/*
 * Carries the single interests-based catalog flag from the API item into stored PreferencesData,
 * and from there into the Preferences model, unchanged in both steps.
 */
package app.mapper

import com.solranex.data.api.features.PreferencesApiItem
import com.solranex.model.Preferences
import javax.inject.Inject
import preferences.PreferencesData

class PreferencesMapper @Inject constructor() {

    fun toEntity(item: PreferencesApiItem): PreferencesData {
        return PreferencesData(
            interestsBasedCatalogEnabled = item.interestsBasedCatalogEnabled
        )
    }

    fun toModel(entity: PreferencesData): Preferences {
        return Preferences(
            interestsBasedCatalogEnabled = entity.interestsBasedCatalogEnabled
        )
    }
}
