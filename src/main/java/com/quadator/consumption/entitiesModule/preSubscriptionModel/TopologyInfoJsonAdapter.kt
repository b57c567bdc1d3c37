/*
 * Reads and writes TopologyInfo as a JSON object with four optional string fields: description,
 * name, title and uid. fromJson matches each key against a prebuilt options table and passes each
 * value to one shared nullable string adapter. It skips keys it does not recognize and builds the
 * object only after the closing brace. toJson writes all four keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TopologyInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopologyInfo>() {
    /**
     * The position of each name here is the index that selectName returns, so this list must stay
     * in step with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "name", "title",
        "uid")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "description")

    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("TopologyInfo").append(')')
        }

    override fun fromJson(reader: JsonReader): TopologyInfo {
        var description: String? = null
        var name: String? = null
        var title: String? = null
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one; a key that is
            // missing leaves its field null.
            when (reader.selectName(options)) {
                0 -> description = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> uid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TopologyInfo(
                description = description,
                name = name,
                title = title,
                uid = uid
        )
    }

    override fun toJson(writer: JsonWriter, value_: TopologyInfo?) {
        // Only a null TopologyInfo is rejected; null fields inside a non-null value are still
        // passed to the string adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}
