package preferences

/**
 * The user's server-side preferences as the app keeps them.
 */
data class PreferencesData(
    val interestsBasedCatalogEnabled: Boolean
)
