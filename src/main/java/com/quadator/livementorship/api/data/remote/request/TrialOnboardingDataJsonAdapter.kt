/*
 * Converts TrialOnboardingData to and from a JSON object with goal_uid and vertical_type. fromJson
 * reads both keys through the options table. It rejects an explicit null as soon as it is read and
 * a missing key after the object ends. toJson writes both keys from the non-null properties.
 */
package com.quadator.livementorship.api.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrialOnboardingDataJsonAdapter(moshi: Moshi) : JsonAdapter<TrialOnboardingData>() {

    /**
     * selectName returns 0 for goal_uid and 1 for vertical_type, matching the when branches below.
     */
    private val options = JsonReader.Options.of("goal_uid", "vertical_type")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "goalUid")

    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(),
        "verticalType")


    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("TrialOnboardingData").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): TrialOnboardingData {
        reader.beginObject()
        var goalUid: String? = null
        // These stay nullable while reading so that a key never seen can be told apart from one
        // that was read.
        var verticalType: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    goalUid = stringAdapter.fromJson(reader)
                    // A key present with JSON null fails at once with unexpectedNull, which names
                    // both the property and the JSON key.
                    if (goalUid == null) {
                        throw Util.unexpectedNull("goalUid", "goal_uid", reader)
                    }
                }

                1 -> {
                    verticalType = intAdapter.fromJson(reader)
                    if (verticalType == null) {
                        throw Util.unexpectedNull("verticalType", "vertical_type", reader)
                    }
                }
            }
        }
        reader.endObject()

        // After the object closes, a key that never appeared fails with missingProperty; neither
        // property has a default, so neither may be absent.
        if (goalUid == null) {
            throw Util.missingProperty("goalUid", "goal_uid", reader)
        }

        if (verticalType == null) {
            throw Util.missingProperty("verticalType", "vertical_type", reader)
        }

        return TrialOnboardingData(
            goalUid = goalUid,
            verticalType = verticalType
        )
    }

    override fun toJson(writer: JsonWriter, value: TrialOnboardingData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("goal_uid")
        stringAdapter.toJson(writer, value.goalUid)
        writer.name("vertical_type")
        intAdapter.toJson(writer, value.verticalType)
        writer.endObject()
    }

}
