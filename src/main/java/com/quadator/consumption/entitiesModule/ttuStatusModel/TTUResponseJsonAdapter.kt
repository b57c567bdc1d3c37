/*
 * Converts TTUResponse to and from a flat JSON object with six string keys. fromJson accepts the
 * keys in any order. It selects each one against options by position and parses every value with
 * one shared nullable String adapter. toJson writes the six keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.ttuStatusModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TTUResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TTUResponse>() {
    /**
     * Each name's position is the index that the when branch in fromJson matches, from
     * whatsappNumber at 0 to title at 5. Reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("whatsappNumber", "image", "subTitle", "mobileNumber", "goalUID", "title")
    /**
     * A single String? adapter, fetched once when the adapter is built, serves all six properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "whatsappNumber")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("TTUResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): TTUResponse {
        var whatsappNumber: String? = null
        var image: String? = null
        var subTitle: String? = null
        var mobileNumber: String? = null
        var goalUID: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key that is not in options. A JSON null for a known key
            // sets that property to null.
            when (reader.selectName(options)) {
                0 -> whatsappNumber = nullableStringAdapter.fromJson(reader)
                1 -> image = nullableStringAdapter.fromJson(reader)
                2 -> subTitle = nullableStringAdapter.fromJson(reader)
                3 -> mobileNumber = nullableStringAdapter.fromJson(reader)
                4 -> goalUID = nullableStringAdapter.fromJson(reader)
                5 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys stay null; duplicate keys keep the last value.
        return TTUResponse(
            whatsappNumber = whatsappNumber,
            image = image,
            subTitle = subTitle,
            mobileNumber = mobileNumber,
            goalUID = goalUID,
            title = title
        )
    }

    /**
     * A null TTUResponse throws instead of being written as JSON null. Callers that need null
     * support wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: TTUResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("whatsappNumber")
        nullableStringAdapter.toJson(writer, value.whatsappNumber)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("subTitle")
        nullableStringAdapter.toJson(writer, value.subTitle)
        writer.name("mobileNumber")
        nullableStringAdapter.toJson(writer, value.mobileNumber)
        writer.name("goalUID")
        nullableStringAdapter.toJson(writer, value.goalUID)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
