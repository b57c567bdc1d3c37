/*
 * Reads and writes CommentsMetaData as a one-key JSON object, mapping comments_feature_active to a
 * nullable Boolean through a boxed Boolean adapter taken from Moshi at construction.
 */
package com.quadator.community.api.data.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommentsMetaDataJsonAdapter(moshi: Moshi) : JsonAdapter<CommentsMetaData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("comments_feature_active")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "commentsFeatureActive")

    /**
     * The capacity 38 is the exact length of the label: a 21-character prefix, the 16-character
     * type name and the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CommentsMetaData").append(')')
    }

    override fun fromJson(reader: JsonReader): CommentsMetaData {
        var commentsFeatureActive: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only a JSON true, false or null is accepted here; a string such as "true" fails
                // in the Boolean adapter instead of being converted.
                0 -> commentsFeatureActive = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CommentsMetaData(
            commentsFeatureActive = commentsFeatureActive
        )
    }

    /**
     * A null argument is rejected before anything is written, so a caller that needs to write a
     * null CommentsMetaData has to wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, data: CommentsMetaData?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comments_feature_active")
        nullableBooleanAdapter.toJson(writer, data.commentsFeatureActive)
        writer.endObject()
    }
}
