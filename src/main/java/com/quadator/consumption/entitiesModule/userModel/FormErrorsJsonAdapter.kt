/*
 * Converts FormErrors to and from a JSON object whose only known key is Avatar, which holds a list
 * of strings. Reading skips every other key and leaves the list null when Avatar is missing or
 * null. Writing always emits the Avatar key.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class FormErrorsJsonAdapter(moshi: Moshi) : JsonAdapter<FormErrors>() {

    private val options: JsonReader.Options = JsonReader.Options.of("Avatar")

    /**
     * The type is built as a parameterized List of String so Moshi resolves a collection adapter;
     * MutableList maps to the same Java List class.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
        emptySet(), "avatarError")

    override fun toString(): String {
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("FormErrors").append(')').toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): FormErrors {
        reader.beginObject()
        var avatarError: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> avatarError = this.nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped along with their values, so any other keys in the
                    // JSON are lost on a round trip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FormErrors(avatarError)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: FormErrors?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Avatar")
        this.nullableListOfStringAdapter.toJson(writer, value_.avatarError)
        writer.endObject()
    }
}
