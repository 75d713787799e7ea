/*
 * Carries the clicked Ad that is passed along for click logging.
 */
package com.solranex.shared.domain.ads

import com.solranex.shared.data.ads.Ad

data class LogAdClickParameters(val ad: Ad)
