/*
 * Serializes a Comment into a flat JSON object for Gson, mapping its fields to snake_case keys
 * such as object_id and created_at; reading is not handled here.
 */
package com.solranex.shared.data.comments.adapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.solranex.model.comments.Comment

class CommentAdapter : TypeAdapter<Comment>() {

    override fun write(out: JsonWriter?, value: Comment?) {
        // When either the writer or the value is null, nothing is written at all, not even a JSON
        // null, so no token is emitted for this value.
        if (value != null && out != null) {
            out.beginObject()
            out.name("text")
                .value(value.content)
            out.name("object_type")
                .value(value.objectType)
            out.name("object_id")
                .value(value.objectId)
            out.name("parent_id")
                .value(value.parentId)
            out.name("thread_id")
                .value(value.threadId)
            out.name("lang")
                .value(value.language)
            out.name("created_at")
                .value(value.createdAt)
            out.name("removed")
                .value(value.removed)
            out.endObject()
        }
    }

    override fun read(`in`: JsonReader?): Comment? {
        return null
    }
}
