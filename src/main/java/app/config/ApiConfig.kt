package app.config

/**
 * What the API client is built from: the client identity that RequestSigningInterceptor adds to
 * every request, the secret it signs with, and the debug switch with its token.
 */
data class ApiConfig(
    val debug: Boolean,
    val debugToken: String,
    val version: String,
    val deviceId: String,
    val secret: String,
    val applicationCode: String
)
