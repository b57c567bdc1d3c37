/*
 * Maps PostNetworkModel to and from a two-key JSON object. Reading finds each key by its index in
 * the options table, and writing emits both keys every time. One nullable string adapter handles
 * both fields.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PostNetworkModelJsonAdapter(moshi: Moshi) : JsonAdapter<PostNetworkModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("message", "success_code")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString(): String = "GeneratedJsonAdapter(PostNetworkModel)"

    override fun fromJson(reader: JsonReader): PostNetworkModel {
        var message: String? = null
        var successCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is message and index 1 is success_code; any other key gives -1, and its name
            // and value are skipped.
            when (reader.selectName(options)) {
                0 -> message = nullableStringAdapter.fromJson(reader)
                1 -> successCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PostNetworkModel(message, successCode)
    }

    override fun toJson(writer: JsonWriter, value: PostNetworkModel?) {
        // Passing null throws; wrapping the adapter with nullSafe makes it write JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("success_code")
        nullableStringAdapter.toJson(writer, value.successCode)
        writer.endObject()
    }
}
