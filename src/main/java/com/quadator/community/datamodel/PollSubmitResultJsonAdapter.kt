/*
 * Converts PollSubmitResult to and from a JSON object whose only known name is "post_data", and
 * delegates the PollData value to an adapter obtained from Moshi. fromJson gathers that value and
 * skips everything else, then requires it to be there. toJson emits exactly that one name.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.community.api.data.post.PollData

class PollSubmitResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PollSubmitResult>() {
    /**
     * Position 0 in these options is what the 0 branch in fromJson relies on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("post_data")

    private val pollDataAdapter: JsonAdapter<PollData> = moshi.adapter<PollData>(
        PollData::class.java, emptySet(), "postData")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PollSubmitResult").append(')') }

    override fun fromJson(reader: JsonReader): PollSubmitResult {
        var postData: PollData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors report both the property name postData and the JSON name post_data, and
                // an explicit null fails at this point.
                0 -> postData = pollDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postData",
                    "post_data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Calling skipName and then skipValue keeps the reader aligned, so an unknown
                    // field is dropped whole, even a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Input such as {"other":1} reaches this point with postData still null and throws
        // missingProperty.
        return PollSubmitResult(
            postData = postData ?: throw Util.missingProperty("postData", "post_data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PollSubmitResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("post_data")
        pollDataAdapter.toJson(writer, value.postData)
        writer.endObject()
    }
}
