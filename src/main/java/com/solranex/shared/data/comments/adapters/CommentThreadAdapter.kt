/*
 * Parses a comment thread JSON object into a CommentThread by reading fields by name, and recurses
 * into the last_child object so a thread can carry a nested CommentThread as its last reply.
 * Writing produces no output.
 */
package com.solranex.shared.data.comments.adapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.solranex.model.comments.CommentThread
import org.threeten.bp.Instant

class CommentThreadAdapter : TypeAdapter<CommentThread> {

    constructor()

    /**
     * Delegates to read so the nested last_child object is parsed with the same field rules, to
     * any depth of nesting.
     */
    private fun readThread(reader: JsonReader): CommentThread? {
        return read(reader)
    }

    override fun read(reader: JsonReader?): CommentThread? {
        if (reader == null) {
            return null
        }
        // Optional fields start with defaults; the lateinit ones must appear in the JSON, or
        // building the result throws when they are read.
        var isRemoved = false
        lateinit var id: String
        lateinit var objectId: String
        var threadId = "0"
        lateinit var createdAt: Instant
        var updatedAt: Instant? = null
        lateinit var authorId: String
        lateinit var authorName: String
        var authorAvatar: String? = null
        lateinit var text: String
        var childrenCount = 0
        var lastChildComment: CommentThread? = null

        lateinit var fieldName: String
        reader.beginObject()
        while (reader.hasNext()) {
            // A null is consumed both before and after taking a name, so a field whose value is
            // null keeps its default instead of reaching the when.
            if (reader.peek() === JsonToken.NULL) {
                reader.nextNull()
                continue
            }
            if (reader.peek() === JsonToken.NAME) {
                fieldName = reader.nextName()
            }

            if (reader.peek() === JsonToken.NULL) {
                reader.nextNull()
                continue
            }

            // Both objectId and parentId are filled from parent_id, while created and updated are
            // read as epoch seconds.
            when (fieldName) {

                "id" -> id = reader.nextString()
                "parent_id" -> objectId = reader.nextString()
                "thread_id" -> threadId = reader.nextString()
                "children_count" -> childrenCount = reader.nextInt()
                "removed" -> {
                    // Only the integer 1 counts as removed; 0, 2 or any other number leaves the
                    // flag false.
                    val isRemovedInt = reader.nextInt()
                    isRemoved = isRemovedInt == 1
                }
                "created" -> createdAt = Instant.ofEpochSecond(reader.nextLong())
                "updated" -> updatedAt = Instant.ofEpochSecond(reader.nextLong())
                "user_id" -> authorId = reader.nextString()
                "user_name" -> authorName = reader.nextString()
                "user_avatar" -> authorAvatar = reader.nextString()
                "comment" -> text = reader.nextString()
                "last_child" -> lastChildComment = readThread(reader)

                else -> reader.skipValue()
            }
        }
        reader.endObject()

        // When updated is absent or null, updatedAt falls back to createdAt.
        return CommentThread(
            id = id,
            objectId = objectId,
            threadId = threadId,
            parentId = objectId,
            authorId = authorId,
            authorName = authorName,
            authorImageUrl = authorAvatar,
            text = text,
            createdAt = createdAt,
            updatedAt = updatedAt ?: createdAt,
            repliesCount = childrenCount,
            lastReply = lastChildComment,
            removed = isRemoved
        )
    }

    override fun write(out: JsonWriter?, value: CommentThread?) {
        // Writing is not supported
    }
}
