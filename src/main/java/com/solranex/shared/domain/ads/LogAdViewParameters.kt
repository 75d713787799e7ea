/*
 * Wraps one Ad in a data class, so instances compare equal exactly when their ads are equal.
 */
package com.solranex.shared.domain.ads

import com.solranex.shared.data.ads.Ad

data class LogAdViewParameters(val ad: Ad)
