/*
 * Converts between a JSON object with five snake_case keys and an Author2, matching each key by
 * its position in options to one constructor argument. Reading fills five locals in any key order
 * and builds the object only after the closing brace; writing emits the keys in a fixed order. The
 * four text keys share one String adapter, and author_details goes to the AuthorDetails adapter
 * Moshi supplies.
 */
package com.quadator.consumption.entitiesModule.lessonsInProgramme

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Author2JsonAdapter(moshi: Moshi) : JsonAdapter<Author2>() {
    /**
     * The order of this list is the contract: selectName returns the index of a matched key, and
     * the when branches in fromJson rely on 0 to 4 following this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "first_name", "last_name", "author_details", "author_msg",
        "author_sketch"
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "firstName")
    private val nullableAuthorDetailsAdapter: JsonAdapter<AuthorDetails?> =
        moshi.adapter(AuthorDetails::class.java, emptySet(), "authorDetails")


    /**
     * Capacity 29 is the exact length of the result: 21 for the prefix, 7 for Author2 and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(29).run {
        append("GeneratedJsonAdapter(").append("Author2").append(')')
        toString()
    }


    override fun fromJson(reader: JsonReader): com.quadator.consumption.entitiesModule.lessonsInProgramme.Author2 {
        reader.beginObject()
        var firstName: String? = null
        var lastName: String? = null
        var authorDetails: AuthorDetails? = null
        var authorMsg: String? = null
        var authorSketch: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options gives -1; the name and its whole value, nested or not,
                    // are both skipped so the reader stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> firstName = nullableStringAdapter.fromJson(reader)
                1 -> lastName = nullableStringAdapter.fromJson(reader)
                2 -> authorDetails = nullableAuthorDetailsAdapter.fromJson(reader)
                3 -> authorMsg = nullableStringAdapter.fromJson(reader)
                4 -> authorSketch = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Author2(firstName, lastName, authorDetails, authorMsg, authorSketch)
    }


    override fun toJson(writer: JsonWriter, value_: com.quadator.consumption.entitiesModule.lessonsInProgramme.Author2?) {
        // A null top-level value throws; only the nullable fields inside reach the delegate
        // adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("author_details")
        nullableAuthorDetailsAdapter.toJson(writer, value_.authorDetails)
        writer.name("author_msg")
        nullableStringAdapter.toJson(writer, value_.authorMsg)
        writer.name("author_sketch")
        nullableStringAdapter.toJson(writer, value_.authorSketch)
        writer.endObject()
    }
}
