/*
 * Converts OfflineCentreSubscriptionFeedbackResponse to and from JSON. fromJson reads keys one at
 * a time into local variables and builds the object only after the closing brace, while toJson
 * writes all seven keys in a fixed order. All string fields share one nested adapter, and the
 * choices list goes to the adapter Moshi resolves for List<Choice>.
 */
package com.quadator.featureactivation.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OfflineCentreSubscriptionFeedbackResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<OfflineCentreSubscriptionFeedbackResponse>() {
    /**
     * Index order here must match the branches in fromJson; for example, selectName returns 4 for
     * "feedback_start_date", which the when assigns to feedbackStartDate.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("center_name",
            "choices", "description", "title", "feedback_start_date", "feedback_end_date", "uid")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "centerName")

    /**
     * Moshi supplies the element adapter for Choice, so each list entry is parsed by whatever
     * adapter it has for that type.
     */
    private val nullableListOfNullableChoiceAdapter: JsonAdapter<List<OfflineCentreSubscriptionFeedbackResponse.Choice?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, OfflineCentreSubscriptionFeedbackResponse.Choice::class.java), emptySet(),
            "choices")

    override fun toString(): String = "GeneratedJsonAdapter(OfflineCentreSubscriptionFeedbackResponse)"
    override fun fromJson(reader: JsonReader): OfflineCentreSubscriptionFeedbackResponse {
        var centerName: String? = null
        var choices: List<OfflineCentreSubscriptionFeedbackResponse.Choice?>? = null
        var description: String? = null
        var title: String? = null
        var feedbackStartDate: String? = null
        var feedbackEndDate: String? = null
        var uid: String? = null
        // A key missing from the input leaves its local null, and a key seen twice keeps its last
        // value, since each branch simply overwrites.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options or -1; for {"title":"X","extra":1},
            // title maps to 3 and extra to -1, and the -1 branch skips both the name and its value
            // so the reader lands on the next key.
            when (reader.selectName(options)) {
                0 -> centerName = nullableStringAdapter.fromJson(reader)
                1 -> choices = nullableListOfNullableChoiceAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> title = nullableStringAdapter.fromJson(reader)
                4 -> feedbackStartDate = nullableStringAdapter.fromJson(reader)
                5 -> feedbackEndDate = nullableStringAdapter.fromJson(reader)
                6 -> uid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OfflineCentreSubscriptionFeedbackResponse(
                centerName = centerName,
                choices = choices,
                description = description,
                title = title,
                feedbackStartDate = feedbackStartDate,
                feedbackEndDate = feedbackEndDate,
                uid = uid
        )
    }

    /**
     * Null input is rejected outright; after that, every property, null ones included, is handed
     * to its field adapter under its snake_case key.
     */
    override fun toJson(writer: JsonWriter, value_: OfflineCentreSubscriptionFeedbackResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("center_name")
        nullableStringAdapter.toJson(writer, value_.centerName)
        writer.name("choices")
        nullableListOfNullableChoiceAdapter.toJson(writer, value_.choices)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("feedback_start_date")
        nullableStringAdapter.toJson(writer, value_.feedbackStartDate)
        writer.name("feedback_end_date")
        nullableStringAdapter.toJson(writer, value_.feedbackEndDate)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}
