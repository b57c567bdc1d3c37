/*
 * Converts Reviewer to and from a JSON object with the keys display_image, display_name and email.
 * All three values pass through a single String adapter taken from Moshi. Reading fills locals in
 * whatever key order the input uses and skips unknown keys before building the Reviewer. Writing
 * emits the keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReviewerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Reviewer>() {

    private val options: JsonReader.Options = JsonReader.Options.of("display_image", "display_name", "email")

    /**
     * This one adapter is used for all three fields, both when reading and when writing, since
     * every field is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "displayImage")

    /**
     * Capacity 30 is the length of GeneratedJsonAdapter(Reviewer): 21 plus 8 plus 1.
     */
    override fun toString(): String =
        buildString(30) { append("GeneratedJsonAdapter(").append("Reviewer").append(')') }

    override fun fromJson(reader: JsonReader): Reviewer {
        var displayImage: String? = null
        var displayName: String? = null
        var email: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A name that is not among the options gives -1, and the name and its whole value,
            // nested objects included, are then consumed unread.
            when (reader.selectName(options)) {
                0 -> displayImage = nullableStringAdapter.fromJson(reader)
                1 -> displayName = nullableStringAdapter.fromJson(reader)
                2 -> email = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Reviewer(
            displayImage = displayImage,
            displayName = displayName,
            email = email
        )
    }

    override fun toJson(writer: JsonWriter, value_: Reviewer?) {
        // A null Reviewer is rejected here instead of being written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_image")
        nullableStringAdapter.toJson(writer, value_.displayImage)
        writer.name("display_name")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
