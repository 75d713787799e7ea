/*
 * Parses one comment thread JSON object into a CommentThread. Fields can come in any order; each
 * is read into a local variable, and the result is built after the closing brace. A nested
 * last_child object is parsed by this same read method, so replies nest as deep as the JSON does.
 */
package app.comments

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.solranex.model.comments.CommentThread
import java.io.IOException
import org.threeten.bp.Instant

class CommentThreadAdapter : TypeAdapter<CommentThread>() {

    @Throws(IOException::class)
    override fun write(out: JsonWriter?, cat: CommentThread?) = Unit


    @Throws(IOException::class)
    override fun read(input: JsonReader?): CommentThread? {
	    if (input == null) return null

	    // These keys are required: if id, parent_id, user_id, user_name, comment or created never
	    // appears, building the result throws on an uninitialized variable.
	    lateinit var id: String
	    lateinit var objectId: String
	    // These are the defaults when a key is absent or null: thread id "0", no avatar, zero
	    // replies, no last reply and not removed.
	    var threadId = "0"
	    lateinit var authorId: String
	    lateinit var authorName: String
	    var authorAvatar: String? = null
	    lateinit var text: String
	    lateinit var createdAt: Instant
	    var updatedAt: Instant? = null
	    var childrenCount = 0
	    var lastChild: CommentThread? = null
	    var removed = false
	    // keeps the last read name when a value comes without one
	    lateinit var fieldName: String

	    input.beginObject()

	    while (input.hasNext()) {
		    if (input.peek() === JsonToken.NULL) {
			    input.nextNull()
			    continue
		    }

		    if (input.peek() === JsonToken.NAME) {
			    fieldName = input.nextName()
		    }

		    // A JSON null after a name is consumed and the field keeps its default. For example,
		    // "updated": null leaves updatedAt null, so it later falls back to createdAt.
		    if (input.peek() === JsonToken.NULL) {
			    input.nextNull()
			    continue
		    }

		    when (fieldName) {
			    "id" -> id = input.nextString()
			    "thread_id" -> threadId = input.nextString()
			    "parent_id" -> objectId = input.nextString()
			    "user_id" -> authorId = input.nextString()
			    "user_name" -> authorName = input.nextString()
			    "user_avatar" -> authorAvatar = input.nextString()
			    "comment" -> text = input.nextString()
			    "created" -> createdAt = Instant.ofEpochSecond(input.nextLong())
			    "updated" -> updatedAt = Instant.ofEpochSecond(input.nextLong())
			    "children_count" -> childrenCount = input.nextInt()
			    "last_child" -> lastChild = readNestedThread(input)
			    "removed" -> removed = input.nextInt() == 1
			    else -> input.skipValue()
		    }
	    }

	    input.endObject()

	    // parent_id serves as both the object id and the parent id
	    return CommentThread(
		    id = id,
		    parentId = objectId,
		    objectId = objectId,
		    threadId = threadId,
		    authorId = authorId,
		    authorName = authorName,
		    authorImageUrl = authorAvatar,
		    text = text,
		    createdAt = createdAt,
		    updatedAt = updatedAt ?: createdAt,
		    repliesCount = childrenCount,
		    lastReply = lastChild,
		    removed = removed,
	    )
    }

    private fun readNestedThread(input: JsonReader?): CommentThread? = this.read(input)
}
