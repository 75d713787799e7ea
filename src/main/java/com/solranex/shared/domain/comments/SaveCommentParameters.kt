/*
 * Holds one Comment as a single immutable parameter object.
 */
package com.solranex.shared.domain.comments

import com.solranex.model.comments.Comment

/**
 * Equality, hashing and copy all derive from the one comment property.
 */
data class SaveCommentParameters(val comment: Comment)
