/*
 * Reads and writes the Goal model as a JSON object with the keys uid and name, both strings that
 * may be null or missing.
 */
package com.quadator.payment.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PIPSubscriptionData_Subscription_GoalJsonAdapter(moshi: Moshi) : JsonAdapter<PIPSubscriptionData.Subscription.Goal>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "name")
    /**
     * Both keys hold strings, so one nullable String adapter serves both fields; the "uid"
     * argument only labels lookup errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "uid")

    /**
     * The capacity of 59 is the exact result length: a 21-character prefix, a 37-character type
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(")
        append("PIPSubscriptionData.Subscription.Goal")
        append(')')
    }

    override fun fromJson(reader: JsonReader): PIPSubscriptionData.Subscription.Goal {
        var uid: String? = null
        var name: String? = null
        reader.beginObject()
        // A missing key leaves its field null, unknown keys are skipped, and a repeated key keeps
        // its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PIPSubscriptionData.Subscription.Goal(
            uid = uid,
            name = name,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PIPSubscriptionData.Subscription.Goal?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always passed to the writer; whether a null value keeps its key depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
