/*
 * Converts comment replies between API items, database records (ReplyRecord), entities and Reply
 * models. An API item carries at most one nested recent reply, which is mapped recursively into
 * the entity's replies list. Database records supply no nested replies or object and thread
 * fields, so these come back empty or null. toModel walks the entity's reply tree and records each
 * reply's depth as its level.
 */
package app.mapper

import com.solranex.data.api.features.RepliesApiItem
import com.solranex.data.features.replies.ReplyEntity
import com.solranex.model.Reply
import dates.TimeConverter

/**
 * A stateless singleton; its functions call each other recursively for nested replies.
 */
object ReplyMapper {
    /**
     * The integer flags removed and editable become true only when they equal 1, so 0, 2 or any
     * other value gives false. A null portrait url becomes empty. The replies list holds at most
     * the recent reply, converted by this same function, so a chain of recent replies becomes a
     * chain of nested entities.
     */
    fun toEntity(item: RepliesApiItem): ReplyEntity {
        return ReplyEntity(
            replyId = item.replyId,
            parentId = item.parentId,
            userId = item.userId,
            userName = item.userName,
            userPortraitUrl = item.userPortraitUrl.orEmpty(),
            text = item.content,
            removed = item.removed == 1,
            replyCount = item.replyCount,
            editable = item.editable == 1,
            updatedAt = item.updatedAt,
            createdAt = item.createdAt,
            replies = listOfNotNull(item.recentReply?.let { toEntity(it) }).toMutableList(),
            objectId = item.objectId,
            objectType = item.objectType,
            threadId = item.threadId
        )
    }

    /**
     * Nested replies start as an empty mutable list. objectId, objectType and threadId are set to
     * null, because none of them is read from the record.
     */
    fun toEntity(item: app.db.ReplyRecord): ReplyEntity {
        return ReplyEntity(
            replyId = item.replyId,
            parentId = item.parentId,
            userId = item.userId,
            userName = item.userName,
            userPortraitUrl = item.userPortraitUrl,
            text = item.text,
            removed = item.removed,
            replyCount = item.replyCount,
            editable = item.editable,
            updatedAt = item.updatedAt,
            createdAt = item.createdAt,
            replies = mutableListOf(),
            objectId = null,
            objectType = null,
            threadId = null
        )
    }

    /**
     * The parentId argument, 0 by default, fills the record's parentId, while the entity's own
     * parentId goes to entityParentId. Children in entity.replies and the object and thread fields
     * are not written by this call.
     */
    fun toDto(entity: ReplyEntity, parentId: Int = 0): app.db.ReplyRecord {
        return app.db.ReplyRecord(
            replyId = entity.replyId,
            parentId = parentId,
            entityParentId = entity.parentId,
            userId = entity.userId,
            userName = entity.userName,
            userPortraitUrl = entity.userPortraitUrl,
            text = entity.text,
            editable = entity.editable,
            removed = entity.removed,
            replyCount = entity.replyCount,
            updatedAt = entity.updatedAt,
            createdAt = entity.createdAt,
        )
    }

    /**
     * editable is false for a removed reply even when the entity allows editing. depth starts at 0
     * and grows by one per nesting level, so a reply with one nested reply gives levels 0 and 1.
     * updatedAt is not carried into the model.
     */
    fun toModel(entity: ReplyEntity, depth: Int = 0): Reply {
        return Reply(
            replyId = entity.replyId,
            parentId = entity.parentId,
            userId = entity.userId,
            userName = entity.userName,
            userPortraitUrl = entity.userPortraitUrl,
            text = entity.text,
            removed = entity.removed,
            replyCount = entity.replyCount,
            editable = (entity.editable && !entity.removed),
            createdAt = TimeConverter.toLocalDateTime(entity.createdAt),
            replies = entity.replies.map { toModel(it, depth + 1) },
            objectId = entity.objectId,
            objectType = Reply.ObjectType(entity.objectType),
            threadId = entity.threadId,
            level = depth
        )
    }
}
