/*
 * Serializes a Comment into one flat JSON object with snake_case keys when Gson writes it through
 * this adapter.
 */
package app.comments

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.solranex.model.comments.Comment
import java.io.IOException

class CommentAdapter : TypeAdapter<Comment>() {

	@Throws(IOException::class)
	override fun write(out: JsonWriter?, value: Comment?) {
		// A null comment or a null writer writes nothing at all, not even a JSON null, so the
		// caller's output stays unchanged.
		if (value == null || out == null)
			return;
		out.beginObject()
		out.name("text").value(value.content)
		out.name("object_type").value(value.objectType)
		out.name("object_id").value(value.objectId)
		out.name("parent_id").value(value.parentId)
		out.name("thread_id").value(value.threadId)
		out.name("lang").value(value.language)
		out.name("created_at").value(value.createdAt)
		out.name("removed").value(value.removed)
		out.endObject()
	}

	override fun read(input: JsonReader?): Comment? = null
}
