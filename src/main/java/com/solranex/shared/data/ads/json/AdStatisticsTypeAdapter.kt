/*
 * Serializes Stats as a flat JSON object with the keys ad_id, ad_views, ad_clicked and
 * ad_position_id. The adapter only writes, because read always returns null without consuming any
 * input.
 */
package com.solranex.shared.data.ads.json

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.solranex.shared.data.ads.Ad.Stats

class AdStatisticsTypeAdapter : TypeAdapter<Stats>() {
    override fun write(out: JsonWriter?, value: Stats?) {
        // A null Stats writes nothing at all, not even JSON null.
        if (value == null) return
        out?.let {
            with(it) {
                beginObject()
                name("ad_id").value(value.id)
                name("ad_views").value(value.viewed)
                name("ad_clicked").value(value.clicked)
                name("ad_position_id").value(value.positionId)
                endObject()
            }
        }
    }

    override fun read(`in`: JsonReader?): Stats? = null
}
