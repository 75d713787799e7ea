/*
 * Holds one comment's target object, thread links, creation time, language and text.
 */
package com.solranex.model.comments

data class Comment(
    val objectType: String,
    val objectId: String,
    val parentId: String?,
    val threadId: String?,
    val createdAt: Long,
    val language: String,
    val content: String,
    val removed: Boolean = false
) {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it, and a
     * copy starts at false.
     */
    var offline: Boolean = false
}
