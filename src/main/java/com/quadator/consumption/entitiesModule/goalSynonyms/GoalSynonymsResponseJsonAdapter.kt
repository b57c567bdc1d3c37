/*
 * Converts GoalSynonymsResponse to and from a JSON object with one "data" field, passing the map
 * itself to a Moshi adapter built once in the constructor. fromJson walks the object's names,
 * keeps only "data" and skips every other pair, so a missing key leaves data null. toJson writes
 * the same single field back.
 */
package com.quadator.consumption.entitiesModule.goalSynonyms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GoalSynonymsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GoalSynonymsResponse>() {

    /**
     * Name table for selectName, where index 0 means the "data" key and -1 means any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("data")

    private val nullableMapAdapter: JsonAdapter<Map<String, List<String>>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Types.newParameterizedType(List::class.java, String::class.java)
            ),
            emptySet(),
            "data"
        )

    override fun fromJson(reader: JsonReader): GoalSynonymsResponse {
        var data: Map<String, List<String>>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "data" appears more than once, each read overwrites the last, so the final
                // value wins.
                0 -> data = nullableMapAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names are dropped together with their values, so extra fields do not
                    // stop the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return GoalSynonymsResponse(data = data)
    }

    override fun toJson(writer: JsonWriter, value_: GoalSynonymsResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("data")
        // The "data" name is written even when the map is null, so the output always has this key.
        nullableMapAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(42).append("GeneratedJsonAdapter(").append("GoalSynonymsResponse")
            .append(')').toString()
}
