/*
 * Gson deserializer that builds IsBookPurchased from the "is_purchased" boolean of a JSON object;
 * @Keep keeps the class through code shrinking.
 */
package com.solranex.shared.data.books.json

import androidx.annotation.Keep
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.solranex.model.book.IsBookPurchased
import java.lang.reflect.Type

@Keep
class IsBookPurchasedDeserializer : JsonDeserializer<IsBookPurchased> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): IsBookPurchased {
        // A null json or a non-object throws here, and a missing "is_purchased" key throws too; no
        // false default is used.
        return IsBookPurchased(json?.asJsonObject!!.get("is_purchased").asBoolean)
    }

}
