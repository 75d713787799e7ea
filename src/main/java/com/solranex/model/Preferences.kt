/*
 * A single user setting for whether the catalog is based on interests.
 */
package com.solranex.model

data class Preferences(
    val interestsBasedCatalogEnabled: Boolean
)
