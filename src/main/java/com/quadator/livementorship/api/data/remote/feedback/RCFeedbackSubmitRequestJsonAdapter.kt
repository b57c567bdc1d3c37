/*
 * Reads and writes RCFeedbackSubmitRequest as a JSON object with the keys others, options,
 * choice_id and object_id. fromJson fills four nullable locals from whichever keys are present and
 * skips unknown ones. It then calls the constructor once. toJson emits every key in the same order
 * as options. The position of each name in options must stay in step with the numbered branches in
 * fromJson.
 */
package com.quadator.livementorship.api.data.remote.feedback

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RCFeedbackSubmitRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RCFeedbackSubmitRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("others", "options",
            "choice_id", "object_id")

    /**
     * This adapter is used for both others and object_id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "others")
    private val nullableListOfOptionAdapter: JsonAdapter<List<Option>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Option::class.java),
                    emptySet(), "options")

    /**
     * javaObjectType gives the boxed Integer type, which can hold null, unlike a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "choiceId")

    /**
     * 45 is 21 prefix characters, plus 23 for the type name, plus 1 for ')'.
     */
    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("RCFeedbackSubmitRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): RCFeedbackSubmitRequest {
        var others: String? = null
        var options: List<Option>? = null
        var choiceId: Int? = null
        var objectId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // this.options is the name table; the bare name would refer to the local List declared
            // above.
            when (reader.selectName(this.options)) {
                0 -> others = nullableStringAdapter.fromJson(reader)
                1 -> options = nullableListOfOptionAdapter.fromJson(reader)
                2 -> choiceId = nullableIntAdapter.fromJson(reader)
                3 -> objectId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RCFeedbackSubmitRequest(
                others = others,
                options = options,
                choiceId = choiceId,
                objectId = objectId
        )
    }

    public override fun toJson(writer: JsonWriter, value: RCFeedbackSubmitRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("others")
        nullableStringAdapter.toJson(writer, value.others)
        writer.name("options")
        nullableListOfOptionAdapter.toJson(writer, value.options)
        writer.name("choice_id")
        nullableIntAdapter.toJson(writer, value.choiceId)
        writer.name("object_id")
        nullableStringAdapter.toJson(writer, value.objectId)
        writer.endObject()
    }
}
