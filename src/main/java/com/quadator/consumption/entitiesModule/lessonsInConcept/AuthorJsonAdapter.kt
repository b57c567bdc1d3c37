/*
 * Converts Author to and from a JSON object with Moshi, reading five keys in one pass and writing
 * them back in the same order. The nested author_details object goes to the adapter Moshi supplies
 * for AuthorDetails, so its fields decode by that type's own rules. Keys outside the options table
 * are skipped on read.
 */
package com.quadator.consumption.entitiesModule.lessonsInConcept

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthorJsonAdapter(moshi: Moshi) : JsonAdapter<Author>() {
    /**
     * Position in this list is the selectName result matched in fromJson, so first_name is 0 and
     * author_sketch is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name",
            "author_details", "author_msg", "author_sketch")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "firstName")

    /**
     * Resolved once at construction and reused for every nested author_details value, rather than
     * looked up on each read.
     */
    private val nullableAuthorDetailsAdapter: JsonAdapter<AuthorDetails?> = moshi.adapter(AuthorDetails::class.java,
            emptySet(), "authorDetails")

    override fun toString(): String = "GeneratedJsonAdapter(Author)"

    override fun fromJson(reader: JsonReader): Author {
        reader.beginObject()
        // Locals stay null for any absent key, and a repeated key keeps its last value.
        var firstName: String? = null
        var lastName: String? = null
        var authorDetails: AuthorDetails? = null
        var authorMsg: String? = null
        var authorSketch: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> firstName = this.nullableStringAdapter.fromJson(reader)
                1 -> lastName = this.nullableStringAdapter.fromJson(reader)
                2 -> authorDetails = this.nullableAuthorDetailsAdapter.fromJson(reader)
                3 -> authorMsg = this.nullableStringAdapter.fromJson(reader)
                4 -> authorSketch = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skips the unknown key and its whole value, including any nested object or
                    // array, leaving the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Author(
                firstName = firstName,
                lastName = lastName,
                authorDetails = authorDetails,
                authorMsg = authorMsg,
                authorSketch = authorSketch)
    }

    override fun toJson(writer: JsonWriter, value_: Author?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first_name")
        this.nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        this.nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("author_details")
        this.nullableAuthorDetailsAdapter.toJson(writer, value_.authorDetails)
        writer.name("author_msg")
        this.nullableStringAdapter.toJson(writer, value_.authorMsg)
        writer.name("author_sketch")
        this.nullableStringAdapter.toJson(writer, value_.authorSketch)
        writer.endObject()
    }
}
