/*
 * Reads and writes SolutionTag as a JSON object with the two keys color and tag, using one
 * nullable string adapter for both values and skipping any other key.
 */
package com.quadator.askadoubt.model.doubtsolution

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SolutionTagJsonAdapter(moshi: Moshi) : JsonAdapter<SolutionTag>() {
    /**
     * Indices 0 and 1 here select the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("color", "tag")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            setOf(), "colorValue")

    override fun toString(): String = "GeneratedJsonAdapter(" + "SolutionTag" + ")"

    /**
     * A missing key leaves its value null, which matches the class's null defaults, so the primary
     * constructor is called directly with no presence mask.
     */
    override fun fromJson(reader: JsonReader): SolutionTag {
        reader.beginObject()
        var colorValue: String? = null
        var tagName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    colorValue = nullableStringAdapter.fromJson(reader)
                1 ->
                    tagName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return SolutionTag(colorValue=colorValue,
                tagName=tagName)
    }

    /**
     * Rejects a null SolutionTag with NullPointerException; both names are always written, color
     * first.
     */
    override fun toJson(writer: JsonWriter, value_: SolutionTag?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.colorValue)
        writer.name("tag")
        nullableStringAdapter.toJson(writer, value_.tagName)
        writer.endObject()
    }
}
