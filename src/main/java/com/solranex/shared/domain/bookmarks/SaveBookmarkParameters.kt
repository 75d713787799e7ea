/*
 * Wraps one Bookmark as a value; equality and copy() follow the wrapped bookmark.
 */
package com.solranex.shared.domain.bookmarks

import com.solranex.model.dto.Bookmark

data class SaveBookmarkParameters(val bookmark: Bookmark)
