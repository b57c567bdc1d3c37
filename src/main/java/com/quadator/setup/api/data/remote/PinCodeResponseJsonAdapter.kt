/*
 * Converts PinCodeResponse to and from JSON with Moshi. fromJson walks the object's keys, matches
 * each against options, stores it in a local and skips unknown keys, then builds the response
 * after endObject. Every field is optional, so {} gives an object with all properties null and no
 * read fails for a missing key. toJson writes the eight keys in the order of options. Two delegate
 * adapters, one for strings and one for lists of strings, are shared by both directions.
 */
package com.quadator.setup.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PinCodeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PinCodeResponse>() {
    /**
     * The index of each name must match the when branches in fromJson; state_code maps to
     * stateCode.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("city", "country", "latitude",
        "locality", "longitude", "postcode", "state", "state_code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "city")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "locality")

    /**
     * 37 is the exact length: 21 for the prefix, 15 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PinCodeResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PinCodeResponse {
        var city: String? = null
        var country: String? = null
        var latitude: String? = null
        var locality: List<String>? = null
        var longitude: String? = null
        var postcode: String? = null
        var state: String? = null
        var stateCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. A locality value that is not an array
            // of strings makes the list adapter throw rather than being skipped.
            when (reader.selectName(options)) {
                0 -> city = nullableStringAdapter.fromJson(reader)
                1 -> country = nullableStringAdapter.fromJson(reader)
                2 -> latitude = nullableStringAdapter.fromJson(reader)
                3 -> locality = nullableListOfStringAdapter.fromJson(reader)
                4 -> longitude = nullableStringAdapter.fromJson(reader)
                5 -> postcode = nullableStringAdapter.fromJson(reader)
                6 -> state = nullableStringAdapter.fromJson(reader)
                7 -> stateCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // For an unknown key, both its name and its whole value are consumed so that
                    // the loop resumes on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, which leaves the reader positioned after this
        // object for any enclosing adapter.
        reader.endObject()
        return PinCodeResponse(
            city = city,
            country = country,
            latitude = latitude,
            locality = locality,
            longitude = longitude,
            postcode = postcode,
            state = state,
            stateCode = stateCode
        )
    }

    override fun toJson(writer: JsonWriter, value_: PinCodeResponse?) {
        // Null input throws here; wrap the adapter with nullSafe to emit JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("latitude")
        nullableStringAdapter.toJson(writer, value_.latitude)
        writer.name("locality")
        nullableListOfStringAdapter.toJson(writer, value_.locality)
        writer.name("longitude")
        nullableStringAdapter.toJson(writer, value_.longitude)
        writer.name("postcode")
        nullableStringAdapter.toJson(writer, value_.postcode)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("state_code")
        nullableStringAdapter.toJson(writer, value_.stateCode)
        writer.endObject()
    }
}
