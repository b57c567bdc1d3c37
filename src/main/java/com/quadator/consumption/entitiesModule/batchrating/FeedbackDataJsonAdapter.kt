/*
 * Converts FeedbackData to and from a JSON object with Moshi, using nested adapters that are
 * resolved once in the constructor and then reused. fromJson walks the object's names and matches
 * each against a fixed option table, whose index order drives the when branches. It builds the
 * result only after endObject. toJson writes the same four keys in table order, and the JSON key
 * "object_id" maps to the topicUid property.
 */
package com.quadator.consumption.entitiesModule.batchrating

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Option

public class FeedbackDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeedbackData>() {
    /**
     * Indices here must stay aligned with the branches in fromJson: 0 others, 1 options, 2
     * choice_id, 3 object_id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("others", "options",
            "choice_id", "object_id")

    /**
     * One instance serves both string fields, others and topicUid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "others")

    private val nullableListOfOptionAdapter: JsonAdapter<List<Option>?> =
            moshi.adapter<List<Option>?>(Types.newParameterizedType(List::class.java, Option::class.java), emptySet(), "options")

    /**
     * javaObjectType requests the boxed Integer, so a JSON null decodes to null rather than
     * failing as a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "choiceId")

    /**
     * A capacity of 34 matches the exact result length: 21 for "GeneratedJsonAdapter(", 12 for
     * "FeedbackData" and 1 for ")".
     */
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("FeedbackData").append(')') }

    public override fun fromJson(reader: JsonReader): FeedbackData {
        var others: String? = null
        var options: List<Option>? = null
        var choiceId: Int? = null
        var topicUid: String? = null
        reader.beginObject()
        // A key absent from the input leaves its variable null, and a repeated key overwrites it,
        // so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> others = nullableStringAdapter.fromJson(reader)
                1 -> options = nullableListOfOptionAdapter.fromJson(reader)
                2 -> choiceId = nullableIntAdapter.fromJson(reader)
                3 -> topicUid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FeedbackData(
            others = others,
            options = options,
            choiceId = choiceId,
            topicUid = topicUid
        )
    }

    /**
     * Every key is written even when its value is null, and the nested adapters decide how a null
     * value is emitted.
     */
    public override fun toJson(writer: JsonWriter, value_: FeedbackData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("others")
        nullableStringAdapter.toJson(writer, value_.others)
        writer.name("options")
        nullableListOfOptionAdapter.toJson(writer, value_.options)
        writer.name("choice_id")
        nullableIntAdapter.toJson(writer, value_.choiceId)
        writer.name("object_id")
        nullableStringAdapter.toJson(writer, value_.topicUid)
        writer.endObject()
    }
}
