/*
 * Adapter for UsersReady, whose only properties are transient, so it maps no keys. fromJson skips
 * every name and value inside the object and returns UsersReady() with both flags false, and
 * toJson writes an empty object. The input must still be a JSON object, because beginObject throws
 * on any other token.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class CompeteRematchResponse_UsersReadyJsonAdapter(moshi: Moshi) :
    JsonAdapter<CompeteRematchResponse.UsersReady>() {
    /**
     * With no names here, selectName can only return -1, so every key takes the skip branch.
     */
    private val options = JsonReader.Options.of()

    @Volatile
    private var constructorRef: Constructor<CompeteRematchResponse.UsersReady>? = null

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("CompeteRematchResponse.UsersReady").append(')')
    }

    override fun fromJson(reader: JsonReader): CompeteRematchResponse.UsersReady {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CompeteRematchResponse.UsersReady()
    }

    /**
     * Null values are rejected. The flags are never written, so they do not survive a round trip.
     */
    override fun toJson(writer: JsonWriter, value_: CompeteRematchResponse.UsersReady?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
