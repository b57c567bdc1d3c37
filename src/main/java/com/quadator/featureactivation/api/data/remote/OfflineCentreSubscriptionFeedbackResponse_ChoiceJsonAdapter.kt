/*
 * Reads and writes a single Choice as a JSON object with description, id and options keys.
 * fromJson collects fields into locals and constructs the Choice after endObject, and toJson
 * writes the three keys in a fixed order; unknown keys are skipped and missing ones stay null.
 */
package com.quadator.featureactivation.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OfflineCentreSubscriptionFeedbackResponse_ChoiceJsonAdapter(
        moshi: Moshi
) : JsonAdapter<OfflineCentreSubscriptionFeedbackResponse.Choice>() {
    private val options: JsonReader.Options = JsonReader.Options.of("description", "id", "options")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "description")

    /**
     * javaObjectType requests the boxed Integer adapter, so the Int? id can carry null rather than
     * a primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "id")

    private val nullableListOfNullableOptionAdapter: JsonAdapter<List<OfflineCentreSubscriptionFeedbackResponse.Choice.Option?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, OfflineCentreSubscriptionFeedbackResponse.Choice.Option::class.java), emptySet(),
            "options")

    override fun toString(): String = "GeneratedJsonAdapter(OfflineCentreSubscriptionFeedbackResponse.Choice)"
    override fun fromJson(reader: JsonReader): OfflineCentreSubscriptionFeedbackResponse.Choice {
        var description: String? = null
        var id: Int? = null
        var options: List<OfflineCentreSubscriptionFeedbackResponse.Choice.Option?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // this.options names the Options table, because the local var options above holds the
            // parsed list and shadows it; indices 0, 1 and 2 follow the order description, id,
            // options.
            when (reader.selectName(this.options)) {
                0 -> description = nullableStringAdapter.fromJson(reader)
                1 -> id = nullableIntAdapter.fromJson(reader)
                2 -> options = nullableListOfNullableOptionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OfflineCentreSubscriptionFeedbackResponse.Choice(
                description = description,
                id = id,
                options = options
        )
    }

    /**
     * Throws on a null Choice; otherwise each field, null or not, goes to its adapter, and the
     * option list is written through the adapter Moshi resolved for List<Option>.
     */
    override fun toJson(writer: JsonWriter, value_: OfflineCentreSubscriptionFeedbackResponse.Choice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("options")
        nullableListOfNullableOptionAdapter.toJson(writer, value_.options)
        writer.endObject()
    }
}
