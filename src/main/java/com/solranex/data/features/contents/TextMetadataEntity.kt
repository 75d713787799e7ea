/*
 * Holds one content entry's metadata. hasAccess is the only var, so it can be changed after
 * construction.
 */
package com.solranex.data.features.contents

data class TextMetadataEntity(
    val id: Int,
    val bookId: Int,
    val title: String,
    val index: Int,
    val pages: Int,
    val charactersCount: Int,
    val isActive: Boolean,
    var hasAccess: Boolean,
    val createdAt: Long,
    val updatedAt: Long
)
