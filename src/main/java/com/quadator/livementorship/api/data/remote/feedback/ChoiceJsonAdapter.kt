/*
 * Converts a Choice to and from JSON by hand, using Moshi's streaming reader and writer. The
 * constructor gets one delegate adapter per field type from the Moshi instance. fromJson matches
 * each key against the options table by index, hands the value to a delegate, and builds a Choice
 * once the object ends. toJson writes the four keys in a fixed order. Both directions share the
 * delegates, so nested LatestFeedback and Option lists go through whichever adapters Moshi
 * resolves for them.
 */
package com.quadator.livementorship.api.data.remote.feedback

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ChoiceJsonAdapter(moshi: Moshi) : JsonAdapter<Choice>() {

    /**
     * The key order here fixes the indices that selectName returns, so it must stay aligned with
     * branches 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("description", "id", "latest_feedback", "options")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableLatestFeedbackAdapter: JsonAdapter<LatestFeedback?> =
        moshi.adapter(LatestFeedback::class.java, emptySet(), "latestFeedback")

    private val nullableListOfOptionAdapter: JsonAdapter<List<Option>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Option::class.java),
        emptySet(),
        "options"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(Choice)"
    }

    override fun fromJson(reader: JsonReader): Choice {
        var description: String? = null
        var id: Int? = null
        var latestFeedback: LatestFeedback? = null
        var options: List<Option>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys missing from the table are skipped, name and value both, so an extra
                    // field does not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> description = nullableStringAdapter.fromJson(reader)
                1 -> id = nullableIntAdapter.fromJson(reader)
                2 -> latestFeedback = nullableLatestFeedbackAdapter.fromJson(reader)
                3 -> options = nullableListOfOptionAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // A key absent from the JSON leaves its field null, and a repeated key keeps the last
        // value read.
        return Choice(
            description,
            id,
            latestFeedback,
            options
        )
    }

    override fun toJson(writer: JsonWriter, value_: Choice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)

        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)

        writer.name("latest_feedback")
        nullableLatestFeedbackAdapter.toJson(writer, value_.latestFeedback)

        writer.name("options")
        nullableListOfOptionAdapter.toJson(writer, value_.options)

        writer.endObject()
    }
}
