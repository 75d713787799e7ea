/*
 * Exception carrying only a message built from the target URL; the URL itself isn't kept as a
 * property.
 */
package com.solranex.error

class RedirectException(url: String) : Exception("Redirecting to $url")
