/*
 * Marker type with no members, shared by the query, tag and genre payloads.
 */
package com.solranex.refactored.data.dto.logger

/**
 * Lets SearchBookLog keep different payload kinds in one list.
 */
interface SearchQuery
