/*
 * Gson adapter that writes an AdLocation as its value string and reads one back by passing the
 * next JSON string to AdLocation.fromValue.
 */
package com.solranex.shared.data.ads.json

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.solranex.shared.data.ads.Ad.AdLocation

class AdLocationTypeAdapter : TypeAdapter<AdLocation>() {
    override fun write(out: JsonWriter?, value: AdLocation?) {
        // A null AdLocation passes a null String to JsonWriter.value, which writes JSON null.
        out?.value(value?.value)
    }

    override fun read(input: JsonReader?) = AdLocation.fromValue(input?.nextString())
}
