/*
 * Converts InfoDesc to and from JSON with Moshi. Because InfoDesc has no default values, fromJson
 * needs no bitmask or reflection: keys left out of the JSON simply stay null and the primary
 * constructor is called directly.
 */
package com.quadator.presubscription.api.offlineCentre.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InfoDescJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InfoDesc>() {

    /**
     * Order must match the when branches 0 to 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "feature_icon", "text")

    /**
     * One nullable-string adapter serves all three fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): InfoDesc {
        var id: String? = null
        var featureIcon: String? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are read past, so extra fields in the JSON do not cause an
                    // error.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> featureIcon = nullableStringAdapter.fromJson(reader)
                2 -> text = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return InfoDesc(id, featureIcon, text)
    }

    /**
     * A null desc throws; callers writing possibly-null values need nullSafe().
     */
    override fun toJson(writer: JsonWriter, desc: InfoDesc?) {
        if (desc == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, desc.id)
        writer.name("feature_icon")
        nullableStringAdapter.toJson(writer, desc.featureIcon)
        writer.name("text")
        nullableStringAdapter.toJson(writer, desc.text)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"InfoDesc"})"

}
