/*
 * Moshi adapter that reads and writes AddPostToPlanner by hand. fromJson walks the object once,
 * matching names against a fixed option table, and toJson emits both keys in a fixed order. Both
 * fields are required, so an explicit null or an absent key makes reading fail instead of
 * producing an object.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddPostToPlannerJsonAdapter(moshi: Moshi) : JsonAdapter<AddPostToPlanner>() {
    /**
     * The order here sets the indices that selectName returns: 0 is post_type and 1 is post_data.
     */
    private val options = JsonReader.Options.of("post_type", "post_data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "postType")

    private val postDataAdapter: JsonAdapter<AddPostToPlanner.PostData> =
        moshi.adapter(AddPostToPlanner.PostData::class.java, emptySet(), "postData")

    /**
     * Capacity 38 is the exact length: 21 characters for the prefix, 16 for the class name and 1
     * for the parenthesis.
     */
    override fun toString() = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("AddPostToPlanner")
        append(')')
    }

    override fun fromJson(reader: JsonReader): AddPostToPlanner {
        var postType: String? = null
        var postData: AddPostToPlanner.PostData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws right away, reporting the reader's current path.
                0 -> postType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "postType",
                        "post_type",
                        reader
                    )
                1 -> postData = postDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "postData",
                        "post_data",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Fields still null at this point were absent from the object; each becomes a
        // missing-property error, with post_type checked first.
        reader.endObject()

        return AddPostToPlanner(
            postType = postType ?: throw Util.missingProperty("postType", "post_type", reader),
            postData = postData ?: throw Util.missingProperty("postData", "post_data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddPostToPlanner?) {
        if (value_ == null) {
            // Nulls are rejected here; a nullSafe wrapper is needed to write them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("post_type")
        stringAdapter.toJson(writer, value_.postType)
        writer.name("post_data")
        postDataAdapter.toJson(writer, value_.postData)
        writer.endObject()
    }
}
