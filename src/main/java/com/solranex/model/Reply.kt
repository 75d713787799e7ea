/*
 * Holds one reply in a discussion, including its author, text, state flags and nested child
 * replies. An optional object type, object id and thread id place it relative to other content.
 */
package com.solranex.model

import com.solranex.util.LookupMap
import org.threeten.bp.LocalDateTime

data class Reply(
    val replyId: Int,
    val parentId: Int,

    val userId: Int,
    val userName: String,
    val userPortraitUrl: String,

    val text: String,
    val removed: Boolean,
    val replyCount: Int,
    val editable: Boolean,
    val createdAt: LocalDateTime,

    val replies: List<Reply>,

    val objectId: Int? = null,
    val objectType: ObjectType? = null,
    val threadId: Int? = null,

    val expandable: Boolean = false,
    val level: Int = 0
) {
    /**
     * Each constant carries its string key as used in data, and BOOK is the only constant.
     */
    enum class ObjectType(val dataKey: String) {
        BOOK("book");

        /**
         * The companion is a LookupMap built from all constants and keyed by dataKey.
         */
        companion object : LookupMap<String, ObjectType>(values(), ObjectType::dataKey)
    }
}
