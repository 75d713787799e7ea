/*
 * Inputs for deep-link tracking: provider name, optional link, optional JSON payload.
 */
package app.analytics

import org.json.JSONObject

data class CreateAnalyticsDeepLinkEventUseCaseParameters(
    val provider: String,
    val link: String?,
    val payloadJson: JSONObject?
)
