/*
 * Converts DeletePostFromPlannerRequest to and from a JSON object with two required keys:
 * post_type, a string, and post_data, a nested object handled by the PostData adapter. fromJson
 * reads the object's keys once, stores each recognized value in a local and skips every other key.
 * It builds the request only after the object is closed. toJson writes the same two keys, in fixed
 * order, through the same two delegate adapters.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeletePostFromPlannerRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeletePostFromPlannerRequest>() {

    /**
     * The order here sets the indexes: selectName returns 0 for post_type and 1 for post_data,
     * which match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("post_type", "post_data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "postType"
    )

    private val postDataAdapter: JsonAdapter<DeletePostFromPlannerRequest.PostData> =
        moshi.adapter(
            DeletePostFromPlannerRequest.PostData::class.java,
            emptySet(),
            "postData"
        )

    override fun fromJson(reader: JsonReader): DeletePostFromPlannerRequest {
        var postType: String? = null
        var postData: DeletePostFromPlannerRequest.PostData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but holds null fails here at once. If a key is repeated,
                // the later value overwrites the earlier one.
                0 -> postType =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "postType", "post_type",
                        reader
                    )
                1 -> postData = postDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "postData", "post_data",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is still null here and throws a missing-property error, so an
        // empty object {} fails on postType first.
        return DeletePostFromPlannerRequest(
            postType = postType ?: throw Util.missingProperty("postType", "post_type", reader),
            postData = postData ?: throw Util.missingProperty("postData", "post_data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeletePostFromPlannerRequest?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("post_type")
        stringAdapter.toJson(writer, value_.postType)
        writer.name("post_data")
        postDataAdapter.toJson(writer, value_.postData)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(50) {
            append("GeneratedJsonAdapter(").append("DeletePostFromPlannerRequest").append(')')
        }
}
