/*
 * Converts HowItWorksCardRemovalPayload to and from JSON with Moshi. Both properties are required.
 * fromJson fails on a JSON null for either key while reading and on a missing key once the object
 * ends. toJson always writes both keys, action_type first.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for HowItWorksCardRemovalPayload
 */
class HowItWorksCardRemovalPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<HowItWorksCardRemovalPayload>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "action_type",
        "goal_uid"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "action"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "goalUid"
    )

    override fun fromJson(reader: JsonReader): HowItWorksCardRemovalPayload {
        reader.beginObject()
        var actionValue: Int? = null
        var goalUidValue: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Util.unexpectedNull names both the Kotlin property and the JSON key, so a body
                // with "action_type": null fails here, at the offending value.
                0 -> {
                    actionValue = intAdapter.fromJson(reader)
                      ?: throw Util.unexpectedNull("action", "action_type", reader)
                }
                1 -> {
                    goalUidValue = stringAdapter.fromJson(reader)
                      ?: throw Util.unexpectedNull("goalUid", "goal_uid", reader)
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
         // Runs only after endObject; a key never seen leaves its value null and missingProperty
         // reports it. For example, a body with just goal_uid fails on action.
         return HowItWorksCardRemovalPayload(
            actionValue ?: throw Util.missingProperty("action", "action_type", reader),
            goalUidValue ?: throw Util.missingProperty("goalUid", "goal_uid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HowItWorksCardRemovalPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action_type")
        intAdapter.toJson(writer, value_.action)
        writer.name("goal_uid")
        stringAdapter.toJson(writer, value_.goalUid)
        writer.endObject()
    }

    override fun toString(): String {
        // 50 = 21 for the prefix + 28 for the class name + 1 for the closing parenthesis.
        val sb = StringBuilder(50)
        sb.append("GeneratedJsonAdapter(").append("HowItWorksCardRemovalPayload").append(')')
        return sb.toString()
    }
}
