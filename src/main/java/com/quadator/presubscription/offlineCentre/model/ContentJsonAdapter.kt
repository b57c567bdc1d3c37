/*
 * Converts Content to and from a JSON object of five string keys with Moshi. fromJson defaults
 * each property to null, fills the ones present, skips unknown keys and builds Content
 * positionally. toJson writes all five keys back in one fixed order.
 */
package com.quadator.presubscription.offlineCentre.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContentJsonAdapter(moshi: Moshi) : JsonAdapter<Content>() {
    /**
     * selectName returns a name's index in this list, which is what the when branches in fromJson
     * match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appImg", "line1", "line2", "line3", "mainImg")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "appImg"
    )

    override fun fromJson(reader: JsonReader): Content {
        var _reader = reader
        _reader.beginObject()
        var appImg: String? = null
        var line1: String? = null
        var line2: String? = null
        var line3: String? = null
        var mainImg: String? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    // Skipping both name and value keeps the reader on the next key when the input
                    // has extra fields.
                    _reader.skipName()
                    _reader.skipValue()
                }
                // A missing key leaves null, the same as an explicit JSON null, and a repeated key
                // keeps its last value.
                0 -> appImg = nullableStringAdapter.fromJson(_reader)
                1 -> line1 = nullableStringAdapter.fromJson(_reader)
                2 -> line2 = nullableStringAdapter.fromJson(_reader)
                3 -> line3 = nullableStringAdapter.fromJson(_reader)
                4 -> mainImg = nullableStringAdapter.fromJson(_reader)
            }
        }
        _reader.endObject()
        // Positional arguments must follow the Content constructor order.
        return Content(appImg, line1, line2, line3, mainImg)
    }

    override fun toJson(writer: JsonWriter, content: Content?) {
        // Null is rejected; use nullSafe for nullable values.
        if (content == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appImg")
        nullableStringAdapter.toJson(writer, content.appImg)
        writer.name("line1")
        nullableStringAdapter.toJson(writer, content.line1)
        writer.name("line2")
        nullableStringAdapter.toJson(writer, content.line2)
        writer.name("line3")
        nullableStringAdapter.toJson(writer, content.line3)
        writer.name("mainImg")
        nullableStringAdapter.toJson(writer, content.mainImg)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "Content" + ')'
    }
}
