/*
 * Inputs for attaching a user to a stored deep-link event.
 */
package app.analytics

data class UpdateAnalyticsDeepLinkEventUseCaseParameters(
    val userId: Int
)
