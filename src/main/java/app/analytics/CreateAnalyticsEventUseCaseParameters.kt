/*
 * Inputs for a generic analytics event, with creation time as a string.
 */
package app.analytics

import com.solranex.model.Event

data class CreateAnalyticsEventUseCaseParameters(
    val event: Event,
    val label: String,
    val language: String,
    val createdAt: String
)
