/*
 * Paging window for rental book loads, defaulting to offset 0, limit 20.
 */
package com.solranex.domain.rent

data class LoadRentalBooksParameters(val offset: Int = 0, val limit: Int = 20)
